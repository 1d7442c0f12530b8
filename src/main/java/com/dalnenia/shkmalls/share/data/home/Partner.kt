/*
 * Identifies a partner by numeric id, image URL and display name.
 */
package com.dalnenia.shkmalls.share.data.home

data class Partner(
    val partnerId: Int,
    val partnerImageURL: String,
    val partnerName: String
)
