// Stand-in for Realm: the database is served, but its native core does not load on the JVM. It
// opens no file; it keeps the context and the default configuration it is given.
package io.realm;

import android.content.Context;

public class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    /**
     * Accepts a null context; Realm's init throws IllegalArgumentException.
     */
    public static synchronized void init(Context context) {
        applicationContext = context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }
}
