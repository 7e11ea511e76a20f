/*
 * Navigation delegate type for the subject results screen; declares nothing beyond
 * NavigationDelegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;

public interface ResultatsMatiereNavigationDelegate extends NavigationDelegate {

}
