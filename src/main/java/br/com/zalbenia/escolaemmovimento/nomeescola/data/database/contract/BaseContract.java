package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

/**
 * Base of the SQL contracts.
 */
public class BaseContract {
}
