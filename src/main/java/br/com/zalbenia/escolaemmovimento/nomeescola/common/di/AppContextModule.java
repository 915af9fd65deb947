/*
 * Hands out the one Context given at construction and what follows from it; no provider has a
 * scope, so every injection builds a new CalligraphyConfig.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.R;

/**
 * Hands the application Context, its Resources and the Calligraphy configuration to the graph.
 */
@Module
public class AppContextModule {

    private final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    Resources provideResources() {
        return context.getResources();
    }

    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        // The attribute comes from Calligraphy's own R, so layouts name a font file through its
        // fontPath attribute.
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }
}
