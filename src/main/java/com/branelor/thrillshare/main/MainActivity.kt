package com.branelor.thrillshare.main

import app.analytics.Analytics
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.events.EventObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.AppHolder
import app.badges.graphql.BadgeSubscriptionManager
import app.imageeditor.HiltInjectedActivity
import com.branelor.thrillshare.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import di.ServiceLocator
import flow.collectWithLifecycle
import kotlinx.coroutines.launch
import app.ui.dialog.LoadingViewModel
import app.sections.sync.SectionsViewModel
import app.sections.sync.ActivityHandler
import app.sections.sync.MainClickListener
import app.sections.sync.CreateMenuClickListener
import settings.AppSettings
import timber.log.Timber

private const val UPDATE_REQUEST_CODE = -10999

@AndroidEntryPoint
class MainActivity : HiltInjectedActivity(1) {

    companion object {
        /** The class's static stability field (0), which R8-merged callers read (CallbackAdapter). */
        const val serialVersionId = 0
    }

    lateinit var navController: NavController
    private var appSettings: AppSettings? = null

    @JvmField var analytics: Analytics? = null
    /** Injected by HiltInjectedActivity (variant 1) with analytics and badgesNotifier. */
    @JvmField var navigator: app.navigation.Navigator? = null
    lateinit var badgesNotifier: BadgeSubscriptionManager
    var pendingFlag: Boolean = false
    var lastTimestamp: Long = 0

    val firstGroupIds = listOf(R.id.dashboardFragment, R.id.posFragment, R.id.skywardWebFragment,
        R.id.familyPortalFragment)
    private val secondGroupIds = listOf(R.id.statusDetailFragment, R.id.assignmentDetailsFragment, R.id.chalkboardDetailFragment,
        R.id.nextMeal, R.id.shoutoutDetailFragment, R.id.bottomWebFragment, R.id.ffPosNextMeal)
    private val thirdGroupIds = listOf(R.id.logInFragment, R.id.navQR)
    /**
     * Holds the first and second groups only; the login and QR destinations are handled
     * separately.
     */
    private val combinedIds = arrayListOf<Int>().apply {
        addAll(firstGroupIds)
        addAll(secondGroupIds)
    }
    lateinit var appUpdateManager: AppUpdateManager

