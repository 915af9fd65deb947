/*
 * Empty service interface that AppComponent exposes outside the graph.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api;

public interface GpsTrackerService {
}
