/*
 * Creates UpdateUsernameViewModel for the Android ViewModelProvider by taking a
 * UsernameRepository, an UpdateUsernameUseCase and a PipObservable from the DiModule it was given.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase.UpdateUsernameUseCase
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation.UpdateUsernameViewModel

/**
 * The cast to T is unchecked: create returns an UpdateUsernameViewModel whatever modelClass asks
 * for, so this factory fits only that class.
 */
@Suppress("UNCHECKED_CAST")
internal class UsernameViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule,

    ) : ViewModelProvider.Factory {

    /**
     * Each call asks the module again for all three dependencies, each with a new
     * ParametersHolder; the use case is registered through factoryProvide in
     * UsernameFeatureModule.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UpdateUsernameViewModel(
            module.provide(createKey("", UsernameRepository::class.java), ParametersHolder()),
            module.provide(createKey("", UpdateUsernameUseCase::class.java), ParametersHolder()),
            module.provide(createKey("", PipObservable::class.java), ParametersHolder()),
        ) as T
}
