/*
 * Carries a TimeHelper whose clock the repository uses to stamp new expirations.
 */
package com.zendevia.datatracking.internal.commerce.trafficsource

import com.zendevia.utility.TimeHelper

internal class TrafficSourceListBuilder(
    val timeHelper: TimeHelper
)
