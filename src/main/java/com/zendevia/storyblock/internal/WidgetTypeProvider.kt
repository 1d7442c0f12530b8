/*
 * Supplies the story block widget type for dependency injection and ignores any parameters passed
 * in.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.FWWidgetType

internal object WidgetTypeProvider : (ParametersHolder) -> FWWidgetType {
    override fun invoke(parameters: ParametersHolder): FWWidgetType = FWWidgetType.STORYBLOCK
}
