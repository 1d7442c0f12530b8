/*
 * Registers a MoreOptionsViewHelper through singleProvide under an empty qualifier, and
 * getMoreFeatureModule builds a module by running that registration.
 */
package com.zendevia.player.common.widget.more

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

internal object MoreFeatureModuleInit {
    operator fun invoke(diModule: DiModule) {
        diModule.singleProvide(MoreOptionsViewHelper::class.java, "") {
            MoreOptionsViewHelper()
        }
    }
}

internal fun getMoreFeatureModule(): DiModule = module { MoreFeatureModuleInit(this) }
