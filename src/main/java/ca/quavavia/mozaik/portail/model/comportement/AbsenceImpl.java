/*
 * Holds one Absence record as a mutable object and moves it through a fixed sequence. A Builder or
 * the package-private constructor creates an empty instance, and setters or copyFrom fill its
 * fourteen fields. applyDefaults then replaces null required fields, and validateNonnull rejects
 * any that are still null. Only date and periode get no default, so they must be set before
 * validation passes. equals and hashCode read the same fourteen accessors in the same order, so
 * equal objects get equal hashes.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AbsenceImpl extends Absence implements SCRATCHMutableCopyable<Absence> {
    @Nonnull
    String matiere;
    @Nonnull
    String groupe;
    @Nonnull
    String descrMatiere;
    @Nonnull
    Boolean doitEtreMotive;
    /**
     * Nullable, and neither defaulted nor validated, so it can stay null through build and
     * mapping.
     */
    String descrPeriode;
    @Nonnull
    Integer typeAbsence;
    /**
     * This field and typeStatistique are primitives that start as false and 0 and can never be
     * null, so applyDefaults and validateNonnull ignore them.
     */
    boolean estNonComptabilise;
    int typeStatistique;
    /**
     * Nullable like descrPeriode: applyDefaults does not fill it and validateNonnull does not
     * check it.
     */
    String codeMotif;
    /**
     * Has no default in applyDefaults, so it must be set explicitly or validateNonnull throws;
     * setDate and date() both copy it.
     */
    @Nonnull
    java.util.Date date;
    @Nonnull
    Integer periode;
    @Nonnull
    String descrMotif;
    @Nonnull
    String heureDebutPeriode;
    @Nonnull
    String heureFinPeriode;

    /**
     * Reads every accessor of the given Absence through copyFrom, so any implementation can be
     * turned into a mutable AbsenceImpl; a null argument fails on the first accessor call.
     */
    public AbsenceImpl(Absence copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Leaves object fields null and primitives false or 0 until setters, copyFrom or applyDefaults
     * run.
     */
    AbsenceImpl() {
    }

    @Nonnull
    @Override
    public String matiere() {
        return matiere;
    }

    @Nonnull
    @Override
    public String groupe() {
        return groupe;
    }

    @Nonnull
    @Override
    public String descrMatiere() {
        return descrMatiere;
    }

    @Nonnull
    @Override
    public Boolean doitEtreMotive() {
        return doitEtreMotive;
    }

    @Override
    public String descrPeriode() {
        return descrPeriode;
    }

    @Nonnull
    @Override
    public Integer typeAbsence() {
        return typeAbsence;
    }

    @Override
    public boolean estNonComptabilise() {
        return estNonComptabilise;
    }

    @Override
    public int typeStatistique() {
        return typeStatistique;
    }

    @Override
    public String codeMotif() {
        return codeMotif;
    }

    @Nonnull
    @Override
    public java.util.Date date() {
        // Returns a new Date with the same millisecond time, so a caller changing the result does
        // not change the stored value; it returns null when date was never set.
        return date == null ? null : new java.util.Date(date.getTime());
    }

    @Nonnull
    @Override
    public Integer periode() {
        return periode;
    }

    @Nonnull
    @Override
    public String descrMotif() {
        return descrMotif;
    }

    @Nonnull
    @Override
    public String heureDebutPeriode() {
        return heureDebutPeriode;
    }

    @Nonnull
    @Override
    public String heureFinPeriode() {
        return heureFinPeriode;
    }

    public void setMatiere(@Nonnull String matiere) {
        this.matiere = matiere;
    }

    public void setGroupe(@Nonnull String groupe) {
        this.groupe = groupe;
    }

    public void setDescrMatiere(@Nonnull String descrMatiere) {
        this.descrMatiere = descrMatiere;
    }

    public void setDoitEtreMotive(@Nonnull Boolean doitEtreMotive) {
        this.doitEtreMotive = doitEtreMotive;
    }

    public void setDescrPeriode(String descrPeriode) {
        this.descrPeriode = descrPeriode;
    }

    public void setTypeAbsence(@Nonnull Integer typeAbsence) {
        this.typeAbsence = typeAbsence;
    }

    public void setEstNonComptabilise(boolean estNonComptabilise) {
        this.estNonComptabilise = estNonComptabilise;
    }

    public void setTypeStatistique(int typeStatistique) {
        this.typeStatistique = typeStatistique;
    }

    public void setCodeMotif(String codeMotif) {
        this.codeMotif = codeMotif;
    }

    public void setDate(@Nonnull java.util.Date date) {
        // Stores a copy, so later changes to the caller's Date do not reach this instance; null is
        // kept as null.
        this.date = date == null ? null : new java.util.Date(date.getTime());
    }

    public void setPeriode(@Nonnull Integer periode) {
        this.periode = periode;
    }

    public void setDescrMotif(@Nonnull String descrMotif) {
        this.descrMotif = descrMotif;
    }

    public void setHeureDebutPeriode(@Nonnull String heureDebutPeriode) {
        this.heureDebutPeriode = heureDebutPeriode;
    }

    public void setHeureFinPeriode(@Nonnull String heureFinPeriode) {
        this.heureFinPeriode = heureFinPeriode;
    }

    /**
     * Two objects are equal only if they have the same runtime class and all fourteen values
     * match. Objects are compared with equals, so Dates compare by millisecond time, and the two
     * primitives with ==. An Absence of another class is never equal, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Absence that = (Absence) o;

        if (matiere() != null ? !matiere().equals(that.matiere()) : that.matiere() != null) return false;
        if (groupe() != null ? !groupe().equals(that.groupe()) : that.groupe() != null) return false;
        if (descrMatiere() != null ? !descrMatiere().equals(that.descrMatiere()) : that.descrMatiere() != null) return false;
        if (doitEtreMotive() != null ? !doitEtreMotive().equals(that.doitEtreMotive()) : that.doitEtreMotive() != null) return false;
        if (descrPeriode() != null ? !descrPeriode().equals(that.descrPeriode()) : that.descrPeriode() != null) return false;
        if (typeAbsence() != null ? !typeAbsence().equals(that.typeAbsence()) : that.typeAbsence() != null) return false;
        if (estNonComptabilise() != that.estNonComptabilise()) return false;
        if (typeStatistique() != that.typeStatistique()) return false;
        if (codeMotif() != null ? !codeMotif().equals(that.codeMotif()) : that.codeMotif() != null) return false;
        if (date() != null ? !date().equals(that.date()) : that.date() != null) return false;
        if (periode() != null ? !periode().equals(that.periode()) : that.periode() != null) return false;
        if (descrMotif() != null ? !descrMotif().equals(that.descrMotif()) : that.descrMotif() != null) return false;
        if (heureDebutPeriode() != null ? !heureDebutPeriode().equals(that.heureDebutPeriode()) : that.heureDebutPeriode() != null) return false;
        if (heureFinPeriode() != null ? !heureFinPeriode().equals(that.heureFinPeriode()) : that.heureFinPeriode() != null) return false;

        return true;
    }

    /**
     * Combines the same fourteen values in the same order as equals, multiplying the running
     * result by 31 before each addition. Null adds 0 and the boolean adds 1 or 0. For example,
     * with only matiere set to "a" (hash 97), the result is 97 times 31 thirteen times, with int
     * overflow wrapping. Any field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        int result;
        result = matiere() != null ? matiere().hashCode() : 0;
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (descrMatiere() != null ? descrMatiere().hashCode() : 0);
        result = 31 * result + (doitEtreMotive() != null ? doitEtreMotive().hashCode() : 0);
        result = 31 * result + (descrPeriode() != null ? descrPeriode().hashCode() : 0);
        result = 31 * result + (typeAbsence() != null ? typeAbsence().hashCode() : 0);
        result = 31 * result + (estNonComptabilise() ? 1 : 0);
        result = 31 * result + typeStatistique();
        result = 31 * result + (codeMotif() != null ? codeMotif().hashCode() : 0);
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (periode() != null ? periode().hashCode() : 0);
        result = 31 * result + (descrMotif() != null ? descrMotif().hashCode() : 0);
        result = 31 * result + (heureDebutPeriode() != null ? heureDebutPeriode().hashCode() : 0);
        result = 31 * result + (heureFinPeriode() != null ? heureFinPeriode().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through accessors, so the stored Date is formatted
        // without a copy, and null fields print as "null".
        String vmatiere = matiere;
        String vgroupe = groupe;
        String vdescrMatiere = descrMatiere;
        Boolean vdoitEtreMotive = doitEtreMotive;
        String vdescrPeriode = descrPeriode;
        Integer vtypeAbsence = typeAbsence;
        boolean vestNonComptabilise = estNonComptabilise;
        int vtypeStatistique = typeStatistique;
        String vcodeMotif = codeMotif;
        java.util.Date vdate = date;
        Integer vperiode = periode;
        String vdescrMotif = descrMotif;
        String vheureDebutPeriode = heureDebutPeriode;
        String vheureFinPeriode = heureFinPeriode;

        return "Absence{" +
                "matiere=" + vmatiere +
                ", groupe=" + vgroupe +
                ", descrMatiere=" + vdescrMatiere +
                ", doitEtreMotive=" + vdoitEtreMotive +
                ", descrPeriode=" + vdescrPeriode +
                ", typeAbsence=" + vtypeAbsence +
                ", estNonComptabilise=" + vestNonComptabilise +
                ", typeStatistique=" + vtypeStatistique +
                ", codeMotif=" + vcodeMotif +
                ", date=" + vdate +
                ", periode=" + vperiode +
                ", descrMotif=" + vdescrMotif +
                ", heureDebutPeriode=" + vheureDebutPeriode +
                ", heureFinPeriode=" + vheureFinPeriode +
                '}';
    }

    @Nonnull
    public Absence validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (matiere() == null) {
            nullFields.add("matiere");
        }
        if (groupe() == null) {
            nullFields.add("groupe");
        }
        if (descrMatiere() == null) {
            nullFields.add("descrMatiere");
        }
        if (doitEtreMotive() == null) {
            nullFields.add("doitEtreMotive");
        }
        if (typeAbsence() == null) {
            nullFields.add("typeAbsence");
        }
        if (date() == null) {
            nullFields.add("date");
        }
        if (periode() == null) {
            nullFields.add("periode");
        }
        if (descrMotif() == null) {
            nullFields.add("descrMotif");
        }
        if (heureDebutPeriode() == null) {
            nullFields.add("heureDebutPeriode");
        }
        if (heureFinPeriode() == null) {
            nullFields.add("heureFinPeriode");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Replaces only fields that are still null, so values already set are kept and a second call
     * changes nothing. The four text fields use the empty-string provider, doitEtreMotive uses a
     * "value" argument of false, typeAbsence uses 0, and both hour fields use "00:00". Date and
     * periode stay null, as do descrPeriode and codeMotif.
     */
    public AbsenceImpl applyDefaults() {
        if (matiere() == null) {
            Map args = SCRATCHMapBuilder.builder().build();
            setMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, args));
        }
        if (groupe() == null) {
            Map args = SCRATCHMapBuilder.builder().build();
            setGroupe(new SCRATCHDefaultProviderEmptyString().provide(String.class, args));
        }
        if (descrMatiere() == null) {
            Map args = SCRATCHMapBuilder.builder().build();
            setDescrMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, args));
        }
        if (doitEtreMotive() == null) {
            Map args = SCRATCHMapBuilder.builder().and("value", false).build();
            setDoitEtreMotive(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
        if (typeAbsence() == null) {
            Map args = SCRATCHMapBuilder.builder().and("value", 0).build();
            setTypeAbsence(new SCRATCHDefaultProviderInteger().provide(Integer.class, args));
        }
        if (descrMotif() == null) {
            Map args = SCRATCHMapBuilder.builder().build();
            setDescrMotif(new SCRATCHDefaultProviderEmptyString().provide(String.class, args));
        }
        if (heureDebutPeriode() == null) {
            Map args = SCRATCHMapBuilder.builder().and("value", "00:00").build();
            setHeureDebutPeriode(new SCRATCHDefaultProviderString().provide(String.class, args));
        }
        if (heureFinPeriode() == null) {
            Map args = SCRATCHMapBuilder.builder().and("value", "00:00").build();
            setHeureFinPeriode(new SCRATCHDefaultProviderString().provide(String.class, args));
        }
        return this;
    }

    /**
     * Returns a separate AbsenceImpl holding the same values through the copy constructor. The
     * Date is a different object because date() copies it; strings and boxed values are shared,
     * which is harmless since they are immutable.
     */
    @Nonnull
    @Override
    public AbsenceImpl newCopy() {
        return new AbsenceImpl(this);
    }

    /**
     * Overwrites all fourteen fields from the source's accessors, including null values, so none
     * of the previous state remains. The date is stored as copy.date() returns it without a
     * further copy; for an AbsenceImpl source that is already a fresh Date.
     */
    @Override
    public void copyFrom(@Nonnull Absence copy) {
        this.matiere = copy.matiere();
        this.groupe = copy.groupe();
        this.descrMatiere = copy.descrMatiere();
        this.doitEtreMotive = copy.doitEtreMotive();
        this.descrPeriode = copy.descrPeriode();
        this.typeAbsence = copy.typeAbsence();
        this.estNonComptabilise = copy.estNonComptabilise();
        this.typeStatistique = copy.typeStatistique();
        this.codeMotif = copy.codeMotif();
        this.date = copy.date();
        this.periode = copy.periode();
        this.descrMotif = copy.descrMotif();
        this.heureDebutPeriode = copy.heureDebutPeriode();
        this.heureFinPeriode = copy.heureFinPeriode();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Absence copy) {
        // Starts from a copy of an existing Absence, so selected values can be changed without
        // affecting the source.
        return new Builder(copy);
    }

    /**
     * Wraps one AbsenceImpl and forwards each call to its setter, returning itself for chaining.
     * The check annotation lists date and periode, the two required fields that applyDefaults
     * leaves null.
     */
    @SCRATCHBuilderCheck(value = {"date", "periode"})
    public static class Builder {

        private final AbsenceImpl instance;

        public Builder() {
            this.instance = new AbsenceImpl();
        }

        public Builder(@Nonnull Absence copy) {
            this.instance = new AbsenceImpl(copy);
        }

        public Builder matiere(@Nonnull String matiere) {
            this.instance.setMatiere(matiere);
            return this;
        }

        public Builder groupe(@Nonnull String groupe) {
            this.instance.setGroupe(groupe);
            return this;
        }

        public Builder descrMatiere(@Nonnull String descrMatiere) {
            this.instance.setDescrMatiere(descrMatiere);
            return this;
        }

        public Builder doitEtreMotive(@Nonnull Boolean doitEtreMotive) {
            this.instance.setDoitEtreMotive(doitEtreMotive);
            return this;
        }

        public Builder descrPeriode(String descrPeriode) {
            this.instance.setDescrPeriode(descrPeriode);
            return this;
        }

        public Builder typeAbsence(@Nonnull Integer typeAbsence) {
            this.instance.setTypeAbsence(typeAbsence);
            return this;
        }

        public Builder estNonComptabilise(boolean estNonComptabilise) {
            this.instance.setEstNonComptabilise(estNonComptabilise);
            return this;
        }

        public Builder typeStatistique(int typeStatistique) {
            this.instance.setTypeStatistique(typeStatistique);
            return this;
        }

        public Builder codeMotif(String codeMotif) {
            this.instance.setCodeMotif(codeMotif);
            return this;
        }

        public Builder date(@Nonnull java.util.Date date) {
            this.instance.setDate(date);
            return this;
        }

        public Builder periode(@Nonnull Integer periode) {
            this.instance.setPeriode(periode);
            return this;
        }

        public Builder descrMotif(@Nonnull String descrMotif) {
            this.instance.setDescrMotif(descrMotif);
            return this;
        }

        public Builder heureDebutPeriode(@Nonnull String heureDebutPeriode) {
            this.instance.setHeureDebutPeriode(heureDebutPeriode);
            return this;
        }

        public Builder heureFinPeriode(@Nonnull String heureFinPeriode) {
            this.instance.setHeureFinPeriode(heureFinPeriode);
            return this;
        }

        // Applies defaults to the wrapped instance and returns that same object without calling
        // validateNonnull, so date and periode may still be null. Calling build again, or any
        // builder method afterwards, acts on the object already returned.
        @Nonnull
        public AbsenceImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
