/*
 * Acts as a provider function that looks up MyBookmarkLogic in Koin each time it is invoked,
 * passing through the stored qualifier and parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MyBookmarkLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves MyBookmarkLogic from the component's own scope, or from the default scope otherwise
internal class MyBookmarkLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyBookmarkLogic {
    override fun invoke(): MyBookmarkLogic {
        // A component that carries its own scope resolves from that scope; any other component
        // falls back to the scope c_2.o returns for it.
        val koinScope = (component as? KoinScopeComponent)?.scope
            ?: c_2.o(component)
        return koinScope.get(
            MyBookmarkLogic::class,
            qualifier,
            parameters
        )
    }
}
