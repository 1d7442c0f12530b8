/*
 * Parcelable residential choice whose optional district children default to null rather than
 * empty.
 */
package com.dalnenia.shkmalls.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedResidential(
    val id: String,
    val name: String,
    val children: List<SelectedDistrictSelector>? = null
) : Parcelable
