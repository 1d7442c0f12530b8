/*
 * Mounts the app's reward nav graph behind an empty host screen and navigates straight to the
 * unique-code success route with a bar code result type. It checks the code twice: as on-screen
 * text, and by decoding the rendered bar code image. Decoding reaches into the image node's
 * modifiers for its BitmapPainter, pulls the bitmap out through reflection and feeds its pixels to
 * ZXing's Code 128 reader. Polling the decode covers the time before the bar code is drawn.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.myreward.QrCodeResultType
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.MyRewardResultWithUniqueCodeScreenDestination
import com.dalnenia.shkmalls.navigation.myProfile.myRewardNavGraph
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Reader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The reward graph's unique-code success route shows the code as text and as a Code 128 bar code that reads back to it. */
@RunWith(RobolectricTestRunner::class)
class MyRewardDetailScanResultWithUniqueCodeScreenTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theUniqueCodeShowsAsTextAndAsABarCodeThatReadsBack() {
        lateinit var navController: NavHostController
        compose.setContent {
            KoinContext {
                navController = rememberNavController(rememberBottomSheetNavigator())
                // The launcher only fills myRewardNavGraph's parameter; nothing in this test fires
                // it.
                val pdfLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(navController, startDestination = "HostScreen") {
                    composable("HostScreen") {}
                    myRewardNavGraph(navController, pdfLauncher)
                }
            }
        }
        compose.runOnIdle {
            // The code is wrapped in EncodedString for the route argument, and the next assertion
            // checks that the screen shows it as plain text.
            navController.navigate(MyRewardResultWithUniqueCodeScreenDestination.getDestination(EncodedString("RW-2024-0001"), QrCodeResultType.BARCODE))
        }
        compose.onNodeWithText("RW-2024-0001").assertExists()
        // The bar code is encoded off the main thread; until then a transparent box shows.
        compose.waitUntil(10_000) { decodeBarCode() != null }
        // The code is decoded again because waitUntil only proves that some read was non-null, not
        // which text it gave.
        assertEquals("RW-2024-0001", decodeBarCode())
    }

    /** The text of the "Bar code" image's bitmap (read as in MemberIDTest), or null while it is blank. */
    private fun decodeBarCode(): String? {
        // useUnmergedTree finds the image's own node even when a parent merges its semantics.
        val node = compose.onNodeWithContentDescription("Bar code", useUnmergedTree = true).fetchSemanticsNode()
        // Each modifier is probed by reflection for a getPainter method, and the first one that
        // answers supplies the painter. The cast fails if the image is not drawn from a bitmap.
        val painter = node.layoutInfo.getModifierInfo().map { it.modifier }
            .firstNotNullOfOrNull { m -> runCatching { m.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(m) }.getOrNull() }
            as BitmapPainter
        // BitmapPainter keeps its ImageBitmap in a private field named image, so reflection reads
        // it; asAndroidBitmap then gives access to the pixels.
        val bitmap = (BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap).asAndroidBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing throws when it finds no bar code, as with the blank box shown before encoding
        // ends. runCatching turns that into null, which keeps the polling loop going.
        return runCatching { Code128Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text }.getOrNull()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { StubBackend.forApp }
    }
}
