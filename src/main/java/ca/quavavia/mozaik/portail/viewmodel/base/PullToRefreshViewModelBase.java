/*
 * Holds a pull-to-refresh state of a nonnull isLoading flag and a nullable needsRefresh Action,
 * keeping both in a SimpleViewModel that also handles observation, transactions and attach/detach.
 * An Android observable adapter built from observeAll lets data binding register property
 * callbacks. Builder opens one transaction when created, stages values and, in build(), defaults
 * isLoading if unset before applying. Later changes go through the setters, updateField or a
 * TransactionBuilder that stages puts until apply(). Equality and hash code both come from the
 * delegate.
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
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PullToRefreshViewModelBase implements PullToRefreshViewModel
{
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  PullToRefreshViewModelBase()
  {
    // Built here, after field initialisers have created the delegate, because observeAll reads
    // simpleViewModelDelegate.
    androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  }

  @Override
  public @Nonnull Boolean isLoading()
  {
    // Declared nonnull but returns the delegate's stored value as is; validateNonnull reads this
    // getter to detect a missing value.
    return getField(PullToRefreshViewModelMeta.isLoading);
  }

  @Override
  public @Nullable Action getNeedsRefresh()
  {
    // May return null, since needsRefresh has no default and is not checked by validateNonnull.
    return getField(PullToRefreshViewModelMeta.needsRefresh);
  }

  public void setIsLoading(@Nonnull Boolean newValue)
  {
    updateField(PullToRefreshViewModelMeta.isLoading, newValue);
  }

  public void setNeedsRefresh(@Nullable Action newValue)
  {
    updateField(PullToRefreshViewModelMeta.needsRefresh, newValue);
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangeCallback)
  {
    androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangeCallback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangeCallback)
  {
    androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangeCallback);
  }

  @Override
  public int hashCode()
  {
    return simpleViewModelDelegate.hashCode();
  }

  /**
   * Defaults only isLoading, and only when the transaction reports it null, using
   * SCRATCHDefaultProviderBoolean with the argument map value=false. needsRefresh is left alone,
   * so it stays null unless a caller stages an Action. The caller still applies the transaction.
   */
  public void applyDefaults(FieldsTransaction transaction)
  {
    if (transaction.get(PullToRefreshViewModelMeta.isLoading) == null)
    {
      Map<String, Object> defaultProviderArguments = SCRATCHMapBuilder.builder()
        .and("value", false)
        .build();
      transaction.put(PullToRefreshViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultProviderArguments));
    }
  }

  /**
   * Opens a transaction, fills defaults and applies it in one call, returning this for chaining.
   */
  public PullToRefreshViewModelBase applyDefaults()
  {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface)
  {
    return simpleViewModelDelegate.observeOne(fieldInterface);
  }

  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces)
  {
    return simpleViewModelDelegate.observe(fieldInterfaces);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll()
  {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Synchronized on this instance, matching cancel, so a transaction cannot be opened while a
   * cancel on the same model is running.
   */
  public synchronized FieldsTransaction updateFields()
  {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T field)
  {
    simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, field);
  }

  public <T> void updateField(FieldInterface<T> fieldInterface, T field)
  {
    simpleViewModelDelegate.updateField(fieldInterface, field);
  }

  @Override
  public synchronized void cancel()
  {
    simpleViewModelDelegate.cancel();
  }

  public <T> T getField(FieldInterface<T> fieldInterface)
  {
    return simpleViewModelDelegate.getField(fieldInterface);
  }

  /**
   * Final, so subclasses cannot change attach or detach; custom work is supplied through
   * setAttachRunnable and setDetachRunnable.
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

  /**
   * Checks only isLoading, because needsRefresh is declared nullable. With isLoading unset it
   * throws SCRATCHModelNullFieldException with the message "Null nonnull fields: isLoading";
   * otherwise it returns this.
   */
  public @Nonnull PullToRefreshViewModel validateNonnull()
  {
    List<String> nullFields = new ArrayList<>();
    if (this.isLoading() == null)
    {
      nullFields.add("isLoading");
    }
    if (!nullFields.isEmpty())
    {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    // Uses instanceof, so a subclass instance equals a base instance whenever their delegates are
    // equal.
    if (!(o instanceof PullToRefreshViewModelBase)) return false;

    PullToRefreshViewModelBase that = (PullToRefreshViewModelBase) o;

    return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
  }

  public TransactionBuilder startTransaction()
  {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Wraps a transaction from startTransaction so both fields can be staged and committed together
   * by apply(); it fills no defaults.
   */
  public static class TransactionBuilder
  {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction)
    {
      this._transaction = transaction;
    }

    public TransactionBuilder isLoading(@Nonnull Boolean isLoading)
    {
      _transaction.put(PullToRefreshViewModelMeta.isLoading, isLoading);
      return this;
    }

    public TransactionBuilder needsRefresh(@Nullable Action needsRefresh)
    {
      _transaction.put(PullToRefreshViewModelMeta.needsRefresh, needsRefresh);
      return this;
    }

    public void apply()
    {
      _transaction.apply();
    }
  }

  public static @Nonnull Builder builder()
  {
    return new Builder();
  }

  @SCRATCHBuilderCheck(value = {})
  public static class Builder
  {
    // The instance and its transaction are created together when the builder is constructed, so
    // every staged put lands on this one instance.
    private final PullToRefreshViewModelBase _instance = new PullToRefreshViewModelBase();

    private final FieldsTransaction _transaction = _instance.updateFields();

    Builder()
    {
    }

    public Builder isLoading(@Nonnull Boolean isLoading)
    {
      _transaction.put(PullToRefreshViewModelMeta.isLoading, isLoading);
      return this;
    }

    public Builder needsRefresh(@Nullable Action needsRefresh)
    {
      _transaction.put(PullToRefreshViewModelMeta.needsRefresh, needsRefresh);
      return this;
    }

    public @Nonnull
    PullToRefreshViewModelBase build()
    {
      // Defaults are filled before apply, so an unset isLoading is committed in the same
      // transaction as the caller's values.
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }
}
