/*
 * Shows a splash screen that holds for about three seconds, asks for notification permission, then
 * moves onboarding forward unless the member ID overlay is open. Remembered boolean flags tie the
 * steps together: the timer sets isCountDownFinish, which leads to isNavigateToMain, and the
 * permission result sets isPermissionRequested. Only when both navigation and permission flags are
 * true does the last effect send OnNext to the view model and start push registration. The carrier
 * name is stored once, when the screen first composes.
 */
package com.dalnenia.shkmalls.ui.screen.splash

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.firebase.messaging.FirebaseMessaging
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.PlatformConfig
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setupDarkStatusBarsIcon
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.notification.FcmTokenListener
import com.dalnenia.shkmalls.share.helper.NotificationHelper
import org.koin.core.context.GlobalContext
import com.dalnenia.shkmalls.share.helper.RegisterDeviceInfoHelper
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModelImpl
import com.dalnenia.shkmalls.ui.base.MemberIDFullPage
import com.dalnenia.shkmalls.ui.base.MemberIDWhite
import com.dalnenia.shkmalls.utils.SystemBarUtils
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import kotlinx.coroutines.launch
import app.datastore2.DevicePlatform
import theme.OverlayBackground

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SplashScreen2(viewModel : OnboardingNavigationViewModel)
{
    // The cast makes this screen usable only inside HomeActivity; any other host throws
    // ClassCastException here.
    val context = LocalContext.current as HomeActivity
    // When no member ID is stored, the badge and overlay are never shown, so nothing can hold back
    // navigation.
    val memberID = LocalStorageHelper.MemberId.getValue()

    val isCountDownFinish = remember { mutableStateOf(false) }
    val isNavigateToMain = remember { mutableStateOf(false) }
    val isOpenMemberIDPage = remember { mutableStateOf(false) }

    // coroutine
    val coroutineScope = rememberCoroutineScope()

    // permission
    val isPermissionRequested = remember { mutableStateOf(false) }
    val permissionsList = arrayOf(
        Manifest.permission.POST_NOTIFICATIONS,
    )
    // onResult marks the request as done whether the user grants or denies; the grant itself is
    // checked later with checkSelfPermission.
    val notificationPermissionRequest = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { isPermissionRequested.value = true }
    )

    // countdown timer
    val countDownTime = remember { mutableLongStateOf(3000L) }
    // A new timer object is built on every recomposition, but only the one captured by the
    // DisposableEffect below is started and cancelled. It runs 3000 ms and ticks every 1000 ms, so
    // onFinish fires after about three seconds.
    val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countDownTime.longValue = 3000L
        }

        override fun onFinish() {
            isCountDownFinish.value = true
        }
    }
    // The constant key runs this once on entry; cancelling on dispose stops onFinish from writing
    // state after the screen leaves composition.
    DisposableEffect("key") {
        countDownTimer.start()
        onDispose {
            countDownTimer.cancel()
        }
    }

    // back press
    BackHandler(enabled = false) { }
    println("Splash isCountDownFinish ${isCountDownFinish.value} ")
    println("Splash isOpenMemberIdPage ${isOpenMemberIDPage.value} ")
    // Re-runs when the timer ends or the overlay opens or closes. For example, if the timer
    // finishes at 3 s while the overlay is open, nothing happens; closing it sets
    // isOpenMemberIDPage to false, this block runs again and sets isNavigateToMain.
    LaunchedEffect(isCountDownFinish.value, isOpenMemberIDPage.value) {
        // go to main
        if (isCountDownFinish.value
            && !isNavigateToMain.value
            && !isOpenMemberIDPage.value
        ) {
            isNavigateToMain.value = true
        }
    }

    // Runs once per entry into composition. The carrier name comes from the SIM operator name,
    // which can be empty when no SIM is present, and it is stored as is.
    LaunchedEffect(Unit) {
        // try get permission
        coroutineScope.launch { notificationPermissionRequest.launch(permissionsList) }

        // update carrier name
        coroutineScope.launch {
            val telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = telephonyManager.simOperatorName
           println("carrierName -> $carrierName")
            RegisterDeviceInfoHelper().memberDataLogic.let {
                NormalSettingHelper.Key.CarrierName.storeValue(carrierName)
            }
        }
        SystemBarUtils.setNavigationBarLight(context, false)
    }

    val isDataReady = remember { mutableStateOf(false) }

    // handle next button case
    LaunchedEffect(isDataReady.value, isPermissionRequested.value, isNavigateToMain.value) {
        println("Splash on next isPermissionRequested:${isPermissionRequested.value} isNavigateToMain:${isNavigateToMain.value} ")
        // The two guards require both the permission step and the navigation decision before any
        // side effects run.
        if (!isPermissionRequested.value) return@LaunchedEffect
        if (!isNavigateToMain.value) return@LaunchedEffect

        // create input
        (viewModel as OnboardingNavigationViewModelImpl).createInput(OnboardingNavigationViewModel.OnboardingNavigationInput.OnNext)

        // register push
        val hasAllPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        // A granted permission leads to a token request; a denied one sets the shared notification
        // state to false.
        if (hasAllPermission) {
            // Huawei and Android both request the token through Firebase, and Ios does nothing.
            when (PlatformConfig.platform) {
                // huawei
                DevicePlatform.Huawei -> {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())
                }

                DevicePlatform.Android -> {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())
                }

                DevicePlatform.Ios -> {}
            }
        } else {
            // NotificationHelper is fetched from the global Koin container rather than injected.
            GlobalContext.get().get<NotificationHelper>().notificationLogic.state.value = false
        }
    }

    // track resume / pause to know when the screen is ready
    onLifecycleEvent { _, event ->
        when (event) {
            // Resume and pause toggle isDataReady, which re-triggers the OnNext effect above.
            Lifecycle.Event.ON_RESUME -> isDataReady.value = true
            Lifecycle.Event.ON_PAUSE -> isDataReady.value = false
            else -> {}
        }
    }

    val permissionState = rememberMultiplePermissionsState(
        listOf(Manifest.permission.POST_NOTIFICATIONS),
    )

    // shouldShowRationale is true only after an earlier denial, so a second request is made in
    // that case.
    LaunchedEffect(Unit) {
        if (permissionState.shouldShowRationale) {
            permissionState.launchMultiplePermissionRequest()
        }
        // Below API 33 the flag is set here without waiting for the launcher callback.
        if (Build.VERSION.SDK_INT < 33) isPermissionRequested.value = true
    }

    setupDarkStatusBarsIcon()

    // Children are layered in order: background image, centred logo, then the member badge and its
    // overlay on top.
    Box(
        modifier = Modifier.fillMaxSize().clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        Spacer(
            modifier = Modifier.align(Alignment.TopCenter)
                .statusBarsPadding()
        )

        Image(
            painter = painterResource(id = R.drawable.bg_splash),
            contentDescription = "splash_bg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Image(
            painter = painterResource(id = R.drawable.logo_splash),
            contentDescription = "splash_logo",
            modifier = Modifier.align(Alignment.Center)
        )

        // The badge sits above the navigation bar with 48 dp of bottom padding, and tapping it
        // opens the overlay.
        memberID?.let { id ->
            MemberIDWhite(modifier = Modifier.navigationBarsPadding()
                .align(Alignment.BottomCenter).padding(bottom = 48.dp)
                .shkpClickable { isOpenMemberIDPage.value = true },

                )

            // The dim background and the full page fade in and out together with the overlay flag.
            AnimatedVisibility(
                visible = isOpenMemberIDPage.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Spacer(modifier = Modifier.fillMaxSize().background(OverlayBackground))

                // onConfirm sets isNavigateToMain directly, skipping the timer check, so
                // confirming before three seconds moves on at once. onClose only hides the overlay
                // and leaves navigation to the timer effect.
                MemberIDFullPage(memberID = id,
                    isSelfview = true,
                    onConfirm = { isNavigateToMain.value = true },
                    onClose = { isOpenMemberIDPage.value = false }
                )
            }
        }
    }
}
