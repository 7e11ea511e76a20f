/*
 * Mutable JourCalendrier that can be filled in three ways: by its setters, by copyFrom from any
 * JourCalendrier, or through the nested Builder. It is compared by value. setDate and date() each
 * wrap a new Date around the same millisecond value, so those two paths share no Date object with
 * the caller.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JourCalendrierImpl implements JourCalendrier, SCRATCHMutableCopyable<JourCalendrier> {
	@Nullable
	Date date;
	@Nullable
	String evenement;
	@Nullable
	Integer jourCycle;

	/**
	 * Starts empty, then takes all three values from other through copyFrom, so other must not be
	 * null.
	 */
	public JourCalendrierImpl(JourCalendrier other) {
		this();
		copyFrom(other);
	}

	public JourCalendrierImpl() {

	}

	@Override
	@Nullable
	public Date date() {
		return date == null ? null : new Date(date.getTime());
	}
	@Override
	@Nullable
	public String evenement() {
		return evenement;
	}
	@Override
	@Nullable
	public Integer jourCycle() {
		return jourCycle;
	}

	public void setDate(@Nullable final Date date) {
		this.date = date == null ? null : new Date(date.getTime());
	}

	public void setEvenement(@Nullable final String evenement) {
		this.evenement = evenement;
	}

	public void setJourCycle(@Nullable final Integer jourCycle) {
		this.jourCycle = jourCycle;
	}


	@Override
	@SuppressWarnings({"all"})
	public boolean equals(Object o)	{
		if (this == o) return true;
		// Because of the getClass test, only objects of exactly this runtime class can be equal.
		// Another JourCalendrier implementation holding the same values is never equal to this
		// one.
		if (o == null || getClass() != o.getClass()) return false;

		JourCalendrier that = (JourCalendrier) o;

		// Each comparison is null-safe: two nulls match, and a null against a non-null differs.
		if (date() != null ? !date().equals(that.date()) : that.date() != null) return false;
		if (evenement() != null ? !evenement().equals(that.evenement()) : that.evenement() != null) return false;
		if (jourCycle() != null ? !jourCycle().equals(that.jourCycle()) : that.jourCycle() != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// With all values null the result is 0. With only jourCycle set to 3 it runs 0, then
		// 31*0+0 = 0, then 31*0+3 = 3.
		int result = (date() != null ? date().hashCode() : 0);

		result = 31 * result + (evenement() != null ? evenement().hashCode() : 0);
		result = 31 * result + (jourCycle() != null ? jourCycle().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "JourCalendrier{" +
				"date=" + date +
				", evenement=" + evenement +
				", jourCycle=" + jourCycle +
				'}';
	}

	@Nonnull
	public JourCalendrier validateNonnull() {
		final List<String> error = new ArrayList<>();
		if (!error.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(error, ", "));
		}
		return this;
	}

	@Nonnull
	@Override
	public JourCalendrierImpl newCopy() {
		return new JourCalendrierImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull final JourCalendrier from) {
		// Assigns directly rather than through the setters, so the stored Date is whatever
		// from.date() returns. For a JourCalendrierImpl source, that is already a fresh copy.
		date = from.date();
		evenement = from.evenement();
		jourCycle = from.jourCycle();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull final JourCalendrier copy) {
		return new Builder(copy);
	}

	/**
	 * Leaves every value as set, nulls included, and returns the same object.
	 */
	public JourCalendrierImpl applyDefaults() {
		return this;
	}

	/**
	 * Fills one JourCalendrierImpl in place. build returns that same instance rather than a copy,
	 * so calls made on the builder after build still change the returned object.
	 */
	public static class Builder {
		private final JourCalendrierImpl instance;

		public Builder() {
			instance = new JourCalendrierImpl();
		}

		public Builder(@Nonnull final JourCalendrier copy) {
			instance = new JourCalendrierImpl(copy);
		}

		public Builder date(@Nullable final Date date) {
			instance.setDate(date);
			return this;
		}

		public Builder evenement(@Nullable final String evenement) {
			instance.setEvenement(evenement);
			return this;
		}

		public Builder jourCycle(@Nullable final Integer jourCycle) {
			instance.setJourCycle(jourCycle);
			return this;
		}

		@Nonnull
		public JourCalendrierImpl build() {
			return instance.applyDefaults();
		}
	}


}
