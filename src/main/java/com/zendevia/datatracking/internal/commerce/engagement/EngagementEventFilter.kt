/*
 * Holds an AsteriskNotationFilterMatcher for internal use and adds no filtering logic of its own.
 */
package com.zendevia.datatracking.internal.commerce.engagement

import com.zendevia.common.AsteriskNotationFilterMatcher

internal class EngagementEventFilter(internal val asteriskNotationFilterMatcher: AsteriskNotationFilterMatcher)
