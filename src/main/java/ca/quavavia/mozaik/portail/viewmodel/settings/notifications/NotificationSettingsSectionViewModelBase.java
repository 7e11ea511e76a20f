/*
 * Holds a notification settings section's name label, icon and list of setting items in a
 * SimpleViewModel delegate. Every observe, update, transaction, lifecycle and equality call is
 * forwarded to that delegate. Fields change one at a time through the setters, or in groups by
 * putting values on a FieldsTransaction from updateFields() and then calling apply(). Builder
 * opens one such transaction on a new instance, and build() fills a null nameLabel or items with
 * defaults before applying. Android data binding callbacks go to an adapter built over
 * observeAll().
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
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

public class NotificationSettingsSectionViewModelBase extends NotificationSettingsSectionViewModel {
  /**
   * This field must stay declared above androidObservableAdapter. Java runs field initializers in
   * textual order, and the adapter's initializer calls observeAll(), which dereferences this
   * delegate. If the two were swapped, that call would throw NullPointerException.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
  /**
   * The adapter is built during construction from this instance's own observeAll() stream.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

  /**
   * The constructor is package-private, so code outside this package gets instances through
   * builder().
   */
  NotificationSettingsSectionViewModelBase() {
  }

  @Nonnull
  public NotificationSettingsSectionViewModel validateNonnull() {
    // Every null field is recorded before deciding, so one exception names all of them. For
    // example, a section with no icon and no items fails with "Null nonnull fields: icon, items".
    List missingFields = new ArrayList();
    if (this.nameLabel() == null) {
      missingFields.add("nameLabel");
    }

    if (this.icon() == null) {
      missingFields.add("icon");
    }

    if (this.items() == null) {
      missingFields.add("items");
    }

    if (!missingFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
    } else {
      return this;
    }
  }

  /**
   * hashCode and equals both defer to the delegate, so the hash stays consistent with equality.
   */
  public int hashCode() {
    return this.simpleViewModelDelegate.hashCode();
  }

  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
    return this.simpleViewModelDelegate.observeOne(field);
  }

  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
    return this.simpleViewModelDelegate.observe(fields);
  }

  public SCRATCHObservable<Fields> observeAll() {
    return this.simpleViewModelDelegate.observeAll();
  }

  /**
   * This method is synchronized on this instance, as cancel() is. Builder, TransactionBuilder and
   * applyDefaults() fill the returned transaction with put and commit it with apply().
   */
  public synchronized FieldsTransaction updateFields() {
    return this.simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
    this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
  }

  public <T> void updateField(FieldInterface<T> field, T value) {
    this.simpleViewModelDelegate.updateField(field, value);
  }

  public <T> T getField(FieldInterface<T> field) {
    return this.simpleViewModelDelegate.getField(field);
  }

  public synchronized void cancel() {
    this.simpleViewModelDelegate.cancel();
  }

  public final void attach() {
    this.simpleViewModelDelegate.attach();
  }

  public final void detach() {
    this.simpleViewModelDelegate.detach();
  }

  public void setAttachRunnable(Runnable attachRunnable) {
    this.simpleViewModelDelegate.setAttachRunnable(attachRunnable);
  }

  public void setDetachRunnable(Runnable detachRunnable) {
    this.simpleViewModelDelegate.setDetachRunnable(detachRunnable);
  }

  public SCRATCHSubscriptionManager subscriptionManager() {
    return this.simpleViewModelDelegate.subscriptionManager();
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof NotificationSettingsSectionViewModelBase)) {
      return false;
    } else {
      NotificationSettingsSectionViewModelBase that = (NotificationSettingsSectionViewModelBase)o;
      return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }
  }

  /**
   * The getters read the delegate through the Meta keys, so each returns the value last applied
   * for its field.
   */
  @Nonnull
  public LabelViewModel nameLabel() {
    return this.<LabelViewModel>getField(NotificationSettingsSectionViewModelMeta.nameLabel);
  }

  @Nonnull
  public ImageViewModel icon() {
    return this.<ImageViewModel>getField(NotificationSettingsSectionViewModelMeta.icon);
  }

  @Nonnull
  public List<NotificationSettingViewModel> items() {
    return this.<List<NotificationSettingViewModel>>getField(NotificationSettingsSectionViewModelMeta.items);
  }

  /**
   * Each setter writes a single field through updateField; use startTransaction() to set several
   * fields in one apply().
   */
  public void setNameLabel(@Nonnull LabelViewModel nameLabel) {
    this.updateField(NotificationSettingsSectionViewModelMeta.nameLabel, nameLabel);
  }

  public void setIcon(@Nonnull ImageViewModel icon) {
    this.updateField(NotificationSettingsSectionViewModelMeta.icon, icon);
  }

  public void setItems(@Nonnull List<NotificationSettingViewModel> items) {
    this.updateField(NotificationSettingsSectionViewModelMeta.items, items);
  }

  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    this.androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    this.androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  /**
   * A default is put only where transaction.get returns null, so values the caller already put are
   * kept. Icon has no default here, so a section built without one still fails validateNonnull.
   * Each provider is called with the field's class and an empty options map.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    if (transaction.get(NotificationSettingsSectionViewModelMeta.nameLabel) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsSectionViewModelMeta.nameLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, options));
    }

    if (transaction.get(NotificationSettingsSectionViewModelMeta.items) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsSectionViewModelMeta.items, new SCRATCHDefaultProviderEmptyList().provide(List.class, options));
    }

  }

  /**
   * Opens, fills and commits its own transaction in one step, and returns this for chaining.
   */
  public NotificationSettingsSectionViewModelBase applyDefaults() {
    FieldsTransaction transaction = this.updateFields();
    this.applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Applies no defaults; the values put on the returned builder take effect when its apply() is
   * called.
   */
  public NotificationSettingsSectionViewModelBase.TransactionBuilder startTransaction() {
    return new NotificationSettingsSectionViewModelBase.TransactionBuilder(this.updateFields());
  }

  @Nonnull
  public static NotificationSettingsSectionViewModelBase.Builder builder() {
    return new NotificationSettingsSectionViewModelBase.Builder();
  }

  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      this._transaction = transaction;
    }

    public NotificationSettingsSectionViewModelBase.TransactionBuilder nameLabel(@Nonnull LabelViewModel nameLabel) {
      this._transaction.put(NotificationSettingsSectionViewModelMeta.nameLabel, nameLabel);
      return this;
    }

    public NotificationSettingsSectionViewModelBase.TransactionBuilder icon(@Nonnull ImageViewModel icon) {
      this._transaction.put(NotificationSettingsSectionViewModelMeta.icon, icon);
      return this;
    }

    public NotificationSettingsSectionViewModelBase.TransactionBuilder items(@Nonnull List<NotificationSettingViewModel> items) {
      this._transaction.put(NotificationSettingsSectionViewModelMeta.items, items);
      return this;
    }

    public void apply() {
      this._transaction.apply();
    }
  }

  /**
   * Icon is the only field listed, and it is the one field applyDefaults leaves unfilled.
   */
  @SCRATCHBuilderCheck({"icon"})
  public static class Builder {
    // The instance is made with the builder and its transaction is opened in the constructor, so
    // each Builder stages values for exactly one instance.
    private final NotificationSettingsSectionViewModelBase _instance = new NotificationSettingsSectionViewModelBase();
    private final FieldsTransaction _transaction;

    Builder() {
      this._transaction = this._instance.updateFields();
    }

    public NotificationSettingsSectionViewModelBase.Builder nameLabel(@Nonnull LabelViewModel nameLabel) {
      this._transaction.put(NotificationSettingsSectionViewModelMeta.nameLabel, nameLabel);
      return this;
    }

    public NotificationSettingsSectionViewModelBase.Builder icon(@Nonnull ImageViewModel icon) {
      this._transaction.put(NotificationSettingsSectionViewModelMeta.icon, icon);
      return this;
    }

    public NotificationSettingsSectionViewModelBase.Builder items(@Nonnull List<NotificationSettingViewModel> items) {
      this._transaction.put(NotificationSettingsSectionViewModelMeta.items, items);
      return this;
    }

    @Nonnull
    public NotificationSettingsSectionViewModelBase build() {
      this._instance.applyDefaults(this._transaction);
      this._transaction.apply();
      return this._instance;
    }
  }
}
