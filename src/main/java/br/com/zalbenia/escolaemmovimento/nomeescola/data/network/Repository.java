/*
 * Holds the Context and LocalDataSource it is given; HeaderInterceptor, PreLoginApi and
 * GpsTrackerServiceImpl each take one through their constructors.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource;

public class Repository {

    private final Context context;
    private final LocalDataSource localDataSource;

    public Repository(Context context, LocalDataSource localDataSource) {
        this.context = context;
        this.localDataSource = localDataSource;
    }
}
