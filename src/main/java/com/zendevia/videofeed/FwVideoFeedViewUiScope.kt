/*
 * Each call makes a new main-dispatcher scope whose supervisor job keeps child failures apart.
 */
package com.zendevia.videofeed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val FwVideoFeedViewUiScope: () -> CoroutineScope =
    { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
