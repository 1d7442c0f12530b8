/*
 * Opens the in-app browser for a campaign. MISSION and CAMPAIGN types first log an analytics
 * event. The campaign type is then mapped to a Redirect effect whose target carries the URLs, and
 * that effect is passed to the navigation view model. Two collectors are then started in the given
 * scope. One opens external-browser requests through the launcher and then closes. The other turns
 * brand-detail events into deep links and then finishes. The function returns without waiting for
 * either collector.
 */
package app.browser

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.analytics4.AnalyticsTracker
import app.analytics4.InAppEvent
import app.bridge.event.BridgeNavigation
import app.bridge.event.BridgeNavigation.Effect
import app.campaign.state.DeeplinkViewModel
import app.config3.CampaignType
import app.gql.input.EnumValue
import webview.model.UrlTarget.CampaignTarget
import webview.model.UrlTarget.EStampCardTarget
import webview.model.UrlTarget.EStampTarget
import webview.model.UrlTarget.RoyalBindingTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 遷移コルーチン
 * @return Unit
 */
internal suspend fun CoroutineScope.InAppBrowserRedirectCoroutine(
    type: CampaignType,
    events: AnalyticsTracker,
    externalUrl: String,
    viewModel: BridgeNavigation,
    redirectUrl: String,
    royalBindingUrl: String?,
    coroutine: CoroutineScope,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onClose: () -> Unit,
    deeplinkViewModel: DeeplinkViewModel?,
    onFinish: () -> Unit,
) {
    // Only MISSION and CAMPAIGN log the browser-open event, with the external URL and the matching
    // enum value. Every other type yields UNKNOWN__ and logs nothing.
    val t = when (type) {
        CampaignType.MISSION,
        CampaignType.CAMPAIGN,
            -> {
            if (type == CampaignType.MISSION) {
                EnumValue.MISSION
            } else {
                EnumValue.CAMPAIGN
            }.also {
                events.logEvent(
                    InAppEvent.EarnBannerInappBrowserScreenOpen(
                        url = externalUrl,
                        type = it,
                    )
                )
            }
        }

        else -> EnumValue.UNKNOWN__
    }

    // This when is an expression with no else branch, so it must list every CampaignType. A new
    // enum constant will not compile until it gets a branch here.
    val effect = when (type) {
        CampaignType.DEFAULT -> {
            Effect.Redirect(
                target = EStampTarget.ReplacementTarget(
                    redirectUrl = redirectUrl,
                    externalUrl = externalUrl
                )
            )
        }

        CampaignType.MISSION -> {
            Effect.Redirect(
                target = EStampTarget.EStampMissionTarget(
                    redirectUrl = redirectUrl,
                    externalUrl = externalUrl,
                )
            )
        }

        CampaignType.E_STAMP_CARD -> {
            Effect.Redirect(
                target = EStampCardTarget(
                    redirectUrl = redirectUrl,
                    externalUrl = externalUrl,
                )
            )
        }

        CampaignType.CAMPAIGN -> {
            Effect.Redirect(
                target = CampaignTarget(
                    redirectUrl = redirectUrl,
                    externalUrl = externalUrl,
                )
            )
        }

        // Only this branch ignores redirectUrl and uses royalBindingUrl instead, falling back to
        // an empty string when it is null.
        CampaignType.ROYAL_BINDING_CARD -> {
            Effect.Redirect(
                target = RoyalBindingTarget(
                    externalUrl = royalBindingUrl ?: "",
                )
            )
        }
    }

    // The effect is handed over before either collector is launched.
    viewModel.createInput(effect)

    // Both collectors run in the passed-in scope, not in the receiver scope, so they live as long
    // as that scope does.
    coroutine.launch {
        RedirectLaunchCoroutine(
            launcher = launcher,
            onClose = onClose,
        )
    }

    coroutine.launch {
        BrandFetchCoroutine(
            viewModel = viewModel,
            deeplinkViewModel = deeplinkViewModel,
            onFinish = onFinish,
        )
    }
}
