/*
 * Builds the children screen's view model. At construction it installs the add-child button, the
 * empty-account view and the generic error view in one transaction, then applies the base
 * defaults. The controller fills it later through setItems and setChildAddedDialog, and builds
 * rows with createItem.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import javax.annotation.Nonnull;

public class EnfantsViewModelImpl extends EnfantsViewModelBase {
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final ItchPropertyResolver propertyResolver;

    public EnfantsViewModelImpl(@Nonnull LocalizedStringSource stringSource, @Nonnull ItchPropertyResolver propertyResolver) {
        this.stringSource = stringSource;
        this.propertyResolver = propertyResolver;

        // The three sub-models are set together and committed by apply() before applyDefaults
        // runs.
        startTransaction()
                .addChildButton(ViewModelHelper.Button.button(null, AppImageResource.ICON_ADD_CHILD, true))
                .emptyView(buildEmptyView())
                .error(buildErrorView())
                .apply();

        applyDefaults();
    }

    /**
     * Builds one row. The base64 photo goes through the image helper with the child placeholder
     * icon supplied as its fallback.
     */
    static EnfantViewModelBase createItem(String key, String picture, String name, boolean selected, Action action) {
        return EnfantViewModelBase.builder()
                .key(key)
                .picture(ViewModelHelper.Image.base64Image(picture, AppImageResource.ICON_PHOTO_ENFANT_PLACEHOLDER))
                .nameLabel(ViewModelHelper.Label.label(name))
                .isSelected(selected)
                .tapAction(action)
                .build();
    }

    /**
     * Shown for an account without children. Its message is filled with the value resolved for the
     * {email} property, and its button carries the change-account label.
     */
    private ErrorViewModel buildEmptyView() {
        return ViewModelHelper.Error.error(
                AppImageResource.IMAGE_ENFANTS_EMPTY_PLACEHOLDER,
                stringSource.get(LocalizedString.CHILDREN_EMPTY_PLACEHOLDER_TITLE),
                stringSource.get(LocalizedString.CHILDREN_EMPTY_PLACEHOLDER_MESSAGE, propertyResolver.resolve("{email}")),
                stringSource.get(LocalizedString.CHANGE_ACCOUNT_BUTTON_LABEL)
                , true
        );
    }

    /**
     * Generic failure view whose button carries the retry label. The controller binds that button
     * to a refetch.
     */
    private ErrorViewModel buildErrorView() {
        return ViewModelHelper.Error.error(
                AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE),
                stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION),
                stringSource.get(LocalizedString.GENERIC_RETRY),
                true
        );
    }
}
