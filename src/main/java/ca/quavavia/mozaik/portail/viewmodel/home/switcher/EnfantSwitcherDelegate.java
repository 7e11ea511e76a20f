/*
 * Callbacks that open the child list or report a newly selected Enfant.
 */
package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import ca.quavavia.mozaik.portail.model.individu.Enfant;

public interface EnfantSwitcherDelegate {
    void navigateToChildList();
    void selectedEnfantChanged(Enfant enfant);
}
