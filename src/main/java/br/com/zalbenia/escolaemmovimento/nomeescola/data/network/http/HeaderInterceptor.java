/*
 * OkHttp interceptor that rebuilds every request with an Accept header before passing it down the
 * chain.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks every server for JSON.
 */
public class HeaderInterceptor implements Interceptor {

    private final Repository repository;

    public HeaderInterceptor(Repository repository) {
        this.repository = repository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces an Accept value a service method set itself instead of adding a second
        // one.
        return chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .build());
    }
}
