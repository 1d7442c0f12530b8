/*
 * Supplies a constant false for any binding that uses this definition and ignores its parameters.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder

internal object BooleanFalseDefinition : Function1<ParametersHolder, Boolean> {
    override fun invoke(it: ParametersHolder): Boolean = false
}
