/*
 * Defers a Koin lookup: invoke resolves a DeeplinkViewModel with the stored qualifier and
 * parameters, so nothing is created until the action runs.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import app.function.NoArgAction
import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class DeeplinkViewModelInjector(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: NoArgAction?
)  : NoArgAction{
    override fun invoke() : Any {
        // Scoped components use their own scope, and others go through c_2.o.
        val scope = if (component is KoinScopeComponent) component.scope else c_2.o(component)
        return scope.get(DeeplinkViewModel::class, qualifier, parameters)
    }
}
