package dimens

import androidx.compose.ui.unit.dp

/** Gaps of the earn page's top bars (ui/component/earn/landing/EarnTopNavBar.kt). */
object Spacing {
    val itemGap = 8.dp
    val sectionGap = 16.dp
    val textPadding = 8.dp
}
