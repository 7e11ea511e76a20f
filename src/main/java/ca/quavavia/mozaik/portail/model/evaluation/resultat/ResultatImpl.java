/*
 * Mutable implementation of Resultat holding six nullable values, filled through setters, the
 * Builder, the copy constructor or ResultatMapper. copyFrom copies all six fields one by one and
 * backs both the copy constructor and newCopy. ResultatEtapeImpl uses the copy constructor to copy
 * its nested result. equals, hashCode and toString all cover the same six fields in the same
 * order.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public class ResultatImpl implements Resultat,SCRATCHMutableCopyable<Resultat> {

    @Nullable
    String valeur;

    @Nullable
    Integer noteEquivalente;

    @Nullable
    Integer noteMaximale;

    @Nullable
    Double moyenne;

    @Nullable
    Boolean reussite;

    @Nullable
    String descriptionCote;

    /**
     * value must be non-null, since copyFrom reads it at once; each field is taken as is, and
     * because they are all strings or boxed wrappers, the copy shares no mutable state with value.
     */
    public ResultatImpl(Resultat value) {
        this();
        copyFrom(value);
    }

    /**
     * Leaves all six fields null, which validateNonnull accepts as a complete object.
     */
    public ResultatImpl() { }

    @Nullable
    @Override
    public String valeur() {
        return valeur;
    }

    @Nullable
    @Override
    public Integer noteEquivalente() {
        return noteEquivalente;
    }

    @Nullable
    @Override
    public Integer noteMaximale() {
        return noteMaximale;
    }

    @Nullable
    @Override
    public Double moyenne() {
        return moyenne;
    }

    @Nullable
    @Override
    public Boolean reussite() {
        return reussite;
    }

    @Nullable
    @Override
    public String descriptionCote() {
        return descriptionCote;
    }

    public void setValeur(@Nullable String valeur) {
        this.valeur = valeur;
    }

    public void setNoteEquivalente(@Nullable Integer noteEquivalente) {
        this.noteEquivalente = noteEquivalente;
    }

    public void setNoteMaximale(@Nullable Integer noteMaximale) {
        this.noteMaximale = noteMaximale;
    }

    public void setMoyenne(@Nullable Double moyenne) {
        this.moyenne = moyenne;
    }

    public void setReussite(@Nullable Boolean reussite) {
        this.reussite = reussite;
    }

    public void setDescriptionCote(@Nullable String descriptionCote) {
        this.descriptionCote = descriptionCote;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Only another ResultatImpl can be equal; the getClass test rejects other Resultat
        // implementations even when their values are identical.
        if (object == null || getClass() != object.getClass()) return false;

        Resultat that = (Resultat) object;

        if (valeur() != null ? !valeur().equals(that.valeur()) : that.valeur() != null) return false;
        if (noteEquivalente() != null ? !noteEquivalente().equals(that.noteEquivalente()) : that.noteEquivalente() != null) return false;
        if (noteMaximale() != null ? !noteMaximale().equals(that.noteMaximale()) : that.noteMaximale() != null) return false;
        // Double.equals compares bit patterns, so here NaN equals NaN while 0.0 and -0.0 are
        // unequal.
        if (moyenne() != null ? !moyenne().equals(that.moyenne()) : that.moyenne() != null) return false;
        if (reussite() != null ? !reussite().equals(that.reussite()) : that.reussite() != null) return false;
        if (descriptionCote() != null ? !descriptionCote().equals(that.descriptionCote()) : that.descriptionCote() != null) return false;
        return true;
    }

    /**
     * Null fields count as 0. For example, with only noteEquivalente 8 and noteMaximale 10 set,
     * the result goes 0, then 8, then 31*8+10=258, then 7998, 247938 and 7686078 as each of the
     * three trailing nulls multiplies it by 31.
     */
    @Override
    public int hashCode() {
        int result;
        result = (valeur() != null ? valeur().hashCode() : 0);
        result = 31 * result + (noteEquivalente() != null ? noteEquivalente().hashCode() : 0);
        result = 31 * result + (noteMaximale() != null ? noteMaximale().hashCode() : 0);
        result = 31 * result + (moyenne() != null ? moyenne().hashCode() : 0);
        result = 31 * result + (reussite() != null ? reussite().hashCode() : 0);
        result = 31 * result + (descriptionCote() != null ? descriptionCote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resultat{" +
                "valeur=" + valeur +
                ", noteEquivalente=" + noteEquivalente +
                ", noteMaximale=" + noteMaximale +
                ", moyenne=" + moyenne +
                ", reussite=" + reussite +
                ", descriptionCote=" + descriptionCote +
            "}";
    }

    /**
     * Every field is nullable, so no name is ever added to the list, the throw is never reached
     * and this is returned unchanged; the method keeps the same shape as
     * ResultatEtapeImpl.validateNonnull.
     */
    @Nonnull
    public Resultat validateNonnull() {
        List<String> nonnullFields = new ArrayList<String>();
        if (!nonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public ResultatImpl newCopy() {
        return new ResultatImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Resultat from) {
        this.valeur = from.valeur();
        this.noteEquivalente = from.noteEquivalente();
        this.noteMaximale = from.noteMaximale();
        this.moyenne = from.moyenne();
        this.reussite = from.reussite();
        this.descriptionCote = from.descriptionCote();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Resultat defaultInstance) {
        return new Builder(defaultInstance);
    }

    /**
     * Changes nothing and returns this; build and ResultatMapper.toObject still call it before
     * returning an instance.
     */
    public ResultatImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * This instance is shared with the built result: build returns it with no copy, so setter
         * calls after build alter the object already returned.
         */
        private final ResultatImpl instance;

        public Builder() {
            this.instance = new ResultatImpl();
        }

        /**
         * Copies defaultInstance first, so the setters never touch the object passed in.
         */
        public Builder(@Nonnull Resultat defaultInstance) {
            this.instance = new ResultatImpl(defaultInstance);
        }

        public Builder valeur(@Nullable String valeur) {
            this.instance.setValeur(valeur);
            return this;
        }

        public Builder noteEquivalente(@Nullable Integer noteEquivalente) {
            this.instance.setNoteEquivalente(noteEquivalente);
            return this;
        }

        public Builder noteMaximale(@Nullable Integer noteMaximale) {
            this.instance.setNoteMaximale(noteMaximale);
            return this;
        }

        public Builder moyenne(@Nullable Double moyenne) {
            this.instance.setMoyenne(moyenne);
            return this;
        }

        public Builder reussite(@Nullable Boolean reussite) {
            this.instance.setReussite(reussite);
            return this;
        }

        public Builder descriptionCote(@Nullable String descriptionCote) {
            this.instance.setDescriptionCote(descriptionCote);
            return this;
        }

        @Nonnull
        public ResultatImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
