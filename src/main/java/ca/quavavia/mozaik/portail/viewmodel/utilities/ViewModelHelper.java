/*
 * Groups static factories and updaters for screen view models, with one nested helper class per
 * component kind and no stored state. Factories fill a library builder, and most updaters cast the
 * interface to its base class before calling a setter. Those updaters therefore work only on
 * instances made by the matching builders, and any other implementation throws ClassCastException.
 * Composite helpers such as Error, OQLFView, MoreSectionItem and MaintenanceView build their parts
 * through the Label, Image and Button helpers. Error.displayError later rewrites those same parts
 * in place and then shows the error view.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarButtonViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarButtonViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarItem;
import ca.quavavia.mozaik.portail.viewmodel.horaires.LinkViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.LinkViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreSectionItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreSectionItemViewModelImpl;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.ComponentViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ViewModelHelper {
    /**
     * Builds and fills the OQLF notice, which is a message label plus a hidden flag.
     */
    public static class OQLFView {
        /**
         * Fills an existing OQLF view model from the localized OQLF_MESSAGE. If the lookup yields
         * null or an empty string, the label gets that value and the view is hidden. Any non-empty
         * text shows the view.
         */
        public static void init(@Nonnull OQLFViewModel oqlfViewModel, @Nonnull LocalizedStringSource localizedStringSource) {
            String message = localizedStringSource.get(LocalizedString.OQLF_MESSAGE);
            // The text goes into the nested label first, and the hidden flag below is judged on
            // the same string, so the label and the visibility always agree.
            Label.updateText(oqlfViewModel.messageLabel(), message);
            ((OQLFViewModelBase) oqlfViewModel).setIsHidden(SCRATCHStringUtils.isNullOrEmpty(message));
        }

        /**
         * Creates the notice with a visible label. Unlike init, the visibility comes from the
         * caller and is not derived from the message.
         */
        @Nonnull
        public static OQLFViewModel oqlf(@Nonnull String message, boolean isHidden) {
            return OQLFViewModelBase.builder()
                    .messageLabel(Label.label(message))
                    .isHidden(isHidden)
                    .build();
        }
    }

    public static class Link {
        /**
         * Wraps the title in a visible label and stores the action unchanged.
         */
        public static LinkViewModel link(@Nonnull String title, @Nonnull Action tapAction) {
            return LinkViewModelBase.builder()
                    .titleLabel(Label.label(title))
                    .tapAction(tapAction)
                    .build();
        }
    }

    public static class Error {
        /**
         * Same as the five-argument form with no retry title, so the retry button is built hidden.
         */
        @Nonnull
        public static ErrorViewModel error(@Nullable AppImageResource image, @Nullable String title, @Nullable String message, boolean isHidden) {
            return error(image, title, message, null, isHidden);
        }

        /**
         * The image is visible even when null, and so is the title label. The message label is
         * hidden when the message is null or empty, and the retry button is hidden when retryTitle
         * is null or empty. Example: retryTitle "Retry" gives a visible button titled Retry with
         * no tap action set yet.
         */
        @Nonnull
        public static ErrorViewModel error(@Nullable AppImageResource image, @Nullable String title, @Nullable String message, @Nullable String retryTitle, boolean isHidden) {
            ButtonViewModel retryButton = SCRATCHStringUtils.isNullOrEmpty(retryTitle) ? Button.hiddenButton() : Button.button(retryTitle);
            return ErrorViewModelBase.builder()
                    .image(Image.image(image))
                    .message(Label.hiddenIfEmptyLabel(message))
                    .title(Label.label(title))
                    .retryButton(retryButton)
                    .isHidden(isHidden)
                    .build();
        }

        /**
         * Rewrites an existing error view in place and shows it, looking up the title and message
         * through the string source. The retry button is retitled only when retryText is given and
         * is shown when either retryText or tapAction is given. It gets tapAction only when that
         * action is non-null. With both null, its title, action and visibility are left as they
         * were.
         */
        public static void displayError(@Nonnull LocalizedStringSource localizedStringSource, @Nonnull ErrorViewModel errorViewModel, @Nonnull AppImageResource imageResource, @Nonnull LocalizedString title, @Nonnull LocalizedString message, @Nullable LocalizedString retryText, @Nullable Action tapAction) {
            Image.updateImage(errorViewModel.getImage(), imageResource);
            Label.updateText(errorViewModel.getTitle(), localizedStringSource.get(title));
            Label.updateText(errorViewModel.getMessage(), localizedStringSource.get(message));
            if (retryText != null) {
                Button.updateTitle(errorViewModel.getRetryButton(), localizedStringSource.get(retryText));
            }

            // Passing false shows the button, because the second argument is an isHidden flag.
            if (retryText != null || tapAction != null) {
                Button.updateVisibility(errorViewModel.getRetryButton(), false);
            }

            if (tapAction != null) {
                Button.updateTapAction(errorViewModel.getRetryButton(), tapAction);
            }
            // The whole error view is shown as the last step, after all its parts hold their new
            // content.
            updateVisibility(errorViewModel, false);
        }

        /**
         * This variant sets the image, title and message directly with no lookup. It never touches
         * the retry button, then shows the view.
         */
        public static void displayError(@Nonnull ErrorViewModel errorViewModel, @Nonnull AppImageResource imageResource, @Nonnull String title, @Nonnull String message) {
            Image.updateImage(errorViewModel.getImage(), imageResource);
            Label.updateText(errorViewModel.getTitle(), title);
            Label.updateText(errorViewModel.getMessage(), message);
            updateVisibility(errorViewModel, false);
        }

        /**
         * Example: with a null retryAction the retry text is null as well, so displayError leaves
         * the retry button untouched. With an action, the button gets GENERIC_RETRY, is shown and
         * is wired to that action.
         */
        public static void displayGenericError(@Nonnull LocalizedStringSource localizedStringSource, @Nonnull ErrorViewModel errorViewModel, @Nullable Action retryAction) {
            displayError(localizedStringSource,
                    errorViewModel,
                    AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                    LocalizedString.GENERIC_ERROR_MESSAGE,
                    LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION,
                    retryAction == null ? null : LocalizedString.GENERIC_RETRY,
                    retryAction);
        }

        /**
         * The cast accepts only ErrorViewModelBase instances; any other ErrorViewModel throws
         * ClassCastException.
         */
        public static void updateVisibility(@Nonnull ErrorViewModel errorViewModel, boolean isHidden) {
            ((ErrorViewModelBase) errorViewModel).setIsHidden(isHidden);
        }

        /**
         * Uses the generic error image with the feature-unavailable title and message. Passing
         * null for both retry arguments leaves the retry button as it was.
         */
        public static void displayUnavailableFunctionalityError(@Nonnull LocalizedStringSource localizedStringSource, @Nonnull ErrorViewModel errorViewModel) {
            displayError(localizedStringSource,
                    errorViewModel,
                    AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                    LocalizedString.ROOT_FEATURE_UNAVAILABLE_ERROR_TITLE,
                    LocalizedString.ROOT_FEATURE_UNAVAILABLE_ERROR_MESSAGE,
                    null,
                    null);
        }
    }

    public static class MoreSectionItem {
        /**
         * The badge uses ICON_BADGE but starts hidden, so it appears only after its visibility is
         * changed. The title and icon are visible, and the action is stored as given.
         */
        public static MoreSectionItemViewModel sectionItem(@Nonnull String title, @Nonnull AppImageResource icon, @Nonnull Action invoke) {
            return MoreSectionItemViewModelImpl.builder()
                    .badge(Image.image(AppImageResource.ICON_BADGE, true))
                    .titleLabel(Label.label(title))
                    .icon(Image.image(icon))
                    .tapAction(invoke)
                    .build();
        }
    }

    public static class MoreRowItem {
        /**
         * With hasDisclosureIndicator false, the slot still holds an image view model, a hidden
         * one with no resource. The row therefore always has all four parts.
         */
        public static MoreRowItemViewModel rowItem(@Nonnull String title, @Nonnull AppImageResource icon, @Nonnull Action invoke, boolean hasDisclosureIndicator) {
            return MoreRowItemViewModelImpl.builder()
                    .titleLabel(Label.label(title))
                    .icon(Image.image(icon))
                    .disclosureIndicator(hasDisclosureIndicator ? Image.image(AppImageResource.ICON_DISCLOSURE_INDICATOR) : Image.hiddenImage())
                    .tapAction(invoke)
                    .build();
        }
    }

    public static class MultiLineFormTextField {
        public static void updateEnabled(@Nonnull MultiLineFormTextFieldViewModel multiLineFormTextFieldViewModel, boolean isEnabled) {
            ((MultiLineFormTextFieldViewModelBase) multiLineFormTextFieldViewModel).setIsEnabled(isEnabled);
        }

        /**
         * Sets the error flag and the message together. When hasError is false, the message is
         * cleared to null whatever errorMessage holds. Returns hasError unchanged, so results from
         * several fields can be combined, for example with ||.
         */
        public static boolean toggleError(@Nonnull MultiLineFormTextFieldViewModel viewModel, boolean hasError, String errorMessage) {
            ((MultiLineFormTextFieldViewModelBase) viewModel).setIsInError(hasError);
            ((MultiLineFormTextFieldViewModelBase) viewModel).setErrorMessage(!hasError ? null : errorMessage);
            return hasError;
        }
    }

    public static class FormTextField {
        public static void updateVisibility(@Nonnull FormTextFieldViewModel formTextFieldViewModel, boolean isHidden) {
            ((FormTextFieldViewModelBase) formTextFieldViewModel).setIsHidden(isHidden);
        }

        /**
         * Same rule as the multi-line field: the message is kept only while hasError is true, and
         * hasError is returned.
         */
        public static boolean toggleError(@Nonnull FormTextFieldViewModel viewModel, boolean hasError, String errorMessage) {
            ((FormTextFieldViewModelBase) viewModel).setIsInError(hasError);
            ((FormTextFieldViewModelBase) viewModel).setErrorMessage(!hasError ? null : errorMessage);
            return hasError;
        }
    }

    public static class Picker {
        public static void updateEnabled(@Nonnull PickerViewModel pickerViewModel, boolean isEnabled) {
            ((PickerViewModelBase) pickerViewModel).setIsEnabled(isEnabled);
        }

        /**
         * Has the same effect as toggleError with hasError false, without the return value.
         */
        public static void hideError(@Nonnull PickerViewModel pickerViewModel) {
            ((PickerViewModelBase) pickerViewModel).setIsInError(false);
            ((PickerViewModelBase) pickerViewModel).setErrorMessage(null);
        }

        /**
         * Clears the message whenever hasError is false and returns hasError, like the other
         * toggleError helpers.
         */
        public static boolean toggleError(@Nonnull PickerViewModel viewModel, boolean hasError, String errorMessage) {
            ((PickerViewModelBase) viewModel).setIsInError(hasError);
            ((PickerViewModelBase) viewModel).setErrorMessage(!hasError ? null : errorMessage);
            return hasError;
        }
    }

    public static class Switch {
        /**
         * Builds an enabled switch in the given on or off state.
         */
        public static SwitchViewModel switchViewModel(boolean isOn) {
            return switchViewModel(isOn, true);
        }

        public static SwitchViewModel switchViewModel(boolean isOn, boolean isEnabled) {
            return SwitchViewModelBase.builder()
                    .isOn(isOn)
                    .isEnabled(isEnabled)
                    .build();
        }

        public static void updateEnabled(@Nonnull SwitchViewModel switchViewModel, boolean isEnabled) {
            ((SwitchViewModelBase) switchViewModel).setIsEnabled(isEnabled);
        }

        /**
         * Calls the setter on the interface itself, with no cast. Unlike the other updaters here,
         * it accepts any SwitchViewModel implementation.
         */
        public static void updateIsOn(@Nonnull SwitchViewModel switchViewModel, boolean isOn) {
            switchViewModel.setIsOn(isOn);
        }
    }

    public static class DatePicker {
        /**
         * Casts to DatePickerViewModelBase and hands the Date to its setter. The minimum and
         * maximum are set by separate calls that do not consult each other.
         */
        public static void updateMinimumDate(@Nonnull DatePickerViewModel datePickerViewModel, @Nonnull Date minimumDate) {
            ((DatePickerViewModelBase) datePickerViewModel).setMinimumDate(minimumDate);
        }

        public static void updateMaximumDate(@Nonnull DatePickerViewModel datePickerViewModel, @Nonnull Date maximumDate) {
            ((DatePickerViewModelBase) datePickerViewModel).setMaximumDate(maximumDate);
        }

        public static void updateVisibility(@Nonnull DatePickerViewModel datePickerViewModel, boolean isHidden) {
            ((DatePickerViewModelBase) datePickerViewModel).setIsHidden(isHidden);
        }

        public static void updateEnabled(@Nonnull DatePickerViewModel datePickerViewModel, boolean isEnabled) {
            ((DatePickerViewModelBase) datePickerViewModel).setIsEnabled(isEnabled);
        }

        /**
         * Clears the message whenever hasError is false and returns hasError, like the other
         * toggleError helpers.
         */
        public static boolean toggleError(@Nonnull DatePickerViewModel viewModel, boolean hasError, String errorMessage) {
            ((DatePickerViewModelBase) viewModel).setIsInError(hasError);
            ((DatePickerViewModelBase) viewModel).setErrorMessage(!hasError ? null : errorMessage);
            return hasError;
        }
    }

    public static class TabBar {
        @Nonnull
        public static TabBarButtonViewModel tabBarButton(@Nonnull TabBarItem tabBarItem, @Nullable String title, @Nullable AppImageResource image, @Nullable Action tap) {
            return TabBarButtonViewModelBase.builder()
                    .item(tabBarItem)
                    .title(title)
                    .imageResource(image)
                    .tap(tap)
                    .build();
        }

        public static void updateSelection(@Nonnull TabBarButtonViewModel tabBarButtonViewModel, boolean isSelected) {
            ((TabBarButtonViewModelBase) tabBarButtonViewModel).setIsSelected(isSelected);
        }

        /**
         * A null action is stored as is, replacing any earlier one.
         */
        public static void updateTapAction(@Nonnull TabBarButtonViewModel tabBarButtonViewModel, @Nullable Action tapAction) {
            ((TabBarButtonViewModelBase) tabBarButtonViewModel).setTap(tapAction);
        }

        public static void updateVisibility(@Nonnull TabBarButtonViewModel tabBarButtonViewModel, boolean isHidden) {
            ((TabBarButtonViewModelBase) tabBarButtonViewModel).setIsHidden(isHidden);
        }
    }

    public static class MaintenanceView {
        public static void updateVisibility(@Nonnull MaintenanceViewModel maintenance, boolean isHidden) {
            ((MaintenanceViewModelBase) maintenance).setIsHidden(isHidden);
        }

        /**
         * Changes only the text of the nested message label and leaves the visibility alone.
         */
        public static void updateContent(@Nonnull MaintenanceViewModel maintenance, @Nonnull String message) {
            Label.updateText(maintenance.messageLabel(), message);
        }

        /**
         * Sets the text before the visibility, so by the time the view is shown it already holds
         * the new message.
         */
        public static void update(@Nonnull MaintenanceViewModel maintenance, @Nonnull String message, boolean isHidden) {
            updateContent(maintenance, message);
            updateVisibility(maintenance, isHidden);
        }

        @Nonnull
        public static MaintenanceViewModel maintenance(@Nonnull String message, boolean isHidden) {
            return MaintenanceViewModelBase.builder()
                    .messageLabel(Label.label(message))
                    .isHidden(isHidden)
                    .build();
        }
    }

    public static class LoadingIndicator {
        @Nonnull
        public static LoadingIndicatorViewModel loadingIndicator(boolean isLoading) {
            return LoadingIndicatorViewModelBase.builder()
                    .isHidden(!isLoading)
                    .build();
        }

        /**
         * Applies the same inversion as the factory and requires a LoadingIndicatorViewModelBase.
         */
        public static void updateLoading(@Nonnull LoadingIndicatorViewModel loadingIndicatorViewModel, boolean isLoading) {
            ((LoadingIndicatorViewModelBase) loadingIndicatorViewModel).setIsHidden(!isLoading);
        }
    }

    public static class PullToRefresh {
        @Nonnull
        public static PullToRefreshViewModel pullToRefresh(boolean isLoading) {
            return PullToRefreshViewModelBase.builder()
                    .isLoading(isLoading)
                    .build();
        }

        /**
         * Replaces the stored refresh action, and a null argument removes it.
         */
        public static void updateNeedsRefreshAction(@Nonnull PullToRefreshViewModel pullToRefreshViewModel, @Nullable Action tapAction) {
            ((PullToRefreshViewModelBase) pullToRefreshViewModel).setNeedsRefresh(tapAction);
        }

        public static void updateLoading(@Nonnull PullToRefreshViewModel pullToRefreshViewModel, boolean isLoading) {
            ((PullToRefreshViewModelBase) pullToRefreshViewModel).setIsLoading(isLoading);
        }
    }

    public static class Image {
        /**
         * Builds a hidden image with no resource; rowItem uses it for an absent disclosure
         * indicator.
         */
        public static ImageViewModel hiddenImage() {
            return image(null, true);
        }

        public static ImageViewModel image(@Nullable AppImageResource imageResource) {
            return image(imageResource, false);
        }

        /**
         * All image factories end here. A null resource is allowed and is passed on as is.
         */
        public static ImageViewModel image(@Nullable AppImageResource imageResource, boolean isHidden) {
            return ImageViewModelBase.builder()
                    .imageResource(imageResource)
                    .isHidden(isHidden)
                    .build();
        }

        /**
         * A null base64 string is stored as an empty string rather than null, and the placeholder
         * resource is stored beside it.
         */
        public static Base64ImageViewModel base64Image(@Nullable String base64Image, @Nullable AppImageResource placeholder) {
            return Base64ImageViewModelBase.builder()
                    .base64Image(SCRATCHStringUtils.defaultString(base64Image, ""))
                    .imageResource(placeholder)
                    .build();
        }

        public static void updateVisibility(@Nonnull ImageViewModel imageViewModel, boolean isHidden) {
            ((ImageViewModelBase) imageViewModel).setIsHidden(isHidden);
        }

        /**
         * Accepts a null resource and stores it as is; the view model must be an
         * ImageViewModelBase.
         */
        public static void updateImage(@Nonnull ImageViewModel imageViewModel, AppImageResource image) {
            ((ImageViewModelBase) imageViewModel).setImageResource(image);
        }
    }

    public static class Button {
        @Nonnull
        public static ButtonViewModel hiddenButton() {
            return button(null, null, true);
        }

        @Nonnull
        public static ButtonViewModel emptyButton() {
            return button(null, null, false);
        }

        @Nonnull
        public static ButtonViewModel button(@Nullable String title) {
            return button(title, null);
        }

        @Nonnull
        public static ButtonViewModel button(@Nullable AppImageResource image) {
            return button(null, image);
        }

        /**
         * The single-argument overloads feed this one, which always builds a visible button.
         */
        @Nonnull
        public static ButtonViewModel button(@Nullable String title, @Nullable AppImageResource image) {
            return button(title, image, false);
        }

        /**
         * Every button factory except emailButton ends here. The enabled state and the tap action
         * are not set, so they stay at the builder defaults.
         */
        @Nonnull
        public static ButtonViewModel button(@Nullable String title, @Nullable AppImageResource image, boolean isHidden) {
            return ButtonViewModelBase.builder()
                    .title(title)
                    .imageResource(image)
                    .isHidden(isHidden)
                    .build();
        }

        public static void updateVisibility(@Nonnull ButtonViewModel buttonViewModel, boolean isHidden) {
            ((ButtonViewModelBase) buttonViewModel).setIsHidden(isHidden);
        }

        public static void updateEnabled(@Nonnull ButtonViewModel buttonViewModel, boolean isEnabled) {
            ((ButtonViewModelBase) buttonViewModel).setIsEnabled(isEnabled);
        }

        /**
         * A null action is stored, replacing any earlier one.
         */
        public static void updateTapAction(@Nonnull ButtonViewModel buttonViewModel, @Nullable Action tap) {
            ((ButtonViewModelBase) buttonViewModel).setTap(tap);
        }

        public static void updateTitle(@Nonnull ButtonViewModel buttonViewModel, @Nonnull String title) {
            ((ButtonViewModelBase) buttonViewModel).setTitle(title);
        }

        /**
         * Opens a transaction through ButtonViewModelBase.startTransaction and hands the builder
         * to the caller. Like the setters, it throws ClassCastException for other implementations.
         */
        public static ButtonViewModelBase.TransactionBuilder update(@Nonnull ButtonViewModel buttonViewModel) {
            return ((ButtonViewModelBase) buttonViewModel).startTransaction();
        }

        /**
         * The icon follows isEnabled: enabled gives ICON_EMAIL and disabled gives ICON_PERSON. The
         * title, enabled state and action are set in the same build.
         */
        public static ButtonViewModel emailButton(@Nonnull String title, @Nullable Action tap, boolean isEnabled) {
            return ButtonViewModelBase.builder()
                    .title(title)
                    .imageResource(isEnabled ? AppImageResource.ICON_EMAIL : AppImageResource.ICON_PERSON)
                    .isEnabled(isEnabled)
                    .tap(tap)
                    .build();
        }
    }

    public static class Label {
        @Nonnull
        public static LabelViewModel hiddenLabel() {
            return label(null, true);
        }

        @Nonnull
        public static LabelViewModel emptyLabel() {
            return label(null, false);
        }

        /**
         * The label is hidden exactly when the text is null or empty. Example: null gives a hidden
         * label with null text, while "Total" gives a visible one.
         */
        @Nonnull
        public static LabelViewModel hiddenIfEmptyLabel(@Nullable String text) {
            return label(text, SCRATCHStringUtils.isNullOrEmpty(text));
        }

        @Nonnull
        public static LabelViewModel label(@Nullable String text) {
            return label(text, false);
        }

        /**
         * All label factories end here. Null text is allowed and is passed on as given.
         */
        @Nonnull
        public static LabelViewModel label(@Nullable String text, boolean isHidden) {
            return LabelViewModelBase.builder()
                    .text(text)
                    .isHidden(isHidden)
                    .build();
        }

        /**
         * Null text is accepted, and the visibility is not changed. A label hidden by
         * hiddenIfEmptyLabel therefore stays hidden after new text is set.
         */
        public static void updateText(@Nonnull LabelViewModel labelViewModel, @Nullable String text) {
            ((LabelViewModelBase) labelViewModel).setText(text);
        }

        public static void updateVisibility(@Nonnull LabelViewModel labelViewModel, boolean isHidden) {
            ((LabelViewModelBase) labelViewModel).setIsHidden(isHidden);
        }

        /**
         * Opens a transaction through LabelViewModelBase.startTransaction and returns its builder;
         * the view model must be a LabelViewModelBase.
         */
        public static LabelViewModelBase.TransactionBuilder update(@Nonnull LabelViewModel label) {
            return ((LabelViewModelBase) label).startTransaction();
        }
    }

    public static class Component {
        /**
         * Builds a bare component whose only set property is the hidden flag.
         */
        @Nonnull
        public static ComponentViewModel component(boolean isHidden) {
            return ComponentViewModelBase.builder()
                    .isHidden(isHidden)
                    .build();
        }

        /**
         * Requires a ComponentViewModelBase; any other implementation throws ClassCastException.
         */
        public static void updateVisibility(@Nonnull ComponentViewModel component, boolean isHidden) {
            ((ComponentViewModelBase) component).setIsHidden(isHidden);
        }
    }
}
