package app.theme

/** One entry to the theme's parts, as some screens read them: TextThemeFonts.Dimens.spacing and the like. */
object TextThemeFonts {
    val Dimens get() = app.theme.Dimens
    val AppColors get() = app.theme.AppColors
    val AppShapes get() = app.theme.AppShapes
    val AppFonts get() = app.theme.AppFonts
    val RobotoCondensedRegular get() = app.theme.AppFonts.roboto
}
