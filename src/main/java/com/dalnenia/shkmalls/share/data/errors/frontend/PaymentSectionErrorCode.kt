package com.dalnenia.shkmalls.share.data.errors.frontend

/**
 * Every object here reports module "PAYMENT". Nested groups reuse numbers from the flat list, so
 * errorCode alone does not identify an error: match on the object itself. Because the class is
 * sealed, a when over it must list every object or have an else branch.
 */
sealed class PaymentSectionErrorCode(val errorCode: String) : ErrorCode(section = "PAYMENT") {
    override val code: String get() = errorCode
    /**
     * Error is thrown when auto pay function failed
     */
    object UpdateAutoPayFailErrorCode :
        PaymentSectionErrorCode(errorCode = "1001")

    /**
     * Error is thrown when failed to get grossTotal amount
     */
    object GrossTotalNotFoundErrorCode :
        PaymentSectionErrorCode(errorCode = "1002")

    /**
     * Error is thrown when device no biometricManager
     */
    object NativeBiometricNotAvailableErrorCode :
        PaymentSectionErrorCode(errorCode = "1003")

    /**
     * Error is thrown when failed to get memberId
     */
    object MemberIdNotFoundErrorCode :
        PaymentSectionErrorCode(errorCode = "1004")

    /**
     * Error is thrown when card is default already
     */
    object CardIsDefaultAlreadyErrorCode :
        PaymentSectionErrorCode(errorCode = "1005")

    /**
     * Error is thrown when card is expired
     */
    object CardIsExpiredErrorCode :
        PaymentSectionErrorCode(errorCode = "1006")

    /**
     * Error is thrown when card is deleted
     */
    object CardDeletedErrorCode :
        PaymentSectionErrorCode(errorCode = "1007")

    /**
     * Error is thrown when setting the default card failed
     */
    object SetDefaultCardFailErrorCode :
        PaymentSectionErrorCode(errorCode = "1008")

    /**
     * Error is thrown when card list is empty
     */
    object CardListEmptyErrorCode :
        PaymentSectionErrorCode(errorCode = "1009")

    /**
     * Error is thrown when get welmeVoBalanceAmount failed
     */
    object WelmeVoBalanceAmountNotFoundErrorCode :
        PaymentSectionErrorCode(errorCode = "1010")

    /**
     * Error is thrown when transaction failed
     */
    object TransactionAMEXException :
        PaymentSectionErrorCode(errorCode = "1012")

    /**
     * Error is thrown when transaction failed
     */
    object TransactionVMException :
        PaymentSectionErrorCode(errorCode = "1013")

    /**
     * Error is thrown when transaction failed
     */
    object TransactionWeChatException :
        PaymentSectionErrorCode(errorCode = "1014")

    /**
     * Error is thrown when get redeemPayment failed
     */
    object RedeemPaymentNotFoundErrorCode :
        PaymentSectionErrorCode(errorCode = "1011")

    /**
     * Error is thrown when check credit card payment failed
     */
    sealed class CheckCreditCardPaymentParamError(errorCode: String) : PaymentSectionErrorCode(errorCode = errorCode) {
        /**
         * Shares "1012" with TransactionAMEXException, so the code string alone cannot tell them
         * apart.
         */
        object CreditCardParamNotFoundErrorCode :
            CheckCreditCardPaymentParamError("1012")
        /**
         * Shares "1013" with TransactionVMException.
         */
        object RequiredPaymentNotFoundErrorCode :
            CheckCreditCardPaymentParamError("1013")
    }

    /**
     * Error is thrown when requestId didn't find
     */
    object MissingRequestIDException :
        PaymentSectionErrorCode(errorCode = "1015")

    /**
     * Error is thrown when user profile is missing
     */
    object MissingUserProfileException :
        PaymentSectionErrorCode(errorCode = "1016")

    /**
     * Error is thrown when payment setup otp is missing
     */
    object MissingPaymentSetupOTPException :
        PaymentSectionErrorCode(errorCode = "1017")

    /**
     * Error is thrown when payment setup pin is missing
     */
    object MissingPaymentSetupPinException :
        PaymentSectionErrorCode(errorCode = "1018")

    /**
     * Error is thrown when payment pin turnstile is missing
     */
    object MissingPaymentPinTurnstileException :
        PaymentSectionErrorCode(errorCode = "1019")

    /**
     * Error is thrown when payment verify pin is missing
     */
    object MissingPaymentVerifyPinException :
        PaymentSectionErrorCode(errorCode = "1020")

