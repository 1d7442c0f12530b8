package com.zendevia.di

import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * The root scope: holds the modules given to startDi and the graph of bound scopes by id. Its own
 * id is the empty string.
 */
object GlobalDiScope : DiScopeImpl("") {

    private val graph = ConcurrentHashMap<String, DiScope>()

    fun addToGlobalGraph(scope: DiScope) {
        graph[scope.scopeId] = scope
    }

    fun removeFromGlobalGraph(scope: DiScope) {
        graph.remove(scope.scopeId)
    }

    /** The empty id names this scope; an id that is not bound gives null. */
    fun getScope(scopeId: String): DiScope? = if (scopeId.isEmpty()) this else graph[scopeId]
}
