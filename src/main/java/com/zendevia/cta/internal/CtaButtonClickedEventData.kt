/*
 * Carries the fields of a call-to-action button click together with its feed element.
 */
package com.zendevia.cta.internal

import com.zendevia.common.feed.FeedElement

data class CtaButtonClickedEventData(
    val label: String,
    val actionUrl: String,
    val actionType: String,
    val trackUrl: String,
    val id: String,
    val feedElement: FeedElement
)
