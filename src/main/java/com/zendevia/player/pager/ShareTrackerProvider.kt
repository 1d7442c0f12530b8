/*
 * Constructs a new ShareTracker on each call; lookup parameters are ignored entirely.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.ShareTracker

internal object ShareTrackerProvider : Function1<ParametersHolder, ShareTracker> {

    override fun invoke(it: ParametersHolder): ShareTracker = ShareTracker()

}
