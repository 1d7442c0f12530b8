/*
 * Groups the operation type, phone and request id used to resend an OTP.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlOperationType

data class OtpResendInput(
    val operationType: GqlOperationType,
    val phone: app.gql.input.GqlPhoneInput,
    val requestId: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlOtpResentInput(operationType=$operationType, phone=$phone, requestId=$requestId)"
}
