/*
 * Combines password check, match state and terms acceptance into one flag that says whether the
 * form may be submitted.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult

class CanSubmitCombiner {
    /**
     * A null passwordsMatch fails just like false, so all three inputs must be positive for true.
     */
    operator fun invoke(
        passwordCheck: PasswordCheckResult,
        passwordsMatch: Boolean?,
        tncAccepted: Boolean
    ) = passwordCheck == PasswordCheckResult.Correct
            && passwordsMatch == true
            && tncAccepted
}