    private val mainViewModel: LoadingViewModel by viewModels()
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {}
    private val updateResultListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }
    val destinationViewModel: SectionsViewModel by viewModels()

    // Whether the selected section is a staff-room (PrivoNia) section; the sections menu opens with it.
    var isPrivoNia: Boolean = false

    // Asks for the notification permission (NotificationSettingsAction); the answer needs no handling here.
    val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    // The install-state listener and the loading view model under the names the update and state callbacks use.
    val installStateListener: InstallStateUpdatedListener get() = updateResultListener
    val loadingViewModel: LoadingViewModel get() = mainViewModel

    // A downloaded flexible update is installed, as updateResultListener does.
    fun onUpdateDownloaded() {
        appUpdateManager.completeUpdate()
    }

    // The rooms' screens (a class's or staff room's sections), on which the header's rooms menu shows
    // (ActivityHandler 3); besides them it shows on home (R.id.homeFragment, the handler's 2131362391).
    // Which screens count is guessed from the sections the menu offers.
    val roomDestinations = listOf(R.id.classInfoFragment, R.id.threadsFragment, R.id.formsFragment,
        R.id.documentsFragment, R.id.brivoNorInfoFragment, R.id.brivoNorGroupMembersFragment,
        R.id.streamFragment, R.id.destination_behaviour, R.id.assignmentsTabsFragment)

    // Rooms' screens whose menu is described as pending (ActivityHandler 3): no screen of this build is one.
    val pendingDestinations = emptyList<Int>()

    // A destination requested while it is already shown is not opened again (ActivityHandler 5; guessed).
    fun isIgnoredDestination(destinationId: Int): Boolean = navController.currentDestination?.id == destinationId

    // The secondary button (MainClickListener 1) goes back (guessed: nothing in the tree names its action).
    fun onSecondaryButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.main_activity

    override fun setupViews() {
        navController = findNavController(R.id.navHostFragmentThrillshare)
        destinationViewModel.headerVisible.asLiveData().observe(this) { visible ->
            (binding as ActivityMainBinding).header.root.isVisible = visible
        }
        (binding as ActivityMainBinding).header.logo.setOnClickListener {

            popToStart()
        }
        mainViewModel.connectionError.observe(this) {
            showSnackbar()
        }
        lifecycleScope.launch {
            mainViewModel.checkConnection()
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            (binding as ActivityMainBinding).homeButton.isVisible = destination.id !in thirdGroupIds
        }

        destinationViewModel.destinationRequests.collectWithLifecycle(this) { destinationId ->
            navController.navigate(destinationId)
        }
        // The start (at launch, and each time popToStart or back on the login screen returns to it)
        // goes on from the splash screen, once the stored session has loaded, to home or the login
        // screen (SectionsViewModel.startDestination), unless it was left already; the screens
        // below it are cleared.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.loginSelectionFragment) {
                lifecycleScope.launch {
                    val start = destinationViewModel.startDestination()
                    if (navController.currentDestination?.id == R.id.loginSelectionFragment) {
                        navController.navigate(start, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
                    }
                }
            }
        }


        (binding as ActivityMainBinding).homeButton.apply {
                    setOnClickListener {
                        popToStart()

                    }
                }

        destinationViewModel.updateCheckRequested.observe(this) {
            checkForUpdates()
        }
        destinationViewModel.connectionLost.observe(this , EventObserver {
            showSnackbar()
        })

        // The header's rooms menu button opens the sections menu (MainClickListener 0); the header with
        // it shows on home and the rooms' screens (ActivityHandler 3).
        (binding as ActivityMainBinding).badgeBinding.floatingActionButton.setOnClickListener(MainClickListener(this, 0))
        // Whether the selected section is a staff room's (ActivityHandler 1), which the sections menu opens with.
        destinationViewModel.selectedSection.asLiveData().observe(this) { section -> ActivityHandler(this, 1).invoke(section) }
        destinationViewModel.headerVisible.asLiveData().observe(this) { visible -> ActivityHandler(this, 3).invoke(visible) }
        // The header's create button opens the create-content sheet for the destination shown (CreateMenuClickListener).
        navController.addOnDestinationChangedListener { _, destination, _ ->
            (binding as ActivityMainBinding).header.root.findViewById<View>(R.id.header_create_button)!!.setOnClickListener(CreateMenuClickListener(this, destination))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destinationViewModel.showHeader(destination.id == R.id.homeFragment || destination.id in roomDestinations)
        }

        destinationViewModel.updateTrigger.observe(this , {
            // Only trigger values 1 and 2 start an update check; any other value is ignored.
            if(it == 1 || it == 2) {
                Timber.d("Trigger Update in Activity $it")
                checkForUpdates()
            } })
    }

    override fun handleIntent() {
        val application = AppHolder.application

        // User registration
        val uri = intent.data
        // substringAfter returns the whole query when "token=" is absent, so token is null only
        // when the URI or its query is null, not when the parameter is missing.
        val token = uri?.query?.substringAfter("token=")
        if (token != null) {
            // The register check runs first, so a URI containing both "register" and "wizard" is
            // handled as a registration.
            if (uri.toString().contains("register")) {
                ServiceLocator.registration?.let { registration ->
                    registration.repository.gainAccess(registration.widgetId, registration.application, token)
                }
            } else if (uri.toString().contains("wizard")) {
                // let the wizard know that a token arrived
                ServiceLocator.wizard?.let { helper ->
                    helper.tokenActive = true
                    helper.token = token
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // This code is passed to startUpdateFlowForResult, so only results of the in-app update
        // flow are handled here; all others go to super.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Timber.e("Update flow failed! Result code: $resultCode")
                // Any result other than RESULT_OK restarts the check, so a declined or failed
                // update is offered again.
                checkForUpdates()
            } else {
                // After a successful flow the install listener is removed so completeUpdate is not
                // triggered again by later install states.
                appUpdateManager.unregisterListener(updateResultListener)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val destinationId = navController.currentDestination?.id
        // On the login screen, back returns to the previously recorded destination instead of
        // popping the stack.
        if (destinationId == null || destinationId != R.id.logInFragment)
            when (destinationId) {
                in combinedIds, R.id.alertsDetailFragment, R.id.dashboardDestination ->
                    destinationViewModel.backPressed.value = Any()
                // Back on the wizard closes the activity instead of returning to an earlier
                // destination.
                R.id.wizardFragment -> finish()
                else -> super.onBackPressed()
            }
        else {
            Timber.e("Previous Destination: ${destinationViewModel.previousDestination.value.destinationId}")
            destinationViewModel.returnTo(destinationViewModel.previousDestination.value.destinationId)
        }
    }

    override fun onDestroy() {
        badgesNotifier.unsubscribe()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // On the first resume the manager has not been created yet, because checkForUpdates may
        // not have run.
        if (!::appUpdateManager.isInitialized) {
            appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                checkForUpdates()
            }
        }
    }

    fun checkForUpdates() {
        Timber.d("Checking for updates")
        // A new manager replaces any earlier one, so the listener is registered on this instance
        // and later unregistered from it.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager.registerListener(updateResultListener)
                // A flexible update downloads in the background; updateResultListener then calls
                // completeUpdate once the state is DOWNLOADED.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE)
            }
        }
    }

    fun popToStart() {

        // On the login screen this does nothing.
        if (navController.currentDestination?.id != R.id.logInFragment) try {
            val currentFragment: List<Fragment?>? =
                supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare)
                    ?.childFragmentManager?.fragments

            currentFragment?.let {
                // The exit transition is set before navigating so it applies to the fragment being
                // left.
                currentFragment.firstOrNull()?.exitTransition = MaterialElevationScale(false)
            }

            navController.navigate(
                R.id.loginSelectionFragment, null, NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build(), null
            )

        } catch (e: Exception) {
            // If navigation throws, one destination is popped instead.
            navController.popBackStack()

        }
    }

    /**
     * Snackbar for network problems
     *
     */
    fun showSnackbar() {
        // The snackbar stays until dismissed or retried; retry only returns to the start
        // destination.
        Snackbar.make(
            findViewById<View>(R.id.nav_host_fragment_thrillshare)!!,
            R.string.internetConnectionMessage,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.retry) {
                popToStart()
            }
            show()
        }
    }
}
