package com.zendevia.di.android

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.ScopeComponent

// Builds from the first module of this scope that provides the key, else asks the parent scope.
fun ScopeComponent.summonFactory(key: Key<*>, parametersHolder: ParametersHolder): Any? {
    val component = this

    // Only the first module claiming the key is searched, matching by toString(); a miss or null
    // build goes to the parent, else null.
    return scope.modules
        .firstOrNull {
            it.canProvide(key)
        }
        ?.factories
        ?.toList()
        ?.firstOrNull { it.first.toString() == key.toString() }
        ?.second
        ?.build(parametersHolder)
        ?: component.scope.parentScope?.provideOrNull(key, parametersHolder)
}

/**
 * The same lookup, called with the component as its first argument.
 */
@JvmName("summonFactoryFor")
fun summonFactory(component: ScopeComponent, key: Key<*>, parametersHolder: ParametersHolder): Any? =
    component.summonFactory(key, parametersHolder)
