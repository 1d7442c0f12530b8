package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.helper.AppConfigHelper

/**
 * The tenant flag that puts biometrics and the payment PIN under one settings entry.
 */
fun AppConfigHelper.isBiometricAndPaymentPinEnabled(): Boolean = isFlagEnabled("biometricAndPaymentPin")
