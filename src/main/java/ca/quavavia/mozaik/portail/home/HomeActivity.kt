/*
 * Hosts the main tabbed screen. A bottom tab bar is built from the view model's tab buttons, and a
 * multi-stack navigator keeps one fragment stack per tab, creating each tab's root fragment on
 * demand with its context stored as a serializable argument. The screen reads a HomeContext from
 * its launch intent; if it is missing, it opens RootActivity and passes on any push-notification
 * extras. While the screen is started, unread counts from NotificationsUseCase are shown as tab
 * badges, and push-notification extras from the launch or a new intent go to
 * PushNotificationUseCase. The activity is also the view model's navigation delegate and manages
 * the expandable toolbar, its dimming mask and the tab bar shadow.
 */
package ca.quavavia.mozaik.portail.home

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.CoreScope
import ca.quavavia.mozaik.portail.MozaikPortailApplication
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.RootActivity
import ca.quavavia.mozaik.portail.absences.AbsencesFragment
import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.base.BaseTabFragment
import ca.quavavia.mozaik.portail.children.EnfantsActivity
import ca.quavavia.mozaik.portail.common.EvaluationsNavigation
import ca.quavavia.mozaik.portail.components.ToolbarStateListener
import ca.quavavia.mozaik.portail.databinding.ActivityHomeBinding
import ca.quavavia.mozaik.portail.extensions.buildActivityIntent
import ca.quavavia.mozaik.portail.horaires.HorairesFragment
import ca.quavavia.mozaik.portail.messages.MessagesFragment
import ca.quavavia.mozaik.portail.model.notification.PushNotification
import ca.quavavia.mozaik.portail.more.MoreFragment
import ca.quavavia.mozaik.portail.notifications.NotificationsFragment
import ca.quavavia.mozaik.portail.platformspecific.AndroidPushNotificationService
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContext
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContextImpl
import ca.quavavia.mozaik.portail.viewmodel.home.HomeNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelController
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelMeta
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarButtonViewModel
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarItem
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dralanor.coffeeshop.extensions.resColor
import com.dralanor.coffeeshop.extensions.resDimen
import com.dralanor.coffeeshop.util.adapter.AnimationListenerAdapter
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.viewmodel.android.imageMapper
import com.tunjid.androidx.navigation.MultiStackNavigator
import com.tunjid.androidx.navigation.Navigator
import com.tunjid.androidx.navigation.multiStackNavigationController
import java.io.Serializable

