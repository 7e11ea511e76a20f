/*
 * Stores one notification row's values in a SimpleViewModel delegate, keyed by the PropertyField
 * constants of NotificationViewModelMeta: each getter reads through getField and each setter
 * writes through updateField. Observation, transactions, cancellation and attach/detach are passed
 * straight to the delegate, and the Android data-binding adapter turns the delegate's observeAll
 * stream into property-change callbacks. Instances are made through Builder, which collects values
 * in one transaction on a fresh instance and applies them in build. TransactionBuilder later
 * changes several fields of a built instance the same way, so observers see them appear together.
 * validateNonnull checks afterwards that the six nonnull fields were filled.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import java.util.Date;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One notification of the list, stored in a SimpleViewModel delegate; the tap action is set by the
 * controller once the destination is known.
 */
public class NotificationViewModelBase implements NotificationViewModel {
    /**
     * Holds every field value and the observation streams; equals and hashCode also compare only
     * this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Declared after the delegate, because observeAll() reads it while this field is set up.
     */
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private: code outside this package gets instances from builder().
     */
    NotificationViewModelBase() {
    }

    /**
     * Checks all six nonnull getters and reports every missing one at once, not just the first:
     * with icon and fullDate unset it throws with the message "Null nonnull fields: icon,
     * fullDate". tapAction is left out because it may be null. Returns this so the check can be
     * chained after build().
     */
    @Nonnull
    public NotificationViewModel validateNonnull() {
        final List<String> nullFields = new ArrayList<>();
        if (icon() == null) {
            nullFields.add("icon");
        }
        if (typeColor() == null) {
            nullFields.add("typeColor");
        }
        if (timeIcon() == null) {
            nullFields.add("timeIcon");
        }
        if (timeLabel() == null) {
            nullFields.add("timeLabel");
        }
        if (textLabel() == null) {
            nullFields.add("textLabel");
        }
        if (fullDate() == null) {
            nullFields.add("fullDate");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Uses the delegate's hash so it agrees with equals, which compares only the delegates.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    /**
     * Observation calls go to the delegate unchanged, so subscribers get the delegate's own
     * streams.
     */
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
     * Opens a transaction on the delegate; values put into it take effect when its apply() is
     * called. Synchronized on this instance, like cancel.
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

    /**
     * Cancels through the delegate; it shares its monitor with updateFields, so the two never run
     * at once on one instance.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot change the lifecycle; the runnables given to setAttachRunnable
     * and setDetachRunnable are handed to the delegate.
     */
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance can equal a base instance when their delegates
        // are equal.
        if (!(o instanceof NotificationViewModelBase)) {
            return false;
        }
        return simpleViewModelDelegate.equals(((NotificationViewModelBase) o).simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public ImageViewModel icon() {
        return getField(NotificationViewModelMeta.icon);
    }

    @Override
    @Nonnull
    public Color typeColor() {
        return getField(NotificationViewModelMeta.typeColor);
    }

    @Override
    @Nonnull
    public ImageViewModel timeIcon() {
        return getField(NotificationViewModelMeta.timeIcon);
    }

    @Override
    @Nonnull
    public LabelViewModel timeLabel() {
        return getField(NotificationViewModelMeta.timeLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel textLabel() {
        return getField(NotificationViewModelMeta.textLabel);
    }

    @Override
    @Nonnull
    public Date fullDate() {
        return getField(NotificationViewModelMeta.fullDate);
    }

    /**
     * The only getter with a get prefix, matching the getter name recorded for tapAction in
     * NotificationViewModelMeta.
     */
    @Override
    @Nullable
    public Action getTapAction() {
        return getField(NotificationViewModelMeta.tapAction);
    }

    /**
     * Each setter writes a single field at once; to change several together, use
     * startTransaction().
     */
    public void setIcon(@Nonnull ImageViewModel value) {
        updateField(NotificationViewModelMeta.icon, value);
    }

    public void setTypeColor(@Nonnull Color value) {
        updateField(NotificationViewModelMeta.typeColor, value);
    }

    public void setTimeIcon(@Nonnull ImageViewModel value) {
        updateField(NotificationViewModelMeta.timeIcon, value);
    }

    public void setTimeLabel(@Nonnull LabelViewModel value) {
        updateField(NotificationViewModelMeta.timeLabel, value);
    }

    public void setTextLabel(@Nonnull LabelViewModel value) {
        updateField(NotificationViewModelMeta.textLabel, value);
    }

    public void setFullDate(@Nonnull Date value) {
        updateField(NotificationViewModelMeta.fullDate, value);
    }

    public void setTapAction(@Nullable Action value) {
        updateField(NotificationViewModelMeta.tapAction, value);
    }

    /**
     * Android data-binding callbacks are registered on the adapter, which is fed by observeAll(),
     * not on the delegate.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the fields still null in the transaction; values already put there are kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Opens a transaction, lets the overload fill what is still null, then applies it so any
     * defaults appear together; returns this for chaining.
     */
    public NotificationViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values put here become visible together when apply() is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        /**
         * Each setter puts one value into the pending transaction and returns this builder, so
         * calls can be chained.
         */
        public TransactionBuilder icon(@Nonnull ImageViewModel value) {
            _transaction.put(NotificationViewModelMeta.icon, value);
            return this;
        }

        public TransactionBuilder typeColor(@Nonnull Color value) {
            _transaction.put(NotificationViewModelMeta.typeColor, value);
            return this;
        }

        public TransactionBuilder timeIcon(@Nonnull ImageViewModel value) {
            _transaction.put(NotificationViewModelMeta.timeIcon, value);
            return this;
        }

        public TransactionBuilder timeLabel(@Nonnull LabelViewModel value) {
            _transaction.put(NotificationViewModelMeta.timeLabel, value);
            return this;
        }

        public TransactionBuilder textLabel(@Nonnull LabelViewModel value) {
            _transaction.put(NotificationViewModelMeta.textLabel, value);
            return this;
        }

        public TransactionBuilder fullDate(@Nonnull Date value) {
            _transaction.put(NotificationViewModelMeta.fullDate, value);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable Action value) {
            _transaction.put(NotificationViewModelMeta.tapAction, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Opens a new transaction on each call; the returned builder must be applied before its values
     * show.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Names the six nonnull fields; tapAction, which may be null, is not among them.
     */
    @SCRATCHBuilderCheck({"icon", "typeColor", "timeIcon", "timeLabel", "textLabel", "fullDate"})
    public static class Builder {
        // The instance is created together with the builder and its transaction is opened at once,
        // so build() returns this same object each time.
        private final NotificationViewModelBase _instance = new NotificationViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder icon(@Nonnull ImageViewModel value) {
            _transaction.put(NotificationViewModelMeta.icon, value);
            return this;
        }

        public Builder typeColor(@Nonnull Color value) {
            _transaction.put(NotificationViewModelMeta.typeColor, value);
            return this;
        }

        public Builder timeIcon(@Nonnull ImageViewModel value) {
            _transaction.put(NotificationViewModelMeta.timeIcon, value);
            return this;
        }

        public Builder timeLabel(@Nonnull LabelViewModel value) {
            _transaction.put(NotificationViewModelMeta.timeLabel, value);
            return this;
        }

        public Builder textLabel(@Nonnull LabelViewModel value) {
            _transaction.put(NotificationViewModelMeta.textLabel, value);
            return this;
        }

        public Builder fullDate(@Nonnull Date value) {
            _transaction.put(NotificationViewModelMeta.fullDate, value);
            return this;
        }

        public Builder tapAction(@Nullable Action value) {
            _transaction.put(NotificationViewModelMeta.tapAction, value);
            return this;
        }

        // Defaults go into the same transaction before apply(), so builder values and defaults are
        // published together in one step. build() does not check nulls; validateNonnull() on the
        // result does.
        @Nonnull
        public NotificationViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Each call starts a new, separate instance.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
}
