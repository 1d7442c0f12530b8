/*
 * Parcelable district tree node whose children nest recursively and default to an empty list.
 */
package com.dalnenia.shkmalls.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedDistrictSelector(
    val id: String,
    val name: String,
    val children: List<SelectedDistrictSelector> = emptyList()
) : Parcelable
