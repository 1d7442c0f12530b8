package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.DeviceCamera
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.navigation.myProfile.myRewardNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.mlkit.common.internal.MlKitInitProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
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
 * A member's rewards from the list (stand-in: the coupon Coffee coupon, the promo Harbour Place 10% off code): a coupon's
 * detail offers its points button, which opens the QR scanner on the device's back camera; the shop's code that the
 * scanner reads collects the reward and opens the collected code. A promo card's button shows its code in the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class MyRewardScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    private val host = ComposeHost(compose)
    private val analyzers = mutableListOf<QrCodeAnalyzer>()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        StubBackend.forApp.reset() // the collected coupon
        stopKoin()
    }

    private fun waitFor(text: String) = compose.run {
        waitUntil(30_000) { idleMainLooper(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        onAllNodesWithText(text)[0]
    }

    /** The member's rewards on [tab], in the graph that the app adds (the scanner's analyzers recorded as made). */
    private fun open(tab: MyRewardTab): NavHostController {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        loadKoinModules(module {
            single<CoroutineDispatcher>(named("io")) { Dispatchers.Main }
            factory { QrCodeAnalyzer(get()).also { analyzers += it } }
        })
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            nav = rememberNavController(sheetNavigator)
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            ModalBottomSheetLayout(sheetNavigator) {
                NavHost(nav, "start") {
                    composable("start") {}
                    myRewardNavGraph(nav, launcher)
                }
            }
        } }
        compose.runOnIdle { nav.navigate(MyRewardListScreenDestination.getDestination(tab, MyRewardListEntrance.DeepLink)) }
        return nav
    }

    @Test
    fun aCouponsPointsButtonOpensTheScannerWhoseShopCodeCollectsTheReward() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.setupContentProvider(MlKitInitProvider::class.java) // the manifest's provider, as on a device
        DeviceCamera.install()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val nav = open(MyRewardTab.REWARD)
        waitFor("Coffee coupon")
        // The coupon is the second card: the reward that expires first comes first.
        compose.onAllNodesWithText("Reward")[1].performScrollTo().performClick()
        waitFor("My reward detail payment header see your points").performScrollTo().performClick()
        waitFor("Reward qr code scanner NavTitle")
        val cameras = ProcessCameraProvider.getInstance(app)
        compose.waitUntil(30_000) {
            idleMainLooper()
            cameras.isDone && cameras.get().availableCameraInfos.any { it.cameraState.value?.type == CameraState.Type.OPEN }
        }
        // ML Kit's detector (native code) reads a frame's QR code and hands its text to the analyzer's callback.
        compose.runOnIdle { analyzers.last().onQrCodeScanned!!.invoke("SHOP-1") }
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route?.startsWith("MyRewardResultWithUniqueCodeScreen") == true }
    }

    @Test
    fun aPromoCardShowsItsCode() {
        open(MyRewardTab.Promo)
        waitFor("Harbour Place 10% off code")
        compose.onNodeWithText("Reward").performClick()
        waitFor("HARBOUR10")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
