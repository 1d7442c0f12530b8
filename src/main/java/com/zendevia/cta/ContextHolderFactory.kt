/*
 * Creates a ContextHolder by resolving Context from the DiModule under an empty qualifier; the
 * incoming ParametersHolder is ignored and a new empty one is passed to the lookup.
 */
package com.zendevia.cta

import android.content.Context
import com.zendevia.cta.internal.ContextHolder
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ContextHolderFactory(private val module: DiModule) : (ParametersHolder) -> ContextHolder {
    override fun invoke(it: ParametersHolder): ContextHolder {
        return ContextHolder(
            module.provide(createKey("", Context::class.java), ParametersHolder())
        )
    }
}
