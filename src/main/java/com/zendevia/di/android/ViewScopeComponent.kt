/*
 * Binds a ScopeComponent's DI to the lifecycle of the owner of its view. The scope id found from
 * the view is passed to bindDi, then an observer waits for ON_DESTROY to call onScopeUnBinding,
 * then unbindDi, then remove itself. The no-argument variant looks up the LifecycleOwner in the
 * view tree and throws IllegalArgumentException if none is set, while the other variant takes the
 * owner as an argument.
 */
package com.zendevia.di.android

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zendevia.di.scope.ScopeComponent

interface ViewScopeComponent : ScopeComponent {
    val view: View

    fun bindDiToViewLifecycle() {
        val parentScopeId = view.findParentScopeId()
        val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException(
            "Cannot find LifecycleOwner"
        )
        bindDi(parentScopeId)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onScopeUnBinding()
                    unbindDi()
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun bindDiToViewLifecycle(lifecycleOwner: LifecycleOwner) {
        val parentScopeId = view.findParentScopeId()
        bindDi(parentScopeId)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onScopeUnBinding()
                    unbindDi()
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Does nothing by default; an override runs on ON_DESTROY, just before unbindDi.
     */
    fun onScopeUnBinding() = Unit
}
