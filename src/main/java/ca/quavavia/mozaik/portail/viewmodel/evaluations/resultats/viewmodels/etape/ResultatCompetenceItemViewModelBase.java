/*
 * Concrete competence result row whose seven values (key, title, mark, detailedMark,
 * isSuccessStyle, coteButton, isHidden) are stored in a SimpleViewModel delegate under the
 * ResultatCompetenceItemViewModelMeta field keys. Getters read those fields, and setters update
 * one field each. TransactionBuilder and Builder instead collect several puts into one
 * FieldsTransaction and apply it at once. Builder.build() fills unset fields with defaults before
 * applying, while startTransaction() does not. An adapter built on observeAll() relays changes to
 * Android data-binding callbacks, and equality, hashing, observation and attach/detach all
 * delegate to the SimpleViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenButtonProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenLabelProvider;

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

public class ResultatCompetenceItemViewModelBase extends ResultatCompetenceItemViewModel {

    /**
     * Holds every field value. The class has no other state besides the adapter, so each getter
     * and setter goes through this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Connects the delegate's observeAll() stream to the Android Observable callbacks registered
     * further down.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /*package*/ ResultatCompetenceItemViewModelBase() {
        // Field initializers run before this body, so the delegate already exists when
        // observeAll() is called on it. The constructor is package-private, so code outside the
        // package gets an instance through builder().
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    public @Nonnull ResultatCompetenceItemViewModel validateNonnull() {
        final List<String> errorFields = new ArrayList<>();
        if (getKey() == null) {
            errorFields.add("key");
        }
        if (this.title() == null) {
            errorFields.add("title");
        }
        if (this.mark() == null) {
            errorFields.add("mark");
        }
        if (this.detailedMark() == null) {
            errorFields.add("detailedMark");
        }
        if (this.isSuccessStyle() == null) {
            errorFields.add("isSuccessStyle");
        }
        if (this.coteButton() == null) {
            errorFields.add("coteButton");
        }
        if (this.isHidden() == null) {
            errorFields.add("isHidden");
        }
        if (!errorFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorFields, ", "));
        }

        return this;
    }

    /**
     * hashCode and equals both defer to the same delegate, which keeps them consistent: rows with
     * equal delegates hash alike.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate; the builders below put values into it and then call
     * apply(). This method and cancel() are synchronized on this instance, while the other
     * delegating methods are not.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(final FieldInterface<T> field) {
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

    public void setAttachRunnable(final Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(final Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Any instance of this class or a subclass can compare equal. The result rests entirely on the
     * two delegates, not on the getters.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultatCompetenceItemViewModelBase)) {
            return false;
        }
        final ResultatCompetenceItemViewModelBase otherBase = (ResultatCompetenceItemViewModelBase) other;
        return simpleViewModelDelegate.equals(otherBase.simpleViewModelDelegate);
    }

    /**
     * Getters return whatever the delegate holds. key is never given a default in applyDefaults,
     * so it depends on being set explicitly.
     */
    @Override
    public @Nonnull String getKey() {
        return getField(ResultatCompetenceItemViewModelMeta.key);
    }

    @Override
    public @Nonnull LabelViewModel title() {
        return getField(ResultatCompetenceItemViewModelMeta.title);
    }

    @Override
    public @Nonnull LabelViewModel mark() {
        return getField(ResultatCompetenceItemViewModelMeta.mark);
    }

    @Override
    public @Nonnull LabelViewModel detailedMark() {
        return getField(ResultatCompetenceItemViewModelMeta.detailedMark);
    }

    @Override
    public @Nonnull Boolean isSuccessStyle() {
        return getField(ResultatCompetenceItemViewModelMeta.isSuccessStyle);
    }

    @Override
    public @Nonnull ButtonViewModel coteButton() {
        return getField(ResultatCompetenceItemViewModelMeta.coteButton);
    }

    @Override
    public @Nonnull Boolean isHidden() {
        return getField(ResultatCompetenceItemViewModelMeta.isHidden);
    }

    /**
     * Each setter calls updateField for a single field. To set several fields in one
     * FieldsTransaction, use startTransaction() instead.
     */
    public void setKey(@Nonnull final String key) {
        updateField(ResultatCompetenceItemViewModelMeta.key, key);
    }

    public void setTitle(@Nonnull final LabelViewModel title) {
        updateField(ResultatCompetenceItemViewModelMeta.title, title);
    }

    public void setMark(@Nonnull final LabelViewModel mark) {
        updateField(ResultatCompetenceItemViewModelMeta.mark, mark);
    }

    public void setDetailedMark(@Nonnull final LabelViewModel detailedMark) {
        updateField(ResultatCompetenceItemViewModelMeta.detailedMark, detailedMark);
    }

    public void setIsSuccessStyle(@Nonnull final Boolean isSuccessStyle) {
        updateField(ResultatCompetenceItemViewModelMeta.isSuccessStyle, isSuccessStyle);
    }

    public void setCoteButton(@Nonnull final ButtonViewModel coteButton) {
        updateField(ResultatCompetenceItemViewModelMeta.coteButton, coteButton);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(ResultatCompetenceItemViewModelMeta.isHidden, isHidden);
    }

    /**
     * Callback registration goes to the adapter created in the constructor, which is fed by
     * observeAll().
     */
    @Override
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the fields for which transaction.get returns null, so values already put by a
     * builder are kept, and key is never defaulted. The three labels use the hidden-label provider
     * and coteButton the hidden-button provider. The two Booleans use
     * SCRATCHDefaultProviderBoolean with a "value" parameter. Each field gets a fresh provider and
     * parameter map.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(ResultatCompetenceItemViewModelMeta.title) == null) {
            final Map<String, Object> defaultsParameters = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(ResultatCompetenceItemViewModelMeta.title, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, defaultsParameters));
        }
        if (transaction.get(ResultatCompetenceItemViewModelMeta.mark) == null) {
            final Map<String, Object> defaultsParameters = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(ResultatCompetenceItemViewModelMeta.mark, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, defaultsParameters));
        }
        if (transaction.get(ResultatCompetenceItemViewModelMeta.detailedMark) == null) {
            final Map<String, Object> defaultsParameters = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(ResultatCompetenceItemViewModelMeta.detailedMark, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, defaultsParameters));
        }
        // isSuccessStyle defaults to true. This matches ResultatItemUtils.getSuccessStyle, which
        // also treats a missing success value as success.
        if (transaction.get(ResultatCompetenceItemViewModelMeta.isSuccessStyle) == null) {
            final Map<String, Object> defaultsParameters = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", true)
                .build();
            transaction.put(ResultatCompetenceItemViewModelMeta.isSuccessStyle, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultsParameters));
        }
        if (transaction.get(ResultatCompetenceItemViewModelMeta.coteButton) == null) {
            final Map<String, Object> defaultsParameters = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(ResultatCompetenceItemViewModelMeta.coteButton, new DefaultHiddenButtonProvider().provide(ButtonViewModel.class, defaultsParameters));
        }
        // isHidden defaults to false.
        if (transaction.get(ResultatCompetenceItemViewModelMeta.isHidden) == null) {
            final Map<String, Object> defaultsParameters = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            transaction.put(ResultatCompetenceItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultsParameters));
        }
    }

    /**
     * Applies the defaults to this instance in a transaction of its own and returns this for
     * chaining. Fields that the transaction reports as non-null are left unchanged.
     */
    public ResultatCompetenceItemViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Unlike Builder.build(), the returned TransactionBuilder never calls applyDefaults. Only the
     * fields put on it change, and its apply() is what applies the transaction.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chains puts into one FieldsTransaction of an existing instance. Its constructor is
     * package-private, so it is obtained through startTransaction().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /*package*/ TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder key(@Nonnull final String key) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.key, key);
            return this;
        }

        public TransactionBuilder title(@Nonnull final LabelViewModel title) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder mark(@Nonnull final LabelViewModel mark) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.mark, mark);
            return this;
        }

        public TransactionBuilder detailedMark(@Nonnull final LabelViewModel detailedMark) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.detailedMark, detailedMark);
            return this;
        }

        public TransactionBuilder isSuccessStyle(@Nonnull final Boolean isSuccessStyle) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.isSuccessStyle, isSuccessStyle);
            return this;
        }

        public TransactionBuilder coteButton(@Nonnull final ButtonViewModel coteButton) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.coteButton, coteButton);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Applies all the collected puts as one transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Builds a new row. The instance and its transaction are created together with the Builder,
     * puts collect in that transaction, and build() adds defaults and then applies it.
     */
    @SCRATCHBuilderCheck("key")
    public static class Builder {
        /**
         * Must stay declared before _transaction, because field initializers run in order and
         * _transaction is opened on _instance.
         */
        private final ResultatCompetenceItemViewModelBase _instance = new ResultatCompetenceItemViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        /*package*/
        Builder() {
        }

        public Builder key(@Nonnull final String key) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.key, key);
            return this;
        }

        public Builder title(@Nonnull final LabelViewModel title) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.title, title);
            return this;
        }

        public Builder mark(@Nonnull final LabelViewModel mark) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.mark, mark);
            return this;
        }

        public Builder detailedMark(@Nonnull final LabelViewModel detailedMark) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.detailedMark, detailedMark);
            return this;
        }

        public Builder isSuccessStyle(@Nonnull final Boolean isSuccessStyle) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.isSuccessStyle, isSuccessStyle);
            return this;
        }

        public Builder coteButton(@Nonnull final ButtonViewModel coteButton) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.coteButton, coteButton);
            return this;
        }

        public Builder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(ResultatCompetenceItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Defaults are put first for fields the transaction still reports as null, then the whole
         * transaction is applied once. key is not defaulted, so a builder that never calls key()
         * leaves it unset.
         */
        public @Nonnull ResultatCompetenceItemViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Each call returns a fresh Builder with its own new instance and its own open transaction.
     */
    public static @Nonnull Builder builder() {
        return new Builder();
    }
}
