/*
 * Pagination response that also exposes a list of Communication objects as data.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.PaginationResponse;

import java.util.List;

public interface CommunicationsResponse extends PaginationResponse {

    List<Communication> data();

}
