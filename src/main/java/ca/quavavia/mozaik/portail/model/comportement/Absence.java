/*
 * Abstract serializable base for one absence record that leaves every field to subclasses. The
 * only value it derives itself is the period's time range, built from the start and end hours.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;

public abstract class Absence implements Serializable {

    public abstract int typeStatistique();

    public abstract String descrPeriode();

    public abstract boolean estNonComptabilise();

    public abstract String codeMotif();

    @Nonnull
    public abstract Boolean doitEtreMotive();

    @Nonnull
    public abstract Date date();
    @Nonnull
    public abstract String heureDebutPeriode();
    @Nonnull
    public abstract String heureFinPeriode();

    @Nonnull
    public String plageHorairePeriode() {
        // For a start of "08:00" and an end of "09:15", this returns "08:00 - 09:15"; neither hour
        // is checked for content.
        return heureDebutPeriode() + " - " + heureFinPeriode();
    }
    @Nonnull
    public abstract String descrMotif();
    @Nonnull
    public abstract String descrMatiere();
    @Nonnull
    public abstract String matiere();
    @Nonnull
    public abstract String groupe();
    @Nonnull
    public abstract Integer periode();
    @Nonnull
    public abstract Integer typeAbsence();

}
