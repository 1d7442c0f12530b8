/*
 * Builds a UserAgentInfoHelperImpl whenever it is invoked, pulling the Context,
 * UserAgentConfigProvider and LocaleProvider it needs from the DI module passed in at
 * construction.
 */
package com.zendevia.useragent

import android.content.Context
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.useragent.internal.UserAgentInfoHelperImpl

@Suppress("ClassName")
internal class UserAgentInfoHelperProvider(
    private val module: DiModule
) : (ParametersHolder) -> UserAgentInfoHelper {

    override fun invoke(parameters: ParametersHolder): UserAgentInfoHelper {
        // Each dependency is looked up with an empty-string qualifier and a new, empty
        // ParametersHolder, so the parameters passed to invoke play no part in the lookups.
        return UserAgentInfoHelperImpl(
            context = module.provide(createKey("", Context::class.java), ParametersHolder()),
            configProvider = module.provide(createKey("", UserAgentConfigProvider::class.java), ParametersHolder()),
            localeProvider = module.provide(createKey("", LocaleProvider::class.java), ParametersHolder())
        )
    }

}
