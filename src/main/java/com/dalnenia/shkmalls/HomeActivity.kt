/*
 * HomeActivity hosts the home screen. It connects the shopping SDK's product, link and
 * call-to-action taps to app navigation, and sets up the fragment container, window insets and
 * geofences. It also passes deeplink URIs from launch and new intents to appLifecycleHelper. Most
 * observers in onCreate combine their source flow with isResumed, so dialogs and navigation only
 * react while the activity is in front. onResume and onStop switch that flag. onStop also empties
 * the config-error and maintenance flows, so the combined observers start again from null.
 */
package com.dalnenia.shkmalls

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Places
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product
import com.zendevia.sdk.FireworkSdk
import com.zendevia.shopping.Shopping
import com.google.android.gms.location.LocationServices
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.fragment.common.BaseDialogFragment
import com.dalnenia.shkmalls.fragment.common.CommonLoadingFragment
import com.dalnenia.shkmalls.fragment.common.DialogFragmentManager
import com.dalnenia.shkmalls.fragment.common.LocationPermissionFragment
import com.dalnenia.shkmalls.fragment.main.jd.SHKFragmentManager
import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.utils.GeofenceBroadcastReceiver
import com.dalnenia.shkmalls.utils.GeofenceRegistrar
import com.dalnenia.shkmalls.utils.NearbyPlacesErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import theme.OverlayBackground
import tracking.VideoAnalyticsTracker
import java.lang.ref.WeakReference
import java.util.HashMap

class HomeActivity : BaseActivity() {

    /**
     * Gets the support fragment manager in onCreate and then shows or hides the loading dialog for
     * logicService.loading.
     */
    val dialogFragmentManager = DialogFragmentManager()

    val refreshTokenObserverHandler: RefreshTokenErrorNotifier by inject()

    /**
     * Starts as null and is the deeplink slot of the four-way combine, so that combine can emit
     * before any deeplink error arrives.
     */
    val _deeplinkError = MutableStateFlow<Errors?>(null)

    /**
     * Becomes true at the end of onResume and false in onStop, not in onPause. Observers therefore
     * treat a paused but still visible activity as resumed.
     */
    private val isResumed = MutableStateFlow(false)

    /** Read and cleared by the home skeleton (HomeScreen2SkeletonLoadingBox) once it shows. */
    var isFirstDownloadAppImage: Boolean? = null

