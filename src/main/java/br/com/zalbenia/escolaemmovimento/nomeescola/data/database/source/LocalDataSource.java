/*
 * Empty interface for local storage, passed to Repository through its constructor.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source;

public interface LocalDataSource {
}
