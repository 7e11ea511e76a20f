/*
 * Declares read-only accessors for a MatiereEleve. Six are marked @Nonnull: two identifiers, the
 * unit count, the description, the code and the ObjectifEleve list. Three String accessors may
 * return null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MatiereEleve {
    @Nonnull
    Integer idMatiereEleve();

    @Nonnull
    String idGroupe();

    @Nonnull
    Integer nombreUnites();

    @Nonnull
    String descriptionMatiere();

    @Nonnull
    String codeMatiere();

    @Nullable
    String groupe();

    @Nullable
    String descriptionAbregeeMatiere();

    @Nullable
    String descriptionEclairMatiere();

    @Nonnull
    List<ObjectifEleve> objectifs();

}
