/*
 * Registers UserAgentInfoHelper in a DI module through singleProvide under an empty qualifier,
 * with UserAgentInfoHelperProvider creating the instance.
 */
package com.zendevia.useragent

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

internal object UserAgentServiceModuleLambda : (DiModule) -> Unit {

    override fun invoke(module: DiModule) {
        module.singleProvide(
            UserAgentInfoHelper::class.java,
            "",
            UserAgentInfoHelperProvider(module)
        )
    }

}

/**
 * Passes the registration lambda to module() to build the DiModule.
 */
internal fun getUserAgentServiceModule(): DiModule = module(UserAgentServiceModuleLambda)
