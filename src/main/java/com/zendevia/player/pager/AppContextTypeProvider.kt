/*
 * Supplies the fixed AppContextType VIDEO_DETAIL_PLAYER, whatever parameters the lookup passes in.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.AppContextType
import com.zendevia.di.common.ParametersHolder

internal object AppContextTypeProvider : Function1<ParametersHolder, AppContextType> {

    override fun invoke(it: ParametersHolder): AppContextType = AppContextType.VIDEO_DETAIL_PLAYER
}
