/*
 * Returns the embed instance id captured at construction for every lookup, ignoring parameters.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder

internal class EmbedInstanceIdProvider(
    private val embedInstanceId: String
) : Function1<ParametersHolder, String> {

    override fun invoke(it: ParametersHolder): String = embedInstanceId
}
