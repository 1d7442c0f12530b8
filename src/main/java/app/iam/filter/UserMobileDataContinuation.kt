package app.iam.filter

import app.share.usermobiledata.UserMobileData
import otp.datastore.PhoneInput

/**
 * Combines the phone input and the mobile number into their displayable form.
 */
class UserMobileDataContinuation {
    /**
     * Only the masked form is returned; mobileNumber is passed as mobileVerificationToken.
     */
    suspend operator fun invoke(
        userInfo: PhoneInput,
        mobileNumber: String,
    ) = UserMobileData(
        userMobileData = userInfo,
        mobileVerificationToken = mobileNumber,
    ).masked()
}
