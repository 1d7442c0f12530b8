/*
 * Payment PIN states at launch; only an active PIN carries an auth type.
 */
package com.dalnenia.shkmalls.share.data.payment

import app.payment.store.AuthType

sealed class PaymentPinLaunchStatus {
    object NotSet : PaymentPinLaunchStatus()
    object Locked : PaymentPinLaunchStatus()
    data class Active(val method: AuthType) : PaymentPinLaunchStatus()
}
