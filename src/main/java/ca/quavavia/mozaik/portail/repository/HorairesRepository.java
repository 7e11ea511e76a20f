package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Horaire;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

/**
 * Timetables between a start date and an end date (sent as the dateDebut and dateFin filters),
 * returned asynchronously as a list.
 */
public interface HorairesRepository {

    SCRATCHPromise<List<Horaire>> getHoraires(String dateDebut, String dateFin);
}
