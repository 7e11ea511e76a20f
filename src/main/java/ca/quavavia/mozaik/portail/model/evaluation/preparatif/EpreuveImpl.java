/*
 * Mutable holder for six nullable Epreuve values (three strings, two booleans and one integer),
 * and the concrete type that EpreuveMapper and the nested Builder produce. Values come in through
 * the setters, the Builder, or copyFrom from any Epreuve, and go out through the interface
 * accessors. equals, hashCode, toString and copyFrom each cover the same six fields in declaration
 * order. A new field therefore has to be added to each of them, to the Builder, and to
 * EpreuveMapper and EpreuveMeta. applyDefaults and validateNonnull change nothing here, because
 * every field may be null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EpreuveImpl implements Epreuve, SCRATCHMutableCopyable<Epreuve> {


    @Nullable
    String codeCompetence;

    @Nullable
    String codeLegende;

    @Nullable
    Boolean configurationValide;

    @Nullable
    Boolean periodeSaisieEnCours;

    @Nullable
    Integer ponderation;

    @Nullable
    String typeEpreuve;

    /**
     * Copy constructor: model must be non-null, since copyFrom dereferences it at once. The values
     * are shared by reference, and the immutable String, Boolean and Integer objects cannot be
     * changed through either holder.
     */
    public EpreuveImpl(Epreuve model) {
        this();
        copyFrom(model);
    }

    public EpreuveImpl() {
    }

    @Nullable
    @Override
    public String codeCompetence() {
        return codeCompetence;
    }

    @Nullable
    @Override
    public String codeLegende() {
        return codeLegende;
    }

    @Nullable
    @Override
    public Boolean configurationValide() {
        return configurationValide;
    }

    @Nullable
    @Override
    public Boolean periodeSaisieEnCours() {
        return periodeSaisieEnCours;
    }

    @Nullable
    @Override
    public Integer ponderation() {
        return ponderation;
    }

    @Nullable
    @Override
    public String typeEpreuve() {
        return typeEpreuve;
    }
    public void setCodeCompetence(@Nullable String codeCompetence) {
        this.codeCompetence = codeCompetence;
    }

    public void setCodeLegende(@Nullable String codeLegende) {
        this.codeLegende = codeLegende;
    }

    public void setConfigurationValide(@Nullable Boolean configurationValide) {
        this.configurationValide = configurationValide;
    }

    public void setPeriodeSaisieEnCours(@Nullable Boolean periodeSaisieEnCours) {
        this.periodeSaisieEnCours = periodeSaisieEnCours;
    }

    public void setPonderation(@Nullable Integer ponderation) {
        this.ponderation = ponderation;
    }

    public void setTypeEpreuve(@Nullable String typeEpreuve) {
        this.typeEpreuve = typeEpreuve;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an EpreuveImpl never equals a subclass
        // instance or another Epreuve implementation, even when all six values match.
        if (o == null || getClass() != o.getClass()) return false;

        Epreuve epreuve = (Epreuve) o;

        // A field pair counts as equal when both sides are null or when equals holds; the first
        // mismatch returns false.
        if (codeCompetence() != null ? !codeCompetence().equals(epreuve.codeCompetence()) : epreuve.codeCompetence() != null)
            return false;
        if (codeLegende() != null ? !codeLegende().equals(epreuve.codeLegende()) : epreuve.codeLegende() != null)
            return false;
        if (configurationValide() != null ? !configurationValide().equals(epreuve.configurationValide()) : epreuve.configurationValide() != null)
            return false;
        if (periodeSaisieEnCours() != null ? !periodeSaisieEnCours().equals(epreuve.periodeSaisieEnCours()) : epreuve.periodeSaisieEnCours() != null)
            return false;
        if (ponderation() != null ? !ponderation().equals(epreuve.ponderation()) : epreuve.ponderation() != null)
            return false;
        if (typeEpreuve() != null ? !typeEpreuve().equals(epreuve.typeEpreuve()) : epreuve.typeEpreuve() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and hashes null as 0. If all six are null the
        // result is 0; if only codeCompetence is set, with hash h, the result is h × 31^5 = h ×
        // 28629151, wrapping on int overflow.
        int result = codeCompetence() != null ? codeCompetence().hashCode() : 0;
        result = 31 * result + (codeLegende() != null ? codeLegende().hashCode() : 0);
        result = 31 * result + (configurationValide() != null ? configurationValide().hashCode() : 0);
        result = 31 * result + (periodeSaisieEnCours() != null ? periodeSaisieEnCours().hashCode() : 0);
        result = 31 * result + (ponderation() != null ? ponderation().hashCode() : 0);
        result = 31 * result + (typeEpreuve() != null ? typeEpreuve().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors; a null value prints as the
        // text null, as in Epreuve{codeCompetence=null, ...}.
        final String codeCompetence = this.codeCompetence;
        final String codeLegende = this.codeLegende;
        final Boolean configurationValide = this.configurationValide;
        final Boolean periodeSaisieEnCours = this.periodeSaisieEnCours;
        final Integer ponderation = this.ponderation;
        final String typeEpreuve = this.typeEpreuve;

        return "Epreuve{" + "codeCompetence=" + codeCompetence + ", codeLegende=" + codeLegende + ", configurationValide=" + configurationValide + ", periodeSaisieEnCours=" + periodeSaisieEnCours + ", ponderation=" + ponderation + ", typeEpreuve=" + typeEpreuve + "}";
    }

    @Nonnull
    public Epreuve validateNonnull() {
        // No Epreuve field is declared @Nonnull, so nothing is added, nothing is thrown and the
        // same instance comes back.
        List<String> nullNonnullFields = new ArrayList<String>();

        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public EpreuveImpl newCopy() {
        // Gives a separate EpreuveImpl with the same values; a setter called on one object
        // afterwards does not affect the other.
        return new EpreuveImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Epreuve model) {

        this.codeCompetence = model.codeCompetence();

        this.codeLegende = model.codeLegende();

        this.configurationValide = model.configurationValide();

        this.periodeSaisieEnCours = model.periodeSaisieEnCours();

        this.ponderation = model.ponderation();

        this.typeEpreuve = model.typeEpreuve();

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Epreuve model) {
        return new Builder(model);
    }

    /**
     * Returns the same instance unchanged, since no field has a default; Builder.build() and
     * EpreuveMapper.toObject both call it.
     */
    public EpreuveImpl applyDefaults() {
        return this;
    }


    /**
     * Fluent builder that edits one EpreuveImpl created when the builder is constructed; each
     * method returns the builder so calls can be chained.
     */
    public static class Builder {
        private final EpreuveImpl instance;

        public Builder() {
            this.instance = new EpreuveImpl();
        }

        /**
         * Starts from a copy of model, so builder calls never modify model itself.
         */
        public Builder(@Nonnull Epreuve model) {
            this.instance = new EpreuveImpl(model);
        }

        public Builder codeCompetence(@Nullable String codeCompetence) {
            instance.setCodeCompetence(codeCompetence);
            return this;
        }

        public Builder codeLegende(@Nullable String codeLegende) {
            instance.setCodeLegende(codeLegende);
            return this;
        }

        public Builder configurationValide(@Nullable Boolean configurationValide) {
            instance.setConfigurationValide(configurationValide);
            return this;
        }

        public Builder periodeSaisieEnCours(@Nullable Boolean periodeSaisieEnCours) {
            instance.setPeriodeSaisieEnCours(periodeSaisieEnCours);
            return this;
        }

        public Builder ponderation(@Nullable Integer ponderation) {
            instance.setPonderation(ponderation);
            return this;
        }

        public Builder typeEpreuve(@Nullable String typeEpreuve) {
            instance.setTypeEpreuve(typeEpreuve);
            return this;
        }

        @Nonnull
        public EpreuveImpl build() {
            // Returns the very instance the builder keeps editing, not a copy, so a builder call
            // after build() changes the object already handed out.
            return instance.applyDefaults();
        }


    }
}
