/*
 * Mutable PlagesFormatEleve that can be filled in three ways: by its setters, by copyFrom from any
 * PlagesFormatEleve, or through the nested Builder. It is compared by value on its two strings.
 * Both strings are stored and returned as given, with no format check.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PlagesFormatEleveImpl implements PlagesFormatEleve, SCRATCHMutableCopyable<PlagesFormatEleve> {
	@Nullable
	String heureDebut;
	@Nullable
	String heureFin;

	/**
	 * Starts empty, then takes both strings from other through copyFrom, so other must not be
	 * null.
	 */
	public PlagesFormatEleveImpl(PlagesFormatEleve other) {
		this();
		copyFrom(other);
	}

	public PlagesFormatEleveImpl() {

	}

	@Override
	@Nullable
	public String heureDebut() {
		return heureDebut;
	}
	@Override
	@Nullable
	public String heureFin() {
		return heureFin;
	}

	public void setHeureDebut(@Nullable final String heureDebut) {
		this.heureDebut = heureDebut;
	}

	public void setHeureFin(@Nullable final String heureFin) {
		this.heureFin = heureFin;
	}


	@Override
	@SuppressWarnings({"all"})
	public boolean equals(Object o)	{
		if (this == o) return true;
		// The getClass test means another PlagesFormatEleve implementation with the same strings
		// is never equal to this one.
		if (o == null || getClass() != o.getClass()) return false;

		PlagesFormatEleve that = (PlagesFormatEleve) o;

		// Null-safe per value: two nulls match, and a null against a non-null differs.
		if (heureDebut() != null ? !heureDebut().equals(that.heureDebut()) : that.heureDebut() != null) return false;
		if (heureFin() != null ? !heureFin().equals(that.heureFin()) : that.heureFin() != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// If both strings are null the result is 0. If only heureFin is set, the result is just
		// heureFin's hashCode, since 31*0 adds nothing.
		int result = (heureDebut() != null ? heureDebut().hashCode() : 0);

		result = 31 * result + (heureFin() != null ? heureFin().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "PlagesFormatEleve{" +
				"heureDebut=" + heureDebut +
				", heureFin=" + heureFin +
				'}';
	}

	@Nonnull
	public PlagesFormatEleve validateNonnull() {
		final List<String> error = new ArrayList<>();
		if (!error.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(error, ", "));
		}
		return this;
	}

	@Nonnull
	@Override
	public PlagesFormatEleveImpl newCopy() {
		return new PlagesFormatEleveImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull final PlagesFormatEleve from) {
		// Copies the two references directly, bypassing the setters.
		heureDebut = from.heureDebut();
		heureFin = from.heureFin();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull final PlagesFormatEleve copy) {
		return new Builder(copy);
	}

	/**
	 * Changes nothing and returns the same object, nulls included.
	 */
	public PlagesFormatEleveImpl applyDefaults() {
		return this;
	}

	/**
	 * Fills one PlagesFormatEleveImpl in place. build returns that instance itself, so later
	 * builder calls still change the object already built.
	 */
	public static class Builder {
		private final PlagesFormatEleveImpl instance;

		public Builder() {
			instance = new PlagesFormatEleveImpl();
		}

		public Builder(@Nonnull final PlagesFormatEleve copy) {
			instance = new PlagesFormatEleveImpl(copy);
		}

		public Builder heureDebut(@Nullable final String heureDebut) {
			instance.setHeureDebut(heureDebut);
			return this;
		}

		public Builder heureFin(@Nullable final String heureFin) {
			instance.setHeureFin(heureFin);
			return this;
		}

		@Nonnull
		public PlagesFormatEleveImpl build() {
			return instance.applyDefaults();
		}
	}


}
