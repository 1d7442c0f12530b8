/*
 * A promotion holds only an image URL and a string id.
 */
package com.dalnenia.shkmalls.share.data.home

data class Promotion(
    val promotionImageURL: String,
    val promotionId: String
)
