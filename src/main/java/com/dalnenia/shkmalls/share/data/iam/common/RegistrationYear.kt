/*
 * Pairs an id and a range label with a target year.
 */
package com.dalnenia.shkmalls.share.data.iam.common

data class RegistrationYear(val id: Int, val range: String, val targetYear: Int)
