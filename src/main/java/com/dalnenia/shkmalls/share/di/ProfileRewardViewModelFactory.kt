/*
 * Selects and constructs a view model by integer id for a dependency-injection container. A
 * ProfileRewardViewModelFactory keeps the factoryId it was built with. Each invoke call with a
 * Scope and a ParametersHolder returns a fresh instance as Any from the matching branch. Only id
 * 19 reads the ParametersHolder, expecting a String, while every other branch uses a no-argument
 * constructor. Ids not listed, including negatives, go to the final branch.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile.EditProfileViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history.MyRewardHistoryDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardHistoryViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Uses Koin's (Scope, ParametersHolder) -> Any definition signature, so Koin can call the instance
 * directly; factoryId is read on every call but never changed.
 */
class ProfileRewardViewModelFactory (val factoryId: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call constructs a new object; for instance, factoryId 10 gives a new
     * HomeV2ViewModelImpl every time.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any = when (factoryId) {
        0 -> WelmeVoTooltipsViewModelImpl()
        1 -> MyBookmarkViewModelImpl()
        2 -> MyReceiptListViewModelImpl()
        3 -> MyWalletCardListViewModelImpl()
        4 -> MyVehicleListViewModelImpl()
        5 -> MyWalletAddCardViewModelImpl()
        6 -> ResetPasswordViewModelImpl()
        7 -> UserViewModelImpl()
        8 -> RegistrationFormViewModelImpl()
        9 -> PasswordSetupViewModelImpl()
        10 -> HomeV2ViewModelImpl()
        11 -> MyRewardListViewModelImpl()
        12 -> MyRewardHistoryViewModelImpl()
        13 -> MyRewardDetailViewModelImpl()
        14 -> MyEventDetailViewModelImpl()
        15 -> MyRewardHistoryDetailViewModelImpl()
        16 -> MyRewardScanQRCodeViewModelImpl()
        17 -> UseCouponSuccessViewModelImpl()
        18 -> EditProfileViewModelImpl()
        // Looks up a String among the passed parameters by its type. If none was supplied,
        // DefinitionParameterException is thrown and MemberQRcodeViewModelImpl is not built, so
        // callers resolving id 19 must pass that String.
        19 -> MemberQRcodeViewModelImpl(
            parametersHolder.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
        )
        20 -> BiometricEnableViewModelImpl()
        21 -> GeneralViewModelImpl()
        // Ids 18 and 22 both construct EditProfileViewModelImpl, so either id gives a separate new
        // instance of the same type.
        22 -> EditProfileViewModelImpl()
        23 -> TenantViewModelImpl()
        24 -> GenericDetailViewModelImpl()
        25 -> TelneRaViewModelImpl()
        26 -> PribeZaViewModelImpl()
        27 -> QuabeMexDetailViewModelImpl()
        // Id 28 is the highest explicit id; any unmatched value, such as 29 or -1, falls through
        // to else and returns RewardSearchingViewModelImpl rather than throwing.
        28 -> RewardLandingViewModelImpl()
        else -> RewardSearchingViewModelImpl() }
}
