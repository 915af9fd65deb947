// Stand-in for Realm's RealmMigration: Realm is served, but its native core does not load on the
// JVM. The app has no Realm model, so nothing here is called.
package io.realm;

/**
 * No migrate method, unlike Realm's interface.
 */
public interface RealmMigration {
}
