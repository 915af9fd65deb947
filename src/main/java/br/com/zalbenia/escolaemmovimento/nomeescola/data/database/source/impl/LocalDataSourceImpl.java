/*
 * Implements LocalDataSource, which declares nothing, so it adds no behaviour.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource;

public class LocalDataSourceImpl implements LocalDataSource {
}
