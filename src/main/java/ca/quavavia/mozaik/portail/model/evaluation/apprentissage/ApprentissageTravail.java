/*
 * Read-only view of one learning work item: id, subject code and description, group, sequence,
 * work description, date, category, step code and description, objective number and description,
 * and maximum mark. idTravail, codeMatiere, sequenceTravail and codeEtape are declared non-null
 * and the rest may be null. ApprentissageTravailImpl builds, copies and mutates these.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ApprentissageTravail {

    //IdTravail
    @Nonnull
    Integer idTravail();

    //CodeMatiere
    @Nonnull
    String codeMatiere();

    @Nullable
    String descriptionMatiere();

    //Groupe
    @Nullable
    String groupe();

    //SequenceTravail
    @Nonnull
    Integer sequenceTravail();

    //DescriptionTravail
    @Nullable
    String descriptionTravail();

    //DateTravail
    @Nullable
    Date dateTravail();

    //DescriptionCategorie
    @Nullable
    String descriptionCategorie();

    //CodeEtape
    @Nonnull
    String codeEtape();

    //DescriptionEtape
    @Nullable
    String descriptionEtape();

    //NumeroObjectif
    @Nullable
    String numeroObjectif();

    //DescriptionObjectif
    @Nullable
    String descriptionObjectif();

    //NoteMaximale
    @Nullable
    Integer noteMaximale();
}
