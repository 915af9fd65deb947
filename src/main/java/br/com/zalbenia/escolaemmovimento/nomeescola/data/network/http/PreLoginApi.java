/*
 * Keeps each request's path and query but swaps in the scheme, host and port parsed once from the
 * base string.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the pre-login API: the scheme, host and port of baseApi.
 */
public class PreLoginApi implements Interceptor {

    private final Repository repository;
    private final HttpUrl baseApi;

    public PreLoginApi(Repository repository, String baseApi) {
        this.repository = repository;
        // HttpUrl.get throws IllegalArgumentException on a malformed or non-HTTP string, so a bad
        // base fails here, not on the first call.
        this.baseApi = HttpUrl.get(baseApi);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the base's origin is used: with a base path /v1, a request for /gpstracker still
        // goes to /gpstracker.
        HttpUrl url = request.url().newBuilder()
                .scheme(baseApi.scheme())
                .host(baseApi.host())
                .port(baseApi.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
