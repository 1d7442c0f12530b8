/*
 * Creates AnnouncementViewModel for the AndroidX ViewModelProvider and asks the DI module it was
 * built with for the AnnouncementRepository. It makes that request on every create call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.DiNode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementViewModel

internal class AnnouncementViewModelFactory(
    paramsHolder: ParametersHolder,
    private val thisModule: DiModule
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val node: DiNode = thisModule
        // This passes a new, empty ParametersHolder, not the one given to the constructor.
        val parameters = ParametersHolder()
        return AnnouncementViewModel(
            node.provide(
                createKey("", AnnouncementRepository::class.java),
                parameters
            )
        ) as T
    }
}
