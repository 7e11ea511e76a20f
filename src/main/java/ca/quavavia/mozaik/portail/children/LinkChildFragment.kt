/*
 * Shows a form for linking a child, driven by a view model controller from the injected factory.
 * The controller's view model is bound to the layout and wired to the toolbar's close and action
 * buttons and to a birthday date picker, with a circular reveal when the form opens. The
 * controller calls back through dismiss, which moves to the main thread, tells the host's submit
 * callback if one is set, plays the exit animation, then asks the presenter to close the form.
 * Injection must run in onCreate before the controller is created, because view creation, onStart
 * and dismiss all use that controller.
 */
package ca.quavavia.mozaik.portail.children

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseFragment
import ca.quavavia.mozaik.portail.databinding.FragmentLinkChildBinding
import ca.quavavia.mozaik.portail.util.AnimationUtils
import ca.quavavia.mozaik.portail.util.CalendarUtil
import ca.quavavia.mozaik.portail.util.RevealAnimationSettings
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModelMeta
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelController
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelMeta
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

@ItchInjectable
class LinkChildFragment : BaseFragment(), LinkChildNavigationDelegate {
    lateinit var viewModelControllerFactory: AppViewModelControllerFactory
    /**
     * Set only in onActivityCreated when the host activity implements the interface, so dismiss
     * checks isInitialized before using it.
     */
    private lateinit var fragmentSubmitCallback: FragmentSubmitCallback

    companion object {
        const val ARG_REVEAL_SETTINGS = "ARG_REVEAL_SETTINGS"

        /**
         * The reveal settings go into the arguments so they outlive recreation; onCreateView and
         * dismiss both read them back from there.
         */
        fun newInstance(revealAnimationSettings: RevealAnimationSettings, presenter: FormPresenter): Fragment {
            val arguments = Bundle().apply {
                putParcelable(ARG_REVEAL_SETTINGS, revealAnimationSettings)
            }

            val fragment = LinkChildFragment()
            // The presenter is set as a plain field and not stored in the arguments; if the system
            // recreates the fragment, onActivityCreated takes it from the host activity again.
            fragment.presenter = presenter
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: FragmentLinkChildBinding
    private lateinit var viewModelController: LinkChildViewModelController

    lateinit var presenter: FormPresenter

    interface FragmentSubmitCallback {
        fun onFragmentSubmitCallback(needRefresh : Boolean, needLogout : Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line: viewModelControllerFactory is a lateinit filled by
        // injection, and reading it earlier throws.
        AndroidScope.get().inject(this)
        viewModelController = viewModelControllerFactory.linkChildViewModelController()
        // Lets the controller call dismiss on this fragment when the form is done.
        viewModelController.setNavigationDelegate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_child, null, false)
        binding.toolbar.setNavigationOnClickListener { viewModelController.viewModel().closeButton().tap?.perform() }
        binding.toolbar.inflateMenu(R.menu.link_child_menu)
        // Index 0 assumes the action item is the first entry of link_child_menu; onStart uses the
        // same index to enable or disable it.
        val actionMenuItem = binding.toolbar.menu.getItem(0)
        actionMenuItem.title = viewModelController.viewModel().actionButton().title
        binding.toolbar.setOnMenuItemClickListener {
            viewModelController.viewModel().actionButton().tap?.perform()
            true
        }
        binding.viewModel = viewModelController.viewModel()
        // Runs on every view creation, so the controller is told again whenever the view is
        // rebuilt.
        viewModelController.didAppear()

        // Needs binding, so it must stay after the inflate above.
        configureDatePicker()

        val revealAnimationSettings = BundleCompat.getParcelable(requireArguments(), ARG_REVEAL_SETTINGS, RevealAnimationSettings::class.java)
        AnimationUtils.registerCircularRevealAnimation(binding.root, revealAnimationSettings)

        return binding.root
    }

    /**
     * The host activity becomes the submit callback only when it implements
     * FragmentSubmitCallback; otherwise the field stays uninitialized. Likewise it becomes the
     * presenter when it implements FormPresenter, which a recreated fragment needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { activity ->
            if (activity is FragmentSubmitCallback) {
                fragmentSubmitCallback = activity
            }
            if (activity is FormPresenter) {
                presenter = activity
            }
        }
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // The action item is enabled only when isHidden is exactly true; false or null disables
        // it, so the form can't be submitted while loading is shown.
        viewModelController.viewModel().loading.observeOne(LoadingIndicatorViewModelMeta.isHidden, subscriptionManager) {
            val actionMenuItem = binding.toolbar.menu.getItem(0)
            actionMenuItem.isEnabled = it == true
        }

        // Every emitted errorDialog value opens a dialog for as long as this subscription is
        // active.
        viewModelController.viewModel().observeOne(LinkChildViewModelMeta.errorDialog, subscriptionManager) {
            showAlertDialog(it)
        }
    }

    private fun configureDatePicker() {
        val viewModel = viewModelController.viewModel()
        // When the picker is disabled no click listener is set, so tapping the field opens
        // nothing.
        if (viewModel.birthdayPicker().isEnabled) {
            val localViewModel : LinkChildViewModel = viewModel
            localViewModel.apply {
                binding.datepicker.editText?.setOnClickListener {
                    // The dialog opens on the picker's current date; the same Calendar is then
                    // changed in place by the selection callback and passed back as a Date.
                    val calendar = CalendarUtil.forDate(birthdayPicker().date())
                    val dialogFragment = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                        calendar.set(year, monthOfYear, dayOfMonth)
                        birthdayPicker().dateSelected(calendar.getTime())
                    }, calendar)
                    // Minimum and maximum bounds are applied only when the view model gives a
                    // non-null date; otherwise that side stays open.
                    birthdayPicker().minimumDate()?.let { minimumDate ->
                        dialogFragment.setMinDate(CalendarUtil.forDate(minimumDate))
                    }
                    birthdayPicker().maximumDate()?.let { maximumDate ->
                        dialogFragment.setMaxDate(CalendarUtil.forDate(maximumDate))
                    }
                    dialogFragment.showYearPickerFirst(true)
                    dialogFragment.show(childFragmentManager, "datePicker")
                }
            }
        }
    }

    /**
     * May be called from any thread; the work touches views, so it runs right away on the main
     * thread or is posted there.
     */
    override fun dismiss(needRefresh : Boolean, needLogout : Boolean) {
        val dismissRunnable = {
            val revealAnimationSettings = BundleCompat.getParcelable(requireArguments(), ARG_REVEAL_SETTINGS, RevealAnimationSettings::class.java)
            if (this::fragmentSubmitCallback.isInitialized) this.fragmentSubmitCallback.onFragmentSubmitCallback(needRefresh, needLogout)
            AnimationUtils.startCircularExitAnimation(binding.root, revealAnimationSettings) {
                // Runs only after the exit animation ends; presenter is a lateinit, so this throws
                // if neither newInstance nor the host activity set it.
                presenter.dismissLinkChildForm()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissRunnable()
        } else {
            Handler(Looper.getMainLooper()).post { dismissRunnable() }
        }
    }
}
