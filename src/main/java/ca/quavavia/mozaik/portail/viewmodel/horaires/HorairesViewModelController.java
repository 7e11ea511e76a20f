/*
 * Adds a current date to the schedule screen controller, which is read through getDate and
 * replaced through dateChanged.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;

import java.util.Date;

public interface HorairesViewModelController extends ViewModelController<HorairesViewModel, HorairesNavigationDelegate> {

    Date getDate();

    void dateChanged(Date date);
}
