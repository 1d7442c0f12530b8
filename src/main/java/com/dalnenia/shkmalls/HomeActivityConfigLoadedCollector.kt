/*
 * Forwards each emitted config-loaded flag into the activity's lifecycle helper, replacing its
 * current configLoaded value.
 */
package com.dalnenia.shkmalls

import kotlinx.coroutines.flow.FlowCollector

internal class HomeActivityConfigLoadedCollector(
    private val activity: com.dalnenia.shkmalls.HomeActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.appLifecycleHelper.configLoaded.value = value
    }
}
