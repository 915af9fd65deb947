/*
 * Assembles the OkHttp client with two application interceptors and TokenStore as its cookie jar.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.PreLoginApi;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.TokenStore;

import okhttp3.OkHttpClient;

public class ApiClients {

    public static OkHttpClient createHttpClient(HeaderInterceptor headerInterceptor, PreLoginApi preLoginApi, TokenStore tokenStore) {
        // Interceptors run in the order added, and OkHttp consults the cookie jar after them, so
        // cookies are loaded and saved against the host PreLoginApi sets.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(preLoginApi)
                .cookieJar(tokenStore)
                .build();
    }
}
