/*
 * Builds the LazyListScope content for a reward history detail as a lambda, so the caller can
 * remember it and hand it to a LazyColumn. When the lambda runs with a non-null detail, it adds a
 * header, an optional deeplink status row, one optional row chosen by the detail's display type,
 * and an actions row, in that order. With a null detail it adds no items.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.navigation.NavController

import app.myreward.MyRewardHistoryDetail

import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.myreward.RewardHistoryDisplayType
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel

import java.util.Locale

fun RewardHistoryDetailContent(
    detail: MyRewardHistoryDetail?,
    language: Language,
    rewardId: Long,
    rewardCode: String,
    deeplinkState: State<String?>,
    navController: NavController,
    homeActivity: HomeActivity,
    deeplinkViewModel: DeeplinkViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    locale: Locale,
    clipboardManager: ClipboardManager,
    showActionButton: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    statusText: State<String?>,
): LazyListScope.() -> Unit {
    return {

        // A null detail produces an empty list and no actions row.
        if (detail != null) {
            item {
                RewardHistoryDetailHeader(
                    detail = detail,
                    language = language,
                    rewardId = rewardId,
                    rewardCode = rewardCode
                )
            }


            // The deeplink value is read when the lambda runs, not when it is built. The status
            // row is added only for a non-null, non-blank value, so null, "" and "  " all skip it.
            deeplinkState.value?.takeIf { it.isNotBlank() }?.let {
                item {
                    RewardHistoryStatusRow(
                        navController = navController,
                        homeActivity = homeActivity,
                        deeplinkViewModel = deeplinkViewModel,
                        launcher = launcher,
                        deeplinkUrlState = deeplinkState,
                    )
                }
            }

            // Only the matching type branch adds a row, and only if that type's field is usable;
            // otherwise nothing sits between the status row and the actions.
            when (val d = detail.displayType) {
                is RewardHistoryDisplayType.Reward -> {
                    // A Reward with a null uniqueCode adds no text row.
                    d.uniqueCode?.let {
                        item {
                            RewardTextRow(text = it)
                        }
                    }
                }

                is RewardHistoryDisplayType.Event -> {
                    // Copying the times to locals lets the null check below smart-cast them to
                    // non-null; both times must be present, or the period row is skipped.
                    val start = d.startTime
                    val end = d.endTime
                    if (start != null && end != null) {
                        item {
                            RewardEventPeriod(
                                startTime = start,
                                endTime = end,
                                locale = locale
                            )
                        }
                    }
                }

                is RewardHistoryDisplayType.Promo -> {
                    // A blank promo code skips the row. The row gets showActionButton so it can
                    // raise the toast drawn by the screen body.
                    if (d.promoCode.isNotBlank()) {
                        item {
                            RewardPromoRow(
                                promo = d,
                                clipboardManager = clipboardManager,
                                showActionButton = showActionButton
                            )
                        }
                    }
                }
            }

            // Always the last item whenever detail is present, whatever the display type; it gets
            // showDialog so it can open the dialog owned by the caller.
            item {
                RewardHistoryActions(
                    navController = navController,
                    homeActivity = homeActivity,
                    deeplinkViewModel = deeplinkViewModel,
                    launcher = launcher,
                    showDialog = showDialog,
                    statusText = statusText
                )
            }
        }
    }
}
