/*
 * Read-only contract for a subject results context: two required integers, fiche and
 * idMatiereEleve, and four optional strings; it is serializable.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ResultatsMatiereContext extends Serializable {

	@Nullable
	String codeMatiere();

	@Nonnull
	Integer fiche();

	@Nullable
	String groupe();

	@Nullable
	String idGroupe();

	@Nonnull
	Integer idMatiereEleve();

	@Nullable
	String title();

}
