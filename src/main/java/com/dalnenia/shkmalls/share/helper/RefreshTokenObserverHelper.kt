/*
 * Holds a RefreshTokenErrorNotifier, resolved from Koin on first access, alongside a mutable
 * untyped tokenObserver slot that stays null until a caller assigns it.
 */
package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RefreshTokenObserverHelper : KoinComponent{
    private val observeNotifierLazy: Lazy<RefreshTokenErrorNotifier> = inject()
    val observeNotifier: RefreshTokenErrorNotifier
        get() = observeNotifierLazy.value

    var tokenObserver: Any? = null
}
