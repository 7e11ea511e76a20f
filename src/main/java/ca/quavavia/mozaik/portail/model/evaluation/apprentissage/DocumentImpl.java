/*
 * Holds six nullable document attributes as a mutable value object that implements Document and
 * SCRATCHMutableCopyable: two Integer ids, a name, a file name, a size and a MIME type. Instances
 * are filled through the setters, the fluent Builder or copyFrom, and DocumentMapper builds them
 * from JSON with the setters. equals and hashCode compare all six fields, so instances with the
 * same values match as map keys while their fields stay unchanged. No field is required:
 * validateNonnull has nothing to check and applyDefaults sets nothing.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DocumentImpl implements Document, SCRATCHMutableCopyable<Document> {

    /**
     * All six fields are package-visible and start as null; only the setters, copyFrom and
     * same-package code write them.
     */
    @Nullable Integer idDocument;
    @Nullable Integer noDocument;
    @Nullable String nom;
    @Nullable String nomFichier;
    @Nullable Integer dataSize;
    @Nullable String mimeType;

    /**
     * Runs the empty constructor and then copyFrom. A null source fails with a
     * NullPointerException when copyFrom reads its first accessor.
     */
    public DocumentImpl(Document source) {
        this();
        copyFrom(source);
    }

    public DocumentImpl() {
    }

    @Nullable
    public Integer idDocument() {
        return idDocument;
    }

    @Nullable
    public Integer noDocument() {
        return noDocument;
    }

    @Nullable
    public String nom() {
        return nom;
    }

    @Nullable
    public String nomFichier() {
        return nomFichier;
    }

    @Nullable
    public Integer dataSize() {
        return dataSize;
    }

    @Nullable
    public String mimeType() {
        return mimeType;
    }

    public void setIdDocument(@Nullable Integer idDocument) {
        this.idDocument = idDocument;
    }

    public void setNoDocument(@Nullable Integer noDocument) {
        this.noDocument = noDocument;
    }

    public void setNom(@Nullable String nom) {
        this.nom = nom;
    }

    public void setNomFichier(@Nullable String nomFichier) {
        this.nomFichier = nomFichier;
    }

    public void setDataSize(@Nullable Integer dataSize) {
        this.dataSize = dataSize;
    }

    public void setMimeType(@Nullable String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, a DocumentImpl never equals another
        // Document implementation or a subclass, even when every value is the same.
        if (o == null || getClass() != o.getClass()) return false;

        Document that = (Document) o;

        // Each line compares one field with nulls taken into account: two nulls match, a null and
        // a value do not, and otherwise Object.equals decides.
        if (idDocument() != null ? !idDocument().equals(that.idDocument()) : that.idDocument() != null) return false;
        if (noDocument() != null ? !noDocument().equals(that.noDocument()) : that.noDocument() != null) return false;
        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) return false;
        if (nomFichier() != null ? !nomFichier().equals(that.nomFichier()) : that.nomFichier() != null) return false;
        if (dataSize() != null ? !dataSize().equals(that.dataSize()) : that.dataSize() != null) return false;
        if (mimeType() != null ? !mimeType().equals(that.mimeType()) : that.mimeType() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same six fields as equals, with a null field
        // counting as 0. Example: idDocument 1 and every other field null gives 1 × 31^5 =
        // 28629151.
        int result = idDocument() != null ? idDocument().hashCode() : 0;
        result = 31 * result + (noDocument() != null ? noDocument().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (nomFichier() != null ? nomFichier().hashCode() : 0);
        result = 31 * result + (dataSize() != null ? dataSize().hashCode() : 0);
        result = 31 * result + (mimeType() != null ? mimeType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null field prints as the text null.
        return "Document{" +
                "idDocument=" + idDocument +
                ", " +
                "noDocument=" + noDocument +
                ", " +
                "nom=" + nom +
                ", " +
                "nomFichier=" + nomFichier +
                ", " +
                "dataSize=" + dataSize +
                ", " +
                "mimeType=" + mimeType +
                "}";
    }

    @Nonnull
    public Document validateNonnull() {
        // No field of Document is checked here, so nothing is ever added to this list and the
        // method always returns this.
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Has nothing to fill in and returns this unchanged.
     */
    public DocumentImpl applyDefaults() {
        return this;
    }

    @Nonnull
    public DocumentImpl newCopy() {
        // Goes through the copy constructor, so the result is a new DocumentImpl that holds the
        // same field references.
        return new DocumentImpl(this);
    }

    /**
     * Overwrites every field, including with nulls from the source; existing values are not
     * merged.
     */
    public void copyFrom(@Nonnull Document source) {
        this.idDocument = source.idDocument();
        this.noDocument = source.noDocument();
        this.nom = source.nom();
        this.nomFichier = source.nomFichier();
        this.dataSize = source.dataSize();
        this.mimeType = source.mimeType();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Document source) {
        return new Builder(source);
    }

    /**
     * Wraps one DocumentImpl created in its constructor. Each named method sets one field on it
     * and returns the builder for chaining.
     */
    public static class Builder {

        private final DocumentImpl instance;

        public Builder() {
            this.instance = new DocumentImpl();
        }

        public Builder(@Nonnull Document source) {
            this.instance = new DocumentImpl(source);
        }

        public Builder idDocument(@Nullable Integer idDocument) {
            this.instance.setIdDocument(idDocument);
            return this;
        }

        public Builder noDocument(@Nullable Integer noDocument) {
            this.instance.setNoDocument(noDocument);
            return this;
        }

        public Builder nom(@Nullable String nom) {
            this.instance.setNom(nom);
            return this;
        }

        public Builder nomFichier(@Nullable String nomFichier) {
            this.instance.setNomFichier(nomFichier);
            return this;
        }

        public Builder dataSize(@Nullable Integer dataSize) {
            this.instance.setDataSize(dataSize);
            return this;
        }

        public Builder mimeType(@Nullable String mimeType) {
            this.instance.setMimeType(mimeType);
            return this;
        }

        @Nonnull
        public DocumentImpl build() {
            // Returns the builder's own instance rather than a copy, so a builder call made after
            // build changes the object already built.
            return this.instance.applyDefaults();
        }
    }
}
