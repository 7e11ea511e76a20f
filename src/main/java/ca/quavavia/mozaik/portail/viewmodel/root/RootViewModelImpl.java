/*
 * Root screen view model that, once constructed, hides the title, message and action button and
 * shows a logout button whose title comes from the localized string source.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;

public class RootViewModelImpl extends RootViewModelBase
{
    private final LocalizedStringSource localizedStringSource;

    public RootViewModelImpl(LocalizedStringSource localizedStringSource)
    {
        // Assigned before configure runs, since configure reads it to fetch the logout title.
        this.localizedStringSource = localizedStringSource;
        applyDefaults();
        configure();
    }

    private void configure()
    {
        // Fields not put into this transaction, such as the loading indicator and maintenance
        // view, are left untouched by it.
        startTransaction()
                .titleLabel(ViewModelHelper.Label.hiddenLabel())
                .messageLabel(ViewModelHelper.Label.hiddenLabel())
                .actionButton(ViewModelHelper.Button.hiddenButton())

                .logoutButton(ViewModelHelper.Button.button(localizedStringSource.get(LocalizedString.ROOT_LOGOUT_BUTTON_TITLE), null, true))
                .apply();
    }
}
