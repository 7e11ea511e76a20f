/*
 * Holds the state of the link-child form as typed fields in a delegated SimpleViewModel, with one
 * LinkChildViewModelMeta key per field: buttons, labels, switches, text inputs, a birthday picker,
 * an organization picker, and error, loading, maintenance and OQLF views. Getters read through
 * getField and setters write through updateField, while observeOne, observe and observeAll expose
 * changes, and the Android data-binding adapter forwards them to property-change callbacks.
 * Builder creates an instance, stages values in one FieldsTransaction, fills the five defaultable
 * fields, and applies everything together in build(). TransactionBuilder stages later edits to an
 * existing instance the same way but adds no defaults, and validateNonnull is a separate check
 * that callers run themselves.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel;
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
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements LinkChildViewModel entirely by delegation. Field storage, observation, transactions,
 * lifecycle, equality and hashing all go to simpleViewModelDelegate, so this class adds only typed
 * accessors, default filling and validation.
 */
public class LinkChildViewModelBase implements LinkChildViewModel {
  /**
   * Single store for every field value, plus the subscription manager and the attach/detach
   * lifecycle. equals and hashCode depend on it alone.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Must stay declared after simpleViewModelDelegate. Instance initializers run in textual order,
   * and observeAll() reads the delegate here during construction, so swapping the two lines would
   * pass a null delegate into the call. The adapter is subscribed to the whole-field stream from
   * the moment the object exists.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

  /**
   * Package-private, so callers outside the package obtain instances through builder(). The
   * constructor sets no fields; values arrive only through a transaction or a setter.
   */
  LinkChildViewModelBase() {
    
  }

