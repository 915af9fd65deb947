/*
 * The app-wide Dagger graph over AppContextModule and AppModule; as @Singleton, its scoped
 * bindings live as long as the component, and DefaultApplicationTest expects one GpsTrackerService
 * per component.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppContextModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;

@Singleton
@Component(modules = {AppContextModule.class, AppModule.class})
public interface AppComponent {

    void inject(DefaultApplication application);

    GpsTrackerService gpsTrackerService();
}