    /**
     * Error is thrown when a parking payment param is missing
     */
    sealed class ParkingPaymentError(errorCode: String) : PaymentSectionErrorCode(errorCode = errorCode) {
        /**
         * Shares "1015" with MissingRequestIDException. It is a different object from
         * ParkingManualCheckOutError.SelectedCardIdNotFoundErrorCode, which has the same simple
         * name but code "1018".
         */
        object SelectedCardIdNotFoundErrorCode :
            ParkingPaymentError("1015")
        /**
         * Shares "1014" with TransactionWeChatException. The same simple name under
         * ParkingManualCheckOutError carries "1019".
         */
        object ParkingPaymentParamsFlowNotFoundErrorCode :
            ParkingPaymentError(errorCode = "1014")

        /**
         * Shares "1016" with MissingUserProfileException.
         */
        object BadDebtPaymentAmountNotFound :
            ParkingPaymentError(errorCode = "1016")
    }

    /**
     * Error is thrown when no parking manual check out param
     */
    sealed class ParkingManualCheckOutError(errorCode: String) : PaymentSectionErrorCode(errorCode = errorCode) {
        /**
         * Shares "1018" with MissingPaymentSetupPinException.
         */
        object SelectedCardIdNotFoundErrorCode :
            ParkingManualCheckOutError(errorCode = "1018")
        /**
         * Shares "1017" with MissingPaymentSetupOTPException.
         */
        object ManualPaymentAmountNotFoundErrorCode :
            ParkingManualCheckOutError(errorCode = "1017")
        /**
         * Shares "1019" with MissingPaymentPinTurnstileException.
         */
        object ParkingPaymentParamsFlowNotFoundErrorCode :
            ParkingManualCheckOutError(errorCode = "1019")
    }

    /**
     * Error is thrown when a parking WeChat Pay check out param is missing
     */
    sealed class ParkingWeChatPayCheckOutError(errorCode: String) : PaymentSectionErrorCode(errorCode = errorCode) {
        /**
         * Shares "1020" with MissingPaymentVerifyPinException.
         */
        object ReceiptNoNotFoundErrorCode :
            ParkingWeChatPayCheckOutError(errorCode = "1020")
        object SettleAmtNotFoundErrorCode :
            ParkingWeChatPayCheckOutError(errorCode = "1021")
    }

    /**
     * Error is thrown when the order id didn't find
     */
    object WechatPaymentOrderIdNotFoundErrorCode
        : PaymentSectionErrorCode(errorCode = "1022")

    /**
     * Error is thrown when the payment status is unknown
     */
    object UnknownPaymentStatusErrorCode
        : PaymentSectionErrorCode(errorCode = "1023")

    /**
     * Error is thrown when found unknown payment method
     */
    object UnknownPaymentMethodErrorCode
        : PaymentSectionErrorCode(errorCode = "1024")

    /**
     * Error is thrown when something problem during polling the payment status
     */
    sealed class PollingPaymentStatusError(errorCode: String) : PaymentSectionErrorCode(errorCode = errorCode) {
        // Codes 1025 to 1027 follow 1024 from the flat list. The next codes used in this file are
        // 1031 to 1035.
        object StateNotFoundErrorCode :
            PollingPaymentStatusError(errorCode = "1025")
        object TimeOutErrorCode :
            PollingPaymentStatusError("1026")
        object UnknownStateErrorCode :
            PollingPaymentStatusError("1027")
    }

    /**
     * Error is thrown when fetching the parking fee settle status failed
     */
    object RealFetchParkingFeeSettleStatusFailErrorCode
        : PaymentSectionErrorCode(errorCode = "1034")

    /**
     * Error is thrown when manual payment v2 params are missing
     */
    object ManualPaymentV2MissingParamsErrorCode
        : PaymentSectionErrorCode(errorCode = "1035")

    /**
     * Error is thrown when the payment method cannot be resolved
     */
    sealed class GetPaymentMethodError(errorCode: String) : PaymentSectionErrorCode(errorCode = errorCode) {
        object PaymentMethodNotFoundErrorCodeL :
            GetPaymentMethodError(errorCode = "1033")
        // This is a separate object from UnknownPaymentMethodErrorCode, with code "1032" rather
        // than "1024".
        object UnknownPaymentMethodErrorCodeL :
            GetPaymentMethodError(errorCode = "1032")
        object CreditCardPaymentParamNotFoundErrorCodeL :
            GetPaymentMethodError(errorCode = "1031")
    }
}
