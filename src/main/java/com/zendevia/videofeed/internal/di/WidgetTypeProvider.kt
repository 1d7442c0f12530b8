/*
 * Supplies FWWidgetType.FEED on every call, ignoring the injector's parameters.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.FWWidgetType

internal object WidgetTypeProvider : (ParametersHolder) -> FWWidgetType {
    override fun invoke(parametersHolder: ParametersHolder): FWWidgetType {
        return FWWidgetType.FEED
    }
}
