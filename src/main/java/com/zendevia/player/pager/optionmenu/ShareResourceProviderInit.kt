/*
 * Creates a ShareResourceProvider from the Activity bound in the module, resolved each time invoke
 * runs; the ParametersHolder passed to invoke is not read.
 */
package com.zendevia.player.pager.optionmenu

import android.app.Activity
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.share.ShareResourceProvider

internal class ShareResourceProviderInit(
    private val module: DiModule
) : (ParametersHolder) -> ShareResourceProvider {
    override fun invoke(it: ParametersHolder) = ShareResourceProvider(
        module.provide(createKey("", Activity::class.java), ParametersHolder())
    )
}
