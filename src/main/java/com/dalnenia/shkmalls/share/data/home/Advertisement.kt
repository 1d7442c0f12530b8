package com.dalnenia.shkmalls.share.data.home

/**
 * Only redirectLink may be null; every other field is required.
 */
data class Advertisement(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val redirectLink: String?
)
