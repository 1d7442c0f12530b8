/*
 * Gives plain fragments the same lifecycle binding, with bindDi on the parent scope id in onCreate
 * and unbindDi in onDestroy.
 */
package com.zendevia.di.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zendevia.di.scope.ScopeComponent

abstract class ScopeAwareFragment : Fragment(), ScopeComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDi(findParentScopeId())
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindDi()
    }
}
