/*
 * Holds the five fields of an intervener details component in a SimpleViewModel delegate, keyed by
 * the static descriptors in IntervenerDetailsViewModelMeta. Reads go through getField and single
 * writes through updateField. Batched writes go through a FieldsTransaction that the caller fills
 * and then applies, either via TransactionBuilder or via Builder, which also fills unset fields
 * with defaults before applying. Observation, attach/detach, equality and hashing all delegate to
 * the same SimpleViewModel, and an adapter turns its observeAll() stream into Android data-binding
 * callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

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

public class IntervenerDetailsViewModelBase implements IntervenerDetailsViewModel {
  
  /**
   * Must stay declared above androidObservableAdapter: field initializers run in textual order,
   * and the adapter's initializer calls observeAll(), which would hit a null delegate if this
   * field were not yet set.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
  
  /**
   * Checks every field before throwing, so one exception names all the missing ones. For example,
   * with detail and isHidden unset, the message is "Null nonnull fields: " followed by detail and
   * isHidden joined with ", ". It returns this when all five are present.
   */
  @Nonnull
  public IntervenerDetailsViewModel validateNonnull() {
    List<String> missingFields = new ArrayList<String>();
    if (intervenerTitle() == null) {
      missingFields.add("intervenerTitle");
    }
    if (intervenerButton() == null) {
      missingFields.add("intervenerButton");
    }
    if (detailTitle() == null) {
      missingFields.add("detailTitle");
    }
    if (detail() == null) {
      missingFields.add("detail");
    }
    if (isHidden() == null) {
      missingFields.add("isHidden");
    }
    if (!missingFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
    }
    return this;
  }
  
  /**
   * Delegates to the same object as equals, so two instances that are equal also hash alike.
   */
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }
  
  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
    return simpleViewModelDelegate.observeOne(field);
  }
  
  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldsList) {
    return simpleViewModelDelegate.observe(fieldsList);
  }
  
  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }
  
  /**
   * Each call opens a new transaction on the delegate. Nothing it holds is written until its
   * apply() is called.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }
  
  public <T> void cancelAndReplaceField(FieldInterface<T> f, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(f, value);
  }
  
  public <T> void updateField(FieldInterface<T> f, T value) {
    simpleViewModelDelegate.updateField(f, value);
  }
  
  public <T> T getField(FieldInterface<T> f) {
    return simpleViewModelDelegate.getField(f);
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
  
  public void setAttachRunnable(Runnable attachRunnable) {
    simpleViewModelDelegate.setAttachRunnable(attachRunnable);
  }
  
  public void setDetachRunnable(Runnable detachRunnable) {
    simpleViewModelDelegate.setDetachRunnable(detachRunnable);
  }
  
  public SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }
  
  /**
   * Uses instanceof, so a subclass instance can equal a base instance when their delegates are
   * equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntervenerDetailsViewModelBase)) {
      return false;
    }
    IntervenerDetailsViewModelBase other = (IntervenerDetailsViewModelBase) obj;
    return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }
  
  /**
   * Package-private, so outside code obtains instances through builder() or through subclasses in
   * this package.
   */
  IntervenerDetailsViewModelBase() {}
  
  /**
   * Built over the observeAll() stream of this instance. Callbacks added through
   * addOnPropertyChangedCallback are registered here.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  
  @Override
  @Nonnull
  public LabelViewModel intervenerTitle() {
    return getField(IntervenerDetailsViewModelMeta.intervenerTitle);
  }
  
  @Override
  @Nonnull
  public ButtonViewModel intervenerButton() {
    return getField(IntervenerDetailsViewModelMeta.intervenerButton);
  }
  
  @Override
  @Nonnull
  public LabelViewModel detailTitle() {
    return getField(IntervenerDetailsViewModelMeta.detailTitle);
  }
  
  @Override
  @Nonnull
  public LabelViewModel detail() {
    return getField(IntervenerDetailsViewModelMeta.detail);
  }
  
  /**
   * isHidden is not declared on IntervenerDetailsViewModel, so this override comes from a
   * supertype. Like the other four fields, it is read through getField.
   */
  @Override
  @Nonnull
  public Boolean isHidden() {
    return getField(IntervenerDetailsViewModelMeta.isHidden);
  }
  
  public void setIntervenerTitle(@Nonnull LabelViewModel intervenerTitle) {
    updateField(IntervenerDetailsViewModelMeta.intervenerTitle, intervenerTitle);
  }
  
  public void setIntervenerButton(@Nonnull ButtonViewModel intervenerButton) {
    updateField(IntervenerDetailsViewModelMeta.intervenerButton, intervenerButton);
  }
  
  public void setDetailTitle(@Nonnull LabelViewModel detailTitle) {
    updateField(IntervenerDetailsViewModelMeta.detailTitle, detailTitle);
  }
  
  public void setDetail(@Nonnull LabelViewModel detail) {
    updateField(IntervenerDetailsViewModelMeta.detail, detail);
  }
  
  public void setIsHidden(@Nonnull Boolean isHidden) {
    updateField(IntervenerDetailsViewModelMeta.isHidden, isHidden);
  }
  
  /**
   * Register a callback to be invoked when the bound object changes
   *
   * @param callback The callback to add
   */
  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.addOnPropertyChangedCallback(callback);
  }
  
  /**
   * Remove a previously added callback
   *
   * @param callback The callback to remove
   */
  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(callback);
  }
  
  /**
   * Fills only the fields for which t.get returns null, so values already put into t are kept. The
   * two title labels and the detail label come from a DefaultHiddenLabelProvider, and the button
   * from a DefaultHiddenButtonProvider, each called with an empty parameter map. isHidden defaults
   * to false, passed to SCRATCHDefaultProviderBoolean as the "value" parameter. This method only
   * puts values into t; the caller must still apply it.
   */
  public void applyDefaults(FieldsTransaction t) {
    if (t.get(IntervenerDetailsViewModelMeta.intervenerTitle) == null) {
      Map parameters = SCRATCHMapBuilder.builder().build();
      DefaultHiddenLabelProvider provider = new DefaultHiddenLabelProvider();
      t.put(IntervenerDetailsViewModelMeta.intervenerTitle, provider.provide(LabelViewModel.class, parameters));
    }
    if (t.get(IntervenerDetailsViewModelMeta.intervenerButton) == null) {
      Map parameters = SCRATCHMapBuilder.builder().build();
      DefaultHiddenButtonProvider provider = new DefaultHiddenButtonProvider();
      t.put(IntervenerDetailsViewModelMeta.intervenerButton, provider.provide(ButtonViewModel.class, parameters));
    }
    if (t.get(IntervenerDetailsViewModelMeta.detailTitle) == null) {
      Map parameters = SCRATCHMapBuilder.builder().build();
      DefaultHiddenLabelProvider provider = new DefaultHiddenLabelProvider();
      t.put(IntervenerDetailsViewModelMeta.detailTitle, provider.provide(LabelViewModel.class, parameters));
    }
    if (t.get(IntervenerDetailsViewModelMeta.detail) == null) {
      Map parameters = SCRATCHMapBuilder.builder().build();
      DefaultHiddenLabelProvider provider = new DefaultHiddenLabelProvider();
      t.put(IntervenerDetailsViewModelMeta.detail, provider.provide(LabelViewModel.class, parameters));
    }
    if (t.get(IntervenerDetailsViewModelMeta.isHidden) == null) {
      // This is the only default that receives a parameter: "value" set to false, so an unset
      // component starts visible even though its labels and button come from the hidden providers.
      Map parameters = SCRATCHMapBuilder.builder().and("value", false).build();
      SCRATCHDefaultProviderBoolean provider = new SCRATCHDefaultProviderBoolean();
      t.put(IntervenerDetailsViewModelMeta.isHidden, provider.provide(Boolean.class, parameters));
    }
  }
  
  /**
   * Opens its own transaction, fills the null fields, then applies it, and returns this for
   * chaining.
   */
  public IntervenerDetailsViewModelBase applyDefaults() {
    FieldsTransaction t = updateFields();
    applyDefaults(t);
    t.apply();
    return this;
  }
  
  /**
   * Wraps a new transaction from updateFields(). Unlike Builder.build(), its apply() does not run
   * applyDefaults.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }
  
  /**
   * Chains puts into one FieldsTransaction. None of them reaches the model until apply() is
   * called.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;
    
    TransactionBuilder(FieldsTransaction transaction) {
      this._transaction = transaction;
    }
    
    public TransactionBuilder intervenerTitle(@Nonnull LabelViewModel intervenerTitle) {
      this._transaction.put(IntervenerDetailsViewModelMeta.intervenerTitle, intervenerTitle);
      return this;
    }
    
    public TransactionBuilder intervenerButton(@Nonnull ButtonViewModel intervenerButton) {
      this._transaction.put(IntervenerDetailsViewModelMeta.intervenerButton, intervenerButton);
      return this;
    }
    
    public TransactionBuilder detailTitle(@Nonnull LabelViewModel detailTitle) {
      this._transaction.put(IntervenerDetailsViewModelMeta.detailTitle, detailTitle);
      return this;
    }
    
    public TransactionBuilder detail(@Nonnull LabelViewModel detail) {
      this._transaction.put(IntervenerDetailsViewModelMeta.detail, detail);
      return this;
    }
    
    public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
      this._transaction.put(IntervenerDetailsViewModelMeta.isHidden, isHidden);
      return this;
    }
    
    /**
     * Applies exactly the fields put through this builder. No defaults are added.
     */
    public void apply() {
      this._transaction.apply();
    }
  }
  
  @SCRATCHBuilderCheck({})
  public static class Builder {
    private final IntervenerDetailsViewModelBase _instance;
    private final FieldsTransaction _transaction;
    
    Builder() {
      _instance = new IntervenerDetailsViewModelBase();
      _transaction = _instance.updateFields();
    }
    
    public Builder intervenerTitle(@Nonnull LabelViewModel intervenerTitle) {
      _transaction.put(IntervenerDetailsViewModelMeta.intervenerTitle, intervenerTitle);
      return this;
    }
    
    public Builder intervenerButton(@Nonnull ButtonViewModel intervenerButton) {
      _transaction.put(IntervenerDetailsViewModelMeta.intervenerButton, intervenerButton);
      return this;
    }
    
    public Builder detailTitle(@Nonnull LabelViewModel detailTitle) {
      _transaction.put(IntervenerDetailsViewModelMeta.detailTitle, detailTitle);
      return this;
    }
    
    public Builder detail(@Nonnull LabelViewModel detail) {
      _transaction.put(IntervenerDetailsViewModelMeta.detail, detail);
      return this;
    }
    
    public Builder isHidden(@Nonnull Boolean isHidden) {
      _transaction.put(IntervenerDetailsViewModelMeta.isHidden, isHidden);
      return this;
    }
    
    // Fills the unset fields with defaults first and applies afterwards, so each field is set when
    // the instance is returned. For example, builder().isHidden(true).build() keeps isHidden true
    // and takes both titles, the detail label and the button from the hidden providers.
    @Nonnull
    public IntervenerDetailsViewModelBase build() {
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }
  
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }
}
