/*
 * Backs the notification settings screen with five fields: sections, maintenanceView, oQLFView,
 * loading and error. They are stored in a SimpleViewModel delegate that also handles observation,
 * transactions, attach and detach, equality and hashing. Fields change one at a time through the
 * setters, or together through a FieldsTransaction from updateFields(). TransactionBuilder wraps
 * that transaction for an existing instance, and Builder wraps it for a new one. applyDefaults has
 * a provider for all five fields, so builder().build() with nothing set still puts a provider
 * value into each field.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class NotificationSettingsViewModelBase implements NotificationSettingsViewModel {
  /**
   * This field must stay declared above androidObservableAdapter. Field initializers run in
   * declaration order, and the adapter's initializer calls observeAll(), which dereferences this
   * delegate. If the two were swapped, that call would throw NullPointerException.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

  /**
   * The constructor is package-private, so code outside this package creates instances through
   * builder().
   */
  NotificationSettingsViewModelBase() {
  }

  @Nonnull
  public NotificationSettingsViewModel validateNonnull() {
    // The getters are checked in field order and every miss is collected before throwing. For
    // example, a model whose loading and error are null fails with "Null nonnull fields: loading,
    // error". The getOQLFView() miss is reported as "oQLFView".
    List missingFields = new ArrayList();
    if (this.sections() == null) {
      missingFields.add("sections");
    }

    if (this.getMaintenanceView() == null) {
      missingFields.add("maintenanceView");
    }

    if (this.getOQLFView() == null) {
      missingFields.add("oQLFView");
    }

    if (this.getLoading() == null) {
      missingFields.add("loading");
    }

    if (this.getError() == null) {
      missingFields.add("error");
    }

    if (!missingFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
    } else {
      return this;
    }
  }

  /**
   * Hash and equality both come from the delegate, which keeps them consistent with each other.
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
   * This method is synchronized on this instance, like cancel(). Builder, TransactionBuilder and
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
    } else if (!(o instanceof NotificationSettingsViewModelBase)) {
      return false;
    } else {
      NotificationSettingsViewModelBase that = (NotificationSettingsViewModelBase)o;
      return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }
  }

  /**
   * All five getters read the delegate through the Meta keys, so each returns the value last
   * applied for its field.
   */
  @Nonnull
  public List<NotificationSettingsSectionViewModel> sections() {
    return this.<List<NotificationSettingsSectionViewModel>>getField(NotificationSettingsViewModelMeta.sections);
  }

  @Nonnull
  public MaintenanceViewModel getMaintenanceView() {
    return this.<MaintenanceViewModel>getField(NotificationSettingsViewModelMeta.maintenanceView);
  }

  @Nonnull
  public OQLFViewModel getOQLFView() {
    return this.<OQLFViewModel>getField(NotificationSettingsViewModelMeta.oQLFView);
  }

  @Nonnull
  public LoadingIndicatorViewModel getLoading() {
    return this.<LoadingIndicatorViewModel>getField(NotificationSettingsViewModelMeta.loading);
  }

  @Nonnull
  public ErrorViewModel getError() {
    return this.<ErrorViewModel>getField(NotificationSettingsViewModelMeta.error);
  }

  /**
   * Each setter writes one field through updateField; use startTransaction() to change several
   * fields in one apply().
   */
  public void setSections(@Nonnull List<NotificationSettingsSectionViewModel> sections) {
    this.updateField(NotificationSettingsViewModelMeta.sections, sections);
  }

  public void setMaintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
    this.updateField(NotificationSettingsViewModelMeta.maintenanceView, maintenanceView);
  }

  public void setOQLFView(@Nonnull OQLFViewModel oQLFView) {
    this.updateField(NotificationSettingsViewModelMeta.oQLFView, oQLFView);
  }

  public void setLoading(@Nonnull LoadingIndicatorViewModel loading) {
    this.updateField(NotificationSettingsViewModelMeta.loading, loading);
  }

  public void setError(@Nonnull ErrorViewModel error) {
    this.updateField(NotificationSettingsViewModelMeta.error, error);
  }

  /**
   * Callbacks are registered with the adapter built from observeAll() during construction, not
   * with the delegate directly.
   */
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    this.androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    this.androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  /**
   * Checks each of the five fields on the given transaction and puts a provider value only where
   * get returns null, so values the caller supplied win. Each provider is a new instance, called
   * with the field's class and an empty options map. Sections takes its value from
   * SCRATCHDefaultProviderEmptyList.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    if (transaction.get(NotificationSettingsViewModelMeta.sections) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsViewModelMeta.sections, new SCRATCHDefaultProviderEmptyList().provide(List.class, options));
    }

    if (transaction.get(NotificationSettingsViewModelMeta.maintenanceView) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, options));
    }

    if (transaction.get(NotificationSettingsViewModelMeta.oQLFView) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(OQLFViewModel.class, options));
    }

    if (transaction.get(NotificationSettingsViewModelMeta.loading) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, options));
    }

    if (transaction.get(NotificationSettingsViewModelMeta.error) == null) {
      Map options = SCRATCHMapBuilder.builder().build();
      transaction.put(NotificationSettingsViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, options));
    }

  }

  /**
   * Opens, fills and commits its own transaction in one step, and returns this for chaining.
   */
  public NotificationSettingsViewModelBase applyDefaults() {
    FieldsTransaction transaction = this.updateFields();
    this.applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Applies no defaults; the values put on the returned builder take effect only through its
   * apply().
   */
  public NotificationSettingsViewModelBase.TransactionBuilder startTransaction() {
    return new NotificationSettingsViewModelBase.TransactionBuilder(this.updateFields());
  }

  @Nonnull
  public static NotificationSettingsViewModelBase.Builder builder() {
    return new NotificationSettingsViewModelBase.Builder();
  }

  /**
   * Each method puts one field and returns this, so several fields can be set in one chained
   * expression before apply().
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      this._transaction = transaction;
    }

    public NotificationSettingsViewModelBase.TransactionBuilder sections(@Nonnull List<NotificationSettingsSectionViewModel> sections) {
      this._transaction.put(NotificationSettingsViewModelMeta.sections, sections);
      return this;
    }

    public NotificationSettingsViewModelBase.TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
      this._transaction.put(NotificationSettingsViewModelMeta.maintenanceView, maintenanceView);
      return this;
    }

    public NotificationSettingsViewModelBase.TransactionBuilder oQLFView(@Nonnull OQLFViewModel oQLFView) {
      this._transaction.put(NotificationSettingsViewModelMeta.oQLFView, oQLFView);
      return this;
    }

    public NotificationSettingsViewModelBase.TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading) {
      this._transaction.put(NotificationSettingsViewModelMeta.loading, loading);
      return this;
    }

    public NotificationSettingsViewModelBase.TransactionBuilder error(@Nonnull ErrorViewModel error) {
      this._transaction.put(NotificationSettingsViewModelMeta.error, error);
      return this;
    }

    public void apply() {
      this._transaction.apply();
    }
  }

  /**
   * The list is empty because applyDefaults covers every field, unlike the section builder, which
   * lists "icon".
   */
  @SCRATCHBuilderCheck({})
  public static class Builder {
    // The instance is made with the builder and its transaction is opened in the constructor, so
    // one Builder stages values for exactly one instance.
    private final NotificationSettingsViewModelBase _instance = new NotificationSettingsViewModelBase();
    private final FieldsTransaction _transaction;

    Builder() {
      this._transaction = this._instance.updateFields();
    }

    public NotificationSettingsViewModelBase.Builder sections(@Nonnull List<NotificationSettingsSectionViewModel> sections) {
      this._transaction.put(NotificationSettingsViewModelMeta.sections, sections);
      return this;
    }

    public NotificationSettingsViewModelBase.Builder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
      this._transaction.put(NotificationSettingsViewModelMeta.maintenanceView, maintenanceView);
      return this;
    }

    public NotificationSettingsViewModelBase.Builder oQLFView(@Nonnull OQLFViewModel oQLFView) {
      this._transaction.put(NotificationSettingsViewModelMeta.oQLFView, oQLFView);
      return this;
    }

    public NotificationSettingsViewModelBase.Builder loading(@Nonnull LoadingIndicatorViewModel loading) {
      this._transaction.put(NotificationSettingsViewModelMeta.loading, loading);
      return this;
    }

    public NotificationSettingsViewModelBase.Builder error(@Nonnull ErrorViewModel error) {
      this._transaction.put(NotificationSettingsViewModelMeta.error, error);
      return this;
    }

    @Nonnull
    public NotificationSettingsViewModelBase build() {
      this._instance.applyDefaults(this._transaction);
      this._transaction.apply();
      return this._instance;
    }
  }
}
