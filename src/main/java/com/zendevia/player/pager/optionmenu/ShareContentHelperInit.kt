/*
 * Creates a ShareContentHelper from the Activity bound in the module; the ParametersHolder passed
 * to invoke is not read.
 */
package com.zendevia.player.pager.optionmenu

import android.app.Activity
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.ShareContentHelper

internal class ShareContentHelperInit(
    private val module: DiModule
) : (ParametersHolder) -> ShareContentHelper {
    override fun invoke(it: ParametersHolder) = ShareContentHelper(
        module.provide(createKey("", Activity::class.java), ParametersHolder())
    )
}
