package com.zendevia.di.android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendevia.di.scope.ScopeComponent

/**
 * An activity that owns a DI scope; the subclass builds the scope and binds it.
 */
abstract class ScopeAwareActivity : AppCompatActivity(), ScopeComponent {
    /**
     * Hangs the still empty scope under the scope that started the activity, so scopeBounded holds for a
     * fresh start and fails after the process was recreated (the parent id is no longer bound).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bindDi(intent.getStringExtra("DI_PARENT_SCOPE_ID_ARG").orEmpty())
        super.onCreate(savedInstanceState)
    }
}
