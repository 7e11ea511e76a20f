/*
 * Mutable model of one installation update operation, holding the op and path strings plus an
 * optional value string. It also supports building, copying, equality and a null check. Instances
 * come from the package-private constructor through the Builder, or from the copy constructor,
 * which delegates to copyFrom. The setters and the Builder write the same three fields directly.
 * Neither the setters nor build check for nulls; validateNonnull is the step that enforces op and
 * path. equals, hashCode, toString and copyFrom each read all three fields, so a field added later
 * must be added to every one of them.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AzureNotificationUpdateInstallationOperationImpl
		implements AzureNotificationUpdateInstallationOperation, SCRATCHMutableCopyable<AzureNotificationUpdateInstallationOperation> {
	@Nonnull
	String op;
	@Nonnull
	String path;
	@Nullable
	String value;

	/**
	 * Copy constructor: runs the empty constructor, then copies all three field references from
	 * model through its accessors.
	 */
	public AzureNotificationUpdateInstallationOperationImpl(AzureNotificationUpdateInstallationOperation model) {
		this();
		copyFrom(model);
	}

	AzureNotificationUpdateInstallationOperationImpl() {
	}

	@Override
	@Nonnull
	public String op() {
		return op;
	}

	@Override
	@Nonnull
	public String path() {
		return path;
	}

	@Override
	@Nullable
	public String value() {
		return value;
	}

	public void setOp(@Nonnull String op) {
		this.op = op;
	}

	public void setPath(@Nonnull String path) {
		this.path = path;
	}

	public void setValue(@Nullable String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass means another implementation of the interface with the same three
		// values is never equal to this one.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		AzureNotificationUpdateInstallationOperation that = (AzureNotificationUpdateInstallationOperation) o;

		if (op() != null ? !op().equals(that.op()) : that.op() != null) {
			return false;
		}
		if (path() != null ? !path().equals(that.path()) : that.path() != null) {
			return false;
		}
		return value() != null ? value().equals(that.value()) : that.value() == null;

	}

	@Override
	public int hashCode() {
		// Folds the fields with the usual multiplier of 31 and counts null as 0, so an instance
		// with all three fields null hashes to 0.
		int result = op() != null ? op().hashCode() : 0;
		result = 31 * result + (path() != null ? path().hashCode() : 0);
		result = 31 * result + (value() != null ? value().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AzureNotificationUpdateInstallationOperation{" +
				"op=" + op +
				", path=" + path +
				", value=" + value +
				'}';
	}

	@Nonnull
	public AzureNotificationUpdateInstallationOperation validateNonnull() {
		// Collects the name of every missing required field so one exception lists all of them;
		// with both op and path null, the message reads "Null nonnull fields: op, path".
		List<String> nullNonNullFields = new ArrayList<String>();
		if (op() == null) nullNonNullFields.add("op");
		if (path() == null) nullNonNullFields.add("path");

		if (!nullNonNullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonNullFields, ", "));
		}
		return this;
	}

	@Nonnull
	@Override
	public AzureNotificationUpdateInstallationOperationImpl newCopy() {
		return new AzureNotificationUpdateInstallationOperationImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull AzureNotificationUpdateInstallationOperation source) {
		this.op = source.op();
		this.path = source.path();
		this.value = source.value();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull AzureNotificationUpdateInstallationOperation instance) {
		return new Builder(instance);
	}

	public AzureNotificationUpdateInstallationOperationImpl applyDefaults() {
		return this;
	}

	/**
	 * Fills one instance in place through its setters.
	 */
	@SCRATCHBuilderCheck({"op", "path"})
	public static class Builder {
		private final AzureNotificationUpdateInstallationOperationImpl instance;

		public Builder() {
			instance = new AzureNotificationUpdateInstallationOperationImpl();
		}

		public Builder(@Nonnull AzureNotificationUpdateInstallationOperation instance) {
			this.instance = new AzureNotificationUpdateInstallationOperationImpl(instance);
		}

		public Builder op(@Nonnull String op) {
			instance.setOp(op);
			return this;
		}

		public Builder path(@Nonnull String path) {
			instance.setPath(path);
			return this;
		}

		public Builder value(@Nullable String value) {
			instance.setValue(value);
			return this;
		}

		@Nonnull
		public AzureNotificationUpdateInstallationOperationImpl build() {
			// build returns the builder's own instance without copying, so later calls on this
			// builder still change the object already returned.
			return instance.applyDefaults();
		}
	}
}
