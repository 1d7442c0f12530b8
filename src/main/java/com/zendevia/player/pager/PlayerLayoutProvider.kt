/*
 * Supplies the fixed player layout FULLSCREEN for every lookup, regardless of parameters.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.PlayerLayout
import com.zendevia.di.common.ParametersHolder

internal object PlayerLayoutProvider : Function1<ParametersHolder, PlayerLayout> {

    override fun invoke(it: ParametersHolder): PlayerLayout = PlayerLayout.FULLSCREEN
}
