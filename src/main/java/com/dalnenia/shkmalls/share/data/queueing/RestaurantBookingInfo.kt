/*
 * Holds one restaurant's booking record as plain strings, two flags and an integer id, encoded and
 * decoded through kotlinx.serialization.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless the input has all nineteen keys; values such
 * as lastOrderTime stay raw strings and are not parsed here.
 */
@Serializable
data class RestaurantBookingInfo(
    val close1: String,
    val close2: String,
    val foodTypeEn: String,
    val foodTypeZhs: String,
    val foodTypeZht: String,
    val lastOrderTime: String,
    val nameEn: String,
    val nameZhs: String,
    val nameZht: String,
    val orderEnable: Boolean,
    val phone: String,
    val rId: Int,
    val reservationEnable: Boolean,
    val shopNo: String,
    val start1: String,
    val start2: String,
    val suspendEn: String,
    val suspendZhs: String,
    val suspendZht: String
)
