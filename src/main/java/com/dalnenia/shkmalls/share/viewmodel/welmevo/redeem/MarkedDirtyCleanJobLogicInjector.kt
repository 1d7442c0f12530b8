/*
 * Resolves MarkedDirtyCleanJobLogic through Koin on demand, using the component's own scope when
 * it has one and otherwise the scope returned by c_2.o.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MarkedDirtyCleanJobLogicInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // A scoped component resolves from its own scope, so definitions bound to that scope are
        // found there.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }
        // The qualifier and parameters pass through unchanged, and a null qualifier selects the
        // unqualified definition; if no definition matches, Koin throws instead of returning null.
        return scope.get<MarkedDirtyCleanJobLogic>(
            MarkedDirtyCleanJobLogic::class,
            qualifier,
            parameters
        )
    }
}
