/*
 * Wires the viewer-count widget: the repository is built from the livestream viewer-count data
 * source, and the view model gets that repository plus a locale provider.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount

import com.zendevia.channelconn.viewercount.LivestreamViewerCountDataSource
import com.zendevia.di.android.viewModel
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.data.ViewerCountRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain.ViewerCountRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation.ViewerCountViewModel

internal val viewerCountFeatureScope: DiScope.() -> Unit = {
    module {

        // Bound under the interface type, so the view model's provide() for viewerCountRepository
        // resolves to this implementation.
        singleProvide<ViewerCountRepository> {
            val viewerCountDataSource = provide<LivestreamViewerCountDataSource>()
            ViewerCountRepositoryImpl(viewerCountDataSource)
        }

        // The locale provider is not bound in this module, so it must come from elsewhere.
        viewModel { ViewerCountViewModel(localeProvider = provide(), viewerCountRepository = provide()) }
    }
}

internal fun getViewerCountFeatureScope(): DiScope = scope(viewerCountFeatureScope)
