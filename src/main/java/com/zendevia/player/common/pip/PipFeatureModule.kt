package com.zendevia.player.common.pip

import android.content.Context
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.internal.pip.AndroidPipUtils
import com.zendevia.player.common.internal.pip.PipController
import com.zendevia.player.common.internal.pip.PipHelper

/**
 * One PipHelper for the whole SDK: the host's commands (PipCommander), the players' registration
 * (PipController) and the observers (PipObservable) all reach the same instance.
 */
internal fun getPipFeatureModule(): DiModule = module {
    singleProvide(PipHelper::class.java, "") {
        PipHelper(AndroidPipUtils(provide(createKey("", Context::class.java), ParametersHolder())))
    }
    singleProvide(PipCommander::class.java, "") { provide(createKey("", PipHelper::class.java), ParametersHolder()) }
    singleProvide(PipController::class.java, "") { provide(createKey("", PipHelper::class.java), ParametersHolder()) }
    singleProvide(PipObservable::class.java, "") { provide(createKey("", PipHelper::class.java), ParametersHolder()) }
}
