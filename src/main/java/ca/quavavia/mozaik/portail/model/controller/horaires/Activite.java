/*
 * Serializable read-only contract for an activity. It exposes a non-null id, titre, detail, liens
 * list and icones list, plus optional dateDebut and dateFin.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.Lien;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Activite extends Serializable {

    @Nonnull String id();
    @Nonnull String titre();
    @Nullable Date dateDebut();
    @Nullable Date dateFin();
    @Nonnull String detail();
    @Nonnull List<Lien> liens();
    @Nonnull List<TypeIconeActivite> icones();


}
