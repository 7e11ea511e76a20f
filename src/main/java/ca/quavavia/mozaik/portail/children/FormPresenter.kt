/*
 * Navigation actions the children screen hands off, including showing and hiding the link-child
 * form.
 */
package ca.quavavia.mozaik.portail.children

import ca.quavavia.mozaik.portail.util.RevealAnimationSettings

interface FormPresenter {
    fun revealLinkChildform(revealSettings: RevealAnimationSettings)
    fun dismissLinkChildForm()
    fun navigateToRoot()
}
