/*
 * Contract adding three document type strings to IndicateurInteret, with no document id or contact
 * type.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

public interface IndicateurReleveGPI extends IndicateurInteret {

    String typeDoc();

    String typeDocCf();

    String typeDocUs();

}
