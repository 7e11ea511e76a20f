/*
 * Mutable model behind ResultatsMatiereContext, with six fields read through accessors and written
 * through setters, a builder that wraps one instance, and a copy path through copyFrom. fiche and
 * idMatiereEleve are required, but only validateNonnull enforces that; setters, the builder and
 * copyFrom all accept null. equals and hashCode cover all six fields, so two contexts are equal
 * exactly when they share a class and every field matches.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResultatsMatiereContextImpl implements ResultatsMatiereContext, SCRATCHMutableCopyable<ResultatsMatiereContext> {

	@Nullable
	String codeMatiere;

	@Nonnull
	Integer fiche;

	@Nullable
	String groupe;

	@Nullable
	String idGroupe;

	@Nonnull
	Integer idMatiereEleve;

	@Nullable
	String title;

	/**
	 * Starts empty and takes all six values from source. The values are Integer and String, which
	 * are immutable, so the copy shares nothing that can change.
	 */
	public ResultatsMatiereContextImpl(final ResultatsMatiereContext source) {
		this();
		copyFrom(source);
	}

	/**
	 * Only code in this package, such as the builder and the JSON mapper, can call this; all
	 * fields start null.
	 */
	ResultatsMatiereContextImpl() {
		// Nothing to do
	}

	@Override
	@Nonnull
	public Integer fiche() { return this.fiche; }

	@Override
	@Nullable
	public String codeMatiere() { return this.codeMatiere; }

	@Override
	@Nullable
	public String groupe() { return this.groupe; }

	@Override
	@Nullable
	public String title() { return this.title; }

	@Override
	@Nullable
	public String idGroupe() { return this.idGroupe; }

	@Override
	@Nonnull
	public Integer idMatiereEleve() { return this.idMatiereEleve; }

	public void setFiche(@Nonnull final Integer newFiche) {
		this.fiche = newFiche;
	}

	public void setCodeMatiere(@Nullable final String newCodeMatiere) {
		this.codeMatiere = newCodeMatiere;
	}

	public void setGroupe(@Nullable final String newGroupe) {
		this.groupe = newGroupe;
	}

	public void setTitle(@Nullable final String newTitle) {
		this.title = newTitle;
	}

	public void setIdGroupe(@Nullable final String newIdGroupe) {
		this.idGroupe = newIdGroupe;
	}

	public void setIdMatiereEleve(@Nonnull final Integer newIdMatiereEleve) {
		this.idMatiereEleve = newIdMatiereEleve;
	}

	@Override
	public boolean equals(final Object o) {
		// Uses getClass, not instanceof, so a subclass or any other ResultatsMatiereContext
		// implementation is never equal to this one, even with identical values.
		if (this == o) {
			return true;
		} else if (o == null || getClass() != o.getClass()) {
			return false;
		} else {
			final ResultatsMatiereContext that = (ResultatsMatiereContext) o;

			// Each field is compared null-safely: two nulls match, while null against a value does
			// not.
			if (this.fiche() != null ? !this.fiche().equals(that.fiche()) : that.fiche() != null) return false;
			if (this.codeMatiere() != null ? !this.codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null) return false;
			if (this.groupe() != null ? !this.groupe().equals(that.groupe()) : that.groupe() != null) return false;
			if (this.title() != null ? !this.title().equals(that.title()) : that.title() != null) return false;
			if (this.idGroupe() != null ? !this.idGroupe().equals(that.idGroupe()) : that.idGroupe() != null) return false;
			if (this.idMatiereEleve() != null ? !this.idMatiereEleve().equals(that.idMatiereEleve()) : that.idMatiereEleve() != null) return false;

			return true;
		}
	}

	@Override
	public int hashCode() {
		// Starts from fiche and folds in each further field as 31 * result + hash, with null
		// counting as 0; e.g. fiche 1 with every other field null gives 31^5 = 28629151.
		int result = this.fiche() != null ? this.fiche().hashCode() : 0;
		result = 31 * result + (this.codeMatiere() != null ? this.codeMatiere().hashCode() : 0);
		result = 31 * result + (this.groupe() != null ? this.groupe().hashCode() : 0);
		result = 31 * result + (this.title() != null ? this.title().hashCode() : 0);
		result = 31 * result + (this.idGroupe() != null ? this.idGroupe().hashCode() : 0);
		result = 31 * result + (this.idMatiereEleve() != null ? this.idMatiereEleve().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Fields print in the same order used by equals and hashCode; unset fields print as null.
		return "ResultatsMatiereContext{" +
			"fiche=" + this.fiche +
			", codeMatiere=" + this.codeMatiere +
			", groupe=" + this.groupe +
			", title=" + this.title +
			", idGroupe=" + this.idGroupe +
			", idMatiereEleve=" + this.idMatiereEleve +
			'}';
	}

	@Nonnull
	public ResultatsMatiereContext validateNonnull() {
		// Collects every missing required field before throwing, so with both absent the message
		// reads Null nonnull fields: fiche, idMatiereEleve; returns this when both are set.
		final List<String> nullNonnullFieldNames = new ArrayList<>();

		if (this.fiche() == null) { nullNonnullFieldNames.add("fiche"); }
		if (this.idMatiereEleve() == null) { nullNonnullFieldNames.add("idMatiereEleve"); }

		if (!nullNonnullFieldNames.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFieldNames, ", "));
		}

		return this;
	}

	@Nonnull
	@Override
	public ResultatsMatiereContextImpl newCopy() {
		return new ResultatsMatiereContextImpl(this);
	}

	/**
	 * Overwrites all six fields, nulls included, so nothing from the previous state survives.
	 */
	@Override
	public void copyFrom(@Nonnull final ResultatsMatiereContext source) {
		this.fiche = source.fiche();
		this.codeMatiere = source.codeMatiere();
		this.groupe = source.groupe();
		this.title = source.title();
		this.idGroupe = source.idGroupe();
		this.idMatiereEleve = source.idMatiereEleve();
	}

	@Nonnull
	public static ResultatsMatiereContextImpl.Builder builder() {
		return new ResultatsMatiereContextImpl.Builder();
	}

	@Nonnull
	public static ResultatsMatiereContextImpl.Builder builder(@Nonnull final ResultatsMatiereContext source) {
		return new ResultatsMatiereContextImpl.Builder(source);
	}

	/**
	 * No field has a default, so this returns the same object unchanged.
	 */
	public ResultatsMatiereContextImpl applyDefaults() {
		return this;
	}

	@SCRATCHBuilderCheck(value = { "fiche", "idMatiereEleve" })
	public static class Builder {

		// The one instance that every setter call changes; build returns it directly, so builder
		// calls made after build still change the built object.
		private final ResultatsMatiereContextImpl instance;

		public Builder() {
			this.instance = new ResultatsMatiereContextImpl();
		}

		public Builder(@Nonnull final ResultatsMatiereContext source) {
			this.instance = new ResultatsMatiereContextImpl(source);
		}

		public ResultatsMatiereContextImpl.Builder fiche(@Nonnull final Integer newFiche) {
			this.instance.setFiche(newFiche);
			return this;
		}

		public ResultatsMatiereContextImpl.Builder codeMatiere(@Nullable final String newCodeMatiere) {
			this.instance.setCodeMatiere(newCodeMatiere);
			return this;
		}

		public ResultatsMatiereContextImpl.Builder groupe(@Nullable final String newGroupe) {
			this.instance.setGroupe(newGroupe);
			return this;
		}

		public ResultatsMatiereContextImpl.Builder title(@Nullable final String newTitle) {
			this.instance.setTitle(newTitle);
			return this;
		}

		public ResultatsMatiereContextImpl.Builder idGroupe(@Nullable final String newIdGroupe) {
			this.instance.setIdGroupe(newIdGroupe);
			return this;
		}

		public ResultatsMatiereContextImpl.Builder idMatiereEleve(@Nonnull final Integer newIdMatiereEleve) {
			this.instance.setIdMatiereEleve(newIdMatiereEleve);
			return this;
		}

		@Nonnull
		public ResultatsMatiereContextImpl build() {
			// Does not call validateNonnull, so a missing fiche or idMatiereEleve is not detected
			// here.
			return this.instance.applyDefaults();
		}

	}

}
