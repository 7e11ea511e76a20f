/*
 * Mutable value object for Lien with an optional Integer noLien and two required Strings, nom and
 * url. A newly constructed instance holds null in all three fields. applyDefaults fills nom and
 * url from SCRATCHDefaultProviderEmptyString, and validateNonnull then checks them; Builder.build
 * and LienMapper.toObject both call applyDefaults. equals and hashCode cover all three fields,
 * while copyFrom, newCopy and the copy constructor copy field references from any Lien.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LienImpl implements Lien, SCRATCHMutableCopyable<Lien> {

    @Nullable
    Integer noLien;
    @Nonnull
    String nom;
    @Nonnull
    String url;

    public LienImpl(Lien source) {
        this();
        copyFrom(source);
    }

    /**
     * This constructor is package-private, so code outside the package gets instances through the
     * Builder or the copy constructor. All fields stay null until set.
     */
    LienImpl() {
    }

    @Nullable
    public Integer noLien() {
        return noLien;
    }

    @Nonnull
    public String nom() {
        return nom;
    }

    @Nonnull
    public String url() {
        return url;
    }

    public void setNoLien(@Nullable Integer noLien) {
        this.noLien = noLien;
    }

    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    public void setUrl(@Nonnull String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Lien that = (Lien) o;

        // Compares each field with nulls taken into account; nom and url can still be null on an
        // instance that has not gone through applyDefaults.
        if (noLien() != null ? !noLien().equals(that.noLien()) : that.noLien() != null) return false;
        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) return false;
        if (url() != null ? !url().equals(that.url()) : that.url() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: noLien 2 with nom and url null gives 2 × 31 × 31 = 1922.
        int result = noLien() != null ? noLien().hashCode() : 0;
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (url() != null ? url().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Lien{" +
                "noLien=" + noLien +
                ", " +
                "nom=" + nom +
                ", " +
                "url=" + url +
                "}";
    }

    @Nonnull
    public Lien validateNonnull() {
        // Collects the missing required fields in the order nom, url. With both null, the
        // exception message is Null nonnull fields: nom, url.
        List<String> nullFields = new ArrayList<String>();
        if (nom() == null) {
            nullFields.add("nom");
        }
        if (url() == null) {
            nullFields.add("url");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    public LienImpl applyDefaults() {
        if (nom() == null) {
            // An empty annotation map is passed, so the provider gets no annotations to adjust the
            // String default with.
            Map<Class<? extends Annotation>, Annotation> annotations = SCRATCHMapBuilder.<Class<? extends Annotation>, Annotation>builder().build();
            setNom(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotations));
        }
        if (url() == null) {
            Map<Class<? extends Annotation>, Annotation> annotations = SCRATCHMapBuilder.<Class<? extends Annotation>, Annotation>builder().build();
            setUrl(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotations));
        }
        return this;
    }

    @Nonnull
    public LienImpl newCopy() {
        return new LienImpl(this);
    }

    /**
     * Overwrites all three fields without checks. A source holding a null nom or url leaves that
     * field null until applyDefaults runs.
     */
    public void copyFrom(@Nonnull Lien source) {
        this.noLien = source.noLien();
        this.nom = source.nom();
        this.url = source.url();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Lien source) {
        return new Builder(source);
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {

        private final LienImpl instance;

        public Builder() {
            this.instance = new LienImpl();
        }

        public Builder(@Nonnull Lien source) {
            this.instance = new LienImpl(source);
        }

        public Builder noLien(@Nullable Integer noLien) {
            this.instance.setNoLien(noLien);
            return this;
        }

        public Builder nom(@Nonnull String nom) {
            this.instance.setNom(nom);
            return this;
        }

        public Builder url(@Nonnull String url) {
            this.instance.setUrl(url);
            return this;
        }

        @Nonnull
        public LienImpl build() {
            // Applies defaults to the builder's own instance and returns it, not a copy. A nom or
            // url left out of the chain gets its default value here.
            return this.instance.applyDefaults();
        }
    }
}
