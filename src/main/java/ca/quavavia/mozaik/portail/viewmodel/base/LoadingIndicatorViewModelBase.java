/*
 * Holds one observable isHidden flag for a loading indicator by passing storage, observation,
 * transactions and attach/detach to a SimpleViewModel. An Android observable adapter built from
 * observeAll lets data binding register property callbacks on the model. Instances come from
 * builder(): its Builder opens one transaction when created, stages values, fills unset fields
 * with defaults and applies everything in build(). Later changes go through setIsHidden,
 * updateField or a TransactionBuilder from startTransaction, which stages puts until apply().
 * Equality and hash code both come from the delegate, so they stay consistent with each other.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class LoadingIndicatorViewModelBase implements LoadingIndicatorViewModel {
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  LoadingIndicatorViewModelBase() {
    // The adapter is built here, after field initialisers have created the delegate, because
    // observeAll reads simpleViewModelDelegate and would fail on an uninitialised field.
    androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  }

  @Override
  @Nonnull
  public Boolean isHidden() {
    // Declared nonnull, but it returns whatever the delegate holds for the field; validateNonnull
    // uses this getter to detect a missing value.
    return getField(LoadingIndicatorViewModelMeta.isHidden);
  }

  public void setIsHidden(@Nonnull Boolean newValue) {
    updateField(LoadingIndicatorViewModelMeta.isHidden, newValue);
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangeCallback) {
    androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangeCallback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangeCallback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangeCallback);
  }

  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  /**
   * Fills isHidden only when the given transaction reports it as null, so a value already staged
   * by Builder.isHidden is kept. The default comes from SCRATCHDefaultProviderBoolean, given the
   * argument map value=false. The caller must still apply the transaction.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    if (transaction.get(LoadingIndicatorViewModelMeta.isHidden) == null) {
      Map<String, Object> isHiddenDefaultProviderArguments = SCRATCHMapBuilder.builder()
          .and("value", false)
          .build();
      transaction.put(LoadingIndicatorViewModelMeta.isHidden,
        new SCRATCHDefaultProviderBoolean().provide(Boolean.class, isHiddenDefaultProviderArguments));
    }
  }

  /**
   * Opens its own transaction, fills the defaults and applies them at once, then returns this so
   * calls can be chained.
   */
  public LoadingIndicatorViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
    return simpleViewModelDelegate.observeOne(fieldInterface);
  }

  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
    return simpleViewModelDelegate.observe(fieldInterfaces);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Synchronized on this instance, as cancel is, so opening a transaction and cancelling cannot
   * interleave on the same model.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T field) {
    simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, field);
  }

  public <T> void updateField(FieldInterface<T> fieldInterface, T field) {
    simpleViewModelDelegate.updateField(fieldInterface, field);
  }

  @Override
  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  public <T> T getField(FieldInterface<T> fieldInterface) {
    return simpleViewModelDelegate.getField(fieldInterface);
  }

  /**
   * Final, so subclasses cannot override attach or detach; extra behaviour goes in through
   * setAttachRunnable and setDetachRunnable.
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

  /**
   * Collects the names of nonnull fields that read as null and throws
   * SCRATCHModelNullFieldException listing them, comma-separated; with isHidden unset the message
   * is "Null nonnull fields: isHidden". Returns this when the check passes.
   */
  public @Nonnull
  LoadingIndicatorViewModel validateNonnull() {
    List<String> nullFields = new ArrayList<>();
    if (this.isHidden() == null) {
      nullFields.add("isHidden");
    }
    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof, so a subclass instance can compare equal to a base instance when their
    // delegates are equal.
    if (!(o instanceof LoadingIndicatorViewModelBase)) return false;

    LoadingIndicatorViewModelBase that = (LoadingIndicatorViewModelBase) o;

    if (!simpleViewModelDelegate.equals(that.simpleViewModelDelegate)) return false;

    return true;
  }

  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Stages field puts on the transaction taken from startTransaction; nothing reaches the model
   * until apply(), and unlike Builder.build no defaults are filled.
   */
  public static class TransactionBuilder
  {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction)
    {
      this._transaction = transaction;
    }

    public TransactionBuilder isHidden(@Nonnull Boolean isHidden)
    {
      _transaction.put(LoadingIndicatorViewModelMeta.isHidden, isHidden);
      return this;
    }

    public void apply()
    {
      _transaction.apply();
    }
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @SCRATCHBuilderCheck(value = {})
  public static class Builder
  {
    // The instance and its transaction are created together when the builder is constructed, so
    // each staged put targets this one instance.
    private final LoadingIndicatorViewModelBase _instance = new LoadingIndicatorViewModelBase();

    private final FieldsTransaction _transaction = _instance.updateFields();

    Builder()
    {
    }

    public Builder isHidden(@Nonnull Boolean isHidden)
    {
      _transaction.put(LoadingIndicatorViewModelMeta.isHidden, isHidden);
      return this;
    }

    @Nonnull
    public LoadingIndicatorViewModelBase build()
    {
      // Defaults are filled before apply, so they are committed in the same transaction as the
      // values the caller staged.
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }
}
