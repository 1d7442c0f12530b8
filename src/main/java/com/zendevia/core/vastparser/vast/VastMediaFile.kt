package com.zendevia.core.vastparser.vast

/**
 * VAST media file details, holding the delivery type, and additional properties for the file.
 */
data class VastMediaFile(
  val id: String = "",
  val delivery: String = "",
  val type: String = "",
  val bitrate: Int = 0,
  val width: Int = 0,
  val height: Int = 0,
  val scalable: Boolean = false,
  val maintainAspectRatio: Boolean = false,
  val url: String = ""
)
