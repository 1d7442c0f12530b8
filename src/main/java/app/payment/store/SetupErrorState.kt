package app.payment.store

/**
 * Why a new payment PIN was refused (PaymentPinSetupLogic sets it; a state wipes the entered PIN).
 */
enum class SetupErrorState {
    SameAsPrevious,
}
