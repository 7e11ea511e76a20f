/*
 * Navigation callbacks for opening a web address or a date picker, on top of those inherited from
 * MailNavigationDelegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.MailNavigationDelegate;

import java.util.Date;

public interface HorairesNavigationDelegate extends MailNavigationDelegate {
    void navigateToWebURL(@javax.annotation.Nonnull String url);

    void openDatePicker(Date date);
}
