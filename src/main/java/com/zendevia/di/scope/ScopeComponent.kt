package com.zendevia.di.scope

import com.zendevia.di.DiManager
import com.zendevia.di.GlobalDiScope

/**
 * Something that owns a scope: bindDi hangs the scope under its parent in the global graph, and
 * unbindDi takes it out again.
 */
interface ScopeComponent {
    val scope: DiScope

    /** An empty or unknown parent id puts the scope directly under the global scope. */
    fun bindDi(parentScopeId: String = "") {
        scope.parentScope = GlobalDiScope.getScope(parentScopeId) ?: GlobalDiScope
        GlobalDiScope.addToGlobalGraph(scope)
    }

    fun unbindDi() {
        DiManager.unbindDi(scope)
    }
}
