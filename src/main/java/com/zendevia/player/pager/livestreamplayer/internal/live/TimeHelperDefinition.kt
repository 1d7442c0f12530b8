/*
 * Creates a new TimeHelper on every call with its no-argument constructor, using nothing from the
 * module or the parameters.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder

internal object TimeHelperDefinition : Function1<ParametersHolder, TimeHelper> {
    override fun invoke(it: ParametersHolder): TimeHelper {
        return TimeHelper()
    }
}
