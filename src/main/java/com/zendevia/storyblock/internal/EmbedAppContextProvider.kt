/*
 * Supplies the embedded story block app context type for dependency injection and ignores its
 * parameters.
 */
package com.zendevia.storyblock.internal

import com.zendevia.datatracking.AppContextType
import com.zendevia.di.common.ParametersHolder

internal object EmbedAppContextProvider : (ParametersHolder) -> AppContextType {
    override fun invoke(parameters: ParametersHolder): AppContextType = AppContextType.EMBED_STORYBLOCK
}
