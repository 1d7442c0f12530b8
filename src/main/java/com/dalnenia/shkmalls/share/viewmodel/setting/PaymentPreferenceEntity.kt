/*
 * Holds a payment authentication method and whether it is enabled.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import app.payment.store.AuthType

data class PaymentPreferenceEntity(
    val method: AuthType,
    val isEnable: Boolean
)
