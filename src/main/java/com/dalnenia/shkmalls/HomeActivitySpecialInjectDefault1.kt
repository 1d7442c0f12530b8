/*
 * Resolves a RefreshTokenErrorNotifier from the Koin scope of the given component, using the
 * stored qualifier and parameters. Each invoke performs a new scope lookup.
 */
package com.dalnenia.shkmalls

import android.content.ComponentCallbacks
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? = callbacks.getKoinScope().get(RefreshTokenErrorNotifier::class, qualifier, parameters)
}
