/*
 * Mutable implementation of NotificationRegistration around a single idAbonnement string, built
 * the same way as NotificationImpl. Builder writes into one instance and build returns it after
 * applyDefaults, which changes nothing here. validateNonnull throws when idAbonnement is null.
 * equals, hashCode and toString depend only on that one field.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class NotificationRegistrationImpl implements NotificationRegistration, SCRATCHMutableCopyable<NotificationRegistration> {
	@Nonnull String idAbonnement;

	public NotificationRegistrationImpl(NotificationRegistration src) {
		this();
		copyFrom(src);
	}

	NotificationRegistrationImpl() {
	}

	/**
	 * idAbonnement is the only field, and it has no default.
	 */
	@SCRATCHBuilderCheck({"idAbonnement"})
	public static class Builder {
		private final NotificationRegistrationImpl instance;

		public Builder() {
			this.instance = new NotificationRegistrationImpl();
		}

		public Builder(@Nonnull NotificationRegistration copyFrom) {
			this.instance = new NotificationRegistrationImpl(copyFrom);
		}

		public Builder idAbonnement(@Nonnull String idAbonnement) {
			instance.setIdAbonnement(idAbonnement);
			return this;
		}

		@Nonnull
		public NotificationRegistrationImpl build() {
			// No validation happens here, so building without calling idAbonnement yields an
			// instance whose field is null.
			return instance.applyDefaults();
		}
	}

	@Nonnull
	@Override
	public String idAbonnement() {
		return idAbonnement;
	}

	public void setIdAbonnement(@Nonnull String idAbonnement) {
		this.idAbonnement = idAbonnement;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Only instances of exactly this class can be equal; two with the same idAbonnement are
		// equal.
		if (o == null || getClass() != o.getClass()) return false;

		NotificationRegistration that = (NotificationRegistration) o;

		return idAbonnement() != null ? idAbonnement().equals(that.idAbonnement()) : that.idAbonnement() == null;
	}

	@Override
	public int hashCode() {
		return idAbonnement() != null ? idAbonnement().hashCode() : 0;
	}

	@Override
	public String toString() {
		return "NotificationRegistration{" +
				"idAbonnement=" + idAbonnement +
				'}';
	}

	@Nonnull
	public NotificationRegistration validateNonnull() {
		List<String> nullNonnullFields = new ArrayList<>();
		if (idAbonnement() == null) {
			nullNonnullFields.add("idAbonnement");
		}
		if (!nullNonnullFields.isEmpty()) {
			// With one field, the only possible message is "Null nonnull fields: idAbonnement".
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
		}
		return this;
	}


	/**
	 * There is nothing to default, so this returns this unchanged; the builder and the mapper
	 * still call it in the same order as for Notification.
	 */
	public NotificationRegistrationImpl applyDefaults() {

		return this;
	}

	@Nonnull
	@Override
	public NotificationRegistrationImpl newCopy() {
		return new NotificationRegistrationImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull NotificationRegistration src) {
		// The String is shared with src.
		this.idAbonnement = src.idAbonnement();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull NotificationRegistration copyFrom) {
		return new Builder(copyFrom);
	}
}
