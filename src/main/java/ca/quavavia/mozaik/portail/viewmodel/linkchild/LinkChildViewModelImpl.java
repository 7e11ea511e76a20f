/*
 * Builds the starting state of a view model for a form that links a child, holding labels, a
 * birth-date picker, a school-board picker, text fields, two switches and two buttons. The
 * constructor stores the string source and date formatter, then sets every component in one
 * transaction and calls applyDefaults. All visible text comes from the LocalizedStringSource. The
 * email field is prefilled from the resolver's "{email}" property. The school-board picker starts
 * with a title and no items; the static buildOrganizationsItems turns a list of Organisme into
 * picker items.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.organismes.Organisme;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerMode;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModelBuilder;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class LinkChildViewModelImpl extends LinkChildViewModelBase implements LinkChildViewModel {

    public static final String NO_ORGANIZATION_PICKER_ITEM_VALUE = "NO_ORGANIZATION";

    @Nonnull
    private final LocalizedStringSource stringSource;

    @Nonnull
    private final DateFormatterService dateFormatterService;

    public LinkChildViewModelImpl(@Nonnull final LocalizedStringSource stringSource, @Nonnull final DateFormatterService dateFormatterService, @Nonnull final ItchPropertyResolver resolver) {
        // Both fields are assigned before the transaction starts because buildDatePicker,
        // buildTextField and the button builders read them while the chain is being built; if the
        // assignments came later, those helpers would see null.
        this.stringSource = stringSource;
        this.dateFormatterService = dateFormatterService;
        // Every property is set on one transaction, and nothing is committed until apply() at the
        // end. The screen starts with its loading indicator on and a generic error view ready. The
        // email field is prefilled and disabled, and it has a helper text. The PIN field is hidden
        // and both switches start off.
        this.startTransaction()
                .loading(ViewModelHelper.LoadingIndicator.loadingIndicator(true))
                .error(ViewModelHelper.Error.error(AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                        stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE),
                        stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION), true))
                .titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_TITLE)))
                .childInfoSectionTitleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_CHILD_INFO_TITLE)))
                .birthdayPicker(buildDatePicker())
                .organizationPicker(PickerViewModelBase.builder()
                        .titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_SCHOOL_BOARD_LABEL)))
                        .build())
                .firstNameInput(buildTextField(LocalizedString.LINK_CHILD_FIRSTNAME_LABEL))
                .lastNameInput(buildTextField(LocalizedString.LINK_CHILD_LASTNAME_LABEL))
                .emailInput(buildTextField(LocalizedString.LINK_CHILD_EMAIL_LABEL, resolver.resolve("{email}"), false, false, LocalizedString.LINK_CHILD_EMAIL_HELPER_LABEL))
                .identificationInput(buildTextField(LocalizedString.LINK_CHILD_IDENTIFICATION_LABEL, false, LocalizedString.LINK_CHILD_IDENTIFICATION_HELPER_LABEL))
                .pinLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_PIN_SWITCH_LABEL)))
                .pinSwitch(ViewModelHelper.Switch.switchViewModel(false))
                .pinInput(buildTextField(LocalizedString.LINK_CHILD_PIN_LABEL, true, null))
                .privateSchoolSwitch(ViewModelHelper.Switch.switchViewModel(false))
                .privateSchoolLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_PRIVATE_SCHOOL_SWITCH_LABEL)))
                .schoolInfoSectionTitleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_SCHOOL_INFO_TITLE)))
                .actionButton(buildActionButton())
                .closeButton(buildCloseButton())
                .apply();
        // Runs only after apply(), so it works on components that are already built and committed.
        applyDefaults();
    }

    /**
     * Maps each Organisme to one picker item and keeps the list order, so an empty list gives an
     * empty list. It is static and needs no instance state.
     */
    static List<PickerItemViewModel> buildOrganizationsItems(@Nonnull final List<Organisme> organismes) {
        return organismes.stream()
                .map(LinkChildViewModelImpl::buildOrganizationItem)
                .collect(Collectors.toList());
    }

    /**
     * The organism's nom() becomes the item's visible label and its code() becomes the item's
     * value.
     */
    private static PickerItemViewModel buildOrganizationItem(@Nonnull final Organisme organisme) {
        return PickerItemViewModelBase.builder()
                .nameLabel(ViewModelHelper.Label.label(organisme.nom()))
                .value(organisme.code())
                .build();
    }

    /**
     * The picker starts on EMPTY_DATE, so no birth date is preselected.
     */
    private DatePickerViewModel buildDatePicker() {
        // Earliest selectable birth date: January 1st, twenty years ago
        final Calendar calendar = Calendar.getInstance();
        // Only year, month and day are replaced, so the hour, minute and second of the moment of
        // construction carry over. The minimum is therefore January 1 of the current year minus
        // 20, at today's time of day.
        calendar.set(calendar.get(Calendar.YEAR) - 20, Calendar.JANUARY, 01);

        return new DatePickerViewModelBuilder(dateFormatterService)
                .titleLabel(ViewModelHelper.Label.label(stringSource.get(LocalizedString.LINK_CHILD_BIRTHDATE_LABEL)))
                .mode(DatePickerMode.DATE)
                .date(DatePickerViewModelImpl.EMPTY_DATE)
                .image(ImageViewModelBase.builder().imageResource(AppImageResource.ICON_DATE_PICKER).build())
                .minimumDate(calendar.getTime())
                .build();
    }

    /**
     * Gives a plain field: no prefilled text, visible, enabled and without helper text.
     */
    private FormTextFieldViewModel buildTextField(LocalizedString label) {
        return buildTextField(label, null, false, true, null);
    }

    /**
     * Gives a field with no prefilled text that stays enabled. The caller picks whether it starts
     * hidden and which helper text it has, if any.
     */
    private FormTextFieldViewModel buildTextField(LocalizedString label, boolean hidden, LocalizedString helperLabel) {
        return buildTextField(label, null, hidden, true, helperLabel);
    }

    /**
     * The label is shown as placeholder text, not as a title. The helper label is looked up only
     * when it is given; a null helper label gives null helper text.
     */
    private FormTextFieldViewModel buildTextField(LocalizedString label, String text, boolean hidden, boolean enabled, LocalizedString helperLabel) {
        return FormTextFieldViewModelBase.builder()
                .placeholderText(stringSource.get(label))
                .text(text)
                .isHidden(hidden)
                .isEnabled(enabled)
                .helperText(helperLabel != null ? stringSource.get(helperLabel) : null)
                .build();
    }

    /**
     * The action button is enabled from the start, whatever the form fields contain.
     */
    private ButtonViewModel buildActionButton() {
        return ButtonViewModelBase.builder()
                .title(stringSource.get(LocalizedString.LINK_CHILD_ACTION_BUTTON_LABEL))
                .isEnabled(true)
                .build();
    }

    /**
     * The close button has an icon and no title text.
     */
    private ButtonViewModel buildCloseButton() {
        return ButtonViewModelBase.builder()
                .imageResource(AppImageResource.ICON_CLOSE)
                .build();
    }
}
