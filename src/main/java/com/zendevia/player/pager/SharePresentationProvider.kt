/*
 * Supplies the fixed presentation SHARE for every lookup, regardless of the parameters passed.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.Presentation
import com.zendevia.di.common.ParametersHolder

internal object SharePresentationProvider : Function1<ParametersHolder, Presentation> {

    override fun invoke(it: ParametersHolder): Presentation = Presentation.SHARE
}
