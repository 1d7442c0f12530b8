/*
 * Maps a member tier to the tutorial to show, and stores a record of the tier reached.
 * saveTutorialRecord turns the tier into its threshold points, encodes that with the start time as
 * JSON and stores it in settings under a fixed key. The companion's resolveTutorial picks the VIP
 * tutorial for VIP and the SelectedMember tutorial only at or above goldThreshold points. Every
 * other case gives Hidden. tierThresholds holds the same tier-to-points mapping that
 * saveTutorialRecord computes inline.
 */
package com.dalnenia.shkmalls.share.logic.tutorial

import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorialRecord
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import errors.MissingDataException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.encodeToString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MemberTierTutorialLogic : KoinComponent {
    private val userLogic: UserLogic by inject()

    val tierThresholds = mapOf(
        MemberTier.Regular to 0,
        MemberTier.SelectedMember to Constant.MemberTier.tierMinPoints,
        MemberTier.VIP to Constant.MemberTier.tierMaxPoints
    )

    private val logger: CompositeLogger by inject()

    /**
     * A MutableSharedFlow with default settings has no replay, so collectors receive only values
     * emitted after they subscribe.
     */
    val tutorialFlow = MutableSharedFlow<MemberTierTutorial>()

    fun saveTutorialRecord(tier: MemberTier, tierStartTime: Long) {
        // The record stores the tier as its threshold points rather than the enum, for example
        // tierMinPoints for SelectedMember and 0 for Regular.
        val point = when (tier) {
            MemberTier.VIP -> Constant.MemberTier.tierMaxPoints
            MemberTier.SelectedMember -> Constant.MemberTier.tierMinPoints
            MemberTier.Regular -> 0
        }
        val record = MemberTierTutorialRecord(tier = point, tierStartTime = tierStartTime)
        val encoded = try {
            JsonFormatHelper.json.encodeToString(record)
        } catch (e: Exception) {
            // Any encoding failure is rethrown as MissingDataException with the JSON encode error
            // code, and nothing is stored.
            throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
        }
        logger.debug("MemberTierTutorialLogic", "[KMM] updateState record: $record")
        // Each call overwrites the single stored record under this key.
        NormalSettingHelper.Key.MemberTierTutorialRecord.storeValue(encoded)
    }

    companion object {
        fun resolveTutorial(tier: MemberTier, point: Int): MemberTierTutorial {
            return when (tier) {
                MemberTier.VIP -> {
                    MemberTierTutorial.VIP(false)
                }
                MemberTier.SelectedMember -> {
                    // The comparison is inclusive, so points exactly equal to goldThreshold still
                    // show the SelectedMember tutorial.
                    if (point >= Constant.MemberTier.goldThreshold) {
                        MemberTierTutorial.SelectedMember
                    } else {
                        MemberTierTutorial.Hidden
                    }
                }
                else -> {
                    MemberTierTutorial.Hidden
                }
            }
        }
    }
}
