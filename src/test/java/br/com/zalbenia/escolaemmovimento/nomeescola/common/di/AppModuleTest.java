/*
 * Wires AppModule's providers by hand into a Retrofit service aimed at a MockWebServer and checks
 * what reaches it: path, Accept header and cookies.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.PreLoginApi;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {

    interface TrackerApi {
        @GET("gpstracker")
        Call<Map<String, Object>> track();
    }

    private final MockWebServer server = new MockWebServer();
    private final AppModule module = new AppModule();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test has its own server, module and Repository.
     */
    private final Repository repository = module.provideRepository(context, module.provideLocalDataSource());

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Joins the providers as Dagger does, with the server's URL as the pre-login API. */
    private TrackerApi api() {
        // Built by hand so the pre-login base is the mock server's URL.
        PreLoginApi preLoginApi = new PreLoginApi(repository, server.url("/").toString());
        // Every api() call asks provideTokenStore again, and the cookie test shows that gives a
        // fresh, empty jar.
        Retrofit retrofit = module.provideDataService(module.provideGson(), module.provideApiClient(
                module.provideHeaderInterceptor(repository), preLoginApi, module.provideTokenStore(context)));
        return retrofit.create(TrackerApi.class);
    }

    @Test
    public void callReachesThePreLoginApiAsJson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));

        Map<String, Object> body = api().track().execute().body();

        RecordedRequest request = server.takeRequest();
        assertEquals("/gpstracker", request.getPath());
        assertEquals("application/json", request.getHeader("Accept"));
        // Gson reads the JSON true into the map as a Boolean.
        assertEquals(true, body.get("ok"));
    }

    @Test
    public void tokensGoBackOnlyOnTheClientThatGotThem() throws Exception {
        // MockWebServer answers in enqueue order; only the first reply sets the token, with no
        // expiry, so it is a session cookie.
        server.enqueue(new MockResponse().setBody("{}").addHeader("Set-Cookie", "token=abc; Path=/"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        TrackerApi first = api();

        first.track().execute();
        first.track().execute();
        api().track().execute();

        // Requests come back in arrival order: the first had no token yet, then the same client
        // returned it, then a new client's empty jar sent none.
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals("token=abc", server.takeRequest().getHeader("Cookie"));
        assertNull(server.takeRequest().getHeader("Cookie"));
    }
}
