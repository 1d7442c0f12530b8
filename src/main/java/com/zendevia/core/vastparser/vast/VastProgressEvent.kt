package com.zendevia.core.vastparser.vast

/**
 * VASTProgressEvent represents a progress event
 */
data class VastProgressEvent(
  /** When this event should fire - offset time  */
   val offset: String,
   /** The url of the tracking event  */
   val url: String
)
