package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** One entry to the theme's parts, as some screens read them: TextThemeFonts.Dimens.spacing and the like. */
object TextThemeFonts {
    val Dimens get() = app.theme.Dimens
    val AppColors get() = app.theme.AppColors
    val AppShapes get() = app.theme.AppShapes
    val AppFonts get() = app.theme.AppFonts
    val RobotoCondensedRegular get() = app.theme.AppFonts.roboto
    // The parking results' heading and text (bold; the description sets its own weight) and their colour.
    val AutoScalableTextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = app.theme.AppFonts.primary)
    val PromoParkingDeeperBlack get() = app.theme.AppColors.Black
}
