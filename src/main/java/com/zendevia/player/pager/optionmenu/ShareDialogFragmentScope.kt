/*
 * Describes the share dialog's DI scope by installing the image loader module and the option-menu
 * view model module. getShareDialogFragmentScope builds a scope from it.
 */
package com.zendevia.player.pager.optionmenu

import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.firework.imageLoaderModule

internal object ShareDialogFragmentScope : (DiScope) -> Unit {
    override fun invoke(diScope: DiScope) {
        diScope.module(imageLoaderModule)
        diScope.module(ShareDialogFragmentViewModelModule)
    }
}

internal fun getShareDialogFragmentScope(): DiScope = scope(ShareDialogFragmentScope)
