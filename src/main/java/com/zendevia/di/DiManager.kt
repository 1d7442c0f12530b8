/*
 * Keeps a shared set of scope ids marked dirty. unbindDi detaches a scope from the global graph
 * and clears its dirty mark, parent link and modules.
 */
package com.zendevia.di

import com.zendevia.di.scope.DiScope

object DiManager {

    private val dirtySet = mutableSetOf<String>()

    fun addToDirtySet(scopeId: String) {
        dirtySet.add(scopeId)
    }

    fun isDirtyScope(scopeId: String): Boolean = scopeId in dirtySet

    fun unbindDi(scope: DiScope) {
        GlobalDiScope.removeFromGlobalGraph(scope)
        dirtySet.remove(scope.scopeId)
        scope.parentScope = null
        scope.modules.clear()
    }
}
