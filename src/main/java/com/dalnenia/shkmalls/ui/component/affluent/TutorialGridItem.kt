/*
 * Pairs a drawable resource id with a label for one tutorial grid cell.
 */
package com.dalnenia.shkmalls.ui.component.affluent

import androidx.annotation.DrawableRes

data class TutorialGridItem(@DrawableRes val iconRes: Int, val text:String)
