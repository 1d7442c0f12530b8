/*
 * Reports errors to Firebase Crashlytics under the current member's ID. At construction it sets
 * the user ID from local storage. It then starts a coroutine on the IO dispatcher that keeps
 * collecting the user flow and updates the ID whenever a non-null user arrives. recordError writes
 * the optional log and the message as breadcrumbs, then records one fixed AppThrowable chosen by
 * the given source.
 */
package com.dalnenia.shkmalls.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnenia.shkmalls.model.AppThrowable
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.parking.CrashlyticsLogSource
import org.koin.core.component.KoinComponent

class CrashlyticsUtil : KoinComponent {

    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    init {
        // A null stored ID leaves the user ID unset until the flow emits a user.
        val memberId = LocalStorageHelper.MemberId.getValue()
        memberId?.let {
            crashlytics.setUserId(memberId)
        }
        // Keep the Crashlytics user ID in sync with the signed-in user
        MainScope().launch(Dispatchers.IO) {
            // collectLatest cancels handling of a stale user once a newer one is emitted. Null
            // users are skipped, so the previous ID stays set.
            UserHelper.userViewModel.userFlow().collectLatest {
                it?.let {
                    crashlytics.setUserId(it.memberId)
                }
            }
        }
    }

    fun recordError(log: String?, message: String, throwableType: CrashlyticsLogSource) {
        // A null or empty log is skipped, but the message is always logged before the exception is
        // recorded.
        if (!log.isNullOrEmpty())
            crashlytics.log(log)
        crashlytics.log(message)

        // The when has no else branch, so every new CrashlyticsLogSource value needs its own case
        // here.
        crashlytics.recordException(
            when (throwableType) {
                CrashlyticsLogSource.KMM -> {
                    AppThrowable.KMMThrowable
                }
                CrashlyticsLogSource.SYSTEM -> {
                    AppThrowable.SystemThrowable
                }
                CrashlyticsLogSource.NETWORK -> {
                    AppThrowable.NetworkThrowable
                }
                CrashlyticsLogSource.UPLOAD_RECEIPT_FAIL -> {
                    AppThrowable.UploadReceiptThrowable
                }
                CrashlyticsLogSource.PARKING_REDEEM_FAIL -> {
                    AppThrowable.PrivoRoThrowable
                }
                CrashlyticsLogSource.REWARD_REDEEM_FAIL -> {
                    AppThrowable.RewardRedeemThrowable
                }
                CrashlyticsLogSource.MY_PROFILE_FAIL -> {
                    AppThrowable.MyProfileThrowable
                }
            }
        )
    }

}
