/*
 * Maps the feed layout in the module's ViewOptions to a tracking Presentation: grid layouts report
 * GRID, and vertical and horizontal ones report CAROUSEL.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.common.feed.FeedLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.ViewOptions

internal class PresentationFactory(private val module: DiModule) : (ParametersHolder) -> Presentation {
    override fun invoke(parametersHolder: ParametersHolder): Presentation {
        val options: ViewOptions = module.provide(
            createKey("", ViewOptions::class.java),
            ParametersHolder(),
        )
        // A missing feedLayout falls back to LayoutOption.DEFAULT_FEED_LAYOUT. The when has no
        // else, so any new FeedLayout value must be mapped here before this compiles.
        return when (options.layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT) {
            FeedLayout.VERTICAL -> Presentation.CAROUSEL
            FeedLayout.HORIZONTAL -> Presentation.CAROUSEL
            FeedLayout.GRID -> Presentation.GRID
        }
    }
}
