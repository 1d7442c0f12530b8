package com.dalnenia.shkmalls.ui.component.iam

import androidx.annotation.DrawableRes
import com.dalnenia.shkmalls.R

/**
 * The mark at the end of a district row: the chosen leaf, or an open or closed branch.
 */
enum class DistrictSelectorIcon(@DrawableRes val resId: Int) {
    Selected(R.drawable.ic_check),
    ChervonUp(R.drawable.chevron_up_ico),
    ChervonDown(R.drawable.chevron_down_ico),
}
