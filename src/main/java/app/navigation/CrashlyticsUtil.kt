/*
 * Reports exceptions to Firebase Crashlytics with a member id attached. On construction it gets
 * the Crashlytics component from the default FirebaseApp and throws if it is absent. It then sets
 * the user id from the stored member id and keeps it current by collecting the user data flow on
 * an IO coroutine. recordException logs the method and message as breadcrumbs, then records a
 * fixed CrashException chosen by tag.
 */
package app.navigation

import app.crash.CrashException
import app.crash.CrashTag
import app.viewmodel.user.UserDataKoinHolder
import app.preferences.MemberIdReader
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class CrashlyticsUtil : KoinComponent {
    private val crashlytics: FirebaseCrashlytics

    init {
        crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        // The stored id is applied first so that reports sent before user data loads still carry
        // an id.
        val memberId = MemberIdReader.getMemberId()
        if (memberId != null) {
            crashlytics.setUserId(memberId)
        }

        MainScope().launch(Dispatchers.IO) {
            // A null userData leaves the previously set id in place.
            UserDataKoinHolder.getFetchUserDataViewModel().userData.collectLatest { userData ->
                if (userData != null) {
                    crashlytics.setUserId(userData.memberId)
                }
            }
        }
    }

    fun recordException(method: String?, message: String, tag: CrashTag) {
        // Null or empty method names are skipped; the message is always logged.
        if (!method.isNullOrEmpty()) {
            crashlytics.log(method)
        }
        crashlytics.log(message)
        crashlytics.recordException(
            when (tag) {
                CrashTag.Activity -> CrashException.Activity
                CrashTag.Composable -> CrashException.Composable
                CrashTag.Location -> CrashException.Location
                CrashTag.Log -> CrashException.Log
                CrashTag.Ui -> CrashException.Ui
                CrashTag.Network -> CrashException.Network
                CrashTag.Exposes -> CrashException.Exposes
            }
        )
    }
}
