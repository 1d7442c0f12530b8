package app.theme

import androidx.compose.ui.unit.dp

/** Sizes of fields, cards and shadows; the spacing tokens they share are those of Dimens. */
object AppDimens {
    val AppSpacing = Dimens.AppSpacing
    val Spacing = Dimens.spacing
    val ItemSpacing = Dimens.ItemSpacing
    val ContentPadding = Dimens.ContentPadding
    @get:JvmName("get_contentPadding") val contentPadding = Dimens.contentPadding
    val HorizontalPadding = Dimens.HorizontalPadding
    val pageHorizontalPadding = Dimens.pageHorizontalPadding
    val sectionSpacing = Dimens.sectionSpacing
    val textSpacing = Dimens.textSpacing
    val edgePadding = Dimens.edgePadding
    val FieldEndPadding = 12.dp
    val CornerRadius = 8.dp
    val Elevation = 4.dp
    @get:JvmName("get_elevation") val elevation = Elevation
    val shadowElevation = 2.dp
    val ShadowBlur = 12.dp
    @get:JvmName("get_shadowBlur") val shadowBlur = ShadowBlur
    val shadowAlpha = 8.dp
}

/** The base spacing, read on its own where a file imports it by name. */
@get:JvmName("get_AppSpacing") val AppSpacing = Dimens.AppSpacing
