/*
 * Hands back the same ViewOptions instance it was built with on every call, ignoring parameters.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder
import com.zendevia.viewoptions.ViewOptions

internal class ViewOptionsProvider(
    private val options: ViewOptions,
) : (ParametersHolder) -> ViewOptions {
    override fun invoke(parametersHolder: ParametersHolder): ViewOptions {
        return options
    }
}
