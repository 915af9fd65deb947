/*
 * Holds a SessionStore, Repository, Retrofit and endpoint string exactly as given; the interface
 * it implements declares no methods, so it has nothing to fulfil.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.SessionStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import retrofit2.Retrofit;

public class GpsTrackerServiceImpl implements GpsTrackerService {

    private final SessionStore sessionStore;
    private final Repository repository;
    private final Retrofit dataService;
    private final String endpoint;

    /**
     * No argument is checked; the endpoint stays a plain string, never parsed as a URL.
     */
    public GpsTrackerServiceImpl(SessionStore sessionStore, Repository repository, Retrofit dataService, String endpoint) {
        this.sessionStore = sessionStore;
        this.repository = repository;
        this.dataService = dataService;
        this.endpoint = endpoint;
    }
}
