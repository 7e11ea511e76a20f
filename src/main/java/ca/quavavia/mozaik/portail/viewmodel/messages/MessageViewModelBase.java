/*
 * Implements MessageViewModel by keeping all sixteen message fields in a SimpleViewModel delegate,
 * indexed by MessageViewModelMeta entries. Observation, transactions, lifecycle, equality and
 * hashing are forwarded to that delegate. Values come in three ways: one field at a time through
 * the setters, batched through a TransactionBuilder from startTransaction, or through the static
 * Builder, which opens one transaction on a new instance, runs the applyDefaults hook and applies
 * it. Getters read back through getField. validateNonnull then checks that none of the fields the
 * interface marks @Nonnull is null. An Android data binding adapter built over observeAll lets
 * layouts register property-change callbacks on the same object.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import androidx.databinding.Observable;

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
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The raw List in validateNonnull and the raw FieldInterface bound in observe are what the
 * unchecked and rawtypes suppressions cover.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MessageViewModelBase extends MessageViewModel {

    // Separator for the missing-field names in validateNonnull's message; with only icon and text
    // unset the message reads "Null nonnull fields: icon, text".
    private static final String _NL = ", ";

    // Holds the field values and the observation, transaction and lifecycle state that most
    // methods below delegate to.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    // Bridges the delegate's observeAll stream to androidx.databinding.Observable callbacks; it is
    // assigned once, in the constructor.
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    // Package-private, so code outside the package obtains instances through builder(). Field
    // initializers run before this body, so simpleViewModelDelegate already exists when
    // observeAll() is called for the adapter. Moving the delegate's creation after this line would
    // make observeAll() run on a null delegate.
    MessageViewModelBase() {
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public MessageViewModel validateNonnull() {
        // Every null field is collected before anything is thrown, so a single exception names all
        // missing fields, in the order checked below, rather than only the first.
        List nullFieldList = new ArrayList();

        // The getters carry @Nonnull but return whatever getField yields, and nothing enforces the
        // annotation on read. These checks are what turn a null into an error.
        if (getKey() == null) {
            nullFieldList.add("key");
        }
        if (getIcon() == null) {
            nullFieldList.add("icon");
        }
        if (getTypeTitle() == null) {
            nullFieldList.add("typeTitle");
        }
        if (getDate() == null) {
            nullFieldList.add("date");
        }
        if (getAuthor() == null) {
            nullFieldList.add("author");
        }
        if (getGroupDescription() == null) {
            nullFieldList.add("groupDescription");
        }
        if (getTitle() == null) {
            nullFieldList.add("title");
        }
        if (getObservationInterventionCategoryIcon() == null) {
            nullFieldList.add("observationInterventionCategoryIcon");
        }
        if (getMoreDetail() == null) {
            nullFieldList.add("moreDetail");
        }
        if (getTitleMoreDetail() == null) {
            nullFieldList.add("titleMoreDetail");
        }
        if (getTextMoreDetail() == null) {
            nullFieldList.add("textMoreDetail");
        }
        if (getMemoInterventionStatus() == null) {
            nullFieldList.add("memoInterventionStatus");
        }
        if (getMemoInterventionDate() == null) {
            nullFieldList.add("memoInterventionDate");
        }
        if (getAuthorMoreDetail() == null) {
            nullFieldList.add("authorMoreDetail");
        }
        if (getDateMoreDetail() == null) {
            nullFieldList.add("dateMoreDetail");
        }
        if (getText() == null) {
            nullFieldList.add("text");
        }

        // An empty list means all sixteen fields are non-null. Returning this lets callers chain,
        // as in builder()...build().validateNonnull().
        if (!nullFieldList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, _NL));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate only, matching equals below, which compares delegates, so equal
        // instances share a hash code.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> metaField) {
        return simpleViewModelDelegate.observeOne(metaField);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> metaFields) {
        return simpleViewModelDelegate.observe(metaFields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    // Opens a FieldsTransaction on the delegate; startTransaction, applyDefaults() and the Builder
    // all reach the delegate through here. Like cancel it is synchronized on this instance, while
    // updateField and getField are not.
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T replacementValue) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, replacementValue);
    }

    // Single-field write used by every setter below; each call touches exactly one field instead
    // of batching.
    public <T> void updateField(FieldInterface<T> fieldInterface, T value) {
        simpleViewModelDelegate.updateField(fieldInterface, value);
    }

    // Read path for every getter below. The FieldInterface type parameter fixes the return type,
    // so the getters need no cast.
    public <T> T getField(FieldInterface<T> metaField) {
        return simpleViewModelDelegate.getField(metaField);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    // attach and detach are final, so subclasses cannot override them. Extra behaviour is passed
    // to the delegate through setAttachRunnable and setDetachRunnable instead.
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object otherObject) {
        // Only another MessageViewModelBase can be equal, and then only when the two delegates are
        // equal. A different MessageViewModel subclass with identical getter results is unequal
        // here, even where the parent's areContentsTheSame returns true for it.
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof MessageViewModelBase)) {
            return false;
        }

        MessageViewModelBase messageViewModel = (MessageViewModelBase) otherObject;

        return simpleViewModelDelegate.equals(messageViewModel.simpleViewModelDelegate);
    }


    // Each getter reads its field under the matching MessageViewModelMeta entry. That entry must
    // be the same one its setter and both builders use, or values written there are never read
    // back here.
    @Override
    @Nonnull
    public String getKey() {
        return getField(MessageViewModelMeta.key);
    }

    @Override
    @Nonnull
    public ImageViewModel getIcon() {
        return getField(MessageViewModelMeta.icon);
    }

    @Override
    @Nonnull
    public LabelViewModel getTypeTitle() {
        return getField(MessageViewModelMeta.typeTitle);
    }

    @Override
    @Nonnull
    public LabelViewModel getDate() {
        return getField(MessageViewModelMeta.date);
    }

    @Override
    @Nonnull
    public ButtonViewModel getAuthor() {
        return getField(MessageViewModelMeta.author);
    }

    @Override
    @Nonnull
    public LabelViewModel getGroupDescription() {
        return getField(MessageViewModelMeta.groupDescription);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MessageViewModelMeta.title);
    }

    @Override
    @Nonnull
    public ImageViewModel getObservationInterventionCategoryIcon() {
        return getField(MessageViewModelMeta.observationInterventionCategoryIcon);
    }

    @Override
    @Nonnull
    public ComponentViewModel getMoreDetail() {
        return getField(MessageViewModelMeta.moreDetail);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitleMoreDetail() {
        return getField(MessageViewModelMeta.titleMoreDetail);
    }

    @Override
    @Nonnull
    public LabelViewModel getTextMoreDetail() {
        return getField(MessageViewModelMeta.textMoreDetail);
    }

    @Override
    @Nonnull
    public LabelViewModel getMemoInterventionStatus() {
        return getField(MessageViewModelMeta.memoInterventionStatus);
    }

    @Override
    @Nonnull
    public LabelViewModel getMemoInterventionDate() {
        return getField(MessageViewModelMeta.memoInterventionDate);
    }

    @Override
    @Nonnull
    public ButtonViewModel getAuthorMoreDetail() {
        return getField(MessageViewModelMeta.authorMoreDetail);
    }

    @Override
    @Nonnull
    public LabelViewModel getDateMoreDetail() {
        return getField(MessageViewModelMeta.dateMoreDetail);
    }

    @Override
    @Nonnull
    public LabelViewModel getText() {
        return getField(MessageViewModelMeta.text);
    }

    // Each setter writes one field immediately through updateField. To put several fields on one
    // transaction, use startTransaction instead.
    public void setKey(@Nonnull String key) {
        updateField(MessageViewModelMeta.key, key);
    }

    public void setIcon(@Nonnull ImageViewModel icon) {
        updateField(MessageViewModelMeta.icon, icon);
    }

    public void setTypeTitle(@Nonnull LabelViewModel typeTitle) {
        updateField(MessageViewModelMeta.typeTitle, typeTitle);
    }

    public void setDate(@Nonnull LabelViewModel date) {
        updateField(MessageViewModelMeta.date, date);
    }

    public void setAuthor(@Nonnull ButtonViewModel author) {
        updateField(MessageViewModelMeta.author, author);
    }

    public void setGroupDescription(@Nonnull LabelViewModel groupDescription) {
        updateField(MessageViewModelMeta.groupDescription, groupDescription);
    }

    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(MessageViewModelMeta.title, title);
    }

    public void setObservationInterventionCategoryIcon(@Nonnull ImageViewModel observationInterventionCategoryIcon) {
        updateField(MessageViewModelMeta.observationInterventionCategoryIcon, observationInterventionCategoryIcon);
    }

    public void setMoreDetail(@Nonnull ComponentViewModel moreDetail) {
        updateField(MessageViewModelMeta.moreDetail, moreDetail);
    }

    public void setTitleMoreDetail(@Nonnull LabelViewModel titleMoreDetail) {
        updateField(MessageViewModelMeta.titleMoreDetail, titleMoreDetail);
    }

    public void setTextMoreDetail(@Nonnull LabelViewModel textMoreDetail) {
        updateField(MessageViewModelMeta.textMoreDetail, textMoreDetail);
    }

    public void setMemoInterventionStatus(@Nonnull LabelViewModel memoInterventionStatus) {
        updateField(MessageViewModelMeta.memoInterventionStatus, memoInterventionStatus);
    }

    public void setMemoInterventionDate(@Nonnull LabelViewModel memoInterventionDate) {
        updateField(MessageViewModelMeta.memoInterventionDate, memoInterventionDate);
    }

    public void setAuthorMoreDetail(@Nonnull ButtonViewModel authorMoreDetail) {
        updateField(MessageViewModelMeta.authorMoreDetail, authorMoreDetail);
    }

    public void setDateMoreDetail(@Nonnull LabelViewModel dateMoreDetail) {
        updateField(MessageViewModelMeta.dateMoreDetail, dateMoreDetail);
    }

    public void setText(@Nonnull LabelViewModel text) {
        updateField(MessageViewModelMeta.text, text);
    }

    // Callbacks are registered with the adapter rather than the delegate, so they are tied to the
    // observeAll stream passed to the adapter in the constructor.
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /***
    * Called automatically by the Builder
    * Include this if you need default values on some of your fields
    */
    public void applyDefaults(FieldsTransaction transaction) {

    }

    // Runs the defaults hook outside the Builder: it opens a transaction, lets
    // applyDefaults(transaction) put values on it, applies it, and returns this for chaining. With
    // the empty hook in this class, the hook adds nothing to the transaction.
    public MessageViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);

        // apply follows the hook so that the hook's puts are on the transaction when it is
        // applied. Calling apply first would leave those puts unapplied by this method.
        transaction.apply();

        return this;
    }

    // Wraps one FieldsTransaction obtained from startTransaction. Each method puts a single value
    // and returns the builder for chaining, and apply() ends the chain.
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        /**
         * Package-private; outside the package it is obtained through startTransaction, which
         * passes in a freshly opened transaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        /**
         * Each method puts its value under the same MessageViewModelMeta entry that the matching
         * setter and getter use.
         */
        public TransactionBuilder key(@Nonnull String key) {
            _transaction.put(MessageViewModelMeta.key, key);
            return this;
        }

        public TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(MessageViewModelMeta.icon, icon);
            return this;
        }

        public TransactionBuilder typeTitle(@Nonnull LabelViewModel typeTitle) {
            _transaction.put(MessageViewModelMeta.typeTitle, typeTitle);
            return this;
        }

        public TransactionBuilder date(@Nonnull LabelViewModel date) {
            _transaction.put(MessageViewModelMeta.date, date);
            return this;
        }

        public TransactionBuilder author(@Nonnull ButtonViewModel author) {
            _transaction.put(MessageViewModelMeta.author, author);
            return this;
        }

        public TransactionBuilder groupDescription(@Nonnull LabelViewModel groupDescription) {
            _transaction.put(MessageViewModelMeta.groupDescription, groupDescription);
            return this;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(MessageViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder observationInterventionCategoryIcon(@Nonnull ImageViewModel observationInterventionCategoryIcon) {
            _transaction.put(MessageViewModelMeta.observationInterventionCategoryIcon, observationInterventionCategoryIcon);
            return this;
        }

        public TransactionBuilder moreDetail(@Nonnull ComponentViewModel moreDetail) {
            _transaction.put(MessageViewModelMeta.moreDetail, moreDetail);
            return this;
        }

        public TransactionBuilder titleMoreDetail(@Nonnull LabelViewModel titleMoreDetail) {
            _transaction.put(MessageViewModelMeta.titleMoreDetail, titleMoreDetail);
            return this;
        }

        public TransactionBuilder textMoreDetail(@Nonnull LabelViewModel textMoreDetail) {
            _transaction.put(MessageViewModelMeta.textMoreDetail, textMoreDetail);
            return this;
        }

        public TransactionBuilder memoInterventionStatus(@Nonnull LabelViewModel memoInterventionStatus) {
            _transaction.put(MessageViewModelMeta.memoInterventionStatus, memoInterventionStatus);
            return this;
        }

        public TransactionBuilder memoInterventionDate(@Nonnull LabelViewModel memoInterventionDate) {
            _transaction.put(MessageViewModelMeta.memoInterventionDate, memoInterventionDate);
            return this;
        }

        public TransactionBuilder authorMoreDetail(@Nonnull ButtonViewModel authorMoreDetail) {
            _transaction.put(MessageViewModelMeta.authorMoreDetail, authorMoreDetail);
            return this;
        }

        public TransactionBuilder dateMoreDetail(@Nonnull LabelViewModel dateMoreDetail) {
            _transaction.put(MessageViewModelMeta.dateMoreDetail, dateMoreDetail);
            return this;
        }

        public TransactionBuilder text(@Nonnull LabelViewModel text) {
            _transaction.put(MessageViewModelMeta.text, text);
            return this;
        }

        /**
         * Ends the chain and is the only call on the wrapped transaction other than put.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    // Each call opens a new transaction through updateFields, so TransactionBuilders from separate
    // calls never share puts.
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    // Lists the same sixteen field names that validateNonnull checks, each with a matching Builder
    // method below.
    @SCRATCHBuilderCheck({
            "key",
            "icon",
            "typeTitle",
            "date",
            "author",
            "groupDescription",
            "title",
            "observationInterventionCategoryIcon",
            "moreDetail",
            "titleMoreDetail",
            "textMoreDetail",
            "memoInterventionStatus",
            "memoInterventionDate",
            "authorMoreDetail",
            "dateMoreDetail",
            "text",
    })
    public static class Builder {

        // Paired with _transaction: the constructor opens the transaction on this very instance,
        // and every builder method puts on it until build applies it.
        private final MessageViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // Instantiates exactly MessageViewModelBase, so the applyDefaults hook that build calls is
        // the empty one in this class.
        Builder() {
            _instance = new MessageViewModelBase();
            _transaction = _instance.updateFields();
        }

        // Each method only puts on the shared transaction and returns this; apply is called only
        // from build.
        public Builder key(@Nonnull String key) {
            _transaction.put(MessageViewModelMeta.key, key);
            return this;
        }

        public Builder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(MessageViewModelMeta.icon, icon);
            return this;
        }

        public Builder typeTitle(@Nonnull LabelViewModel typeTitle) {
            _transaction.put(MessageViewModelMeta.typeTitle, typeTitle);
            return this;
        }

        public Builder date(@Nonnull LabelViewModel date) {
            _transaction.put(MessageViewModelMeta.date, date);
            return this;
        }

        public Builder author(@Nonnull ButtonViewModel author) {
            _transaction.put(MessageViewModelMeta.author, author);
            return this;
        }

        public Builder groupDescription(@Nonnull LabelViewModel groupDescription) {
            _transaction.put(MessageViewModelMeta.groupDescription, groupDescription);
            return this;
        }

        public Builder title(@Nonnull LabelViewModel title) {
            _transaction.put(MessageViewModelMeta.title, title);
            return this;
        }

        public Builder observationInterventionCategoryIcon(@Nonnull ImageViewModel observationInterventionCategoryIcon) {
            _transaction.put(MessageViewModelMeta.observationInterventionCategoryIcon, observationInterventionCategoryIcon);
            return this;
        }

        public Builder moreDetail(@Nonnull ComponentViewModel moreDetail) {
            _transaction.put(MessageViewModelMeta.moreDetail, moreDetail);
            return this;
        }

        public Builder titleMoreDetail(@Nonnull LabelViewModel titleMoreDetail) {
            _transaction.put(MessageViewModelMeta.titleMoreDetail, titleMoreDetail);
            return this;
        }

        public Builder textMoreDetail(@Nonnull LabelViewModel textMoreDetail) {
            _transaction.put(MessageViewModelMeta.textMoreDetail, textMoreDetail);
            return this;
        }

        public Builder memoInterventionStatus(@Nonnull LabelViewModel memoInterventionStatus) {
            _transaction.put(MessageViewModelMeta.memoInterventionStatus, memoInterventionStatus);
            return this;
        }

        public Builder memoInterventionDate(@Nonnull LabelViewModel memoInterventionDate) {
            _transaction.put(MessageViewModelMeta.memoInterventionDate, memoInterventionDate);
            return this;
        }

        public Builder authorMoreDetail(@Nonnull ButtonViewModel authorMoreDetail) {
            _transaction.put(MessageViewModelMeta.authorMoreDetail, authorMoreDetail);
            return this;
        }

        public Builder dateMoreDetail(@Nonnull LabelViewModel dateMoreDetail) {
            _transaction.put(MessageViewModelMeta.dateMoreDetail, dateMoreDetail);
            return this;
        }

        public Builder text(@Nonnull LabelViewModel text) {
            _transaction.put(MessageViewModelMeta.text, text);
            return this;
        }

        // No null check runs here. Calling validateNonnull on the result lists any of the sixteen
        // fields that are still null.
        @Nonnull
        public MessageViewModelBase build() {

            // The hook runs after every builder method has put its value and before apply, so its
            // puts land on the same transaction.
            _instance.applyDefaults(_transaction);

            _transaction.apply();

            // Returns the same instance each time build is called on this builder.
            return _instance;
        }


    }

    // Entry point for new instances from outside the package, since the Builder constructor and
    // the class constructor are both package-private.
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
}
