/*
 * Concrete item view model that keeps every field in a SimpleViewModel delegate and reads and
 * writes it through the PropertyField keys of MatieresItemViewModelMeta. Values reach the delegate
 * in three ways: Builder collects them in one FieldsTransaction and applies it on build,
 * TransactionBuilder does the same for an existing instance, and each setter updates a single
 * field. Android data-binding callbacks are served by an adapter subscribed to observeAll, so they
 * follow the changes the delegate emits. applyDefaults puts a hidden badge when none was given, so
 * badge is the one field Builder's check leaves out.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenImageProvider;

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
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class MatieresItemViewModelBase extends MatieresItemViewModel
{
    /**
     * Owns all field values and subscriptions; equals, hashCode and the observe methods defer to
     * it, so two items are equal exactly when their delegates are.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Initialised after the delegate above because observeAll reads that field; declaring this one
     * first would call observeAll on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private; code outside this package gets instances from builder().
     */
    MatieresItemViewModelBase()
    {
    }

    // Throws if any field declared as nonnull is missing.
    @Nonnull
    public MatieresItemViewModel validateNonnull()
    {
        // All five fields are checked, badge included, and every missing name is collected before
        // throwing, so an item lacking a key and a tap action fails with "Null nonnull fields:
        // key, tapAction".
        List<String> missingFields = new ArrayList<String>();
        if (getKey() == null)
        {
            missingFields.add("key");
        }
        if (badge() == null)
        {
            missingFields.add("badge");
        }
        if (titleLabel() == null)
        {
            missingFields.add("titleLabel");
        }
        if (disclosureIndicator() == null)
        {
            missingFields.add("disclosureIndicator");
        }
        if (getTapAction() == null)
        {
            missingFields.add("tapAction");
        }
        if (!missingFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode()
    {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this item; values put on the returned transaction are written when apply is
     * called, as Builder.build shows.
     */
    public synchronized FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value)
    {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel()
    {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public final void attach()
    {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach()
    {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable)
    {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable)
    {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Uses instanceof rather than an exact class match, so a subclass instance can equal a
        // base instance when their delegates are equal.
        if (!(o instanceof MatieresItemViewModelBase))
        {
            return false;
        }
        MatieresItemViewModelBase other = (MatieresItemViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public String getKey()
    {
        // Each getter reads the delegate's current value for the matching Meta key.
        return getField(MatieresItemViewModelMeta.key);
    }

    @Override
    @Nonnull
    public ImageViewModel badge()
    {
        return getField(MatieresItemViewModelMeta.badge);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel()
    {
        return getField(MatieresItemViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public ImageViewModel disclosureIndicator()
    {
        return getField(MatieresItemViewModelMeta.disclosureIndicator);
    }

    @Override
    @Nonnull
    public Action getTapAction()
    {
        return getField(MatieresItemViewModelMeta.tapAction);
    }

    public void setKey(@Nonnull String key)
    {
        // Each setter changes one field through the delegate's updateField rather than through a
        // transaction.
        updateField(MatieresItemViewModelMeta.key, key);
    }

    public void setBadge(@Nonnull ImageViewModel badge)
    {
        updateField(MatieresItemViewModelMeta.badge, badge);
    }

    public void setTitleLabel(@Nonnull LabelViewModel titleLabel)
    {
        updateField(MatieresItemViewModelMeta.titleLabel, titleLabel);
    }

    public void setDisclosureIndicator(@Nonnull ImageViewModel disclosureIndicator)
    {
        updateField(MatieresItemViewModelMeta.disclosureIndicator, disclosureIndicator);
    }

    public void setTapAction(@Nonnull Action tapAction)
    {
        updateField(MatieresItemViewModelMeta.tapAction, tapAction);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        // Data-binding callbacks are registered on the adapter, which listens to observeAll, not
        // directly on the delegate.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // The badge is hidden unless one was given.
    public void applyDefaults(FieldsTransaction transaction)
    {
        // Reads the pending transaction rather than the stored field, so a badge put earlier in
        // the same transaction is kept.
        if (transaction.get(MatieresItemViewModelMeta.badge) == null)
        {
            // The provider is given an empty parameter map.
            Map params = SCRATCHMapBuilder.builder().build();
            // A new DefaultHiddenImageProvider is created on each call to supply the hidden
            // ImageViewModel.
            transaction.put(MatieresItemViewModelMeta.badge, new DefaultHiddenImageProvider().provide(ImageViewModel.class, params));
        }
    }

    public MatieresItemViewModelBase applyDefaults()
    {
        // Opens a transaction of its own, puts the defaults into it and applies it at once, for an
        // item that is already built.
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction()
    {
        // Unlike Builder.build, TransactionBuilder.apply does not run applyDefaults before
        // applying.
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    public static class TransactionBuilder
    {
        /**
         * Opened by startTransaction; nothing put through this builder is written until apply.
         */
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            _transaction = transaction;
        }

        public TransactionBuilder key(@Nonnull String key)
        {
            _transaction.put(MatieresItemViewModelMeta.key, key);
            return this;
        }

        public TransactionBuilder badge(@Nonnull ImageViewModel badge)
        {
            _transaction.put(MatieresItemViewModelMeta.badge, badge);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel)
        {
            _transaction.put(MatieresItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder disclosureIndicator(@Nonnull ImageViewModel disclosureIndicator)
        {
            _transaction.put(MatieresItemViewModelMeta.disclosureIndicator, disclosureIndicator);
            return this;
        }

        public TransactionBuilder tapAction(@Nonnull Action tapAction)
        {
            _transaction.put(MatieresItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public void apply()
        {
            // Writes every value put so far in one step; no nonnull check is made here.
            _transaction.apply();
        }
    }

    /**
     * badge is left out of the required names because build fills it through applyDefaults.
     */
    @SCRATCHBuilderCheck({"key", "titleLabel", "disclosureIndicator", "tapAction"})
    public static class Builder
    {
        private final MatieresItemViewModelBase _instance = new MatieresItemViewModelBase();
        // The transaction is opened on the instance when the Builder is created, so every put
        // collects there until build.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder()
        {
        }

        public Builder key(@Nonnull String key)
        {
            _transaction.put(MatieresItemViewModelMeta.key, key);
            return this;
        }

        public Builder badge(@Nonnull ImageViewModel badge)
        {
            _transaction.put(MatieresItemViewModelMeta.badge, badge);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel)
        {
            _transaction.put(MatieresItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder disclosureIndicator(@Nonnull ImageViewModel disclosureIndicator)
        {
            _transaction.put(MatieresItemViewModelMeta.disclosureIndicator, disclosureIndicator);
            return this;
        }

        public Builder tapAction(@Nonnull Action tapAction)
        {
            _transaction.put(MatieresItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        @Nonnull
        public MatieresItemViewModelBase build()
        {
            // Defaults run before apply so that the hidden badge goes out in the same transaction;
            // build does not call validateNonnull itself.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
