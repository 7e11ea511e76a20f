/*
 * Serializable read-only contract for a period record. It combines its activites, optional dates,
 * heureDebut and heureFin, an optional periode number and groupe, locaux, a Pair of two
 * IntervenantHoraires, matieresGroupes, typePeriode, typeAssiduite, optional retenue fields and
 * icones.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import ca.quavavia.mozaik.portail.util.Pair;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Periode extends Serializable {

    @Nonnull List<Activite> activites();
    @Nullable String codeActivite();
    @Nullable Date dateDebut();
    @Nullable Date dateFin();
    /**
     * Kept as a String, unlike dateDebut and dateFin, which are Date values.
     */
    @Nonnull String heureDebut();
    @Nonnull String heureFin();
    @Nullable String description();
    @Nullable Integer periode();
    @Nullable String groupe();
    @Nonnull List<String> locaux();
    @Nonnull Pair<IntervenantHoraires, IntervenantHoraires> intervenants();
    @Nonnull List<MatGrp> matieresGroupes();
    @Nonnull TypePeriode typePeriode();
    @Nonnull TypeAssiduite typeAssiduite();
    @Nullable String retenueMotif();
    @Nullable String retenueDetail();
    @Nonnull List<TypeIconeActivite> icones();


}
