package com.dalnenia.shkmalls.ui.base

import android.content.ClipboardManager
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.theme.ThePointTheme
import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.fragment.common.error.FullPageErrorFragment
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The member ID page as the full-page error joins it: once a sign-in has loaded the member's profile,
 * the error page's member ID badge opens the page through the shared MemberIdViewModel; the page
 * shows the ID and its QR code, its copy icon puts the ID on the clipboard with a toast that hides
 * after 5 s, and its bottom button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class MemberIDTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        // Signs out again: the settings objects that hold the tokens and the member ID outlive this graph.
        GlobalContext.get().get<LoginTokenDataHelper>().clearTokens()
        GlobalContext.get().get<UserLogic>().clearUserData()
        stopKoin()
    }

    @Test
    fun badgeOpensThePageWithTheMembersQrCodeThatCopiesAndCloses() {
        // A sign-in's tokens load the profile from the stand-in backend (MyProfile.json: member m-1).
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-1", "access-1", "ks-1") {} }
        val errorPage = FullPageErrorFragment().apply { errors.value = Errors.Network("timeout") }
        compose.setContent { KoinContext { ThePointTheme(false) { errorPage.ContentView() } } }

        compose.onNodeWithText("Pd member id").performClick()
        compose.onNodeWithText("Myqr member id m-1").assertExists()
        // The QR code is encoded off the main thread; until then a transparent square shows.
        compose.waitUntil(10_000) { decodeQr() != null }
        assertEquals("m-1", decodeQr())

        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("copy").performClick()
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Pd confirm member toast").assertExists()
        val clipboard = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(ClipboardManager::class.java)!!
        assertEquals("m-1", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        compose.mainClock.advanceTimeBy(5_100)
        compose.onNodeWithText("Pd confirm member toast").assertDoesNotExist()
        compose.mainClock.autoAdvance = true

        compose.onNodeWithText("Show more").performClick()
        compose.waitUntil(15_000) { GlobalContext.get().get<MemberIdViewModel>().memberIdPage.value == null }
        compose.onNodeWithText("Myqr member id m-1").assertDoesNotExist()
        assertNull(GlobalContext.get().get<MemberIdViewModel>().memberIdPage.value)
    }

    /**
     * The text of the QR code that the page's "QR Code" image draws, or null while it is blank: the
     * bitmap is read from the image's painter modifier (Compose 1.7's PainterElement and BitmapPainter).
     */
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
