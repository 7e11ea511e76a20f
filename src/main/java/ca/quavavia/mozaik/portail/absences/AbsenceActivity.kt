/*
 * Shows one absence screen whose behaviour depends on a mode read from the launching intent, and
 * binds the view model built for that mode to the layout. onCreate injects dependencies, builds
 * the controller, points its navigation back at this activity, and wires the pickers, the full-day
 * switch and the toolbar before telling the controller it appeared. The subscription manager
 * handed to onStart carries the error-dialog and action-button subscriptions for one start/stop
 * cycle, and onStop cancels it. Taps on up, the confirm item and the picker fields are forwarded
 * to view model actions, and dismiss ends the screen with a result for the caller.
 */
package ca.quavavia.mozaik.portail.absences

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.components.BoundTimePickerDialog
import ca.quavavia.mozaik.portail.databinding.ActivityAbsenceBinding
import ca.quavavia.mozaik.portail.util.CalendarUtil
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContext
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModelController
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModelMeta
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelMeta
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

@ItchInjectable
class AbsenceActivity : BaseControllerActivity<AbsenceViewModelController, AbsenceViewModel, AbsenceNavigationDelegate>(),
    AbsenceNavigationDelegate {
    private lateinit var binding: ActivityAbsenceBinding
    private lateinit var viewModelController: AbsenceViewModelController
    /**
     * Assigned in onStart, so it must be set before configureActionButton subscribes on it, and
     * onStop cancels everything attached to it.
     */
    lateinit var startStopSubscriptionManager: SCRATCHSubscriptionManager
    /**
     * Observed values are moved onto this queue before they touch views or menu items.
     */
    lateinit var uiThreadDispatchQueue: UiThreadDispatchQueue

    companion object {
        /**
         * Both extras are required: createViewModelController force-unwraps them, so a missing or
         * mistyped extra throws.
         */
        const val ABSENCE_CONTEXT_EXTRA_DATA = "absence"
        const val MODE_EXTRA_DATA = "mode"
    }

    /**
     * Chooses which factory method builds the controller, and so which flavour of the absence
     * screen is shown.
     */
    public enum class Mode {
        NOTIFY, MOTIVATE, VIEW
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so injected fields are set before super.onCreate or any setup below
        // uses them.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_absence)
        viewModelController = createViewModelController()
        // The controller ends the screen through this delegate by calling dismiss.
        viewModelController.setNavigationDelegate(this)
        binding.viewModel = viewModelController.viewModel()
        // The isEnabled flags are read once here, so a picker or switch that is disabled at
        // creation never gets a click listener, even if it is enabled later.
        configureDatePickers()
        configureSwitch()

        updateStatusBarColorWithCode(R.color.mozaikBlue)

        setupActionBar()

        // Paired with didDisappear in onDestroy.
        viewModelController.didAppear()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = viewModelController.title()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow does what the view model's close button does; if tap is null nothing
        // happens, but the event is still reported as handled.
        viewModelController.viewModel().closeButton().tap?.perform()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.absence_menu, menu)
        return true;
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The title is re-read from the view model each time the menu is prepared.
        menu.findItem(R.id.confirm_action).title = viewModelController.viewModel().actionButton().title
        // Each preparation adds another subscription on the start/stop manager, and they all
        // remain until onStop cancels it.
        configureActionButton(menu.findItem(R.id.confirm_action))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.confirm_action -> {
                viewModelController.viewModel().actionButton().tap?.perform()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager)
    {
        startStopSubscriptionManager = subscriptionManager
        // While the activity is started, each error dialog model from the view model is shown on
        // the UI thread.
        viewModelController.viewModel().observeOne(AbsenceViewModelMeta.errorDialog)
            .observeOn(uiThreadDispatchQueue)
            .subscribe(subscriptionManager) { model ->
                showAlertDialog(model)
            }
    }

    override fun onStop() {
        super.onStop()
        startStopSubscriptionManager.cancel()
    }

    override fun getViewModelController(): AbsenceViewModelController {
        return this.viewModelController
    }

    override fun getBinding(): ActivityAbsenceBinding {
        return this.binding
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelController.didDisappear()
    }

    private fun createViewModelController(): AbsenceViewModelController {
        val absenceContext = IntentCompat.getSerializableExtra(intent, ABSENCE_CONTEXT_EXTRA_DATA, AbsenceContext::class.java)!!
        val mode = IntentCompat.getSerializableExtra(intent, MODE_EXTRA_DATA, Mode::class.java)!!
        // The when covers every Mode value, so no else branch is needed.
        return when(mode) {
            Mode.NOTIFY -> viewModelControllerFactory.notifyAbsenceViewModelController(absenceContext)
            Mode.MOTIVATE -> viewModelControllerFactory.motivateAbsenceViewModelController(absenceContext)
            Mode.VIEW -> viewModelControllerFactory.avisAbsenceViewModelController(absenceContext)
        }
    }

    private fun configureActionButton(menuItem: MenuItem) {
        viewModelController.viewModel().actionButton()
            .observeOne(ButtonViewModelMeta.isEnabled)
            .observeOn(uiThreadDispatchQueue)
            .subscribe(startStopSubscriptionManager) { isEnabled ->
                menuItem.isEnabled = isEnabled!!
            }
    }

    private fun configureSwitch() {
        // Only the subtype gives access to fullDaySwitch.
        val model = viewModelController.viewModel() as AbsenceViewModel
        if (model.fullDaySwitch().isEnabled) {
            binding.fullDaySwitchContent.setOnClickListener {
                // Tapping the whole row flips the switch from its current isOn value rather than
                // setting a fixed state.
                model.fullDaySwitch().setIsOn(!model.fullDaySwitch().isOn)
            }
        }
    }

    private fun configureDatePickers() {
        val model = viewModelController.viewModel() as AbsenceViewModel

        if (viewModelController.viewModel().datePicker().isEnabled) {
            binding.datePicker.editText?.setOnClickListener {
                openDatePicker(model.datePicker())
            }
        }

        if (viewModelController.viewModel().fromTimePicker().isEnabled) {
            binding.timeFromPicker.editText?.setOnClickListener {
                openTimePicker(model.fromTimePicker())
            }
        }

        if (viewModelController.viewModel().toTimePicker().isEnabled) {
            binding.timeToPicker.editText?.setOnClickListener {
                openTimePicker(model.toTimePicker())
            }
        }
    }

    override fun dismiss(needRefresh: Boolean) {
        // Result code 1 tells the caller to refresh, 0 means nothing changed
        setResult(if (needRefresh) AbsencesFragment.RESULT_NEED_REFRESH else AbsencesFragment.RESULT_CANCEL)
        finish()
    }

    private fun openDatePicker(datePickerViewModel: DatePickerViewModel) {
        // The calendar starts at the view model's current date, so the dialog opens on that day.
        val calendar = CalendarUtil.forDate(datePickerViewModel.date())

        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                calendar.set(year, monthOfYear, dayOfMonth)
                datePickerViewModel.dateSelected(calendar.time)
            }, calendar)

        // Minimum and maximum bounds are optional, and when absent the dialog is left unbounded on
        // that side.
        datePickerViewModel.minimumDate()?.let {
            datePickerDialog.minDate = CalendarUtil.forDate(it)
        }

        datePickerViewModel.maximumDate()?.let {
            datePickerDialog.maxDate = CalendarUtil.forDate(it)
        }

        datePickerDialog.show(supportFragmentManager, "datePicker")
    }

    private fun openTimePicker(datePickerViewModel: DatePickerViewModel) {
        // The calendar starts from the view model's date so that only the hour and minute change
        // on selection.
        val calendar = Calendar.getInstance()
        calendar.time = datePickerViewModel.date()

        // Editing a value at 09:30 of its day to 14:15 keeps that day and leaves seconds
        // untouched.
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            datePickerViewModel.dateSelected(calendar.time)
        }

        val timePicker = BoundTimePickerDialog(this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)

        // Only the hour and minute of the minimum date are passed on, and its day is ignored.
        datePickerViewModel.minimumDate()?.let {
            val minimumDateCalendar = Calendar.getInstance()
            minimumDateCalendar.time = it
            timePicker.updateMinimum(minimumDateCalendar.get(Calendar.MINUTE), minimumDateCalendar.get(Calendar.HOUR_OF_DAY))
        }

        // As with the minimum, only the hour and minute of the maximum date bound the picker.
        datePickerViewModel.maximumDate()?.let {
            val maximumDateCalendar = Calendar.getInstance()
            maximumDateCalendar.time = it
            timePicker.updateMaximum(maximumDateCalendar.get(Calendar.MINUTE), maximumDateCalendar.get(Calendar.HOUR_OF_DAY))
        }

        timePicker.show()
    }
}
