/*
 * Implements a no-argument function type, so callers invoke it like a lambda to get a
 * MyVehicleListLogic from Koin with the stored qualifier and parameters; nothing is cached here
 * between calls.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MyVehicleListLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MyVehicleListLogic from the component's own scope when it has one.
class MyVehicleListLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MyVehicleListLogic {
    override fun invoke(): MyVehicleListLogic {
        // A KoinScopeComponent resolves within its own scope; any other component gets its scope
        // from c_2.o.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            c_2.o(component)
        }
        // A missing definition makes this Koin lookup throw, so every invoke can fail at call
        // time.
        return scope.get(
            clazz = MyVehicleListLogic::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
