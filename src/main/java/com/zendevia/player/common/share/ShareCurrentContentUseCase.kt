/*
 * Shares the current feed element. It reads the element from the feed repository and reports a
 * share analytics event to the host app. It then resolves the share URL, which a host callback may
 * rewrite; that callback also receives the autoplay status. Finally it opens the share chooser
 * with a localized title and description. Each failure is sent to the error reporter and returned
 * as its own Result.Error.
 */
package com.zendevia.player.common.share

import android.content.ActivityNotFoundException
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.share.ShareButtonAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.sharecontent.ShareContentError
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.ShareContentHelper
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareCurrentContentUseCase(
    private val analyticsReporter: HostAppAnalyticsReporter,
    private val resourceProvider: ShareResourceProvider,
    private val feedRepository: FeedRepository,
    private val shareHelper: ShareContentHelper,
    private val errorReporter: FwErrorReporter,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String,
    private val shareUrlCustomCallback: (suspend (String, VideoInfo) -> String?)? = null,
    private val autoPlayStatusObservable: AutoPlayStatusObservable,
) {
    /**
     * Outcome of one share attempt; each error case is reported to the error reporter before it is
     * returned.
     */
    sealed class Result {
        object Success : Result()
        sealed class Error : Result() {
            object EmptyShareUrl : Error()
            object ActivityNotFound : Error()
            object NoCurrentFeedElement : Error()
        }
    }

    /**
     * Builds the event from the element plus the feed type, channel and playlist ids, and runs the
     * report call on the main dispatcher before resuming in the caller's context.
     */
    private suspend fun reportShareEventToHostApp(feedElement: FeedElement) =
        withContext(Dispatchers.Main) {
            analyticsReporter.report(
                ShareButtonAnalyticsEvent(
                    feedElement.toVideoInfo(
                        embedInstanceId = embedInstanceId,
                        feedType = feedResourceInfoProvider.feedType,
                        channelId = feedResourceInfoProvider.channelId,
                        playlistId = feedResourceInfoProvider.playlistId,
                    )
                )
            )
        }

    suspend operator fun invoke(): Result {
        val element = feedRepository.getCurrentFeedElement()
        return if (element == null) {
            errorReporter.report(ShareContentError.SharingFailed())
            Result.Error.NoCurrentFeedElement
        } else {
            // The share event is reported before the URL is checked, so it is sent even when
            // sharing then fails on an empty URL or a missing activity.
            reportShareEventToHostApp(element)
            // Null and empty URLs are both rejected; the return inside run exits invoke itself, so
            // neither the callback nor the chooser runs.
            val baseShareUrl = element.shareUrl
                .takeIf { !it.isNullOrEmpty() }
                ?: run {
                    errorReporter.report(ShareContentError.EmptyShareUrl())
                    return Result.Error.EmptyShareUrl
                }
            // The host app may replace the share URL; a null answer keeps the original one
            val shareUrl = shareUrlCustomCallback?.let { callback ->
                callback(
                    baseShareUrl,
                    element.toVideoInfo(
                        embedInstanceId = embedInstanceId,
                        feedType = feedResourceInfoProvider.feedType,
                        channelId = feedResourceInfoProvider.channelId,
                        playlistId = feedResourceInfoProvider.playlistId,
                        autoPlay = autoPlayStatusObservable.getAutoPlayStatus()
                    ),
                )
            } ?: baseShareUrl
            // Checked again because the callback may return an empty string, which, unlike null,
            // does not fall back to the original URL.
            return if (shareUrl.isEmpty()) {
                errorReporter.report(ShareContentError.EmptyShareUrl())
                Result.Error.EmptyShareUrl
            } else {
                // An ActivityNotFoundException from opening the chooser becomes ActivityNotFound
                // and is reported as SharingFailed; other exceptions reach the caller.
                try {
                    openShareChooser(shareUrl)
                    Result.Success
                } catch (e: ActivityNotFoundException) {
                    errorReporter.report(ShareContentError.SharingFailed())
                    Result.Error.ActivityNotFound
                }
            }
        }
    }

    private fun openShareChooser(shareUrl: String) {
        shareHelper.share(
            ShareContentHelper.ShareContentModel(
                title = resourceProvider.getShareTitle(),
                content = shareUrl,
                desc = resourceProvider.getShareDescription()
            )
        )
    }
}
