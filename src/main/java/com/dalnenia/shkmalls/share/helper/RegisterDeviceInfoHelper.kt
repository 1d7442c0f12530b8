/*
 * Exposes the injected MemberDataLogic, resolved from Koin on first access rather than at
 * construction.
 */
package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterDeviceInfoHelper : KoinComponent{
    private val memberDataLogicLazy: Lazy<MemberDataLogic> = inject()
    val memberDataLogic
        get() = memberDataLogicLazy.value
}