    /**
     * hasLocationPermissions needs every entry granted, so fine and coarse must both be allowed.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Registered as a property initializer, which runs before the activity is started, as
     * registerForActivityResult requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            handlePermissionResult(results)
        }

    private fun handlePermissionResult(results: Map<String, Boolean>) {
        // A new HomeActivityCallbacks is built for each result, so it keeps no state between
        // permission requests.
        HomeActivityCallbacks(this).onActivityResult(results)
    }

    fun hasLocationPermissions(): Boolean {
        return locationPermissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means no fragments or dialogs from an earlier
        // instance are restored.
        super.onCreate(null)
        setContentView(R.layout.activity_main)

        FireworkSdk.analytics.register(VideoAnalyticsTracker)

        FireworkSdk.shopping.setOnProductCardClickListener(object : Shopping.OnProductCardClickListener {
            override fun onProductCardClick(productId: String?, unitId: String?, productWebUrl: String?, videoInfo: VideoInfo, product: Product): Boolean {
            // While isResumed is false, a card tap does not navigate and falls straight back to
            // the SDK.
            if (!isResumed.value) return false
            logicService.navigate(LaunchActivity.Navigation.ProductDetail(productId = product.id))
            // The app has no product page of its own, so the SDK still shows its product details.
            return false
        } })

        FireworkSdk.shopping.setOnProductLinkClickListener(object : Shopping.OnProductLinkClickListener {
            override fun onProductLinkClick(productId: String?, unitId: String?, link: String?, videoInfo: VideoInfo, product: Product): Boolean {
            if (!isResumed.value) return false
            // A null or empty link leaves the tap to the SDK. Only a real link is opened in the
            // app's browser screen and reported as handled with true.
            if (link.isNullOrEmpty()) return false
            logicService.navigate(LaunchActivity.Navigation.Browser(link))
            return true
        } })

        FireworkSdk.shopping.setOnCtaButtonClicked(object : Shopping.OnCtaButtonClickListener {
            override fun onCtaButtonClick(productId: String?, unitId: String?, link: String?, videoInfo: VideoInfo, product: Product) {
            if (!isResumed.value) return
            if (link.isNullOrEmpty()) return
            logicService.navigate(LaunchActivity.Navigation.Browser(link))
        } })

        VideoAnalyticsTracker.messageHandler = { }

        enableEdgeToEdge()

        // SHKFragmentManager is shared and gets this activity's manager and container, so it must
        // be set before any fragment attaches and fires the listener added next.
        SHKFragmentManager.fragmentManager = supportFragmentManager
        SHKFragmentManager.containerId = R.id.fragment_container
        supportFragmentManager.addFragmentOnAttachListener(SHKFragmentManager)
        // Only the decor view's top and bottom are padded by the system-bar insets. Returning
        // insets unconsumed lets child views still read them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                0,
                systemBarsInsets.top,
                0,
                systemBarsInsets.bottom
            )
            insets
        }

        lifecycleScope.launch {
            _deeplinkError.emit(null)
        }

        dialogFragmentManager.fragmentManager = supportFragmentManager

        WeakReference(this)

        // While not resumed the relaunch state is dropped. When isResumed turns true, combine re-runs
        // with the latest state, so the update check happens once the activity is back in front.
        isResumed.combine(
            appLifecycleHelper.relaunchState
        ) { resumed, relaunchState ->
            if (resumed.not()) {
                // Returning here skips the update check while the activity is not in front.
                return@combine
            }
            updateAppConfigOnCoolStart(resumed, relaunchState)
        }.launchIn(lifecycleScope)

        // Collection runs on IO, and the switch to Main is needed because observeLoading touches
        // fragments.
        logicService.loading.onEach { loading ->
            withContext(Dispatchers.Main) {
                dialogFragmentManager.observeLoading(
                    loading,
                    this@HomeActivity,
                )
            }
        }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)

        deeplinkViewModel.error.onEach {
            emitErrorsToDeeplink(it)
        }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)

        appLifecycleHelper.generalViewModel.error.onEach {
            observeAppConfigError(it)
        }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)

        // handleMaintenanceError gets the latest maintenance value together with the resumed flag,
        // so it runs again whenever either one changes.
        logicService.maintenanceErrorFlow.combine(isResumed) { a, b ->
            handleMaintenanceError(a, b)
        }.launchIn(lifecycleScope)

        logicService.isShowReLoginError.onEach { handleErrorJobEnabled(it) }.launchIn(lifecycleScope)

        // The arguments are swapped here: the resumed flag comes first and configLoaded second.
        appLifecycleHelper.configLoaded.combine(isResumed) { a, b ->
            showReLoginIfNeeded(b, a)
        }.launchIn(lifecycleScope)

        appLifecycleHelper.forceUpdateType.combine(isResumed) { it, b ->
            observeAppUpdate(it, b)
        }.launchIn(lifecycleScope)

        // combine waits until all four flows have emitted once, then re-runs on any change.
        combine(
            appLifecycleHelper.appConfigError,
            _deeplinkError,
            appLifecycleHelper.forceUpdateType,
            isResumed,
        ) { configError, error, updateType, resumed ->
            handleCombinedDialogs(configError, error, updateType, resumed)
        }.launchIn(lifecycleScope)


        lifecycleScope.launch {
            observeAppState()
        }

        deeplinkViewModel
        // Geofences are only set up when background location is already granted. Nothing here asks
        // for it.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val geofencingClient = LocationServices.getGeofencingClient(this)
            // Request code 0 and FLAG_UPDATE_CURRENT reuse one broadcast PendingIntent. It must be
            // mutable because the geofencing service adds transition data to it.
            val geofencePendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent(
                    this,
                    GeofenceBroadcastReceiver::class.java
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // getLastKnownLocation returns null when no GPS fix is cached, and then no nearby
            // places are fetched and no geofences are registered.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { location ->
                Places.getNearbyPointsOfInterest(
                    location,
                    10,
                    GeofenceRegistrar(geofencingClient, geofencePendingIntent),
                    NearbyPlacesErrorCallback()
                )
            }
        }

        this@HomeActivity.lifecycleScope.launch(Dispatchers.IO) {
            // subscribeUserPushToken starts each time the activity reaches RESUMED and is cancelled when
            // it drops below.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                subscribeUserPushToken()
            }
        }

        this@HomeActivity.lifecycleScope.launch(Dispatchers.IO) {
            onCreateLoad()
        }

        // Each of these collectors runs in its own new MainScope, so destroying the activity does
        // not cancel it, unlike the lifecycleScope collectors above.
        MainScope().launch(context = Dispatchers.IO) {
            refreshTokenObserverHandler.errors.collect(HomeActivityConfigLoadedCollector(this@HomeActivity))
        }

        MainScope().launch(context = Dispatchers.IO) {
            deeplinkViewModel.navigate.collect(HomeActivityPendingLaunchCollector(this@HomeActivity))
        }

        // One loading fragment is created per activity and reused for every loading change below.
        val loadingFragment = CommonLoadingFragment()
        lifecycleScope.launch {
            // Nulls are skipped, repeats are dropped, and a value must hold for 200 ms. For
            // example, true at 0 ms and then false at 100 ms delivers only false, at about 300 ms.
            deeplinkViewModel.loading.filterNotNull().distinctUntilChanged().debounce(200L)
                .collect { loading ->
                    HomeActivityDeeplinkLoadingCollector(this@HomeActivity, loadingFragment).emit(loading)
                }
        }

        MainScope().launch(context = Dispatchers.IO) {
            appLifecycleHelper.generalViewModel.result.collect { result ->
                HomeActivityGeneralEventCollector(this@HomeActivity).emit(result)
            }
        }

        // Handle deeplink from intent
        println("HomeActivity deeplinkViewModel onCreate")

        println("HomeActivity intent.data = ${intent.data}")
        // The URI is only stored here, with the splash marked as shown. handleJobAfterAppConfig
        // acts on it once app config is ready. Clearing data on this intent stops later reads of
        // the same intent from seeing the URI again.
        intent.data?.let { uri ->

            println("HomeActivity deeplinkViewModel onCreate $uri")
            val appLifecycleHelperLocal = appLifecycleHelper
            appLifecycleHelperLocal.pendingDeeplinkUri.set(uri)
            appLifecycleHelperLocal.splashShown.value = true

            appLifecycleHelperLocal.handleJobAfterAppConfig()

            intent.data = null
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        println("HomeActivity deeplinkViewModel onNewIntent")

        println("HomeActivity intent.data = ${intent.data}")
        // This does the same as the onCreate path, but for URIs that arrive while the activity
        // already exists.
        intent.data?.let { uri ->
            println("HomeActivity deeplinkViewModel onNewIntent $uri")
            val appLifecycleHelperLocal = appLifecycleHelper
            appLifecycleHelperLocal.pendingDeeplinkUri.set(uri)
            appLifecycleHelperLocal.splashShown.value = true

            appLifecycleHelperLocal.handleJobAfterAppConfig()

            intent.data = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The extra has to be a Map to pass the cast. A missing or different value gives null, and
        // nothing is reported.
        val userInfo = intent.extras?.getSerializable(
            "NOTIFICATION_USER_INFO"
        ) as? Map<String, String?>
        if (userInfo != null) {
            val deliveryId = userInfo["deliveryId"]
            val broadlogId = userInfo["broadlogId"]
            val data = HashMap<String, Any?>()

            // The message info is reported only when both ids are present.
            if (deliveryId != null && broadlogId != null) {
                data["deliveryId"] = deliveryId
                data["broadlogId"] = broadlogId

                // The same map is reported twice, first with action "2" and then with action "1".
                data["action"] = "2"
                MobileCore.collectMessageInfo(data as Map<String, Any?>)

                data["action"] = "1"
                MobileCore.collectMessageInfo(data as Map<String, Any?>)
            }
        }
        // isResumed turns true only after the notification reporting, so the resumed-gated
        // observers run after it.
        isResumed.value = true
    }

    override fun onStop() {
        // Emitting null clears the config error and maintenance state, so the combined observers
        // start fresh after the next resume.
        MainScope().launch(Dispatchers.IO) {
            // These emissions run later on IO, possibly after isResumed has already become false
            // below.
            appLifecycleHelper.appConfigError.emit(null)
            logicService.maintenanceErrorFlow.emit(null)
        }

        isResumed.value = false

        super.onStop()
    }

    suspend fun safeShowDialog(fragment: BaseDialogFragment) {
        if (isFinishing || isDestroyed) {
            return
        }

        // After the state is saved, committing a fragment transaction would throw. In that case
        // the dialog is dropped without a message, and it is not queued.
        if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }

        // The checks above run on the caller's dispatcher, and only showing the dialog moves to
        // Main. Any exception is printed and not rethrown.
        withContext(Dispatchers.Main) {
            try {
                fragment.showDialogIfNeeded(supportFragmentManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showRequestLocationDialog() {
        val locationPermissionFragment = LocationPermissionFragment()
        // The permission dialog's result goes back through a HomeActivityAction bound to this
        // activity.
        locationPermissionFragment.permissionHandler = HomeActivityAction(this, 3)
        lifecycleScope.launch {
            safeShowDialog(locationPermissionFragment)
        }

    }

    /**
     * Hides or shows the main screen's bottom navigation; GenericDetailScreen keeps it in step
     * with its own hidden flag. Does nothing while the main screen is not shown.
     */
    fun setBottomBarHidden(hidden: Boolean) {
        (supportFragmentManager.findFragmentByTag("main_fragment") as? MainV2Fragment)?.navigationMenu?.visibility =
            if (hidden) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * Dims the main screen's bottom navigation while a sheet of a tab (MyRewardScreen's sort and
     * filter sheets) is open, so the dim covers the whole screen; dismissBottomBarBlurView clears it.
     */
    fun showBottomBarBlurView() {
        (supportFragmentManager.findFragmentByTag("main_fragment") as? MainV2Fragment)?.navigationMenu?.foreground =
            android.graphics.drawable.ColorDrawable(OverlayBackground.toArgb())
    }

    /**
     * This removes the dim from showBottomBarBlurView and does nothing if the main fragment is not
     * found.
     */
    fun dismissBottomBarBlurView() {
        (supportFragmentManager.findFragmentByTag("main_fragment") as? MainV2Fragment)?.navigationMenu?.foreground = null
    }

}
