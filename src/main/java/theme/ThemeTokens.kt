package theme

import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens

/**
 * The theme's colours and sizes under the names that some screens import from this package; the
 * values stand in app.theme.
 */
typealias H3_COLOR = AppColors
typealias H3_DIMENS = Dimens

val Surface = AppColors.Surface
val Primary = AppColors.Primary
val Error = AppColors.Error
val Gray = AppColors.Gray
val Snackbar = AppColors.Snackbar
val Divider = AppColors.Divider
val Background = AppColors.Background
val PointColor = AppColors.Primary
val TitleColor = AppColors.Black
val White = AppColors.White
val Black = AppColors.Black
val OverlayBackground = AppColors.Overlay

val FieldSpacing = 4.dp
val cardInnerPadding = Dimens.contentPadding
val listSpacing = Dimens.listSpacing

// The tab row of the parking landing, in the colours of the app's other tab rows (BaseTab's defaults).
val TabBackgroundColor = AppColors.White
val TabIndicatorColor = AppColors.Tertiary
val TabSelectedColor = AppColors.Primary
val TabUnselectedColor = AppColors.Background
val TabContentSpacing = Dimens.contentPadding
