/*
 * Supplies AppContextType.EMBED_GRID to the injector on every call, ignoring the parameters it
 * receives.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.datatracking.AppContextType
import com.zendevia.di.common.ParametersHolder

internal object AppContextTypeProvider : (ParametersHolder) -> AppContextType {
    override fun invoke(parametersHolder: ParametersHolder): AppContextType {
        return AppContextType.EMBED_GRID
    }
}
