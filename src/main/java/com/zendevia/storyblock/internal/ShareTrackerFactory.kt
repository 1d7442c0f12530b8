/*
 * Supplies a new ShareTracker on every invocation and ignores the parameters passed in.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.ShareTracker

internal object ShareTrackerFactory : (ParametersHolder) -> ShareTracker {
    override fun invoke(parameters: ParametersHolder): ShareTracker = ShareTracker()
}
