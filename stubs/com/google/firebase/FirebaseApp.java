// Stand-in for Firebase, which Maven Central does not serve. Initialising it connects to no
// service.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Never returns null, unlike Firebase's, when default options are missing.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp(context);
    }
}
