/*
 * Extends MailNavigationDelegate with composerNumeroTelephone, which receives a non-null
 * phone-number string.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.viewmodel.base.MailNavigationDelegate;

import javax.annotation.Nonnull;

public interface NousJoindreNavigationDelegate extends MailNavigationDelegate {
    void composerNumeroTelephone(@Nonnull String numeroTelephone);
}
