/*
 * Provides Compose UI helpers: an auto-advancing pager that fakes endless paging with two extra
 * edge pages, a window brightness reset on dispose, a language-dependent font weight, and builders
 * that turn HTML or error details into styled text. The pager helper runs two effects over one
 * PagerState. One scrolls forward on a timer while the user is not dragging, and the other jumps
 * from an edge page to the matching real page once scrolling stops. The HTML title helper parses
 * the same markup twice, with Jsoup to find elements and with HtmlCompat for plain text, and links
 * them by searching for each element's text.
 */
package com.dalnenia.shkmalls.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color as AndroidColor
import android.text.SpannableString
import android.view.WindowManager
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toAnnotatedString
import com.dalnenia.shkmalls.share.data.Language
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import org.jsoup.Jsoup
import app.theme.AppColors
import app.theme.AppFonts

object UIHelper {

    /**
     * The page count is itemCount + 2, so pages 0 and itemCount + 1 act as wrap-around slots; with
     * 3 items, pages run 0..4 and the real ones are 1..3.
     */
    @Composable
    fun initInfinityPager(
        itemCount: Int,
        changeTime: Long = 3000,
    ): Pair<Int, PagerState> {
        val pagerState =
            rememberPagerState(
                initialPage = 1,
                pageCount = { itemCount + 2 },
            )

        // This is true while the user drags the pager, and keying the timer effect on it stops or
        // restarts autoplay when a drag begins or ends.
        val userControl by pagerState.interactionSource.collectIsDraggedAsState()

        LaunchedEffect(userControl) {
            // There is no autoplay during a drag or with zero or one item.
            if (userControl || itemCount <= 1) return@LaunchedEffect

            while (true) {
                yield()
                delay(changeTime)
                // There is no modulo here, so the pager may land on itemCount + 1; the
                // scroll-stopped effect below then moves it to page 1.
                val nextPage = (pagerState.currentPage + 1)
                pagerState.animateScrollToPage(nextPage, animationSpec = tween(1400))

                // The loop is left as soon as a drag has started after the last scroll.
                if (userControl || itemCount <= 1) return@LaunchedEffect
            }
        }
        // Reading this value keys the next effect, so it reruns each time scrolling starts or
        // stops.
        val scrolling = pagerState.isScrollInProgress
        LaunchedEffect(scrolling) {
            // It only acts once scrolling has come to rest.
            if (pagerState.isScrollInProgress) return@LaunchedEffect

            // Wrap around at both ends so paging appears endless
            when (pagerState.currentPage) {
                // With 3 items, resting on page 0 jumps without animation to page 3, the last real
                // item.
                0 -> pagerState.scrollToPage(itemCount)
            }
            when (pagerState.currentPage) {
                // With 3 items, resting on page 4 jumps to page 1, the first real item.
                itemCount + 1 -> pagerState.scrollToPage(1)
            }
        }

        // This is always 1, the same as initialPage.
        return Pair(1, pagerState)
    }

    /**
     * Only an Activity context has a window; any other context is ignored, and -1f removes the
     * brightness override.
     */
    private fun setBrightness(context: Context, bright: Boolean) {
        if (context is Activity) {
            val window = context.window
            val attributes = window.attributes
            if (bright) attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else attributes.screenBrightness = -1f
            // Assigning the attributes back is what applies the change to the window.
            window.attributes = attributes
        }
    }

    /**
     * TC maps to Bold and SC to Black; any other language, or null, gets Medium.
     */
    @Composable
    fun shkpMedium(language: Language?): FontWeight {
        return when (language) {
            Language.TC -> FontWeight.Bold
            Language.SC -> FontWeight.Black
            else -> FontWeight.Medium
        }
    }

    /**
     * Nothing is changed on entry; only when this leaves composition is the window brightness
     * reset to the default.
     */
    @Composable
    fun updateBrightness() {
        val context = LocalContext.current

        DisposableEffect(Unit) {
            onDispose {
                setBrightness(context, bright = false)
            }
        }
    }

