/*
 * Supplies PlayerLayout.FULLSCREEN on every call, ignoring the injector's parameters.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.datatracking.PlayerLayout
import com.zendevia.di.common.ParametersHolder

internal object PlayerLayoutProvider : (ParametersHolder) -> PlayerLayout {
    override fun invoke(parametersHolder: ParametersHolder): PlayerLayout {
        return PlayerLayout.FULLSCREEN
    }
}
