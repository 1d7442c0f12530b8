/*
 * Gives subclasses a lazily created Koin scope, and a PasswordForgotDataStore injected from that
 * scope on first access.
 */
package com.dalnenia.shkmalls.share.data.iam

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

open class PasswordForgotScopeComponent : KoinScopeComponent {
    final override val scope: Scope by lazy { getKoin().createScope(this) }

    val dataStore: PasswordForgotDataStore by lazy {
        scope.inject<PasswordForgotDataStore>().value
    }
}
