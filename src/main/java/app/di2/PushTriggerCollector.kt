/*
 * For each non-null user, passes two maps to MobileCore.a: first a collectPII trigger key, then
 * the member ID with the push platform. Null users are ignored.
 */
package app.di2

import app.advertise.User
import com.adobe.marketing.mobile.MobileCore
import kotlinx.coroutines.flow.FlowCollector

object PushTriggerCollector : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        if (value != null) {
            MobileCore.a(
                mapOf("triggerKey" to "collectPII")
            )
            MobileCore.a(
                mapOf(
                    "cusMemberID" to value.memberId,
                    "pushPlatform" to "gcm",
                )
            )
        }
    }
}
