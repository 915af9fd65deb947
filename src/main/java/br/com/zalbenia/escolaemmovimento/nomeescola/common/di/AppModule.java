/*
 * Tells Dagger how to build the data and network objects. Repository, LocalDataSource,
 * SessionStore and GpsTrackerService are @Singleton and shared within the component; every other
 * binding is built anew at each injection. In the HTTP chain, Gson and an OkHttpClient go into
 * Retrofit. The OkHttpClient is built from a HeaderInterceptor, a PreLoginApi and a TokenStore,
 * and the first two wrap the shared Repository.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import javax.inject.Singleton;

import br.com.eem.eaar.R;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class AppModule {

    /**
     * Scoped, so the same instance is handed to provideRepository and to any other consumer.
     */
    @Provides
    @Singleton
    br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource provideLocalDataSource() {
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.impl.LocalDataSourceImpl();
    }

    /**
     * Unscoped: each request builds a new interceptor, and all of them hold the one Repository.
     */
    @Provides
    br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.HeaderInterceptor provideHeaderInterceptor(br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository repository) {
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.HeaderInterceptor(repository);
    }

    @Provides
    br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.PreLoginApi providePreLoginApi(br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository repository, Context context) {
        // The pre-login base URL is read from a string resource, not hard-coded.
        String baseApi = context.getResources().getString(R.string.base_api_pre_login);
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.PreLoginApi(repository, baseApi);
    }

    /**
     * Built from the context and the singleton LocalDataSource, so the Repository and its local
     * data source live as long as the component.
     */
    @Provides
    @Singleton
    br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository provideRepository(Context context,
                                                                                 br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource localDataSource) {
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository(context, localDataSource);
    }

    @Provides
    @Singleton
    br.com.zalbenia.escolaemmovimento.nomeescola.data.network.SessionStore provideSessionStore(final Context context) {
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.network.SessionStore(context);
    }

    /**
     * Being scoped, it receives one Retrofit when first built and keeps it, even though
     * provideDataService makes a new one per request; the endpoint path comes from a string
     * resource.
     */
    @Provides
    @Singleton
    br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService provideGpsTrackerService(br.com.zalbenia.escolaemmovimento.nomeescola.data.network.SessionStore sessionStore, Retrofit dataService, br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository repository, Resources resources) {
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl(sessionStore, repository, dataService, resources.getString(R.string.api_gps_tracker));
    }

    /**
     * Each call produces a new client from fresh interceptor, PreLoginApi and TokenStore
     * instances.
     */
    @Provides
    OkHttpClient provideApiClient(
            br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.HeaderInterceptor headerInterceptor,
            br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.PreLoginApi preLoginApi,
            br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.TokenStore tokenStore
    ) {
        return br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClients.createHttpClient(headerInterceptor, preLoginApi, tokenStore);
    }

    @Provides
    Retrofit provideDataService(Gson gson, OkHttpClient apiClient) {
        return br.com.zalbenia.escolaemmovimento.nomeescola.data.network.DataServiceFactory.createRetrofit(gson, apiClient);
    }

    /**
     * Unscoped, so each OkHttpClient gets its own TokenStore.
     */
    @Provides
    br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.TokenStore provideTokenStore(final Context context) {
        return new br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.TokenStore();
    }

    @Provides
    Gson provideGson() {

        return br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GsonFactory.createGson();

    }

}
