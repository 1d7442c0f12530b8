/*
 * Puts the option-menu type factory straight into the module's factories map. The
 * OptionMenuSheetViewModel key therefore resolves to a ViewModelProvider.Factory, not to a view
 * model.
 */
package com.zendevia.player.pager.optionmenu

import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSheetViewModel

internal object ShareDialogFragmentViewModelModule : (DiModule) -> Unit {

    override fun invoke(diModule: DiModule) {
        val key = createKey("", OptionMenuSheetViewModel::class.java)
        diModule.factories.put(key, OptionMenuSheetViewModelTypeFactory(diModule))
    }
}
