package com.zendevia.di.android

import androidx.appcompat.app.AppCompatActivity
import com.zendevia.di.scope.ScopeComponent

/**
 * An activity that owns a DI scope; the subclass builds the scope and binds it.
 */
abstract class ScopeAwareActivity : AppCompatActivity(), ScopeComponent
