/*
 * Supplies the ViewModelProvider.Factory for the option-menu sheet and keeps the first one it
 * creates.
 */
package com.zendevia.player.pager.optionmenu

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class OptionMenuSheetViewModelTypeFactory(
    private val module: DiModule
) : TypeFactory<ViewModelProvider.Factory> {

    // Built on the first request and reused afterwards.
    private var factory: ViewModelProvider.Factory? = null

    /**
     * Later calls return the cached factory and ignore their own paramsHolder, so the feed element
     * and string from the first call stay in use.
     */
    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        factory?.let { return it }
        return OptionMenuSheetViewModelFactory(paramsHolder, module).also {
            factory = it
        }
    }
}
