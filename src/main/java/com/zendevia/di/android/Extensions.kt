/*
 * Finds the parent scope id of a view or fragment and builds the string keys used for ViewModel
 * stores.
 */
package com.zendevia.di.android

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendevia.di.common.Key
import com.zendevia.di.scope.ScopeComponent

inline fun <reified F: Fragment> View.findFragment(): F {
    return FragmentManager.findFragment<F>(this)
}

fun View.findParentScopeId(): String {
    // findFragment throws when the view has no fragment, and the catch turns that into null so the
    // context check can run.
    val fragment = try { findFragment<Fragment>() } catch (e: Exception) { null }
    val context = context
    // A fragment's scope wins over the context's scope. With neither, the id is an empty string.
    return when {
        fragment is ScopeComponent -> fragment.scope.scopeId
        context is ScopeComponent -> context.scope.scopeId
        else -> ""
    }
}

fun Key<*>.getViewModelKey(scopeId: String): String {
    // Joins cls, qualifier and scopeId with hyphens.
    return "$cls-$qualifier-$scopeId"
}

fun Fragment.findParentScopeId(): String {
    val scopeIdFromArg = arguments?.getString("DI_PARENT_SCOPE_ID_ARG")
    // The id from the arguments takes priority, then the parent fragment's scope, then the
    // activity's scope.
    val result = scopeIdFromArg
        ?: (parentFragment as? ScopeAwareFragment)?.scope?.scopeId
        ?: (activity as? ScopeAwareActivity)?.scope?.scopeId
        ?: ""
    return result
}

@JvmName("viewModelKeyOf")
fun getViewModelKey(key: Key<*>, scopeId: String): String = key.getViewModelKey(scopeId)
