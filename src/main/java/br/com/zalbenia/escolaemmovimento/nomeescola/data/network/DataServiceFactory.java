/*
 * Builds a Retrofit over the given client that decodes bodies with the given Gson.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataServiceFactory {

    /**
     * The base URL is only a placeholder: the client's PreLoginApi sends each request to the
     * server.
     */
    public static Retrofit createRetrofit(Gson gson, OkHttpClient client) {
        // Retrofit requires this base to end in a slash; relative paths such as gpstracker resolve
        // to /gpstracker, as AppModuleTest checks.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
