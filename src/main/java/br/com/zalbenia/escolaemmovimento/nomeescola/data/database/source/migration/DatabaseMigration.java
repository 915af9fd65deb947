package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.migration;

import io.realm.RealmMigration;

/**
 * The app has no Realm model yet, so there is no migration step for any schema version.
 */
public class DatabaseMigration implements RealmMigration {
}
