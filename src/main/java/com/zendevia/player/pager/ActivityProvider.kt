/*
 * Resolves every lookup to the one Activity given at construction, ignoring the passed parameters.
 */
package com.zendevia.player.pager

import android.app.Activity
import com.zendevia.di.common.ParametersHolder

internal class ActivityProvider(
    private val activity: Activity
) : Function1<ParametersHolder, Activity> {

    override fun invoke(it: ParametersHolder): Activity = activity
}
