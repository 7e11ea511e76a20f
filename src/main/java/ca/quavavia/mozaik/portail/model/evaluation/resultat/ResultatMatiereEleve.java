/*
 * Read-only shape combining a required fiche, the four optional strings groupe, idGroupe,
 * codeMatiere and descriptionMatiere, a non-null etapes list of ResultatEtape, an optional
 * sommaire Resultat and a non-null objectifs list.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ResultatMatiereEleve {

    @Nonnull
    Integer fiche();

    @Nullable
    String groupe();

    @Nullable
    String idGroupe();

    @Nullable
    String codeMatiere();

    @Nullable
    String descriptionMatiere();

    @Nonnull
    List<ResultatEtape> etapes();

    @Nullable
    Resultat sommaire();

    @Nonnull
    List<ResultatObjectif> objectifs();
}
