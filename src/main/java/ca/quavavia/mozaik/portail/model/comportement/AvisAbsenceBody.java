/*
 * Read-only view of the six text fields of an absence notice request.
 */
package ca.quavavia.mozaik.portail.model.comportement;

public interface AvisAbsenceBody {

    String dateAbsence();

    String motif();

    String explication();

    String courrielDemandeur();

    String heureDebut();

    String heureFin();
}
