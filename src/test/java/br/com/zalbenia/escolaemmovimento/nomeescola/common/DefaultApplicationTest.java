/*
 * Starts the manifest's DefaultApplication under Robolectric and checks what startup leaves: the
 * Calligraphy default, the preference-defaults flag, one component, and WebView debugging only on
 * debuggable builds. A shadow records the static WebView switch.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DefaultApplicationTest.RecordingWebView.class)
public class DefaultApplicationTest {

    /** Records what the app asks of WebView debugging; Robolectric's own shadow drops it. */
    @Implements(WebView.class)
    public static class RecordingWebView {
        /**
         * Null until the switch is called, which tells never called apart from called with false.
         */
        static Boolean debuggingEnabled;

        @Implementation
        protected static void setWebContentsDebuggingEnabled(boolean enabled) {
            debuggingEnabled = enabled;
        }
    }

    @Test
    public void startsFromTheManifest() {
        // Robolectric builds the manifest's application class and has already run its onCreate.
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.calligraphyConfig);
        assertSame(app.calligraphyConfig, CalligraphyConfig.get());
        // PreferenceManager.setDefaultValues sets this flag in a preferences file of the same
        // name, so startup must have applied default preferences.
        assertTrue(app.getSharedPreferences(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE)
                .getBoolean(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, false));

        AppComponent component = app.getAppComponent();
        assertSame(component, app.getAppComponent());
        // Same instance twice: the service binding is scoped to the component.
        assertSame(component.gpsTrackerService(), component.gpsTrackerService());

        // Robolectric starts the app as a release build: WebView debugging stays off.
        assertEquals(0, app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        assertNull(RecordingWebView.debuggingEnabled);
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // onCreate runs a second time here, so startup must bear repeating; with the flag on it
        // enables debugging.
        app.onCreate();
        assertEquals(Boolean.TRUE, RecordingWebView.debuggingEnabled);
    }
}
