/*
 * A PaginationResponse that also returns its Interlocuteur entries through data().
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import ca.quavavia.mozaik.portail.model.PaginationResponse;

import java.util.List;

public interface InterlocuteursResponse extends PaginationResponse {
	List<Interlocuteur> data();
}
