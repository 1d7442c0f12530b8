/*
 * Builds a PlayerPagerFragmentPresenter around the PlayerPagerFragmentView supplied at request
 * time, so callers must place the view in the ParametersHolder.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.internal.PlayerPagerFragmentPresenter
import com.zendevia.player.pager.internal.PlayerPagerFragmentView

internal object PlayerPagerFragmentPresenterProvider : (ParametersHolder) -> PlayerPagerFragmentPresenter {

    override fun invoke(paramsHolder: ParametersHolder): PlayerPagerFragmentPresenter {
        // If the view is missing, this fails at once with an IllegalStateException naming the
        // type.
        val view = paramsHolder.getOrNull<PlayerPagerFragmentView>(PlayerPagerFragmentView::class.java, "")
            ?: throw IllegalStateException("No value found for type ${PlayerPagerFragmentView::class.java}")
        return PlayerPagerFragmentPresenter(view as PlayerPagerFragmentView)
    }
}
