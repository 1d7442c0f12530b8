package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Text
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The hot key's member QR screen on the app's own route (commonNavGraph), opened as the hot-key bar
 * opens it: a signed-in member sees the QR code of their QR content and their member ID, and the
 * close button leaves the screen.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@RunWith(RobolectricTestRunner::class)
class WelmeVoHotKeyScreen2Test {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        GlobalContext.get().get<LoginTokenDataHelper>().clearTokens()
        GlobalContext.get().get<UserLogic>().clearUserData()
        stopKoin()
    }

    @Test
    fun aMemberSeesTheirQrCodeAndTheCloseButtonLeaves() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        GlobalContext.get().get<UserLogic>().userDataStore.user.value =
            User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "QR-m-1", MemberTier.Regular, MemberTier.Regular, null)
        lateinit var nav: NavHostController
        compose.setContent {
            KoinContext {
                // The graph's sheets need the sheet navigator, as HostFragment gives it.
                nav = rememberNavController(rememberBottomSheetNavigator())
                val pdfLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "home") {
                    composable("home") { Text("home") }
                    commonNavGraph(nav, pdfLauncher)
                }
            }
        }
        // The route as SetupHotKeyViewLaunch builds it from the Home tab.
        compose.runOnIdle { nav.navigate("WelmeVoHotKeyScreen2/" + Uri.encode(a.toJson(EncodedString("Home")))) }

        compose.onNodeWithText("Myqr member id m-1").assertExists()
        // The QR code is encoded off the main thread; until then a blank square shows.
        compose.waitUntil(10_000) { decodeQr() != null }
        assertEquals("QR-m-1", decodeQr())
        // The copy icon puts the member ID, not the QR code's text, on the clipboard.
        compose.onNodeWithContentDescription("copy").performClick()
        compose.waitForIdle()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("m-1", clipboard.primaryClip?.getItemAt(0)?.text?.toString())

        compose.onNode(hasContentDescription("") and hasClickAction()).performClick()
        // The view model hands Back on through the main looper.
        compose.waitUntil(15_000) { idleMainLooper(); nav.currentDestination?.route == "home" }
        compose.onNodeWithText("home").assertExists()
    }

    /** The text of the QR code that the "QR Code" image draws, or null while it is blank. */
    private fun decodeQr(): String? {
        val node = compose.onNodeWithContentDescription("QR Code", useUnmergedTree = true).fetchSemanticsNode()
        val painter = node.layoutInfo.getModifierInfo().map { it.modifier }
            .firstNotNullOfOrNull { m -> runCatching { m.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(m) }.getOrNull() }
            as BitmapPainter
        val image = BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap
        val bitmap: Bitmap = image.asAndroidBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text }.getOrNull()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
