/*
 * Supplies the fixed widget type DETAIL for every lookup, regardless of parameters.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.FWWidgetType

internal object FWWidgetTypeProvider : Function1<ParametersHolder, FWWidgetType> {

    override fun invoke(it: ParametersHolder): FWWidgetType = FWWidgetType.DETAIL
}
