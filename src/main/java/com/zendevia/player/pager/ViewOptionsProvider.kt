/*
 * Returns the ViewOptions instance captured at construction for every lookup, ignoring parameters.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.viewoptions.ViewOptions

internal class ViewOptionsProvider(
    private val viewOptions: ViewOptions
) : Function1<ParametersHolder, ViewOptions> {

    override fun invoke(it: ParametersHolder): ViewOptions = viewOptions
}
