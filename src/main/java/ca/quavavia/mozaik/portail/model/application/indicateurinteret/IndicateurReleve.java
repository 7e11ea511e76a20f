/*
 * Read-only contract for a statement indicator: a document id, contact type and three document
 * type strings, added to IndicateurInteret.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

public interface IndicateurReleve extends IndicateurInteret {

    int idDocument();

    int typeContact();

    String typeDoc();

    String typeDocCf();

    String typeDocUs();

}
