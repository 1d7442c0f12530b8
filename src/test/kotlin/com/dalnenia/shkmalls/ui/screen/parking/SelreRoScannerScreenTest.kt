package com.dalnenia.shkmalls.ui.screen.parking

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.BuildConfig
import com.dalnenia.shkmalls.DeviceCamera
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.mlkit.common.internal.MlKitInitProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The EV charger from the parking status tab (SelreRo): a member whose auto-pay is off (SuperChargeTutorialQuery.autoPayOff)
 * gets the tutorial, whose enable step turns auto-pay on and opens the scanner on the device's back camera; a code from
 * elsewhere is refused, the charger's code opens its page. CameraX stays for the class loader's life: a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SelreRoScannerScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    private val host = ComposeHost(compose)
    /**
     * Filled by the Koin factory below, one entry per analyzer built, so last() is the newest one.
     */
    private val analyzers = mutableListOf<QrCodeAnalyzer>()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        stopKoin()
        StubBackend.forApp.answerFiles.clear()
    }

    /**
     * Polls for up to 30 seconds, idling the main looper on each poll, then clicks the first
     * match, since several nodes may carry the same text.
     */
    private fun tap(text: String) = compose.run {
        waitUntil(30_000) { idleMainLooper(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun theTutorialsEnableStepOpensTheScannerWhoseChargerCodeOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ML Kit's init provider is set up before any screen that reads a code opens.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        DeviceCamera.install()
        // With the permission granted, the scanner can open the camera without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // += merges these into the answer map: auto-pay off gives the tutorial, and no bad debt
        // keeps the status tab free of the outstanding-fee alert.
        StubBackend.forApp.answerFiles += mapOf("SuperChargeTutorialQuery" to "SuperChargeTutorialQuery.autoPayOff",
            "AutoPayStatusQuery" to "AutoPayStatusQuery.normal", "HasBadDebtQuery" to "HasBadDebtQuery.none")
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The member's data is loaded before the screens open, so they see a signed-in member.
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-token", "access-token", "ks-access-token") {} }
        loadKoinModules(module {
            // io runs on the main looper, so the idleMainLooper calls in every wait also drain the
            // view models' io work.
            single<CoroutineDispatcher>(named("io")) { Dispatchers.Main }
            // A factory builds a new analyzer on each request, and every one is recorded.
            factory { QrCodeAnalyzer(get()).also { analyzers += it } }
        })
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            nav = rememberNavController(sheetNavigator)
            NavHost(nav, "start") {
                composable("start") {}
                // This empty destination gives the charger page's navigation a target, and the
                // last wait checks only its prefix.
                composable("InAppBrowser/{title}/{isDisableNavigate}/{url}?backRoute={backRoute},") {}
                parkingNavGraph(nav)
            }
            ModalBottomSheetLayout(sheetNavigator) {}
        } }
        compose.runOnIdle { nav.navigate(ParkingScreenNavDestination.getDestination()) }
        tap("Parking find ev")
        tap("CM Label EnableAutopay")
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "SelreRoScannerScreenNav" }
        val cameras = ProcessCameraProvider.getInstance(app)
        // Waits until the CameraX provider is ready and one of its cameras reports the OPEN state.
        compose.waitUntil(30_000) {
            idleMainLooper()
            cameras.isDone && cameras.get().availableCameraInfos.any { it.cameraState.value?.type == CameraState.Type.OPEN }
        }
        // ML Kit's detector (native code) reads a frame's QR code and hands its text to the analyzer's callback.
        compose.runOnIdle { analyzers.last().onQrCodeScanned!!.invoke("https://elsewhere.example/pay") }
        tap("Ev scanner invalid qr code error confirm")
        compose.runOnIdle { analyzers.last().onQrCodeScanned!!.invoke(BuildConfig.BASE_URL.trimEnd('/') + "/charger/77") }
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route?.startsWith("InAppBrowser/") == true }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
