/*
 * Returns the string given at construction on every call, ignoring parameters.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder

internal class StringValueProvider(private val value: String) : (ParametersHolder) -> String {
    override fun invoke(parametersHolder: ParametersHolder): String {
        return value
    }
}
