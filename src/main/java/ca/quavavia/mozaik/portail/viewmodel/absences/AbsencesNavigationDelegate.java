/*
 * Navigation callbacks for opening the motivate, notify and avis absence flows, each handed a
 * non-null AbsenceContext describing the absence.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContext;
import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;

import javax.annotation.Nonnull;

public interface AbsencesNavigationDelegate extends NavigationDelegate {
    void navigateToMotivateAbsence(@Nonnull AbsenceContext context);
    void navigateToNotifyAbsence(@Nonnull AbsenceContext context);
    void navigateToAvisAbsence(@Nonnull AbsenceContext context);
}
