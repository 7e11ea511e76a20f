/*
 * Implements the child entry by storing each property as a field of a SimpleViewModel delegate,
 * and routes getters, setters, observation, attach and detach, equality and hashing through it.
 * Changes are made one at a time with the setters, or grouped in a FieldsTransaction opened by
 * updateFields and committed by apply. The nested Builder creates an instance and fills one
 * transaction with the caller's values. It then adds defaults for a missing name label and
 * selection and applies it once. An adapter built over observeAll relays field changes to Android
 * data-binding property callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EnfantViewModelBase extends EnfantViewModel {
	private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
	/**
	 * Built in the constructor from observeAll, so registered callbacks hear about changes to
	 * every field.
	 */
	private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

	/**
	 * Package-private, so code outside this package obtains instances through builder().
	 */
	EnfantViewModelBase() {
		this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
	}

	/**
	 * Gathers the name of every nonnull field that currently reads null, then throws one exception
	 * naming them all. For example, it reports "Null nonnull fields: key, picture" when neither
	 * was set. The tap action is never checked because it may be null.
	 */
	@Nonnull
	public EnfantViewModel validateNonnull() {
		List<String> nullFields = new ArrayList<String>();
		if (key() == null) {
			nullFields.add("key");
		}
		if (picture() == null) {
			nullFields.add("picture");
		}
		if (nameLabel() == null) {
			nullFields.add("nameLabel");
		}
		if (isSelected() == null) {
			nullFields.add("isSelected");
		}

		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}
		return this;
	}

	/**
	 * Hashing and equals both defer to the same delegate, which keeps them consistent with each
	 * other.
	 */
	@Override
	public int hashCode() {
		return this.simpleViewModelDelegate.hashCode();
	}

	@Override
	public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
		return simpleViewModelDelegate.observeOne(field);
	}

	@Override
	public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
		return simpleViewModelDelegate.observe(fields);
	}

	@Override
	public SCRATCHObservable<Fields> observeAll() {
		return simpleViewModelDelegate.observeAll();
	}

	/**
	 * Puts made on the returned transaction are committed by a later apply call, as applyDefaults
	 * and the builders do.
	 */
	public synchronized FieldsTransaction updateFields() {
		return simpleViewModelDelegate.updateFields();
	}

	public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
		simpleViewModelDelegate.cancelAndReplaceField(field, value);
	}

	public <T> void updateField(FieldInterface<T> field, T value) {
		simpleViewModelDelegate.updateField(field, value);
	}

	public <T> T getField(FieldInterface<T> field) {
		return simpleViewModelDelegate.getField(field);
	}

	@Override
	public synchronized void cancel() {
		simpleViewModelDelegate.cancel();
	}

	@Override
	public final void attach() {
		simpleViewModelDelegate.attach();
	}

	@Override
	public final void detach() {
		simpleViewModelDelegate.detach();
	}

	public void setAttachRunnable(Runnable runnable) {
		simpleViewModelDelegate.setAttachRunnable(runnable);
	}

	public void setDetachRunnable(Runnable runnable) {
		simpleViewModelDelegate.setDetachRunnable(runnable);
	}

	public SCRATCHSubscriptionManager subscriptionManager() {
		return simpleViewModelDelegate.subscriptionManager();
	}

	@Override
	public boolean equals(Object object) {
		if(this == object) {
			return true;
		} else if(!(object instanceof EnfantViewModelBase)) {
			return false;
		}
		EnfantViewModelBase equalsTest = (EnfantViewModelBase) object;
		return simpleViewModelDelegate.equals(equalsTest.simpleViewModelDelegate);
	}

	@Nonnull
	@Override
	public String key() {
		// Returns the delegate's current value; the annotation is not enforced, so this can be
		// null before a value or default is applied, which validateNonnull reports.
		return getField(EnfantViewModelMeta.key);
	}

	@Nonnull
	@Override
	public Base64ImageViewModel picture() {
		return getField(EnfantViewModelMeta.picture);
	}

	@Nonnull
	@Override
	public LabelViewModel nameLabel() {
		return getField(EnfantViewModelMeta.nameLabel);
	}

	@Nonnull
	@Override
	public Boolean isSelected() {
		return getField(EnfantViewModelMeta.isSelected);
	}

	@Nullable
	@Override
	public Action tapAction() {
		return getField(EnfantViewModelMeta.tapAction);
	}

	/**
	 * Each setter updates its single field directly rather than through a grouped transaction.
	 */
	public void setKey(@Nonnull String key) {
		updateField(EnfantViewModelMeta.key, key);
	}

	public void setPicture(@Nonnull Base64ImageViewModel picture) {
		updateField(EnfantViewModelMeta.picture, picture);
	}

	public void setNameLabel(@Nonnull LabelViewModel nameLabel) {
		updateField(EnfantViewModelMeta.nameLabel, nameLabel);
	}

	public void setIsSelected(@Nonnull Boolean isSelected) {
		updateField(EnfantViewModelMeta.isSelected, isSelected);
	}

	public void setTapAction(@Nullable Action tapAction) {
		updateField(EnfantViewModelMeta.tapAction, tapAction);
	}

	@Override
	public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
		androidObservableAdapter.addOnPropertyChangedCallback(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
		androidObservableAdapter.removeOnPropertyChangedCallback(callback);
	}

	/**
	 * Fills only the fields the transaction reads as null, so values already put by the caller are
	 * kept. A missing name label gets an empty label from DefaultEmptyLabelProvider with no
	 * parameters. A missing selection gets the boolean provider's value for the parameter false.
	 * Key and picture receive no default.
	 */
	public void applyDefaults(FieldsTransaction transaction) {
		if (transaction.get(EnfantViewModelMeta.nameLabel) == null) {
			Map parameters = SCRATCHMapBuilder.builder()
				.build();
			transaction.put(EnfantViewModelMeta.nameLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, parameters));
		}

		if (transaction.get(EnfantViewModelMeta.isSelected) == null) {
			Map parameters = SCRATCHMapBuilder.builder()
				.and("value", false)
				.build();
			transaction.put(EnfantViewModelMeta.isSelected, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
		}
	}

	/**
	 * Opens its own transaction, fills defaults into it and applies it, returning this for
	 * chaining.
	 */
	public EnfantViewModelBase applyDefaults() {
		FieldsTransaction transaction = updateFields();
		applyDefaults(transaction);
		transaction.apply();
		return this;
	}

	/**
	 * Lets several fields be set with chained calls and committed together by apply; no defaults
	 * are filled on this path.
	 */
	public TransactionBuilder startTransaction() {
		return new TransactionBuilder(updateFields());
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Wraps a transaction that the caller must finish with apply; until then the puts are only
	 * held in the transaction.
	 */
	public static class TransactionBuilder {
		private final FieldsTransaction _transaction;

		TransactionBuilder(FieldsTransaction transaction) {
			_transaction = transaction;
		}

		public TransactionBuilder key(@Nonnull String key) {
			_transaction.put(EnfantViewModelMeta.key, key);
			return this;
		}

		public TransactionBuilder picture(@Nonnull Base64ImageViewModel picture) {
			_transaction.put(EnfantViewModelMeta.picture, picture);
			return this;
		}

		public TransactionBuilder nameLabel(@Nonnull LabelViewModel nameLabel) {
			_transaction.put(EnfantViewModelMeta.nameLabel, nameLabel);
			return this;
		}

		public TransactionBuilder isSelected(@Nonnull Boolean isSelected) {
			_transaction.put(EnfantViewModelMeta.isSelected, isSelected);
			return this;
		}

		public TransactionBuilder tapAction(@Nullable Action tapAction) {
			_transaction.put(EnfantViewModelMeta.tapAction, tapAction);
			return this;
		}

		public void apply() {
			_transaction.apply();
		}
	}

	/**
	 * The check lists key and picture, the two nonnull fields that applyDefaults leaves without a
	 * default.
	 */
	@SCRATCHBuilderCheck(value = {
		"key",
		"picture"
	})
	public static class Builder {
		// The transaction is opened on the instance under construction and shared by every setter
		// call until build.
		private final EnfantViewModelBase _instance = new EnfantViewModelBase();
		private final FieldsTransaction _transaction = _instance.updateFields();

		Builder() {
		}

		public Builder key(@Nonnull String key) {
			_transaction.put(EnfantViewModelMeta.key, key);
			return this;
		}

		public Builder picture(@Nonnull Base64ImageViewModel picture) {
			_transaction.put(EnfantViewModelMeta.picture, picture);
			return this;
		}

		public Builder nameLabel(@Nonnull LabelViewModel nameLabel) {
			_transaction.put(EnfantViewModelMeta.nameLabel, nameLabel);
			return this;
		}

		public Builder isSelected(@Nonnull Boolean isSelected) {
			_transaction.put(EnfantViewModelMeta.isSelected, isSelected);
			return this;
		}

		public Builder tapAction(@Nullable Action tapAction) {
			_transaction.put(EnfantViewModelMeta.tapAction, tapAction);
			return this;
		}

		// Defaults go into the same transaction before apply, so one commit carries both the
		// caller's values and the defaults; validateNonnull is a separate call.
		@Nonnull
		public EnfantViewModelBase build() {
			_instance.applyDefaults(_transaction);
			_transaction.apply();
			return _instance;
		}
	}
}
