/*
 * Loads the profile and the point balance in parallel on the logic, then turns the profile
 * response into a MyProfile of detail and partner accounts. It merges that with the balance into a
 * User and publishes both, along with features and favourite mall ids, to the logic's
 * userDataStore flows. It then bumps the login change counter and sets analytics user id and
 * properties. Analytics runs last and reads the profile back from the store, so it sees the value
 * just emitted.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount
import com.dalnenia.shkmalls.share.data.myprofile.MyProfile
import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import com.dalnenia.shkmalls.share.extension.dataconvert.toAffluentInfo
import com.dalnenia.shkmalls.share.extension.dataconvert.toMemberTierDetailInfo
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * RefreshUserDataBlock — coroutine body of UserLogic.refreshUserData: loads the profile and the
 * point dollar balance in parallel and publishes the resulting user state.
 */
internal class RefreshUserDataBlock(
    private val logic: UserLogic,
) {
    /**
     * If either job throws, its await rethrows, nothing below runs, and no store receives partial
     * data.
     */
    suspend fun CoroutineScope.refreshUserData() {
        val profileJob = async { logic.refreshUserDataProfileJob() }
        // Started before the profile is awaited so both loads overlap; the balance is awaited only
        // after the profile has been converted.
        val welmeVoBalanceJob = async { logic.refreshUserDataWelmeVoBalanceJob() }

        val userDetailResponse = profileJob.await()
        // Both values are null when the response has no affluent fragment; memberTier then comes
        // from toType applied to null.
        val tierInfo = userDetailResponse.detailsV3.affluentInfoV4?.gqlAffluentInfoFragment?.let { member ->
            member.toMemberTierDetailInfo()
        }
        val affluInfo =
            userDetailResponse.detailsV3.affluentInfoV4?.gqlAffluentInfoFragment?.let { member ->
                member.toAffluentInfo()
            }
        val memberTier = affluInfo.toType()

        val user = MyProfileDetail(
            userDetailResponse.detailsV3.birthdayMonth,
            userDetailResponse.detailsV3.birthdayYear,
            userDetailResponse.detailsV3.districtId,
            userDetailResponse.detailsV3.email,
            userDetailResponse.detailsV3.firstNameChi,
            userDetailResponse.detailsV3.firstNameEn,
            userDetailResponse.detailsV3.lastNameChi,
            userDetailResponse.detailsV3.lastNameEn,
            userDetailResponse.detailsV3.memberId,
            userDetailResponse.detailsV3.phoneAreaCode,
            userDetailResponse.detailsV3.phoneNumber,
            userDetailResponse.detailsV3.residentialId,
            userDetailResponse.detailsV3.status.rawValue,
            userDetailResponse.detailsV3.titleId,
            memberTier,
            tierInfo
        )
        // The first matching branch wins: linked == true gives LINKED even when a binding link
        // exists. A null linked with a link gives NOT_LINKED; false or null with no link gives
        // NO_STATUS.
        val linkedPartnerAccounts = userDetailResponse.linkedPartner.map { account ->
            val bindingStatus = when {
                account.linked == true -> {
                    BindingStatus.LINKED
                }
                account.detail.accountBindingLink != null -> {
                    BindingStatus.NOT_LINKED
                }
                else -> {
                    BindingStatus.NO_STATUS
                }
            }
            MyPartnerAccount(
                account.id,
                account.detail.logoImgUrl,
                account.name,
                bindingStatus,
                account.detail.accountBindingLink,
                account.linked
            )
        }
        val myProfile = MyProfile(user, linkedPartnerAccounts)


        val welmeVoBalance = welmeVoBalanceJob.await()
        // The display name uses the current language, or EN when that flow holds null; memberId
        // falls back to an empty string and tier to Regular, each in both positions.
        val finalUser = User(
            logic.getUserDisplayName(logic.languageDataStore.languageFlow.value ?: Language.EN, myProfile.profileDetail),
            user.memberId ?: "",
            welmeVoBalance.pointBalance,
            welmeVoBalance.equivalentWelmeVo,
            welmeVoBalance.expirePointList,
            user.memberId ?: "",
            user.tier ?: MemberTier.Regular,
            user.tier ?: MemberTier.Regular,
            user.tierDetailInfo?.let { logic.toMemberTierInfo(it) }
        )

        // Stored only when memberId is non-null, so a missing id leaves any earlier stored value
        // untouched.
        user.memberId?.let { NormalSettingHelper.Key.MemberId.storeValue(it) }

        logic.userDataStore.user.emit(finalUser)
        logic.userDataStore.profile.emit(myProfile)
        // Features are recomputed from the response, so this emits null when the affluent fragment
        // is absent.
        logic.userDataStore.userFeatures.emit(
            userDetailResponse.detailsV3.affluentInfoV4?.gqlAffluentInfoFragment?.toAffluentInfo()?.features
        )
        logic.userDataStore.localCyviTiaId.emit(logic.mallRepository.getFavouriteMallIds())
        // Increments the counter on each completed refresh, e.g. 3 becomes 4, so observers can
        // react even when the user data is unchanged.
        logic.userDataStore.hasLoginAccountStateChange.update {  it + 1 }


        val countryCode = logic.userDataStore.profile.value?.profileDetail?.phoneAreaCode
        val memberStatus = logic.userDataStore.profile.value?.profileDetail?.status
        // The user id is set even when it is empty, while the two properties below are skipped for
        // null or empty values.
        logic.firebaseAnalyticsHelper.setUserId(user.memberId ?: "")
        logic.setLanguageAnalytics()
        if (!countryCode.isNullOrEmpty()){
            logic.firebaseAnalyticsHelper.setUserProperty("country_code", countryCode)
        }
        if (!memberStatus.isNullOrEmpty()) {
            logic.firebaseAnalyticsHelper.setUserProperty("member_status", memberStatus)
        }
    }
}
