package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Horaire;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

/**
 * Timetables for a student within an organisation, returned asynchronously as a list.
 */
public interface HorairesRepository {

    SCRATCHPromise<List<Horaire>> getHoraires(String organisation, String eleve);
}