    /**
     * The whole plain text gets the Surface color and bold font, then each Jsoup element, in
     * document order, is located by its text so that icon-font or color spans can be laid over the
     * match.
     */
    @Composable
    fun ThemeHtmlTitleView(
        html: String,
        color: Boolean = false,
        title: @Composable (AnnotatedString) -> Unit
    ) {
        val doc = Jsoup.parse(html)
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val merged = SpannableString.valueOf(spanned).toAnnotatedString(AppColors.Primary)

        val finalText = AnnotatedString.Builder().apply {
            append(merged.text)
            addStyle(SpanStyle(color = AppColors.Surface, fontFamily = AppFonts.bold), 0, this.length)
            // This search cursor makes each match start at or after the previous match's end, so
            // repeated text maps to successive occurrences.
            var fromIndex = 0
            doc.getElementsByTag("body").firstOrNull()?.let { el ->
                el.allElements?.forEach {
                    if (it.tag().name != "body") {
                        // When the cursor has reached the end, or no match follows it, the search
                        // falls back to the first occurrence from index 0.
                        val i = merged.text.indexOf(string = it.text(), startIndex = if (fromIndex == merged.text.length) 0 else fromIndex, ignoreCase = false)
                            .let { k -> if (k < 0) merged.text.indexOf(string = it.text(), startIndex = 0, ignoreCase = false) else k }
                        // Elements whose text is not found in the plain string get no extra style.
                        if (i < 0) return@forEach
                        val j = i + it.text().length
                        fromIndex = j
                        // A font tag with the class fa-regular gets the icon font over its text.
                        if (it.tag().name == "font" && it.classNames().contains("fa-regular")) {
                            addStyle(SpanStyle(fontFamily = AppFonts.icon), i, j)
                        }
                        // Color attributes are only applied when color is true.
                        if (color && it.hasAttr("color")) {
                            val c = it.attr("color")
                            addStyle(
                                SpanStyle(
                                    color = if (c.isNotBlank() && color) {
                                        // A value parseColor cannot parse, like a blank value,
                                        // gets the Surface color.
                                        runCatching { Color(AndroidColor.parseColor(c)) }.getOrDefault(AppColors.Surface)
                                    } else AppColors.Surface
                                ),
                                i,
                                j
                            )
                        }
                    }
                }
            }
        }
        title(finalText.toAnnotatedString())
    }

    /**
     * The description is set at 14sp, then an optional 10sp block follows a blank line: the code
     * line plus the cause, the cause alone, or the code alone. With neither, only the description
     * is returned.
     */
    @Composable
    fun genErrorDescription(
        description: String,
        cause: String? = null,
        code: String = "",
    ): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(description)
        builder.addStyle(
            SpanStyle(
                color = AppColors.Surface,
                fontSize = 14.sp,
                fontFamily = AppFonts.regular,
            ),
            start = 0,
            end = description.length,
        )
        // This offset marks where the appended block starts, so its style covers only the new
        // text.
        val start = builder.length
        // For code "E1" and cause "timeout", this appends a blank line, the errorCode string
        // formatted with E1, a newline, and then "timeout ".
        if (cause.isNullOrEmpty().not() && code.isNotEmpty()) {
            val str = "\n\n" + stringResource(R.string.errorCode, code) + "\n$cause" + " "
            builder.append(str)
            builder.addStyle(
                SpanStyle(
                    color = AppColors.Surface,
                    fontSize = 10.sp,
                    fontFamily = AppFonts.regular,
                ),
                start = start,
                end = start + str.length,
            )
        } else if (cause.isNullOrEmpty().not() && code.isEmpty()) {
            val str = "\n\n" + "$cause" + " "
            builder.append(str)
            builder.addStyle(
                SpanStyle(
                    color = AppColors.Surface,
                    fontSize = 10.sp,
                    fontFamily = AppFonts.regular,
                ),
                start = start,
                end = start + str.length,
            )
        } else if (code.isNotEmpty()) {
            val str = "\n\n" + stringResource(R.string.errorCode, code)
            builder.append(str)
            builder.addStyle(
                SpanStyle(
                    color = AppColors.Surface,
                    fontSize = 10.sp,
                    fontFamily = AppFonts.regular,
                ),
                start = start,
                end = start + str.length,
            )
        }
        return builder.toAnnotatedString()
    }

    @OptIn(ExperimentalEncodingApi::class)
    @SuppressLint("ResourceType")
    @Composable
    fun genHtmlStyleString(html: String): String {
        // The whole raw font file is read into memory, and use closes the stream afterwards.
        val font = requireAppContext().resources.openRawResource(R.font.poppins_regular).use { it.readBytes() }
        // The font is embedded as base64 in a CSS @font-face, so the page needs no separate font
        // file, and the body gets zero margins and a grey text color.
        val style = (
                """
          @font-face {  font-family: 'ShkpFont';  src: url('data:font/truetype;base64,${Base64.encode(font)}') format('truetype');  }
        body {  font-family: 'ShkpFont' ; margin: 0;  padding: 0; color: #555555; }  span, p, h1, h2, h3, h4, h5, h6 {  padding: 0;  } 
    """
                ).trimIndent()
        // The html is inserted as is, without escaping, inside a body that follows the style
        // block.
        return (
                """  <style>$style</style>  <body>  $html  </body>  """
                ).trimIndent()
    }
}
