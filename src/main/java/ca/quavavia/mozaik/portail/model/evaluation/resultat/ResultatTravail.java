/*
 * A read-only view of a work result: its annotations require a subject code, a student-subject id
 * and a work id, while the step, dates, descriptions, objective number, group and result may be
 * null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ResultatTravail {
    @Nonnull public String codeMatiere();
    @Nonnull public Integer idMatiereEleve();
    @Nonnull public Integer idTravail();
    @Nullable public String codeEtape();
    @Nullable public Date dateTravail();
    @Nullable public String descriptionMatiere();
    @Nullable public String descriptionTravail();
    @Nullable public String descriptionObjectif();
    @Nullable public String numeroObjectif();
    @Nullable public String groupe();
    @Nullable public Resultat resultat();
    @Nullable public Date dateHeureMajResultat();
}
