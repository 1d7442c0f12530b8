/*
 * Supplies the default player layout for dependency injection and ignores any parameters passed
 * in.
 */
package com.zendevia.storyblock.internal

import com.zendevia.datatracking.PlayerLayout
import com.zendevia.di.common.ParametersHolder

internal object DefaultPlayerLayoutProvider : (ParametersHolder) -> PlayerLayout {
    override fun invoke(parameters: ParametersHolder): PlayerLayout = PlayerLayout.DEFAULT
}
