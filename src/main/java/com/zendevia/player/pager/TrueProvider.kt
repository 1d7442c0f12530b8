/*
 * Answers true to every lookup, ignoring its parameters.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder

internal object TrueProvider : Function1<ParametersHolder, Boolean> {

    override fun invoke(it: ParametersHolder): Boolean = true
}
