/*
 * Styles a substring of a TextView as a clickable link, runs a callback once the first layout pass
 * has sized a view, and maps feed models into Playable objects for the player. The mappers share
 * fallbacks: a null URL becomes an empty string, a null duration becomes 0.0, and where a
 * contentId is accepted, a non-empty one replaces the model's own id.
 */
package com.zendevia.uikit

import android.content.res.Configuration
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Subtitle

fun TextView.linkText(
    source: String,
    dest: String,
    link: String?,
    prompt: String?,
    onLinkClick: (String?, String?) -> Unit
) {
    val spannableString = SpannableString(source)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick(link, prompt)
        }
    }
    // Only the first occurrence of dest is linked, underlined and colored, so dest must appear in
    // source; for source "Read the terms" and dest "terms", the spans cover indices 9 to 14.
    val clickableSpanIndexStart = source.indexOf(dest)
    val clickableSpanIndexEnd = source.indexOf(dest) + dest.length
    val underlineSpan = UnderlineSpan()
    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.fw__gray))

    with(spannableString) {
        setSpan(clickableSpan, clickableSpanIndexStart, clickableSpanIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(underlineSpan, clickableSpanIndexStart, clickableSpanIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(colorSpan, clickableSpanIndexStart, clickableSpanIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    setText(spannableString)
    // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.measureParentSizeAndExecute(action: (Int, Int) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes the action run only on the first global layout
            // after registration.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val parent = this@measureParentSizeAndExecute.parent as? View
            // Uses this view's own size when the parent is null or is not a View.
            val width = parent?.width ?: this@measureParentSizeAndExecute.width
            val height = parent?.height ?: this@measureParentSizeAndExecute.height

            action(width, height)
        }
    })
}

fun FeedElement.toPlayable(contentId: String = ""): Playable {
    // With no else branch, this when compiles only because Livestream and Video cover every
    // FeedElement; contentId is used only for videos.
    return when (this) {
        is Livestream -> this.toPlayable()
        is Video -> this.toPlayable(contentId)
    }
}

fun Livestream.toPlayable() =
    Playable(
        id = id,
        uri = replay?.replayUrl.orEmpty(),
        duration = duration ?: 0.0,
        variant = variant,
        isAd = false,
        engagementUrl = "",
        hashtags = listOf(),
        width = 0,
        height = 0,
        subtitles = videoSubtitles.map { it.toSubtitle() },
        payload = this,
    )

private fun Video.toPlayable(contentId: String = ""): Playable {
    // An empty contentId keeps the video's own id; any other value replaces it.
    val id = contentId.ifEmpty { this.id }
    return Playable(
        id = id,
        uri = playbackUrl.orEmpty(),
        duration = duration ?: 0.0,
        variant = variant,
        isAd = badge == Badge.AD,
        title = "",
        engagementUrl = engagementUrl,
        hashtags = hashtags,
        width = width,
        height = height,
        subtitles = videoSubtitles.map { it.toSubtitle() },
        payload = this,
    )
}

private fun VideoSubtitle.toSubtitle(): Subtitle =
    Subtitle(
        key,
        locale,
        url,
    )

/**
 * With a Configuration passed, only ORIENTATION_LANDSCAPE counts as landscape; without one, the
 * resources' configuration is used, and an orientation that is neither portrait nor landscape is
 * settled by comparing display pixels, so 2400 by 1080 returns true.
 */
fun isLandscape(resources: Resources, config: Configuration? = null): Boolean {
    val configuration = config ?: resources.configuration

    if (config == null) {
        val displayMetrics = resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels
        val dpHeight = displayMetrics.heightPixels
        val isWidthWider = dpWidth > dpHeight
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> return false
            Configuration.ORIENTATION_LANDSCAPE -> return true
            else -> return isWidthWider
        }
    } else {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}

/**
 * Fields come from the trailer, but payload is the whole Livestream.
 */
fun Livestream.toTrailerPlayable(contentId: String = ""): Playable {
    val id = contentId.ifEmpty { this.trailer.id }
    return Playable(
        id = id,
        uri = trailer.playbackUrl.orEmpty(),
        duration = trailer.duration ?: 0.0,
        variant = trailer.variant,
        isAd = trailer.badge == Badge.AD,
        title = "",
        engagementUrl = trailer.engagementUrl,
        hashtags = trailer.hashtags,
        width = trailer.width,
        height = trailer.height,
        subtitles = trailer.videoSubtitles.map { it.toSubtitle() },
        payload = this,
    )
}
