/*
 * Supplies true on every call, ignoring the injector's parameters.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder

internal object EnabledFlagProvider : (ParametersHolder) -> Boolean {
    override fun invoke(parametersHolder: ParametersHolder): Boolean {
        return true
    }
}
