/*
 * Builds the absence form's child view models from an AbsenceContext in a single transaction. The
 * date and time pickers take their values and bounds from the context's day, and the details field
 * takes the existing text and a length limit. The reason picker starts without items, with the
 * loading indicator on, until the controller fills it. The static buildReasonsItems turns fetched
 * reasons into picker items with a placeholder first. Two methods enable or disable, as groups,
 * the date controls and the reason and details controls.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesJournee;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsence;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.util.CalendarUtil;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerMode;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModelBuilder;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class AbsenceViewModelImpl extends AbsenceViewModelBase implements InitializableViewModel<AbsenceContext> {

	/**
	 * Length limit for details when the day already has absences; MAX_LENGTH_NEW_ABSENCE applies
	 * otherwise.
	 */
	private static final int MAX_LENGTH_JUSTIFY_ABSENCE = 255;
	private static final int MAX_LENGTH_NEW_ABSENCE = 200;
	
	/**
	 * Value of the placeholder picker item; the controller treats a selected item with this value
	 * as no reason chosen.
	 */
	public static final String NO_REASON_PICKER_ITEM_VALUE = "NO_REASON";

	@Nonnull
	private final LocalizedStringSource stringSource;
	@Nonnull
	private final DateFormatterService dateFormatterService;

	public AbsenceViewModelImpl(
			@Nonnull LocalizedStringSource stringSource, 
			@Nonnull DateFormatterService dateFormatterService) {

		this.stringSource = stringSource;
		this.dateFormatterService = dateFormatterService;

		// applyDefaults runs here and again at the end of initialize, after the transaction has
		// replaced the children.
		applyDefaults();
	}

	/**
	 * Maps each reason to an item whose value is its code and whose label is its description,
	 * keeping their order, then inserts the placeholder at index 0. Two reasons give three items:
	 * the placeholder, the first reason and the second reason.
	 */
	@Nonnull
	static List<PickerItemViewModel> buildReasonsItems(@Nonnull final List<MotifAbsence> reasons, @Nonnull LocalizedStringSource stringSource) {

		List<PickerItemViewModel> pickerItems = reasons.stream()
				.map(AbsenceViewModelImpl::buildReason)
				.collect(Collectors.toList());

		pickerItems.add(0, buildNoReasonPickerItem(stringSource));

		return pickerItems;
	}

	@Nonnull

	private static PickerItemViewModel buildNoReasonPickerItem(@Nonnull LocalizedStringSource stringSource) {

		return PickerItemViewModelBase.builder()
				.nameLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.ABSENCE_CHOOSE_A_REASON)))
				.value(NO_REASON_PICKER_ITEM_VALUE) //Hack pour identer la valeur
				.build();
	}

	@Nonnull
	private static PickerItemViewModel buildReason(@Nonnull MotifAbsence reason) {

		return PickerItemViewModelBase.builder()
				.value(reason.code())
				.nameLabel(ViewModelHelper.Label.label(reason.description()))
				.build();
	}

	@Override
	public void initialize(@Nonnull AbsenceContext context) {
		// The loading indicator starts on, and the reason picker starts empty; the controller
		// fills the picker and turns the indicator off once the reason fetch settles.
		startTransaction()
			.loading(ViewModelHelper.LoadingIndicator.loadingIndicator(true))
			.error(ViewModelHelper.Error.error(
				AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER, 
				stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE), 
				stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION), 
				true))
			.titleLabel(buildTitle())
			.datePicker(buildDatePicker(context))
			.reasonPicker(buildReasonPicker())
			.fullDayLabel(buildFullDayLabel())
			.fullDaySwitch(buildFullDaySwitch())
			.fromTimePicker(buildFromTimePicker(context))
			.toTimePicker(buildToTimePicker(context))
			.detailsTextField(buildDetailsTextField(context))
			.actionButton(buildActionButton())
			.cancelButton(buildCancelButton())
			.closeButton(buildCloseButton())
			.apply();
		applyDefaults();
	}
	
	private LabelViewModel buildTitle() {
		return ViewModelHelper.Label.label(stringSource.get(LocalizedString.MOTIVATE_ABSENCE_TITLE));
	}

	/**
	 * The day's date is both the starting value and the minimum, so earlier days can't be chosen;
	 * the maximum is the school year's end, computed from the current date at build time.
	 */
	private DatePickerViewModel buildDatePicker(@Nonnull AbsenceContext context) {
		return (new DatePickerViewModelBuilder(dateFormatterService))
				.titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.ABSENCE_DATE_LABEL)))
				.mode(DatePickerMode.DATE)
				.date(context.absencesJournee().date())
				.minimumDate(context.absencesJournee().date())
				.maximumDate(CalendarUtil.getEndDateSchoolYear(new Date()))
				.image(ImageViewModelBase.builder()
					.imageResource(AppImageResource.ICON_DATE_PICKER)
					.build())
				.build();
	}

	private PickerViewModel buildReasonPicker() {
		return PickerViewModelBase.builder()
				.titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.ABSENCE_REASON_PICKER_LABEL)))
				.build();
	}
	
	/**
	 * Both time pickers share the context's timeFrom-to-timeTo range; this one starts at timeFrom.
	 * The controller then narrows each picker's bound as the other picker changes.
	 */
	private DatePickerViewModel buildFromTimePicker(@Nonnull AbsenceContext context) {

		AbsencesJournee absencesJournee = context.absencesJournee();

		return (new DatePickerViewModelBuilder(dateFormatterService))
				.titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.ABSENCE_FROM_LABEL)))
				.mode(DatePickerMode.TIME)
				.minimumDate(absencesJournee.timeFrom())
				.maximumDate(absencesJournee.timeTo())
				.date(absencesJournee.timeFrom())
				.image(ImageViewModelBase.builder()
					.imageResource(AppImageResource.ICON_TIME_PICKER)
					.build())
				.build();
	}

	/**
	 * Starts at timeTo, within the same range as the start picker.
	 */
	private DatePickerViewModel buildToTimePicker(@Nonnull AbsenceContext context) {

		AbsencesJournee absencesJournee = context.absencesJournee();

		return (new DatePickerViewModelBuilder(dateFormatterService))
				.titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.ABSENCE_TO_LABEL)))
				.mode(DatePickerMode.TIME)
				.minimumDate(absencesJournee.timeFrom())
				.maximumDate(absencesJournee.timeTo())
				.date(absencesJournee.timeTo())
				.image(ImageViewModelBase.builder()
					.imageResource(AppImageResource.ICON_TIME_PICKER)
					.build())
				.build();
	}
	

	private LabelViewModel buildFullDayLabel() {

		return ViewModelHelper.Label.label(stringSource.get(LocalizedString.ABSENCE_FULL_DAY_SWITCH_LABEL));
	}

	private SwitchViewModel buildFullDaySwitch() {

		return SwitchViewModelBase.builder()
				.isOn(false)
				.build();
	}

	/**
	 * Uses the 255-character limit when the day already lists absences and 200 when that list is
	 * empty; the limit is also passed into the placeholder text. A day with two recorded absences
	 * gets 255.
	 */
	private MultiLineFormTextFieldViewModel buildDetailsTextField(@Nonnull AbsenceContext context) {

		Integer maxLength = SCRATCHCollectionUtils.isNotEmpty(context.absencesJournee().absences()) ? MAX_LENGTH_JUSTIFY_ABSENCE : MAX_LENGTH_NEW_ABSENCE;

		return MultiLineFormTextFieldViewModelBase.builder()
				.placeholderText(stringSource.get(LocalizedString.ABSENCE_DETAILS_PLACEHOLDER, maxLength))
				.text(context.absencesJournee().details())
				.maximumLength(maxLength)
				.build();
	}

	/**
	 * Built enabled; the controller's confirm-state rule can disable it while no reason is
	 * selected.
	 */
	private ButtonViewModel buildActionButton() {

		return ButtonViewModelBase.builder()
				.isEnabled(true)
				.build();
	}
	
	private ButtonViewModel buildCancelButton() {

		return ButtonViewModelBase.builder()
				.title(stringSource.get(LocalizedString.ABSENCE_CANCEL_BUTTON_LABEL))
				.build();
	}
	
	private ButtonViewModel buildCloseButton() {
		return ButtonViewModelBase.builder()
				.imageResource(AppImageResource.ICON_CLOSE)
				.build();
	}
	/**
	 * Enables or disables the date picker, both time pickers and the full-day switch together.
	 */
	public void setIsEnabledDateComponents(boolean isEnable){
		ViewModelHelper.DatePicker.updateEnabled(datePicker(), isEnable);
		ViewModelHelper.DatePicker.updateEnabled(fromTimePicker(), isEnable);
		ViewModelHelper.DatePicker.updateEnabled(toTimePicker(), isEnable);
		ViewModelHelper.Switch.updateEnabled(fullDaySwitch(), isEnable);
	}
	/**
	 * Enables or disables the reason picker and the details field together.
	 */
	public void setIsEnabledReasonPicketAndDetailsComponents(boolean isEnable){
		ViewModelHelper.Picker.updateEnabled(reasonPicker(), isEnable);
		ViewModelHelper.MultiLineFormTextField.updateEnabled(detailsTextField(), isEnable);
	}
}
