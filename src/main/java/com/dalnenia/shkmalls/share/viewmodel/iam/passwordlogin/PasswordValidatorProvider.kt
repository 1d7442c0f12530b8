/*
 * Hands out a PasswordValidator on demand as a NoArgAction. Each invoke picks where to resolve
 * from, then performs a fresh Koin lookup with the stored qualifier and parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import app.function.NoArgAction
import app.validation.PasswordValidator
import com.google.firebase.c_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class PasswordValidatorProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: NoArgAction? = null
) : NoArgAction {

    override fun invoke(): Any {
        // Scoped components use their own scope; every other component is passed to c_2.o, and the
        // result serves the lookup.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }
        return koin.get<PasswordValidator>(
            clazz = PasswordValidator::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
