/*
 * Mutable model of a payload that holds a list of installation operations, with support for
 * building, deep copying, equality and a null check. Copying through the copy constructor, newCopy
 * or copyFrom builds a fresh list and copies each operation into a new operation instance. The
 * copy therefore shares no list or operation object with its source. The setter and
 * Builder.operations store the given list reference as is, while addOperationsElement replaces it
 * with a new list on every call.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AzureNotificationUpdateInstallationPayloadImpl
		implements AzureNotificationUpdateInstallationPayload, SCRATCHMutableCopyable<AzureNotificationUpdateInstallationPayload> {
	List<AzureNotificationUpdateInstallationOperation> operations;

	public AzureNotificationUpdateInstallationPayloadImpl(AzureNotificationUpdateInstallationPayload model) {
		this();
		copyFrom(model);
	}

	public AzureNotificationUpdateInstallationPayloadImpl() {
	}

	@Override
	public List<AzureNotificationUpdateInstallationOperation> operations() {
		return operations;
	}

	public void setOperations(List<AzureNotificationUpdateInstallationOperation> operations) {
		this.operations = operations;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		AzureNotificationUpdateInstallationPayload that = (AzureNotificationUpdateInstallationPayload) o;

		// Delegates to List.equals, so equal payloads need the same operations in the same order.
		return operations() != null ? operations().equals(that.operations()) : that.operations() == null;

	}

	@Override
	public int hashCode() {
		return operations() != null ? operations().hashCode() : 0;
	}

	@Override
	public String toString() {
		return "AzureNotificationUpdateInstallationPayload{" +
				"operations=" + operations +
				'}';
	}

	@Nonnull
	public AzureNotificationUpdateInstallationPayload validateNonnull() {
		// The payload declares no required fields, so this list stays empty and the method always
		// returns this.
		List<String> nullNonNullFields = new ArrayList<String>();

		if (!nullNonNullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonNullFields, ", "));
		}
		return this;
	}

	@Nonnull
	@Override
	public AzureNotificationUpdateInstallationPayloadImpl newCopy() {
		return new AzureNotificationUpdateInstallationPayloadImpl(this);
	}

	private List<AzureNotificationUpdateInstallationOperation> deepCopyOperations(@Nullable List<AzureNotificationUpdateInstallationOperation> source) {
		if (source == null) {
			return null;
		}

		List<AzureNotificationUpdateInstallationOperation> copy = new ArrayList<>();
		for(AzureNotificationUpdateInstallationOperation item : source) {
			// A null list stays null and null elements stay null; for example, [opA, null] copies
			// to [new copy of opA, null].
			copy.add(item == null ? null : new AzureNotificationUpdateInstallationOperationImpl(item));
		}
		return copy;
	}

	@Override
	public void copyFrom(@Nonnull AzureNotificationUpdateInstallationPayload source) {
		this.operations = deepCopyOperations(source.operations());
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull AzureNotificationUpdateInstallationPayload instance) {
		return new Builder(instance);
	}

	public AzureNotificationUpdateInstallationPayloadImpl applyDefaults() {
		return this;
	}

	public static class Builder {
		private final AzureNotificationUpdateInstallationPayloadImpl instance;

		public Builder() {
			instance = new AzureNotificationUpdateInstallationPayloadImpl();
		}

		public Builder(@Nonnull AzureNotificationUpdateInstallationPayload instance) {
			this.instance = new AzureNotificationUpdateInstallationPayloadImpl(instance);
		}

		public Builder operations(List<AzureNotificationUpdateInstallationOperation> operations) {
			instance.setOperations(operations);
			return this;
		}

		public Builder addOperationsElement(@Nonnull AzureNotificationUpdateInstallationOperation operation) {
			// Copies the current elements into a new list on each call instead of appending in
			// place. A list given earlier, possibly an unmodifiable one such as the mapper's, is
			// therefore never changed, and each call costs time linear in the list size.
			List<AzureNotificationUpdateInstallationOperation> operations = new ArrayList<>();
			if (instance.operations() != null) {
				operations.addAll(instance.operations());
			}
			operations.add(operation);
			instance.setOperations(operations);
			return this;
		}

		@Nonnull
		public AzureNotificationUpdateInstallationPayloadImpl build() {
			// Returns the builder's own instance without copying, so later builder calls still
			// change it.
			return instance.applyDefaults();
		}
	}
}