  @Nonnull
  public LinkChildViewModel validateNonnull() {
    // Collects every missing name instead of stopping at the first one, so a single exception
    // reports all gaps. For example, if only pinInput and emailInput were never set, the message
    // reads "Null nonnull fields: pinInput, emailInput", in the order of the checks below.
    List<String> nullNonnulls = new ArrayList<>();
    if (closeButton() == null) {
      nullNonnulls.add("closeButton");
    }
    if (actionButton() == null) {
      nullNonnulls.add("actionButton");
    }
    if (titleLabel() == null) {
      nullNonnulls.add("titleLabel");
    }
    if (childInfoSectionTitleLabel() == null) {
      nullNonnulls.add("childInfoSectionTitleLabel");
    }
    if (pinLabel() == null) {
      nullNonnulls.add("pinLabel");
    }
    if (pinSwitch() == null) {
      nullNonnulls.add("pinSwitch");
    }
    if (pinInput() == null) {
      nullNonnulls.add("pinInput");
    }
    if (firstNameInput() == null) {
      nullNonnulls.add("firstNameInput");
    }
    if (lastNameInput() == null) {
      nullNonnulls.add("lastNameInput");
    }
    if (birthdayPicker() == null) {
      nullNonnulls.add("birthdayPicker");
    }
    if (identificationInput() == null) {
      nullNonnulls.add("identificationInput");
    }
    if (emailInput() == null) {
      nullNonnulls.add("emailInput");
    }
    if (schoolInfoSectionTitleLabel() == null) {
      nullNonnulls.add("schoolInfoSectionTitleLabel");
    }
    if (privateSchoolLabel() == null) {
      nullNonnulls.add("privateSchoolLabel");
    }
    if (privateSchoolSwitch() == null) {
      nullNonnulls.add("privateSchoolSwitch");
    }
    if (organizationPicker() == null) {
      nullNonnulls.add("organizationPicker");
    }
    // This check and the four after it cover the fields that applyDefaults fills when the builder
    // left them empty. They normally pass after build() even if the caller never set them.
    if (isInError() == null) {
      nullNonnulls.add("isInError");
    }
    // The reported names follow the Meta keys ("loading", "error", "maintenanceView", "oQLFView"),
    // not the getter names.
    if (getLoading() == null) {
      nullNonnulls.add("loading");
    }
    if (getError() == null) {
      nullNonnulls.add("error");
    }
    if (getMaintenanceView() == null) {
      nullNonnulls.add("maintenanceView");
    }
    if (getOQLFView() == null) {
      nullNonnulls.add("oQLFView");
    }
    // An empty list means all 21 checked fields are present. errorDialog is not among them because
    // it is declared @Nullable.
    if (!nullNonnulls.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnulls, ", "));
    }
    return this;
  }

  /**
   * Uses the same delegate that equals compares, which keeps the hashCode/equals contract
   * consistent.
   */
  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> key) {
    return simpleViewModelDelegate.observeOne(key);
  }

  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> keys) {
    return simpleViewModelDelegate.observe(keys);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Synchronized on this instance, the same monitor cancel() uses. Values staged in the returned
   * transaction take effect when its apply() is called, as Builder.build and
   * TransactionBuilder.apply both do.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> key, T value) {
    simpleViewModelDelegate.cancelAndReplaceField(key, value);
  }

  public <T> void updateField(FieldInterface<T> key, T value) {
    simpleViewModelDelegate.updateField(key, value);
  }

  public <T> T getField(FieldInterface<T> key) {
    return simpleViewModelDelegate.getField(key);
  }

  @Override
  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  /**
   * Final, so subclasses cannot override attach; work that must run on attach goes through
   * setAttachRunnable instead.
   */
  @Override
  public final void attach() {
    simpleViewModelDelegate.attach();
  }

  /**
   * Final for the same reason as attach; hook detach work in with setDetachRunnable.
   */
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

  /**
   * Exposes the delegate's subscription manager so callers can register subscriptions on it rather
   * than holding their own.
   */
  public SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test accepts subclasses too, so a subclass instance equals a base instance
    // whenever their delegates are equal.
    if (!(o instanceof LinkChildViewModelBase)) return false;

    LinkChildViewModelBase that = (LinkChildViewModelBase) o;
    return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
  }

  @Nonnull
  public ButtonViewModel closeButton() {
    return getField(LinkChildViewModelMeta.closeButton);
  }

  @Nonnull
  public ButtonViewModel actionButton() {
    return getField(LinkChildViewModelMeta.actionButton);
  }

  @Nonnull
  public LabelViewModel titleLabel() {
    return getField(LinkChildViewModelMeta.titleLabel);
  }

  @Nonnull
  public LabelViewModel childInfoSectionTitleLabel() {
    return getField(LinkChildViewModelMeta.childInfoSectionTitleLabel);
  }

  @Nonnull
  public LabelViewModel pinLabel() {
    return getField(LinkChildViewModelMeta.pinLabel);
  }

  @Nonnull
  public SwitchViewModel pinSwitch() {
    return getField(LinkChildViewModelMeta.pinSwitch);
  }

  @Nonnull
  public FormTextFieldViewModel pinInput() {
    return getField(LinkChildViewModelMeta.pinInput);
  }

  @Nonnull
  public FormTextFieldViewModel firstNameInput() {
    return getField(LinkChildViewModelMeta.firstNameInput);
  }

  @Nonnull
  public FormTextFieldViewModel lastNameInput() {
    return getField(LinkChildViewModelMeta.lastNameInput);
  }

  @Nonnull
  public DatePickerViewModel birthdayPicker() {
    return getField(LinkChildViewModelMeta.birthdayPicker);
  }

  @Nonnull
  public FormTextFieldViewModel identificationInput() {
    return getField(LinkChildViewModelMeta.identificationInput);
  }

  @Nonnull
  public FormTextFieldViewModel emailInput() {
    return getField(LinkChildViewModelMeta.emailInput);
  }

  @Nonnull
  public LabelViewModel schoolInfoSectionTitleLabel() {
    return getField(LinkChildViewModelMeta.schoolInfoSectionTitleLabel);
  }

  @Nonnull
  public LabelViewModel privateSchoolLabel() {
    return getField(LinkChildViewModelMeta.privateSchoolLabel);
  }

  @Nonnull
  public SwitchViewModel privateSchoolSwitch() {
    return getField(LinkChildViewModelMeta.privateSchoolSwitch);
  }

  @Nonnull
  public PickerViewModel organizationPicker() {
    return getField(LinkChildViewModelMeta.organizationPicker);
  }

  /**
   * The only field declared nullable. It is also absent from validateNonnull and from the
   * builder's required list, so null here is a valid state.
   */
  @Nullable
  public CancellableDialogViewModel errorDialog() {
    return getField(LinkChildViewModelMeta.errorDialog);
  }

  /**
   * Returns a boxed Boolean. Unboxing it in an if-test before the field is set, or before
   * validation, would throw a NullPointerException.
   */
  @Nonnull
  public Boolean isInError() {
    return getField(LinkChildViewModelMeta.isInError);
  }

  @Nonnull
  public LoadingIndicatorViewModel getLoading() {
    return getField(LinkChildViewModelMeta.loading);
  }

  @Nonnull
  public ErrorViewModel getError() {
    return getField(LinkChildViewModelMeta.error);
  }

  @Nonnull
  public MaintenanceViewModel getMaintenanceView() {
    return getField(LinkChildViewModelMeta.maintenanceView);
  }

  @Nonnull
  public OQLFViewModel getOQLFView() {
    return getField(LinkChildViewModelMeta.oQLFView);
  }

  /**
   * Each setter writes one field straight through updateField, outside any transaction opened
   * here. To stage several changes and commit them together, use startTransaction() instead.
   */
  public void setCloseButton(@Nonnull ButtonViewModel closeButton) {
    updateField(LinkChildViewModelMeta.closeButton, closeButton);
  }

  public void setActionButton(@Nonnull ButtonViewModel actionButton) {
    updateField(LinkChildViewModelMeta.actionButton, actionButton);
  }

  public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
    updateField(LinkChildViewModelMeta.titleLabel, titleLabel);
  }

  public void setChildInfoSectionTitleLabel(@Nonnull LabelViewModel childInfoSectionTitleLabel) {
    updateField(LinkChildViewModelMeta.childInfoSectionTitleLabel, childInfoSectionTitleLabel);
  }

  public void setPinLabel(@Nonnull LabelViewModel pinLabel) {
    updateField(LinkChildViewModelMeta.pinLabel, pinLabel);
  }

  public void setPinSwitch(@Nonnull SwitchViewModel pinSwitch) {
    updateField(LinkChildViewModelMeta.pinSwitch, pinSwitch);
  }

  public void setPinInput(@Nonnull FormTextFieldViewModel pinInput) {
    updateField(LinkChildViewModelMeta.pinInput, pinInput);
  }

  public void setFirstNameInput(@Nonnull FormTextFieldViewModel firstNameInput) {
    updateField(LinkChildViewModelMeta.firstNameInput, firstNameInput);
  }

  public void setLastNameInput(@Nonnull FormTextFieldViewModel lastNameInput) {
    updateField(LinkChildViewModelMeta.lastNameInput, lastNameInput);
  }

  public void setBirthdayPicker(@Nonnull DatePickerViewModel birthdayPicker) {
    updateField(LinkChildViewModelMeta.birthdayPicker, birthdayPicker);
  }

  public void setIdentificationInput(@Nonnull FormTextFieldViewModel identificationInput) {
    updateField(LinkChildViewModelMeta.identificationInput, identificationInput);
  }

  public void setEmailInput(@Nonnull FormTextFieldViewModel emailInput) {
    updateField(LinkChildViewModelMeta.emailInput, emailInput);
  }

  public void setSchoolInfoSectionTitleLabel(@Nonnull LabelViewModel schoolInfoSectionTitleLabel) {
    updateField(LinkChildViewModelMeta.schoolInfoSectionTitleLabel, schoolInfoSectionTitleLabel);
  }

  public void setPrivateSchoolLabel(@Nonnull LabelViewModel privateSchoolLabel) {
    updateField(LinkChildViewModelMeta.privateSchoolLabel, privateSchoolLabel);
  }

  public void setPrivateSchoolSwitch(@Nonnull SwitchViewModel privateSchoolSwitch) {
    updateField(LinkChildViewModelMeta.privateSchoolSwitch, privateSchoolSwitch);
  }

  public void setOrganizationPicker(@Nonnull PickerViewModel organizationPicker) {
    updateField(LinkChildViewModelMeta.organizationPicker, organizationPicker);
  }

  /**
   * Accepts null, which is the way to clear a dialog that is currently set.
   */
  public void setErrorDialog(@Nullable CancellableDialogViewModel errorDialog) {
    updateField(LinkChildViewModelMeta.errorDialog, errorDialog);
  }

  /**
   * Takes the boxed Boolean that isInError() returns.
   */
  public void setIsInError(@Nonnull Boolean isInError) {
    updateField(LinkChildViewModelMeta.isInError, isInError);
  }

  public void setLoading(@Nonnull LoadingIndicatorViewModel loading) {
    updateField(LinkChildViewModelMeta.loading, loading);
  }

  public void setError(@Nonnull ErrorViewModel error) {
    updateField(LinkChildViewModelMeta.error, error);
  }

  public void setMaintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
    updateField(LinkChildViewModelMeta.maintenanceView, maintenanceView);
  }

  public void setOQLFView(@Nonnull OQLFViewModel oQLFView) {
    updateField(LinkChildViewModelMeta.oQLFView, oQLFView);
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.addOnPropertyChangedCallback(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(callback);
  }

  /**
   * Fills only the five fields that have providers, and only when the transaction's value for that
   * key is null, so any value a caller already put is kept. Each block builds its own attribute
   * map and a fresh provider instance for that call.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    
    {
      // The boolean provider receives a "value" attribute of false. The other four blocks pass
      // empty attribute maps.
      if (transaction.get(LinkChildViewModelMeta.isInError) == null) {
        Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
          .and("value", false)
          .build();
        transaction.put(LinkChildViewModelMeta.isInError, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes));
      }
    }
    {
      // Each view default below comes from its own provider class, keyed by the view model class
      // it must produce.
      if (transaction.get(LinkChildViewModelMeta.loading) == null) {
        Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
          .build();
        transaction.put(LinkChildViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel.class, attributes));
      }
    }
    {
      if (transaction.get(LinkChildViewModelMeta.error) == null) {
        Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
          .build();
        transaction.put(LinkChildViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel.class, attributes));
      }
    }
    {
      if (transaction.get(LinkChildViewModelMeta.maintenanceView) == null) {
        Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
          .build();
        transaction.put(LinkChildViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel.class, attributes));
      }
    }
    {
      if (transaction.get(LinkChildViewModelMeta.oQLFView) == null) {
        Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
          .build();
        transaction.put(LinkChildViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel.class, attributes));
      }
    }
  }

  /**
   * Standalone form of applyDefaults for an existing instance. It opens its own transaction, fills
   * the missing defaults into it, and commits them in one apply(). Returns this for chaining.
   */
  public LinkChildViewModelBase applyDefaults() {
    FieldsTransaction fields = updateFields();
    applyDefaults(fields);
    fields.apply();
    return this;
  }

  /**
   * Stages edits to this instance through the wrapper below. Unlike Builder.build(), nothing is
   * defaulted, and nothing is committed until apply() is called on the returned builder.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent wrapper over one transaction on an existing instance. Each method puts a single key and
   * returns this, and every put waits for apply().
   */
  public static class TransactionBuilder {
    /**
     * Owned by this builder from creation; it is the same transaction that updateFields returned
     * when startTransaction was called.
     */
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder closeButton(@Nonnull ButtonViewModel closeButton) {
      _transaction.put(LinkChildViewModelMeta.closeButton, closeButton);
      return this;
    }

    public TransactionBuilder actionButton(@Nonnull ButtonViewModel actionButton) {
      _transaction.put(LinkChildViewModelMeta.actionButton, actionButton);
      return this;
    }

    public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
      _transaction.put(LinkChildViewModelMeta.titleLabel, titleLabel);
      return this;
    }

    public TransactionBuilder childInfoSectionTitleLabel(@Nonnull LabelViewModel childInfoSectionTitleLabel) {
      _transaction.put(LinkChildViewModelMeta.childInfoSectionTitleLabel, childInfoSectionTitleLabel);
      return this;
    }

    public TransactionBuilder pinLabel(@Nonnull LabelViewModel pinLabel) {
      _transaction.put(LinkChildViewModelMeta.pinLabel, pinLabel);
      return this;
    }

    public TransactionBuilder pinSwitch(@Nonnull SwitchViewModel pinSwitch) {
      _transaction.put(LinkChildViewModelMeta.pinSwitch, pinSwitch);
      return this;
    }

    public TransactionBuilder pinInput(@Nonnull FormTextFieldViewModel pinInput) {
      _transaction.put(LinkChildViewModelMeta.pinInput, pinInput);
      return this;
    }

    public TransactionBuilder firstNameInput(@Nonnull FormTextFieldViewModel firstNameInput) {
      _transaction.put(LinkChildViewModelMeta.firstNameInput, firstNameInput);
      return this;
    }

    public TransactionBuilder lastNameInput(@Nonnull FormTextFieldViewModel lastNameInput) {
      _transaction.put(LinkChildViewModelMeta.lastNameInput, lastNameInput);
      return this;
    }

    public TransactionBuilder birthdayPicker(@Nonnull DatePickerViewModel birthdayPicker) {
      _transaction.put(LinkChildViewModelMeta.birthdayPicker, birthdayPicker);
      return this;
    }

    public TransactionBuilder identificationInput(@Nonnull FormTextFieldViewModel identificationInput) {
      _transaction.put(LinkChildViewModelMeta.identificationInput, identificationInput);
      return this;
    }

    public TransactionBuilder emailInput(@Nonnull FormTextFieldViewModel emailInput) {
      _transaction.put(LinkChildViewModelMeta.emailInput, emailInput);
      return this;
    }

    public TransactionBuilder schoolInfoSectionTitleLabel(@Nonnull LabelViewModel schoolInfoSectionTitleLabel) {
      _transaction.put(LinkChildViewModelMeta.schoolInfoSectionTitleLabel, schoolInfoSectionTitleLabel);
      return this;
    }

    public TransactionBuilder privateSchoolLabel(@Nonnull LabelViewModel privateSchoolLabel) {
      _transaction.put(LinkChildViewModelMeta.privateSchoolLabel, privateSchoolLabel);
      return this;
    }

    public TransactionBuilder privateSchoolSwitch(@Nonnull SwitchViewModel privateSchoolSwitch) {
      _transaction.put(LinkChildViewModelMeta.privateSchoolSwitch, privateSchoolSwitch);
      return this;
    }

    public TransactionBuilder organizationPicker(@Nonnull PickerViewModel organizationPicker) {
      _transaction.put(LinkChildViewModelMeta.organizationPicker, organizationPicker);
      return this;
    }

    /**
     * Putting null here is how a transaction clears the error dialog.
     */
    public TransactionBuilder errorDialog(@Nullable CancellableDialogViewModel errorDialog) {
      _transaction.put(LinkChildViewModelMeta.errorDialog, errorDialog);
      return this;
    }

    public TransactionBuilder isInError(@Nonnull Boolean isInError) {
      _transaction.put(LinkChildViewModelMeta.isInError, isInError);
      return this;
    }

    public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading) {
      _transaction.put(LinkChildViewModelMeta.loading, loading);
      return this;
    }

    public TransactionBuilder error(@Nonnull ErrorViewModel error) {
      _transaction.put(LinkChildViewModelMeta.error, error);
      return this;
    }

    public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
      _transaction.put(LinkChildViewModelMeta.maintenanceView, maintenanceView);
      return this;
    }

    public TransactionBuilder oQLFView(@Nonnull OQLFViewModel oQLFView) {
      _transaction.put(LinkChildViewModelMeta.oQLFView, oQLFView);
      return this;
    }

    /**
     * Commits every value staged through this builder in one step. Values put but never applied do
     * not reach the model.
     */
    public void apply() {
      _transaction.apply();
    }
  }

  /**
   * Lists the 16 fields that have no default. The five fields filled by applyDefaults, and the
   * nullable errorDialog, are left out on purpose, so a builder may skip them.
   */
  @SCRATCHBuilderCheck({
      "closeButton",
      "actionButton",
      "titleLabel",
      "childInfoSectionTitleLabel",
      "pinLabel",
      "pinSwitch",
      "pinInput",
      "firstNameInput",
      "lastNameInput",
      "birthdayPicker",
      "identificationInput",
      "emailInput",
      "schoolInfoSectionTitleLabel",
      "privateSchoolLabel",
      "privateSchoolSwitch",
      "organizationPicker"
  })
  public static class Builder {
    // The instance under construction; no field lands on it until build() applies the transaction.
    private final LinkChildViewModelBase _instance;
    // Opened once in the constructor and reused by every setter, so all builder values land in a
    // single commit.
    private final FieldsTransaction _transaction;

    // Creates the instance and opens its transaction at once, before any value is put.
    Builder() {
      _instance = new LinkChildViewModelBase();
      _transaction = _instance.updateFields();
    }

    public Builder closeButton(@Nonnull ButtonViewModel closeButton) {
      _transaction.put(LinkChildViewModelMeta.closeButton, closeButton);
      return this;
    }

    public Builder actionButton(@Nonnull ButtonViewModel actionButton) {
      _transaction.put(LinkChildViewModelMeta.actionButton, actionButton);
      return this;
    }

    public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
      _transaction.put(LinkChildViewModelMeta.titleLabel, titleLabel);
      return this;
    }

    public Builder childInfoSectionTitleLabel(@Nonnull LabelViewModel childInfoSectionTitleLabel) {
      _transaction.put(LinkChildViewModelMeta.childInfoSectionTitleLabel, childInfoSectionTitleLabel);
      return this;
    }

    public Builder pinLabel(@Nonnull LabelViewModel pinLabel) {
      _transaction.put(LinkChildViewModelMeta.pinLabel, pinLabel);
      return this;
    }

    public Builder pinSwitch(@Nonnull SwitchViewModel pinSwitch) {
      _transaction.put(LinkChildViewModelMeta.pinSwitch, pinSwitch);
      return this;
    }

    public Builder pinInput(@Nonnull FormTextFieldViewModel pinInput) {
      _transaction.put(LinkChildViewModelMeta.pinInput, pinInput);
      return this;
    }

    public Builder firstNameInput(@Nonnull FormTextFieldViewModel firstNameInput) {
      _transaction.put(LinkChildViewModelMeta.firstNameInput, firstNameInput);
      return this;
    }

    public Builder lastNameInput(@Nonnull FormTextFieldViewModel lastNameInput) {
      _transaction.put(LinkChildViewModelMeta.lastNameInput, lastNameInput);
      return this;
    }

    public Builder birthdayPicker(@Nonnull DatePickerViewModel birthdayPicker) {
      _transaction.put(LinkChildViewModelMeta.birthdayPicker, birthdayPicker);
      return this;
    }

    public Builder identificationInput(@Nonnull FormTextFieldViewModel identificationInput) {
      _transaction.put(LinkChildViewModelMeta.identificationInput, identificationInput);
      return this;
    }

    public Builder emailInput(@Nonnull FormTextFieldViewModel emailInput) {
      _transaction.put(LinkChildViewModelMeta.emailInput, emailInput);
      return this;
    }

    public Builder schoolInfoSectionTitleLabel(@Nonnull LabelViewModel schoolInfoSectionTitleLabel) {
      _transaction.put(LinkChildViewModelMeta.schoolInfoSectionTitleLabel, schoolInfoSectionTitleLabel);
      return this;
    }

    public Builder privateSchoolLabel(@Nonnull LabelViewModel privateSchoolLabel) {
      _transaction.put(LinkChildViewModelMeta.privateSchoolLabel, privateSchoolLabel);
      return this;
    }

    public Builder privateSchoolSwitch(@Nonnull SwitchViewModel privateSchoolSwitch) {
      _transaction.put(LinkChildViewModelMeta.privateSchoolSwitch, privateSchoolSwitch);
      return this;
    }

    public Builder organizationPicker(@Nonnull PickerViewModel organizationPicker) {
      _transaction.put(LinkChildViewModelMeta.organizationPicker, organizationPicker);
      return this;
    }

    public Builder errorDialog(@Nullable CancellableDialogViewModel errorDialog) {
      _transaction.put(LinkChildViewModelMeta.errorDialog, errorDialog);
      return this;
    }

    public Builder isInError(@Nonnull Boolean isInError) {
      _transaction.put(LinkChildViewModelMeta.isInError, isInError);
      return this;
    }

    public Builder loading(@Nonnull LoadingIndicatorViewModel loading) {
      _transaction.put(LinkChildViewModelMeta.loading, loading);
      return this;
    }

    public Builder error(@Nonnull ErrorViewModel error) {
      _transaction.put(LinkChildViewModelMeta.error, error);
      return this;
    }

    public Builder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
      _transaction.put(LinkChildViewModelMeta.maintenanceView, maintenanceView);
      return this;
    }

    public Builder oQLFView(@Nonnull OQLFViewModel oQLFView) {
      _transaction.put(LinkChildViewModelMeta.oQLFView, oQLFView);
      return this;
    }

    // Fills defaults into the same transaction before applying it, so explicit and default values
    // arrive together. For example, a builder that sets only the 16 required fields ends up with
    // isInError, loading, error, maintenanceView and oQLFView taken from their providers. build()
    // does not call validateNonnull; chain it afterwards if that check is wanted.
    @Nonnull
    public LinkChildViewModelBase build() {
      _instance.applyDefaults(_transaction);
      _transaction.apply();
      return _instance;
    }
  }
}
