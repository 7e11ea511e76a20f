/*
 * Shows the notification settings screen and serves as the navigation delegate for its view-model
 * controller, which calls back into it to open the system notification settings or show a message.
 * onCreate injects dependencies, inflates the data-bound layout, gets the controller from the
 * factory, registers itself with it, and binds its view model. It then builds a two-level list:
 * each outer row is a section that holds its own inner list of settings, and both levels use
 * GenericViewModelAdapter. Everything is wired before didAppear is called, so the controller's
 * first work finds the screen ready.
 */
package ca.quavavia.mozaik.portail.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.ActivityNotificationSettingsBinding
import ca.quavavia.mozaik.portail.databinding.NotificationSettingsSectionItemBinding
import ca.quavavia.mozaik.portail.viewmodel.MessageType
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModelController
import com.dralanor.itch.core.ItchInjectable

@ItchInjectable
class NotificationSettingsActivity : BaseControllerActivity<NotificationSettingsViewModelController, NotificationSettingsViewModel, NotificationSettingsNavigationDelegate>(),
        NotificationSettingsNavigationDelegate {
    /**
     * Both fields are set in onCreate, and the overrides below read them, so calling those
     * overrides before onCreate has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNotificationSettingsBinding
    private lateinit var viewModelController: NotificationSettingsViewModelController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members such as
        // viewModelControllerFactory are ready for every line that follows.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings)
        viewModelController = viewModelControllerFactory.notificationSettingsViewModelController()
        // The delegate is registered before didAppear, so any navigation or message the controller
        // triggers on its first appearance reaches this activity.
        viewModelController.setNavigationDelegate(this)
        binding.viewModel = viewModelController.viewModel()
        configureRecyclerView()
        updateStatusBarColorWithCode(R.color.mozaikBlue)
        setupActionBar()
        viewModelController.didAppear()
    }

    override fun getViewModelController(): NotificationSettingsViewModelController {
        return viewModelController
    }

    override fun getBinding(): ActivityNotificationSettingsBinding {
        return binding
    }

    private fun configureRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Outer adapter with one row per section. After the base bind, it sets the section as the
        // row's viewModel binding variable and gives the row's nested RecyclerView a vertical
        // layout and a settings adapter.
        recyclerView.adapter = object : GenericViewModelAdapter<NotificationSettingsSectionViewModel>(R.layout.notification_settings_section_item) {
            override fun onBindViewHolder(holder: ViewHolder<*>, position: Int, payloads: List<Any>) {
                super.onBindViewHolder(holder, position, payloads)
                val binding = holder.binding as NotificationSettingsSectionItemBinding
                binding.setVariable(BR.viewModel, getItem(position))
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // A fresh layout manager and adapter are created on every bind, so a recycled row
                // never keeps the adapter of the section it showed before.
                recyclerView.adapter = GenericViewModelAdapter<NotificationSettingViewModel>(R.layout.notification_setting_item)
            }
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title comes from the controller, so this must run after viewModelController has been
        // assigned in onCreate.
        supportActionBar?.setTitle(viewModelController.title())
    }

    /**
     * Opens the system page for this app's notification settings. On API 26 and above it passes
     * the package through EXTRA_APP_PACKAGE; below that, it adds the "app_package" and "app_uid"
     * extras instead.
     */
    override fun navigateToDeviceNotificationSettings() {
        val intent = Intent()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    override fun showMessage(messageType: MessageType, title: String?, message: String) {
        // Posted to the UI thread so the toast can be shown whichever thread calls this; the toast
        // text is the title.
        runOnUiThread { Toast.makeText(applicationContext, title, Toast.LENGTH_SHORT).show() }
    }
}
