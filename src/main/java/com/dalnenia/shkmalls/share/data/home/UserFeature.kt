/*
 * Pairs a string key with a string value; equality compares both.
 */
package com.dalnenia.shkmalls.share.data.home

data class UserFeature(
    val key: String,
    val value: String
) {
}
