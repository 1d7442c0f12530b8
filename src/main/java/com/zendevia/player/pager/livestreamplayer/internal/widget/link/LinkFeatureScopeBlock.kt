/*
 * Declares the DI scope for the livestream link widget. A factory builds ObserveLinkUseCase from
 * the LinkEventsRepository, and LinkViewModel is built from that use case plus VideoInfo and
 * LivestreamImpl. The repository, VideoInfo and LivestreamImpl are looked up by class at the
 * moment the use case or view model is requested, so they must be resolvable then.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.android.viewModel
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.common.widget.link.domain.usecase.ObserveLinkUseCase
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation.LinkViewModel

internal object LinkFeatureScopeBlock : (DiScope) -> Unit {
    override fun invoke(scope: DiScope) {
        scope.module {
            factoryProvide(ObserveLinkUseCase::class.java, "") {
                ObserveLinkUseCase(provide(createKey("", LinkEventsRepository::class.java), ParametersHolder()))
            }
            // Each constructor argument is resolved by class key with an empty ParametersHolder,
            // so no runtime arguments reach the view model.
            viewModel<LinkViewModel> {
                LinkViewModel(
                    provide(createKey("", ObserveLinkUseCase::class.java), ParametersHolder()),
                    provide(createKey("", VideoInfo::class.java), ParametersHolder()),
                    provide(createKey("", LivestreamImpl::class.java), ParametersHolder())
                )
            }
        }
    }
}

internal fun linkFeatureScope(): DiScope = scope(LinkFeatureScopeBlock)
