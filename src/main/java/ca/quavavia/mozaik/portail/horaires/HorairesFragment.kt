/*
 * Screen that lists schedules in a vertical RecyclerView and carries out the navigation requests
 * its view model controller raises. onCreate injects dependencies, reads the required
 * HorairesContext argument and builds the controller with this fragment as its navigation
 * delegate. onCreateView binds the controller's view model and reports the screen shown, and
 * onDestroyView reports it gone. Link requests open a custom tab, email requests pass what
 * EmailUtils builds to startActivity, and the date picker sends the chosen day back to the
 * controller.
 */
package ca.quavavia.mozaik.portail.horaires

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseTabFragment
import ca.quavavia.mozaik.portail.databinding.FragmentHorairesBinding
import ca.quavavia.mozaik.portail.home.TabBarShadowOverrideDelegate
import ca.quavavia.mozaik.portail.util.CalendarUtil
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.util.EmailUtils
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesContext
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModelController

import com.dralanor.itch.core.ItchInjectable
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Date

@ItchInjectable
class HorairesFragment : BaseTabFragment(), HorairesNavigationDelegate {

    /**
     * Filled by the injection in onCreate, before the controller is built from it.
     */
    lateinit var viewModelControllerFactory: AppViewModelControllerFactory

    private lateinit var viewModelController: HorairesViewModelController
    private lateinit var binding: FragmentHorairesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelControllerFactory is read two lines below.
        AndroidScope.get().inject(this)

        // Missing arguments or a missing "context" value throw here.
        val context = BundleCompat.getSerializable(requireArguments(), "context", HorairesContext::class.java)!!
        viewModelController = viewModelControllerFactory.horairesViewModelController(context)
        viewModelController.setNavigationDelegate(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement the delegate.
        tabBarShadowOverrideDelegate = activity as? TabBarShadowOverrideDelegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_horaires, null, false)
        binding.viewModel = viewModelController.viewModel()
        // Paired with didDisappear in onDestroyView, so the controller sees each view's lifetime,
        // including returns from the back stack.
        viewModelController.didAppear()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set.
        configureRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModelController.didDisappear()
    }

    private fun configureRecyclerView() {
        val rv = binding.horaires
        rv.adapter = HorairesAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
    }

    override fun navigateToWebURL(url: String) {
        // Nothing happens while the fragment has no context.
        context?.let {
            val uri: Uri = Uri.parse(url)
            CustomTabsIntentHelper.safeLaunchUrl(it, uri)
        }
    }

    override fun sendEmailTo(email: String) {
        EmailUtils.openEmailApp(email) { startActivity(it) }
    }

    override fun openDatePicker(date: Date) {
        val calendar = CalendarUtil.forDate(date)
        DatePickerDialog.newInstance({ datePickerDialog: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            calendar.set(year, monthOfYear, dayOfMonth)
            viewModelController.dateChanged(calendar.time)
        }, calendar)
            .show(childFragmentManager, "datePicker")
    }
}
