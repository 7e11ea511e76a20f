/*
 * Read-only contract exposing a map from string keys to lists of Organisme.
 */
package ca.quavavia.mozaik.portail.model.organismes;

import java.util.List;
import java.util.Map;

public interface OrganismesResponse {

    Map<String, List<Organisme>> organismes();

}