@ItchInjectable
class HomeActivity :
    BaseControllerActivity<HomeViewModelController, HomeViewModel, HomeNavigationDelegate>(),
    HomeNavigationDelegate,
    Navigator.Controller,
    TabBarShadowOverrideDelegate,
    ToolbarStateListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModelController: HomeViewModelController
    lateinit var uiThreadDispatchQueue: UiThreadDispatchQueue
    lateinit var notificationsUseCase: NotificationsUseCase
    /**
     * Resolved from the scopes when the activity is constructed, unlike the lateinit members,
     * which are filled by the injection in onCreate.
     */
    private val pushNotificationUseCase: PushNotificationUseCase = CoreScope.get().get(PushNotificationUseCase::class.java)
    private val pushNotificationService: PushNotificationService = AndroidScope.get().get(PushNotificationService::class.java)
    /**
     * There is one stack for each TabBarItem value, hosted in content_container. The lambda builds
     * a stack's root fragment by looking up that index in the view model's tabBarButtons.
     */
    override val navigator: MultiStackNavigator by multiStackNavigationController(
        TabBarItem.values().size,
        R.id.content_container
    ) { fragmentFromMainTabIndex(it) }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the
     * activity-result API requires. The callback runs whether the permission was granted or
     * denied, and only tells the Android service to refresh its permission state.
     */
    private val postNotificationsPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            (pushNotificationService as AndroidPushNotificationService).updateNotificationsPermission()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so injected members such as uiThreadDispatchQueue and
        // notificationsUseCase are set before anything below uses them.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.bottomNavigation.setUseElevation(true, resDimen(R.dimen.tab_bar_elevation))
        // If the context extra is missing, the controller is built from an empty context, so it
        // exists even when the activity is about to redirect to RootActivity.
        viewModelController = viewModelControllerFactory.homeViewModelController(parseHomeContextExtraData())
        viewModelController.setNavigationDelegate(this)
        // configureBottomNavigation reads binding.viewModel, so this assignment must come first or
        // no tabs would be added.
        binding.viewModel = viewModelController.viewModel()
        binding.toolbar.toolbarStateListener = this
        updateStatusBarColorWithCode(R.color.mozaikBlue)

        configureBottomNavigation()

        // With no real context the controller never gets didAppear and IS_INITIALIZED stays false.
        // Control goes to RootActivity instead.
        if (isEmptyHomeContextExtraData()) {
            navigateToRootOnEmptyHomeContext()
        } else {
            viewModelController.didAppear()
            MozaikPortailApplication.IS_INITIALIZED = true

            // Runs after didAppear, so a notification tap that launched this screen is recorded
            // once the controller is active.
            parseIntent(intent)
        }

        // The POST_NOTIFICATIONS runtime permission only exists from API 33. It is requested on
        // every creation, including the redirect path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postNotificationsPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        configureNotifications(subscriptionManager)
        // Each transition-dialog value from the view model is moved to the UI thread and shown
        // with showAlertDialog. The subscription is tied to the given manager.
        viewModelController.viewModel().observeOne(HomeViewModelMeta.appTransitionDialog)
            .observeOn(uiThreadDispatchQueue)
            .subscribe(subscriptionManager, ::showAlertDialog)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent, so only the notification extras of the new
        // intent are used; the HomeContext checks still read the original launch intent.
        parseIntent(intent)
    }

    /**
     * Does nothing unless a NOTIFICATION_TYPE extra is present. A missing FICHE becomes 0, and
     * missing CODE_ORG and URL become empty strings.
     */
    private fun parseIntent(intent: Intent?) {
        intent?.extras?.let {
            if (it.containsKey("NOTIFICATION_TYPE")) {
                intent.extras?.let {
                    pushNotificationUseCase.setLastPushNotification(
                        BundleCompat.getSerializable(it, "NOTIFICATION_TYPE", PushNotification.Type::class.java)!!,
                        it.getString("FICHE", "0").toInt(),
                        it.getString("CODE_ORG", ""),
                        it.getString("URL", "")
                    )
                }
            }
        }
    }

    /**
     * True when the launch intent has no extra under HOME_ACTIVITY_CONTEXT_EXTRA_DATA that can be
     * read as a HomeContext.
     */
    private fun isEmptyHomeContextExtraData() =
        IntentCompat.getSerializableExtra(intent, HOME_ACTIVITY_CONTEXT_EXTRA_DATA, HomeContext::class.java) == null

    private fun parseHomeContextExtraData(): HomeContext =
        if (isEmptyHomeContextExtraData()) {
            // An empty context with no enfants and no ecoles. It lets the controller be built on
            // the redirect path.
            HomeContextImpl.builder()
                .enfants(emptyList())
                .ecoles(emptyList())
                .build()
        } else {
            IntentCompat.getSerializableExtra(intent, HOME_ACTIVITY_CONTEXT_EXTRA_DATA, HomeContext::class.java)!!
        }

    override fun onDestroy() {
        super.onDestroy()
        viewModelController.didDisappear()
        // The flag is reset even when this instance never set it, for example after redirecting on
        // an empty context.
        MozaikPortailApplication.IS_INITIALIZED = false
    }

    /**
     * Three count streams feed badges. The resultats count is shown on the MORE tab, since it has
     * no tab of its own.
     */
    private fun configureNotifications(subscriptionManager: SCRATCHSubscriptionManager) {
        notificationsUseCase.absencesNotificationCount()
            .observeOn(uiThreadDispatchQueue)
            .subscribe(subscriptionManager) {
                setTabBarNotification(it, TabBarItem.ABSENCES)
            }
        notificationsUseCase.messagesNotificationCount().observeOn(uiThreadDispatchQueue)
            .subscribe(subscriptionManager) {
                setTabBarNotification(it, TabBarItem.MESSAGES)
            }
        notificationsUseCase.resultatsNotificationCount().observeOn(uiThreadDispatchQueue)
            .subscribe(subscriptionManager) {
                setTabBarNotification(it, TabBarItem.MORE)
            }
    }

    private fun setTabBarNotification(notificationCount: Int, tabBarItem: TabBarItem) {
        runOnUiThread {
            // A count of 3 shows a badge reading "3". Zero or a negative count sets an empty
            // AHNotification, which clears any badge on that tab.
            if (notificationCount > 0) {
                binding.bottomNavigation.setNotification(buildTabBarNotification(notificationCount), getIndexOfTab(tabBarItem))
            } else {
                binding.bottomNavigation.setNotification(AHNotification(), getIndexOfTab(tabBarItem))
            }
        }
    }

    private fun buildTabBarNotification(notificationCount: Int) =
        AHNotification.Builder()
            .setText(notificationCount.toString())
            .setBackgroundColor(resColor(R.color.bg_notifications_color))
            .build()

    private fun configureBottomNavigation() {
        // Set typeface.
        val bottomNavigationTypeface = ResourcesCompat.getFont(this, R.font.opensans_regular)
        // The same size is passed for the active and inactive title states, so the text does not
        // change size on selection.
        val fontSizeFloat = resDimen(R.dimen.bottom_navigation_text_size).toFloat()

        binding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        binding.bottomNavigation.setTitleTypeface(bottomNavigationTypeface)
        binding.bottomNavigation.setTitleTextSize(fontSizeFloat, fontSizeFloat)

        // Add items
        binding.viewModel?.let { viewModel ->
            viewModel.tabBarButtons.forEach {
                addTab(it)
            }
        }

        // Returns the insets without handing them to the view, so the bar's own inset handling
        // does not run.
        binding.bottomNavigation.setOnApplyWindowInsetsListener { _, insets ->
            insets
        }
        // Handle the click on an item
        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            if (!wasSelected) {
                navigator.show(position)
            } else {
                navigator.activeNavigator.clear()
            }
            true
        }
    }

    private fun addTab(tabBarItemViewModel: TabBarButtonViewModel) {
        // imageMapper is nullable, so the item may be created with a null drawable.
        val drawable = imageMapper?.getDrawableResource(this, tabBarItemViewModel.imageResource)
        val item = AHBottomNavigationItem(tabBarItemViewModel.title, drawable)
        binding.bottomNavigation.addItem(item)
    }

    /**
     * Builds the root fragment for a tab by mapping its TabBarItem to a fragment class and that
     * tab's context from the controller. Any other item throws. The index is stored on the
     * fragment as tabIndex.
     */
    private fun fragmentFromMainTabIndex(index: Int): BaseTabFragment {
        val tabBarButton = viewModelController.viewModel().tabBarButtons[index]
        val tabBarItem = tabBarButton.item
        return when (tabBarItem) {
            TabBarItem.SCHEDULE -> {
                val mySchedule = HorairesFragment()
                setFragmentBundle(viewModelController.horairesContext, mySchedule)
            }
            TabBarItem.ABSENCES -> {
                val absences = AbsencesFragment()
                setFragmentBundle(viewModelController.absencesContext, absences)
            }
            TabBarItem.MESSAGES -> {
                val messages = MessagesFragment()
                setFragmentBundle(viewModelController.messagesContext, messages)
            }
            TabBarItem.MORE -> {
                val more = MoreFragment()
                setFragmentBundle(viewModelController.moreContext, more)
            }
            TabBarItem.NOTIFICATIONS -> {
                val notifications = NotificationsFragment()
                setFragmentBundle(viewModelController.notificationsContext, notifications)
            }
            else -> throw RuntimeException()
        }.also { it.tabIndex = index }
    }

    /**
     * Returns -1 when the view model has no button for that item.
     */
    private fun getIndexOfTab(tabBarItem: TabBarItem) =
        viewModelController.viewModel().tabBarButtons.indexOfFirst { it.item == tabBarItem }

    /**
     * The context is stored in the fragment's arguments under the key "context".
     */
    private fun setFragmentBundle(context: Serializable, fragment: BaseTabFragment) =
        fragment.apply {
            arguments = Bundle().apply {
                putSerializable("context", context)
            }
        }

    override fun updateShadow(isTabBarShadowVisible: Boolean) {
        // The check lets this be called before onCreate has set binding; until then it does
        // nothing.
        if (::binding.isInitialized) {
            val hasNoElevation = ViewCompat.getElevation(binding.bottomNavigation) == 0f
            // Elevation changes only when it differs from what is asked: zero elevation with a
            // shadow requested turns elevation on; nonzero elevation with no shadow requested
            // turns it off; any other case changes nothing.
            if (hasNoElevation && isTabBarShadowVisible) {
                binding.bottomNavigation.setUseElevation(true, resDimen(R.dimen.tab_bar_elevation))
            } else if (!hasNoElevation && !isTabBarShadowVisible) {
                binding.bottomNavigation.setUseElevation(false)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While the toolbar is expanded, a touch that starts outside it collapses the toolbar and
        // is consumed, so views underneath never get that ACTION_DOWN.
        if (ev != null &&
            binding.toolbar.isExpanded &&
            ev.action == MotionEvent.ACTION_DOWN &&
            isClickOutsideOfToolbar(ev)
        ) {
            binding.toolbar.animateCollapse()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isClickOutsideOfToolbar(ev: MotionEvent): Boolean {
        val outRect = Rect()
        binding.toolbar.getGlobalVisibleRect(outRect)
        // Compares the raw touch point with the toolbar's global visible rectangle.
        return !outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    override fun onToolbarCollapsed() {
        // Fades the mask from 0.15 to 0 alpha over 200 ms. The mask is set to GONE when the
        // animation starts, unless the animation has already ended.
        val fadeOutAnimation = AlphaAnimation(TO_OPACITY_TOOLBAR_MASK, FROM_OPACITY_TOOLBAR_MASK).apply {
            duration = 200L
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animation?) {
                    animation?.takeIf { !it.hasEnded() }?.run {
                        binding.maskToolbar.visibility = View.GONE
                    }
                }
            })
        }
        binding.maskToolbar.startAnimation(fadeOutAnimation)
    }

    override fun onToolbarExpanded() {
        val fadeInAnimation = AlphaAnimation(FROM_OPACITY_TOOLBAR_MASK, TO_OPACITY_TOOLBAR_MASK).apply {
            // fillAfter keeps the mask at 0.15 alpha after the fade-in. The mask is made VISIBLE
            // only when the animation ends.
            fillAfter = true
            duration = 200L
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.maskToolbar.visibility = View.VISIBLE
                }
            })
        }
        binding.maskToolbar.startAnimation(fadeInAnimation)
    }

    override fun getViewModelController() = viewModelController
    override fun getBinding() = binding
    /**
     * Opens the children list. The second argument, true in navigateToRoot, is passed on to the
     * shared startActivity helper.
     */
    override fun navigateToChildList() = startActivity(EnfantsActivity::class.java, false)
    override fun navigateToResultatsMatiere(resultatsMatiereContext: ResultatsMatiereContext) =
        EvaluationsNavigation.navigateToResultatsMatiere(this, resultatsMatiereContext)
    override fun navigateToMatieres(matieresContext: MatieresContext) =
        EvaluationsNavigation.navigateToMatieres(this, matieresContext)
    override fun navigateToRoot() = startActivity(RootActivity::class.java, true)
    /**
     * Each tab shortcut looks up the tab's position in the tab bar and switches to it through
     * navigateToTab.
     */
    override fun navigateToNotifications() = navigateToTab(TabBarItem.NOTIFICATIONS)
    override fun navigateToSchedule() = navigateToTab(TabBarItem.SCHEDULE)
    override fun navigateToAbsences() = navigateToTab(TabBarItem.ABSENCES)
    override fun navigateToMessages() = navigateToTab(TabBarItem.MESSAGES)
    override fun navigateToMore() = navigateToTab(TabBarItem.MORE)

    private fun navigateToTab(tabBarItem: TabBarItem) =
        getIndexOfTab(tabBarItem).let { index ->
            try {
                // Shows the tab's stack first, then updates the tab bar selection only if it
                // differs. Any exception from either step is reported to Crashlytics and the
                // navigation is dropped, so the activity keeps running.
                navigator.show(index)
                if (binding.bottomNavigation.currentItem != index) {
                    binding.bottomNavigation.currentItem = index
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    override fun navigateToWebUrl(url: String?) =
        CustomTabsIntentHelper.safeLaunchUrl(this, Uri.parse(url))

    /**
     * Left empty; the permission request is made in onCreate.
     */
    override fun askForNotificationsPermission() {
    }

    /**
     * Builds the RootActivity intent and, when the launch intent carries a NOTIFICATION_TYPE
     * extra, copies all of its extras so RootActivity receives the notification data.
     */
    fun navigateToRootOnEmptyHomeContext() {
        buildActivityIntent(RootActivity::class.java, true).also { rootIntent ->
            intent?.let {
                if (it.extras?.containsKey("NOTIFICATION_TYPE") == true) {
                    rootIntent.putExtras(intent)
                }
            }
        }.also {
            startActivity(it)
        }
    }

    companion object {
        /**
         * The intent extra key under which the HomeContext is passed to this activity.
         */
        const val HOME_ACTIVITY_CONTEXT_EXTRA_DATA = "content"
        /**
         * The mask's alpha when the toolbar is expanded; FROM_OPACITY_TOOLBAR_MASK is its fully
         * transparent collapsed value.
         */
        const val TO_OPACITY_TOOLBAR_MASK = 0.15f
        const val FROM_OPACITY_TOOLBAR_MASK = 0f
    }
}
