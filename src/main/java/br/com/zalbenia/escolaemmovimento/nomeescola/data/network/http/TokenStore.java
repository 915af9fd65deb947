/*
 * In-memory cookie jar for one OkHttp client; each instance starts empty, so tokens never pass to
 * another client.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps in memory the cookies (tokens) its server sets and sends back those that match a request.
 * A newer cookie with the same name, domain and path replaces the older one.
 */
public class TokenStore implements CookieJar {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            // A server clears a cookie by resending it with a past expiry; it replaces the live
            // one under the same key and is then filtered out.
            cookies.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            // Expired cookies are skipped but kept in the map; OkHttp gives session cookies a
            // far-future expiresAt, so they pass.
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
