/*
 * Holds the five observable fields of a calendar navigation view model (three buttons, a date
 * label and a hidden flag) by handing all storage, observation, transactions and attach/detach
 * lifecycle to an internal SimpleViewModel. Reads go through getField with the keys declared in
 * CalendarNavigationViewModelMeta. Writes go either one at a time through the setters or in a
 * batch through a FieldsTransaction, which the Builder and TransactionBuilder fill and then apply.
 * Android data binding callbacks are served by an adapter fed from observeAll, so changes to any
 * field reach them. Outside this package, instances are created through builder(), which stages
 * defaults before applying its first transaction.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import androidx.databinding.Observable;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CalendarNavigationViewModelBase implements CalendarNavigationViewModel
{
    /**
     * Holds every field value, and equals, hashCode and all the observe methods below are answered
     * by this delegate alone.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();


    /**
     * This field must stay declared after the delegate, because field initializers run in order
     * and observeAll() reads the delegate, which would still be null if this came first.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    CalendarNavigationViewModelBase()
    {
    }

    @Nonnull
    public CalendarNavigationViewModel validateNonnull()
    {
        // Collects every missing field before failing, so one exception names them all; for
        // example, with next and dateLabel unset the message reads "Null nonnull fields: next,
        // dateLabel".
        List<String> NullFields = new ArrayList<>();
        if (next() == null)
        {
            NullFields.add("next");
        }
        if (previous() == null)
        {
            NullFields.add("previous");
        }
        if (pickDate() == null)
        {
            NullFields.add("pickDate");
        }
        if (dateLabel() == null)
        {
            NullFields.add("dateLabel");
        }
        if (isHidden() == null)
        {
            NullFields.add("isHidden");
        }
        if (!NullFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(NullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals, which also compares only the delegates.
        return this.simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field)
    {
        return this.simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList)
    {
        return this.simpleViewModelDelegate.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return this.simpleViewModelDelegate.observeAll();
    }

    /**
     * Starts a batch of field changes that take effect only when the returned transaction is
     * applied; it is synchronized on this instance, like cancel.
     */
    public synchronized FieldsTransaction updateFields()
    {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value)
    {
        this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value)
    {
        this.simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field)
    {
        return this.simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel()
    {
        this.simpleViewModelDelegate.cancel();
    }

    @Override
    public final void attach()
    {
        // Final, so subclasses cannot replace the delegate's lifecycle; the hooks are handed to
        // the delegate through setAttachRunnable and setDetachRunnable.
        this.simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach()
    {
        this.simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable)
    {
        this.simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable)
    {
        this.simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return this.simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Any subclass instance also passes this test, so equality rests solely on the two
        // delegates.
        if (!(o instanceof CalendarNavigationViewModelBase))
        {
            return false;
        }
        CalendarNavigationViewModelBase that = (CalendarNavigationViewModelBase)o;
        return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public ButtonViewModel next()
    {
        // The @Nonnull contract on these getters holds only once the field has been set;
        // validateNonnull reports any that were not.
        return getField(CalendarNavigationViewModelMeta.next);
    }

    @Override
    @Nonnull
    public ButtonViewModel previous()
    {
        return getField(CalendarNavigationViewModelMeta.previous);
    }

    @Override
    @Nonnull
    public ButtonViewModel pickDate()
    {
        return getField(CalendarNavigationViewModelMeta.pickDate);
    }

    @Override
    @Nonnull
    public LabelViewModel dateLabel()
    {
        return getField(CalendarNavigationViewModelMeta.dateLabel);
    }

    @Override
    @Nonnull
    public Boolean isHidden()
    {
        return getField(CalendarNavigationViewModelMeta.isHidden);
    }

    /**
     * Each setter commits its value on its own through updateField; use startTransaction to change
     * several fields in one step.
     */
    public void setNext(@Nonnull ButtonViewModel next)
    {
        updateField(CalendarNavigationViewModelMeta.next, next);
    }

    public void setPrevious(@Nonnull ButtonViewModel previous)
    {
        updateField(CalendarNavigationViewModelMeta.previous, previous);
    }

    public void setPickDate(@Nonnull ButtonViewModel pickDate)
    {
        updateField(CalendarNavigationViewModelMeta.pickDate, pickDate);
    }

    public void setDateLabel(@Nonnull LabelViewModel dateLabel)
    {
        updateField(CalendarNavigationViewModelMeta.dateLabel, dateLabel);
    }

    public void setIsHidden(@Nonnull Boolean isHidden)
    {
        updateField(CalendarNavigationViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        // Registered callbacks hear changes through the adapter, which was built from observeAll
        // and so covers all five fields.
        this.androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }


    public void applyDefaults(FieldsTransaction transaction)
    {
        // Only isHidden is filled, and only when the transaction carries no value for it, so an
        // explicit isHidden(true) passed to the builder is kept.
        if (transaction.<Boolean>get(CalendarNavigationViewModelMeta.isHidden) == null)
        {
            // The default comes from a boolean provider given a property map whose "value" entry
            // is false.
            Map<String, Object> defaultAnnotationProperties = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            Boolean defaultValue = (new SCRATCHDefaultProviderBoolean()).provide(Boolean.class, defaultAnnotationProperties);
            transaction.put(CalendarNavigationViewModelMeta.isHidden, defaultValue);
        }
    }

    public CalendarNavigationViewModelBase applyDefaults()
    {
        // Opens its own transaction, so the defaults land in one update instead of going through
        // setIsHidden.
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction()
    {
        // Each call opens a fresh transaction; nothing changes until apply() is called on the
        // returned builder.
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Chains puts onto one transaction of an existing model; values staged here are not seen by
     * the getters until apply().
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            this._transaction = transaction;
        }

        public TransactionBuilder next(@Nonnull ButtonViewModel next)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.next, next);
            return this;
        }

        public TransactionBuilder previous(@Nonnull ButtonViewModel previous)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.previous, previous);
            return this;
        }

        public TransactionBuilder pickDate(@Nonnull ButtonViewModel pickDate)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.pickDate, pickDate);
            return this;
        }

        public TransactionBuilder dateLabel(@Nonnull LabelViewModel dateLabel)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.dateLabel, dateLabel);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply()
        {
            this._transaction.apply();
        }
    }

    /**
     * The check names the four fields that have no default; isHidden is left out because build
     * fills it through applyDefaults when it is unset.
     */
    @SCRATCHBuilderCheck({"next", "previous", "pickDate", "dateLabel"})
    public static class Builder
    {
        // The instance must be declared before the transaction, because the transaction's
        // initializer calls updateFields on it.
        private final CalendarNavigationViewModelBase _instance = new CalendarNavigationViewModelBase();
        private final FieldsTransaction _transaction = this._instance.updateFields();

        Builder()
        {
        }

        public Builder next(@Nonnull ButtonViewModel next)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.next, next);
            return this;
        }

        public Builder previous(@Nonnull ButtonViewModel previous)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.previous, previous);
            return this;
        }

        public Builder pickDate(@Nonnull ButtonViewModel pickDate)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.pickDate, pickDate);
            return this;
        }

        public Builder dateLabel(@Nonnull LabelViewModel dateLabel)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.dateLabel, dateLabel);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden)
        {
            this._transaction.put(CalendarNavigationViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public CalendarNavigationViewModelBase build()
        {
            // Defaults are staged into the same transaction before it is applied, so the built
            // model receives all its values in a single update.
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }
}
