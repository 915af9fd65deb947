/*
 * Runs one-time process setup when Android creates the application object. onCreate first builds
 * the dependency graph and injects this object's fields. It then starts crash reporting, installs
 * the injected font config, applies preference defaults, registers an activity listener,
 * configures the default Realm database and starts Firebase. getAppComponent keeps the graph it
 * builds in a field, so later callers share it.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import br.com.eem.eaar.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.migration.DatabaseMigration;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    /**
     * Null until the first getAppComponent call, then reused.
     */
    private br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent appComponent;

    /**
     * Set by the inject call in onCreate; initCalligraphy reads it, so initCalligraphy must run
     * after injection.
     */
    @Inject
    CalligraphyConfig calligraphyConfig;

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    /**
     * Builds the component only while the field is null, so each later call returns the same
     * instance.
     */
    public br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent getAppComponent() {
        if (appComponent == null) {
            br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppContextModule appContextModule = new br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppContextModule(this);

            appComponent = br.com.zalbenia.escolaemmovimento.nomeescola.common.component.DaggerAppComponent.builder()
                    .appContextModule(appContextModule)
                    .build();
        }

        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        getAppComponent().inject(this);

        Fabric.with(this, new Crashlytics());

        initCalligraphy();
        // With readAgain false the XML defaults are read only once, and values already stored are
        // kept.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Must precede setDefaultConfiguration, which uses the context set here.
        Realm.init(getApplicationContext());

        // A Realm file stored with a lower schema version goes through DatabaseMigration when
        // opened; a model change without raising this number makes Realm fail to open the file.
        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .name("br.com.eem.eaardatabase.realm")
                        .schemaVersion(19)
                        .migration(new DatabaseMigration())
                        .build());


        FirebaseApp.initializeApp(getApplicationContext());

        // Enables WebView remote debugging in debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Gets every activity's lifecycle callbacks once registered in onCreate; each callback body is
     * empty.
     */
    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
        }


        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }
    }
}
