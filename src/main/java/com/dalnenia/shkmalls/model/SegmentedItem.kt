/*
 * Turns a language setting into a segmented-control item labelled with its localized name.
 */
package com.dalnenia.shkmalls.model

import android.content.res.Resources
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import model.parking.SegmentedItem

fun SettingLanguageModel.labelOf(resource: Resources): SegmentedItem<SettingLanguageModel> {
    // A name other than TC, SC or EN throws NoWhenBranchMatchedException, so a new language needs
    // its own branch. The item's value is this model itself.
    return SegmentedItem(
        // Matched by enum entry name
        itemName = when(this.language.name) {
            "TC" -> {
                resource.getString(R.string.TC_Setting)
            }
            "SC" -> {
                resource.getString(R.string.SC_Setting)
            }
            "EN" -> {
                resource.getString(R.string.EN_Setting)
            }
            else -> throw NoWhenBranchMatchedException()
        },
        value = this
    )
}
