/*
 * Binds the dialog to its parent's scope after super.onCreate has run, and unbinds it after
 * super.onDestroy.
 */
package com.zendevia.di.android

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zendevia.di.scope.ScopeComponent

abstract class ScopeAwareDialogFragment : DialogFragment(), ScopeComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDi(findParentScopeId())
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindDi()
    }
}
