/*
 * Pairs a livestream user's numeric uid with its view.
 */
package com.zendevia.livestream

import android.view.View

internal data class LivestreamUser(
    val uid: Int,
    val livestreamView: View
)
