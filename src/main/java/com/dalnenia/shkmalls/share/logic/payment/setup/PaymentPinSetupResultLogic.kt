/*
 * Holds the result of payment PIN setup as a BiometricStatus, null until a result is written,
 * within the PIN setup scope alongside injected member data.
 */
package com.dalnenia.shkmalls.share.logic.payment.setup

import com.dalnenia.shkmalls.share.data.scope.PaymentPinSetupScopeComponent
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.viewmodel.setting.BiometricStatus
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

internal class PaymentPinSetupResultLogic : PaymentPinSetupScopeComponent() {
    val memberDataLogic = inject<MemberDataLogic>()

    val setupResult = MutableStateFlow<BiometricStatus?>(null)
}
