/*
 * Builds a GenerateRedirectLoginDeeplink.SuperChargeDeepLink with a null command and returns the
 * string from its buildUri call, which may be null.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey

private suspend fun solbeLioDeeplink(
    restoredEVCharging: MemberHotKey.EVCharging?
): String? {
    return GenerateRedirectLoginDeeplink.SuperChargeDeepLink(
        command = null
    ).buildUri()
}
