/*
 * Resolves a DeeplinkViewModel from Koin each time it is invoked, so the dependency can be passed
 * around as a NoArgAction and built lazily. The lookup target is chosen on every call, and the
 * optional qualifier and parameters are forwarded unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import app.function.NoArgAction
import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class DeeplinkViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: NoArgAction? = null
) : NoArgAction {

    override fun invoke(): Any? {
        // A component that carries its own scope resolves from that scope; any other component
        // resolves through whatever c_2.o returns for it.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }
        return koin.get<DeeplinkViewModel>(
            clazz = DeeplinkViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
