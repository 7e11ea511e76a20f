/*
 * Implements the activity view model by storing every property in a SimpleViewModel delegate,
 * keyed by the PropertyField constants of ActiviteViewModelMeta. Observation, lifecycle, equality
 * and hashing are forwarded to that delegate. Getters read fields from it, and each setter writes
 * one field. TransactionBuilder and Builder instead gather several puts into one FieldsTransaction
 * that is committed on apply. Builder opens a transaction on a new instance, collects values,
 * fills defaults for liens and isHidden, then applies. An Android data binding adapter turns the
 * delegate's observeAll stream into property change callbacks.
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
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Base class for view model ActiviteViewModel.
 * This class provides default validation.
 */
@SuppressWarnings("ALL")
public class ActiviteViewModelBase extends ActiviteViewModel
{
    /**
     * Field storage, observation and lifecycle methods below forward to this object.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    /**
     * Bridges the delegate's all-fields stream to Android Observable callbacks.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package creates instances through builder(). The
     * delegate is assigned first because the adapter is given observeAll, which reads the
     * delegate.
     */
    ActiviteViewModelBase()
    {
        simpleViewModelDelegate = new SimpleViewModel();
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
    }

    @Nonnull
    public ActiviteViewModel validateNonnull()
    {
        List<String> nullFields = new ArrayList<>();

        if (getTitle() == null)
        {
            nullFields.add("title");
        }
        if (getDetail() == null)
        {
            nullFields.add("detail");
        }
        if (getHomeworkIcon() == null)
        {
            nullFields.add("homeworkIcon");
        }
        if (getHomeworkLegend() == null)
        {
            nullFields.add("homeworkLegend");
        }
        if (getEvaluationIcon() == null)
        {
            nullFields.add("evaluationIcon");
        }
        if (getEvaluationLegend() == null)
        {
            nullFields.add("evaluationLegend");
        }
        if (getLiens() == null)
        {
            nullFields.add("liens");
        }
        if (isHidden() == null)
        {
            nullFields.add("isHidden");
        }

        if (!nullFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Delegating to the same object that equals compares keeps equal instances with equal hash
     * codes.
     */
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
     * Opens a transaction on the delegate; values put into it are committed through its apply, as
     * Builder and TransactionBuilder do.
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

    /**
     * Final, so subclasses hook lifecycle work through setAttachRunnable and setDetachRunnable
     * instead of overriding.
     */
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

    public void setAttachRunnable(Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable)
    {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Only another ActiviteViewModelBase can be equal, and then only when the two delegates
        // are equal.
        if (!(o instanceof ActiviteViewModelBase)) return false;
        ActiviteViewModelBase obj = (ActiviteViewModelBase) o;
        return simpleViewModelDelegate.equals(obj.simpleViewModelDelegate);
    }

    /**
     * Reads the value stored under the meta title key; validateNonnull is where a missing value is
     * detected.
     */
    @Override
    @Nonnull
    public LabelViewModel getTitle()
    {
        return this.getField(ActiviteViewModelMeta.title);
    }

    @Override
    @Nonnull
    public LabelViewModel getDetail()
    {
        return this.getField(ActiviteViewModelMeta.detail);
    }

    @Override
    @Nonnull
    public ImageViewModel getHomeworkIcon()
    {
        return this.getField(ActiviteViewModelMeta.homeworkIcon);
    }

    @Override
    @Nonnull
    public LabelViewModel getHomeworkLegend()
    {
        return this.getField(ActiviteViewModelMeta.homeworkLegend);
    }

    @Override
    @Nonnull
    public ImageViewModel getEvaluationIcon()
    {
        return this.getField(ActiviteViewModelMeta.evaluationIcon);
    }

    @Override
    @Nonnull
    public LabelViewModel getEvaluationLegend()
    {
        return this.getField(ActiviteViewModelMeta.evaluationLegend);
    }

    @Override
    @Nonnull
    public List<LinkViewModel> getLiens()
    {
        return this.getField(ActiviteViewModelMeta.liens);
    }

    /**
     * When no value was put, applyDefaults supplies false.
     */
    @Override
    @Nonnull
    public Boolean isHidden()
    {
        return this.getField(ActiviteViewModelMeta.isHidden);
    }

    /**
     * Writes a single field through updateField; grouping several changes goes through
     * startTransaction instead.
     */
    public void setTitle(@Nonnull LabelViewModel title)
    {
        this.updateField(ActiviteViewModelMeta.title, title);
    }

    public void setDetail(@Nonnull LabelViewModel detail)
    {
        this.updateField(ActiviteViewModelMeta.detail, detail);
    }

    public void setHomeworkIcon(@Nonnull ImageViewModel homeworkIcon)
    {
        this.updateField(ActiviteViewModelMeta.homeworkIcon, homeworkIcon);
    }

    public void setHomeworkLegend(@Nonnull LabelViewModel homeworkLegend)
    {
        this.updateField(ActiviteViewModelMeta.homeworkLegend, homeworkLegend);
    }

    public void setEvaluationIcon(@Nonnull ImageViewModel evaluationIcon)
    {
        this.updateField(ActiviteViewModelMeta.evaluationIcon, evaluationIcon);
    }

    public void setEvaluationLegend(@Nonnull LabelViewModel evaluationLegend)
    {
        this.updateField(ActiviteViewModelMeta.evaluationLegend, evaluationLegend);
    }

    public void setLiens(@Nonnull List<LinkViewModel> liens)
    {
        this.updateField(ActiviteViewModelMeta.liens, liens);
    }

    public void setIsHidden(@Nonnull Boolean isHidden)
    {
        this.updateField(ActiviteViewModelMeta.isHidden, isHidden);
    }

    /**
     * Callbacks register on the adapter, which is fed by observeAll, so they are told about
     * changes to any field.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Fills only the fields the transaction reports as null. liens gets the empty list from
     * SCRATCHDefaultProviderEmptyList, and isHidden gets false, passed as the value parameter to
     * SCRATCHDefaultProviderBoolean. Values already put, such as an explicit true for isHidden,
     * are left as they are.
     */
    public void applyDefaults(FieldsTransaction _transaction)
    {
        if (_transaction.get(ActiviteViewModelMeta.liens) == null)
        {
            // The list provider receives an empty parameter map.
            Map parameters = SCRATCHMapBuilder.builder().build();
            _transaction.put(ActiviteViewModelMeta.liens, new SCRATCHDefaultProviderEmptyList().provide(List.class, parameters));
        }
        if (_transaction.get(ActiviteViewModelMeta.isHidden) == null)
        {
            Map parameters = SCRATCHMapBuilder.builder().and("value", false).build();
            _transaction.put(ActiviteViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Runs the same defaulting in its own transaction and applies it, for an instance that already
     * exists.
     */
    public ActiviteViewModelBase applyDefaults()
    {
        FieldsTransaction transaction = this.updateFields();
        applyDefaults(transaction);

        transaction.apply();
        return this;
    }

    /**
     * Chains puts for an existing instance into one transaction opened by startTransaction. Unlike
     * Builder.build, its apply adds no defaults.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction)
        {
            this._transaction = _transaction;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title)
        {
            _transaction.put(ActiviteViewModelMeta.title, title);
            return this;
        }
        public TransactionBuilder detail(@Nonnull LabelViewModel detail)
        {
            _transaction.put(ActiviteViewModelMeta.detail, detail);
            return this;
        }
        public TransactionBuilder homeworkIcon(@Nonnull ImageViewModel homeworkIcon)
        {
            _transaction.put(ActiviteViewModelMeta.homeworkIcon, homeworkIcon);
            return this;
        }
        public TransactionBuilder homeworkLegend(@Nonnull LabelViewModel homeworkLegend)
        {
            _transaction.put(ActiviteViewModelMeta.homeworkLegend, homeworkLegend);
            return this;
        }
        public TransactionBuilder evaluationIcon(@Nonnull ImageViewModel evaluationIcon)
        {
            _transaction.put(ActiviteViewModelMeta.evaluationIcon, evaluationIcon);
            return this;
        }
        public TransactionBuilder evaluationLegend(@Nonnull LabelViewModel evaluationLegend)
        {
            _transaction.put(ActiviteViewModelMeta.evaluationLegend, evaluationLegend);
            return this;
        }
        public TransactionBuilder liens(@Nonnull List<LinkViewModel> liens)
        {
            _transaction.put(ActiviteViewModelMeta.liens, liens);
            return this;
        }
        public TransactionBuilder isHidden(@Nonnull Boolean isHidden)
        {
            _transaction.put(ActiviteViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Commits the collected puts to the instance through the transaction.
         */
        public void apply()
        {
            _transaction.apply();
        }
    }

    public TransactionBuilder startTransaction()
    {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * The six names listed are exactly the fields applyDefaults does not fill.
     */
    @SCRATCHBuilderCheck({
            "title",
            "detail",
            "homeworkIcon",
            "homeworkLegend",
            "evaluationIcon",
            "evaluationLegend"
    })
    public static class Builder
    {
        // The instance is created with its transaction already open, so the setters below put
        // values into that transaction and build applies them.
        private final ActiviteViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder()
        {
            _instance = new ActiviteViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder title(@Nonnull LabelViewModel title)
        {
            _transaction.put(ActiviteViewModelMeta.title, title);
            return this;
        }
        public Builder detail(@Nonnull LabelViewModel detail)
        {
            _transaction.put(ActiviteViewModelMeta.detail, detail);
            return this;
        }
        public Builder homeworkIcon(@Nonnull ImageViewModel homeworkIcon)
        {
            _transaction.put(ActiviteViewModelMeta.homeworkIcon, homeworkIcon);
            return this;
        }
        public Builder homeworkLegend(@Nonnull LabelViewModel homeworkLegend)
        {
            _transaction.put(ActiviteViewModelMeta.homeworkLegend, homeworkLegend);
            return this;
        }
        public Builder evaluationIcon(@Nonnull ImageViewModel evaluationIcon)
        {
            _transaction.put(ActiviteViewModelMeta.evaluationIcon, evaluationIcon);
            return this;
        }
        public Builder evaluationLegend(@Nonnull LabelViewModel evaluationLegend)
        {
            _transaction.put(ActiviteViewModelMeta.evaluationLegend, evaluationLegend);
            return this;
        }
        public Builder liens(@Nonnull List<LinkViewModel> liens)
        {
            _transaction.put(ActiviteViewModelMeta.liens, liens);
            return this;
        }
        public Builder isHidden(@Nonnull Boolean isHidden)
        {
            _transaction.put(ActiviteViewModelMeta.isHidden, isHidden);
            return this;
        }

        // Defaults are filled before apply so that liens and isHidden go in the same transaction
        // as the other values. For example, a builder given only the six checked fields yields an
        // empty liens list and isHidden false.
        @Nonnull
        public ActiviteViewModelBase build()
        {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Public entry point for creating instances, since the class constructor is package-private.
     */
    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }
}
