/*
 * Models the outcome of a reward redemption as a closed set: a queued state, a success state, or a
 * failure. Every failure kind carries an optional error code and trace id. Because the class is
 * sealed, a `when` over it can be checked for exhaustiveness without an else branch.
 */
package com.dalnenia.shkmalls.share.data.reward

sealed class RedemptionResultStatus {
    data object Queuing : RedemptionResultStatus()
    data object Success: RedemptionResultStatus()
    /**
     * Failure is sealed too, so each failure kind can be matched. Both fields are nullable, and
     * each subclass overrides them with the same values it passes up.
     */
    sealed class Failure(open val errorCode: String?, open val traceId: String?) : RedemptionResultStatus() {
        data class IncorrectPassword(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
        data class NotEnoughPoint(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
        data class OutStock(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
        data class UpToLimit(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
        data class TimeOut(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
        data class SystemError(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
        data class Unknown(override val errorCode: String?, override val traceId: String?) : Failure(errorCode, traceId)
    }
}
