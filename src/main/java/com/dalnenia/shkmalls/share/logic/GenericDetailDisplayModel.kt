/*
 * Bundles image URLs, a title, a date range whose ends may be null, a description, tncLink,
 * optional cta texts and a redirection target into one value.
 */
package com.dalnenia.shkmalls.share.logic

import app.config.RedirectionType
import kotlinx.datetime.LocalDateTime

data class GenericDetailDisplayModel (
    val imageUrlList: List<String>,
    val title: String,
    val startDateTime: LocalDateTime?,
    val endDateTime: LocalDateTime?,
    val description: String,
    val tncLink: String,
    val ctaTitle: String?,
    val ctaContent: String?,
    val redirectionType: RedirectionType,
    val redirectionUrl: String
)
