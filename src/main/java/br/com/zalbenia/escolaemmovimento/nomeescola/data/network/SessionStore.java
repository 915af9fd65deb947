/*
 * Keeps only the Context it is given and exposes nothing.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

public class SessionStore {

    private final Context context;

    public SessionStore(Context context) {
        this.context = context;
    }
}
