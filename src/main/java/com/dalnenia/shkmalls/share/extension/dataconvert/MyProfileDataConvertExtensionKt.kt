/*
 * Converts affluent-tier data from the profile mutation and the GraphQL fragment into app member
 * models. A tier equal to Constant.MemberTier.tierMinPoints becomes SelectedMember, one equal to
 * tierMaxPoints becomes VIP, and any other value becomes Regular. toMemberTierDetailInfo derives
 * its tier by calling toAffluentInfo and then toType.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.MyProfileUpdateMemberProfileMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.home.MemberAffluentInfo
import com.dalnenia.shkmalls.share.data.home.MemberTierDetailInfo
import com.dalnenia.shkmalls.share.data.home.UserFeature
import com.dalnenia.shkmalls.share.data.home.UserFeatures
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.fragment.GqlAffluentInfoFragment

fun MyProfileUpdateMemberProfileMutation.AffluentInfo?.toMemberTier(): MemberTier {
    return when {
        // A null receiver or a false displayTier gives Regular whatever the tier is; the tier is
        // compared only when displayTier is true.
        this != null && displayTier -> when (this.tier) {
            Constant.MemberTier.tierMinPoints -> MemberTier.SelectedMember
            Constant.MemberTier.tierMaxPoints -> MemberTier.VIP
            else -> MemberTier.Regular
        }
        else -> MemberTier.Regular
    }
}

fun MemberAffluentInfo?.toType(): MemberTier {
    return when {
        // There is no displayTier check here, and a null receiver compares a null tier against
        // both constants.
        this?.tier == Constant.MemberTier.tierMinPoints -> {
            MemberTier.SelectedMember
        }
        this?.tier == Constant.MemberTier.tierMaxPoints -> {
            MemberTier.VIP
        }
        else -> {
            MemberTier.Regular
        }
    }
}

fun GqlAffluentInfoFragment.toAffluentInfo(): MemberAffluentInfo {
    // Null features become an empty list, which leaves enablePromotionModule false.
    val userFeatures = this.features?.map { UserFeature(it.key, it.value) } ?: emptyList()
    // On a duplicated key the first entry wins, and toBoolean is true only for "true" in any case,
    // so a missing entry or any other value gives false.
    val enablePromotionModule = userFeatures.firstOrNull { userFeature -> userFeature.key == "enablePromotionModule" }
    return MemberAffluentInfo(
        tier = this.tier,
        features = UserFeatures(
            enablePromotionModule = enablePromotionModule?.value.toBoolean()
        )
    )
}

fun GqlAffluentInfoFragment.toMemberTierDetailInfo(): MemberTierDetailInfo {
    // The two date fields go through toLocalDate only when non-null, while the tier start and end
    // datetimes pass through unchanged.
    return MemberTierDetailInfo(
        currentTierStartDatetime = this.currentTierStartDatetime,
        currentTierEndDatetime = this.currentTierEndDatetime,
        membershipExpiryDate = this.membershipExpiryDate?.toLocalDate(),
        remainingSpendingTarget = this.remainingSpendingTarget,
        lastSpendingDateTime = this.lastSpendingDateTime?.toLocalDate(),
        spendingProgressPercent = this.spendingProgressPercent,
        tier = this.toAffluentInfo().toType(),
    )
}
