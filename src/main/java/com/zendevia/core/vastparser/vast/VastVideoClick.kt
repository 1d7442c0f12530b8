package com.zendevia.core.vastparser.vast

/**
 * VASTVideoClick represents a video click destination and tracking links
 */
data class VastVideoClick(
  var clickThroughUrl: String = "",
  val clickTrackingUrl: String = "",
  val customClickUrl: String = ""
)
