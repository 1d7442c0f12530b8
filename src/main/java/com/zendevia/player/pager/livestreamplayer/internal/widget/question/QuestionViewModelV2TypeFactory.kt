package com.zendevia.player.pager.livestreamplayer.internal.widget.question

import androidx.lifecycle.ViewModelProvider

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class QuestionViewModelV2TypeFactory(
    private val module: DiModule
) : TypeFactory<ViewModelProvider.Factory> {

    // Store the factory instance to prevent creation of a new factory instance on each call
    private var factory: ViewModelProvider.Factory? = null

    /**
     * Only the first call's paramsHolder reaches the factory; later calls return the cached one.
     */
    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
        factory ?: QuestionViewModelV2Factory(paramsHolder, module).also { factory = it }
}
