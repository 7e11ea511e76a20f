/*
 * Activity base bound to a view model controller. It adds a controller factory field, and on
 * destroy it passes null as the controller's navigation delegate after the base teardown.
 */
package ca.quavavia.mozaik.portail.base

import android.os.Bundle
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.ViewModel

@ItchInjectable
abstract class BaseControllerActivity<VMC : ViewModelController<VM, N>, VM : ViewModel, N : NavigationDelegate> : BaseActivity() {
    lateinit var viewModelControllerFactory: AppViewModelControllerFactory
    abstract fun getViewModelController(): VMC

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects this class's fields before BaseActivity.onCreate, which runs its own injection
        // and then engages the killswitch.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModelController().setNavigationDelegate(null)
    }
}
