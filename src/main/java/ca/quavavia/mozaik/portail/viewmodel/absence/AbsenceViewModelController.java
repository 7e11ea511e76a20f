/*
 * Drives the absence form by wiring rules between its controls, loading absence reasons into the
 * reason picker, and offering validation checks and an error dialog to subclasses that submit the
 * form. configure must run before the reasons arrive, because filling the picker reads the stored
 * context to preselect a reason. Reasons are fetched only on the first appearance. The
 * service-state subscription is opened on each appearance and closed on each disappearance. Result
 * callbacks receive the controller as an argument and reach the view model through it.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsence;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsenceImpl;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.ContextAwareViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModelMeta;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelMeta;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModelMeta;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AbsenceViewModelController
	extends ContextAwareViewModelController<AbsenceViewModel, AbsenceNavigationDelegate, AbsenceContext> {

	/**
	 * Code given to the appended "other" reason item; isOtherReasonInvalid compares the selected
	 * item's value with it to decide whether details are required.
	 */
	protected static final String OTHER_REASON_CODE = "";

	@Nonnull
	private final ServiceStateUseCase serviceStateUseCase;
	@Nonnull
	private final AssiduiteUseCase assiduiteUseCase;
	@Nonnull
	private final LocalizedStringSource stringSource;

	/**
	 * Set by configure and read when reasons arrive, to preselect the day's existing reason.
	 */
	protected AbsenceContext absenceContext;

	AbsenceViewModelController(
		@Nonnull ServiceStateUseCase serviceStateUseCase,
		@Nonnull AssiduiteUseCase assiduiteUseCase,
		@Nonnull LocalizedStringSource stringSource) {
		this.serviceStateUseCase = serviceStateUseCase;
    	this.assiduiteUseCase = assiduiteUseCase;
    	this.stringSource = stringSource;
    }

	/**
	 * The setup steps below read viewModel(), so they follow super.configure(viewModel); the
	 * context is stored before reason loading can need it.
	 */
	@Override
	public void configure(AbsenceViewModel viewModel, AbsenceContext context) {
		super.configure(viewModel);
		absenceContext = context;

		configureTimePickersRange();
		configureTimePickersVisibility();
		configureCancelButton();
		ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), stringSource);
	}

	@Override
    public void didAppear() {
    	super.didAppear();
    	subscribeToServiceState(serviceStateUseCase, stringSource);
    }

	@Override
	protected void didAppearOnce() {
		super.didAppearOnce();
		fetchAbsencesReasons();
	}

	@Override
    public void didDisappear() {
    	super.didDisappear();
    	unsubscribeFromServiceState();
    }
	
	/**
	 * Time picker visibility follows the switch state; a null switch value counts as off, because
	 * Boolean.TRUE.equals(null) is false.
	 */
	private void configureTimePickersVisibility() {
		viewModel().fullDaySwitch().observeOne(SwitchViewModelMeta.isOn)
			.subscribe((token, isFullDayValue) -> {
				if (Boolean.TRUE.equals(isFullDayValue)) {
					ViewModelHelper.DatePicker.updateVisibility(viewModel().fromTimePicker(), true);
					ViewModelHelper.DatePicker.updateVisibility(viewModel().toTimePicker(), true);
				} else {
					ViewModelHelper.DatePicker.updateVisibility(viewModel().fromTimePicker(), false);
					ViewModelHelper.DatePicker.updateVisibility(viewModel().toTimePicker(), false);
				}
			});
	}

	/**
	 * Keeps the action button enabled only while a real reason is selected: having no selection,
	 * or having the placeholder item (whose value is NO_REASON_PICKER_ITEM_VALUE) selected,
	 * disables it.
	 */
	void configureConfirmButtonState() {
		viewModel().reasonPicker().observeOne(PickerViewModelMeta.selectedItem)
				.subscribe((token, selectedPickerItem) -> {
					boolean reasonPickerNonDefined = selectedPickerItem == null || Objects.equals(selectedPickerItem.value(), AbsenceViewModelImpl.NO_REASON_PICKER_ITEM_VALUE);

					ViewModelHelper.Button.updateEnabled(viewModel().actionButton(),
							!reasonPickerNonDefined);
				});
	}
	
	/**
	 * Keeps the two times from crossing: each new start time becomes the end picker's minimum, and
	 * each new end time becomes the start picker's maximum. Choosing 9:00 as the start stops the
	 * end picker below 9:00, and choosing 11:00 as the end stops the start picker above 11:00.
	 */
	private void configureTimePickersRange() {
		viewModel().fromTimePicker().observeOne(DatePickerViewModelMeta.date)
				.subscribe((token, fromTimeValue) -> {
					ViewModelHelper.DatePicker.updateMinimumDate(viewModel().toTimePicker(), fromTimeValue);
				});
		
		viewModel().toTimePicker().observeOne(DatePickerViewModelMeta.date)
			.subscribe((token, toTimeValue) -> {
				ViewModelHelper.DatePicker.updateMaximumDate(viewModel().fromTimePicker(), toTimeValue);
			});
	}

	/**
	 * One action instance serves both the close and cancel buttons; it dismisses through the
	 * navigation delegate and does nothing when no delegate is set.
	 */
	private void configureCancelButton() {
		ActionImpl<AbsenceViewModelController> cancelAction = new ActionImpl<AbsenceViewModelController>(this) {

			@Override
			protected void perform(@Nonnull AbsenceViewModelController controller) {
				AbsenceNavigationDelegate navigationDelegate = controller.navigationDelegate();
				if (navigationDelegate != null) {
					navigationDelegate.dismiss(false);
				}
			}
		};
		ViewModelHelper.Button.updateTapAction(viewModel().closeButton(), cancelAction);
		ViewModelHelper.Button.updateTapAction(viewModel().cancelButton(), cancelAction);
	}

	/**
	 * Asks the use case to fetch the reasons, then listens to its state observable. Pending states
	 * are ignored. Any settled state hides the loading indicator, and success with data fills the
	 * picker.
	 */
	private void fetchAbsencesReasons() {
		
		assiduiteUseCase.fetchMotifsAbsences();
		
		SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<MotifAbsence>>, AbsenceViewModelController> callback = new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<MotifAbsence>>, AbsenceViewModelController>(this) {
			
			@Override
			protected void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<List<MotifAbsence>> data,
					@Nonnull AbsenceViewModelController controller) {
				if (!data.isPending()) {
					ViewModelHelper.LoadingIndicator.updateLoading(controller.viewModel().getLoading(), false);
					if(data.isSuccess() && data.getData() != null) {
						controller.configureReasonsPicker(data.getData());
					} else if(!data.isSuccess()) {
						ViewModelHelper.Error.updateVisibility(controller.viewModel().getError(), false);
					}
				}
			}
		};
		assiduiteUseCase.getMotifsAbsences().subscribe(callback);
		
	}

	/**
	 * Copies the reasons so the caller's list is left unchanged, then appends the "other" entry.
	 * buildReasonsItems puts the placeholder first, so three fetched reasons give five items: the
	 * placeholder, the three reasons, then "other". The item list is therefore never empty.
	 */
	private void configureReasonsPicker(List<MotifAbsence> motifsAbsences) {
		
		List<MotifAbsence> reasons = new ArrayList<>(motifsAbsences);
		reasons.add(MotifAbsenceImpl.builder()
				.code(OTHER_REASON_CODE)
				.description(stringSource.get(LocalizedString.ABSENCE_REASON_OTHER_DESCRIPTION))
				.build());
		
		PickerViewModelImpl reasonPicker = (PickerViewModelImpl) viewModel().reasonPicker();
		List<PickerItemViewModel> items = AbsenceViewModelImpl.buildReasonsItems(reasons, stringSource);
		// Clearing before replacing the items keeps a selection from the old list from surviving.
		reasonPicker.clearSelection();
		reasonPicker.setItems(items);
		// An existing reason is selected only if some item carries its code; otherwise the picker
		// stays unselected. With no existing reason, the first item, the placeholder, is selected.
		if (absenceContext.absencesJournee().reason() != null) {
			PickerItemViewModel selectedItem = findItemByValue(items, absenceContext.absencesJournee().reason());
			if (selectedItem != null) {
				reasonPicker.selectItem(selectedItem);
			}
		}
		else if (SCRATCHCollectionUtils.isNotEmpty(items)) {

			reasonPicker.selectItem(items.get(0));
		}
	}

	/**
	 * Returns the first item whose value equals selectedValue, or null when selectedValue is null
	 * or no item matches.
	 */
	@Nullable
	private PickerItemViewModel findItemByValue(@Nonnull List<PickerItemViewModel> items, @Nullable String selectedValue) {
		
		if (selectedValue == null) {
			return null;
		}
		
		return items.stream()
			.filter(item -> Objects.equals(item.value(), selectedValue))
			.findFirst()
			.orElse(null);
	}
	
	/**
	 * Shows a one-button error dialog by setting it on the view model; tapping OK sets the dialog
	 * back to null. The casts require the view model to be an AbsenceViewModelImpl.
	 */
	protected void showErrorDialog(@Nonnull LocalizedString title, @Nonnull LocalizedString message) {

		ImageViewModel headerImage = ViewModelHelper.Image.image(AppImageResource.IMAGE_DIALOG_ERROR);
		LabelViewModel titleLabel = ViewModelHelper.Label.label(stringSource.get(title));
		LabelViewModel messageLabel = ViewModelHelper.Label.label(stringSource.get(message));
		ButtonViewModel confirmButton = ViewModelHelper.Button.button(stringSource.get(LocalizedString.GENERIC_OK));
		ViewModelHelper.Button.updateTapAction(confirmButton, () -> {
			((AbsenceViewModelImpl) viewModel()).setErrorDialog(null);
		});

		CancellableDialogViewModelBase.Builder builder = CancellableDialogViewModelBase.builder()
				.headerImage(headerImage)
				.titleLabel(titleLabel)
				.messageLabel(messageLabel)
				.confirmButton(confirmButton);

		((AbsenceViewModelImpl) viewModel()).setErrorDialog(builder.build());
	}
	
	protected void setDetailsFieldIsInError(boolean isInError) {
		ViewModelHelper.MultiLineFormTextField.toggleError(
			viewModel().detailsTextField(), 
			isInError,
			stringSource.get(LocalizedString.GENERIC_MANDATORY));
	}
	
	protected void onOtherReasonNotDetailed() {
		setDetailsFieldIsInError(true);
		showErrorDialog(LocalizedString.ABSENCE_DETAIL_MANDATORY_ERROR_TITLE, LocalizedString.ABSENCE_DETAIL_MANDATORY_ERROR_MESSAGE);
	}
	
	/**
	 * True only when the "other" reason is selected and the details text is blank, the case that
	 * onOtherReasonNotDetailed reports.
	 */
	protected boolean isOtherReasonInvalid() {
		PickerItemViewModel pickerItemViewModel = viewModel().reasonPicker().selectedItem();
		return pickerItemViewModel != null && Objects.equals(pickerItemViewModel.value(), OTHER_REASON_CODE) && SCRATCHStringUtils.isBlank(viewModel().detailsTextField().getText());
	}
	
	/**
	 * True only when the start time is strictly before the end time; equal times such as 9:00 to
	 * 9:00 compare as 0 and fail.
	 */
	protected boolean areHeuresAbsenceValides() {
		Date toTimePicker = viewModel().toTimePicker().date();
    	Date fromTimePicker = viewModel().fromTimePicker().date();
    	return SCRATCHDateUtils.compareDateMs(fromTimePicker, toTimePicker) < 0;
	}
	
	/**
	 * Both today and the selected date are cut to midnight before isInThePast is called, so only
	 * calendar days are compared and the time of day plays no part.
	 */
	protected boolean estDateAvisInvalide() {
		
		Date currentDate = new Date();
		Date startCurrentDate = SCRATCHDateUtils.midnight(currentDate);
		
		Date selectedDate = viewModel().datePicker().date();
		Date startSelectedDate = SCRATCHDateUtils.midnight(selectedDate);
		
		return SCRATCHDateUtils.isInThePast(startCurrentDate, startSelectedDate);
	}
	
}
