/*
 * Wraps Material Text in composables that each fix one typography, so screens choose a look by
 * function instead of building a TextStyle. Most take a MaterialTheme.typography slot, copied with
 * includeFontPadding turned off. The Roboto, Customized and Gradient variants, and the last five,
 * build a TextStyle here from AppFonts and fixed sizes. Arguments passed straight to Text, such as
 * color, fontSize, fontWeight or lineHeight, are applied over that style, so they win over its own
 * values. Several names have String and AnnotatedString overloads, and every composable except
 * HeadlineText and BaseText passes overflow Ellipsis.
 */
package com.dalnenia.shkmalls.ui.base.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts

/**
 * modifier has no default here, so every caller must pass one. A non-null style replaces the whole
 * button style, including the font-padding setting, rather than being merged with it; color is
 * still applied over it.
 */
@Composable
fun ButtonText(
    modifier: Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
    color: Color = AppColors.Surface
) {
    // copy keeps every field of the theme's button style and changes only the platform style, so
    // size, weight and spacing still follow the theme. includeFontPadding false drops Android's
    // extra font padding above and below the glyphs.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style ?: MaterialTheme.typography.button.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * upper defaults to true, so headings are upper-cased unless the caller opts out. The theme h1
 * style cannot be replaced here.
 */
@Composable
fun H1Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    upper: Boolean = true
) {
    // Kotlin's uppercase() uses the invariant locale, so "sale 50%" becomes "SALE 50%" whatever
    // the device language; digits and symbols pass through unchanged.
    Text(
        modifier = modifier,
        text = if (upper) text.uppercase() else text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.h1.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Same shape as H1Text but on the theme's h6 slot; it also upper-cases by default.
 */
@Composable
fun H6Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    upper: Boolean = true
) {
    // Ellipsis only shows once the text reaches maxLines or runs out of room. With the default of
    // Int.MAX_VALUE there is no line cap.
    Text(
        modifier = modifier,
        text = if (upper) text.uppercase() else text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.h6.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Takes both a style override and the upper flag. Upper-casing is applied to the string, not the
 * style, so it still happens when a custom style is passed.
 */
@Composable
fun H2Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    style: TextStyle? = null,
    upper: Boolean = true
) {
    // A passed style is used as given, so it does not get the includeFontPadding change below.
    Text(
        modifier = modifier,
        text = if (upper) text.uppercase() else text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style ?: MaterialTheme.typography.h2.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Unlike H1Text, H2Text and H6Text, there is no upper flag, so text is shown in the case it
 * arrives in.
 */
@Composable
fun H3Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    style: TextStyle? = null
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style ?: MaterialTheme.typography.h3.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Takes no style override: the theme's h4 slot with font padding removed is the only style it can
 * show.
 */
@Composable
fun H4Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.h4.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * unit sets line height, not font size. null becomes TextUnit.Unspecified, which keeps the line
 * height of whichever style is in use.
 */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
    unit: TextUnit? = null,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        lineHeight = unit ?: TextUnit.Unspecified,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style ?: MaterialTheme.typography.caption.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * The style is built here at 12 sp medium, so nothing comes from the theme typography. family lets
 * a caller swap the font while keeping size and weight.
 */
@Composable
fun H5RobotoText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    family: FontFamily = AppFonts.roboto
) {
    // This TextStyle sets no platformStyle, so font padding is left at the platform default,
    // unlike the theme-based wrappers.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = family
        )
    )
}

/**
 * 16 sp medium with the font fixed to AppFonts.roboto. Unlike the 12, 14 and 20 sp Roboto variants
 * it has no family parameter.
 */
@Composable
fun H3RobotoText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.roboto
        )
    )
}

/**
 * 14 sp medium; the same size as Body2RobotoText but a heavier weight.
 */
@Composable
fun H4RobotoText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    family: FontFamily = AppFonts.roboto
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = family
        )
    )
}

/**
 * weight null falls back to Medium, so weight = FontWeight.Bold gives 20 sp bold while omitting it
 * gives 20 sp medium. upper defaults to false here, unlike H1Text and H6Text.
 */
@Composable
fun H2RobotoText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    family: FontFamily = AppFonts.roboto,
    weight: FontWeight? = null,
    upper: Boolean = false
) {
    Text(
        modifier = modifier,
        text = if (upper) text.uppercase() else text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = weight ?: FontWeight.Medium,
            fontFamily = family
        )
    )
}

/**
 * An AnnotatedString overload with the same parameters follows; Kotlin picks between them by the
 * type of text.
 */
@Composable
fun Body1Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.body1.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Span styles inside the AnnotatedString are drawn over the body1 style and the color given here,
 * so a span that sets its own color or weight keeps it.
 */
@Composable
fun Body1Text(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.body1.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Plain-String variant with no font overrides; a later String overload adds weight, family and
 * unit.
 */
@Composable
fun Body2Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.body2.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * modifier has no default, so it must be passed. The style is fixed at 14 sp regular Roboto.
 */
@Composable
fun Body2RobotoText(
    modifier: Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.roboto
        )
    )
}

/**
 * 16 sp regular Roboto, the regular-weight counterpart of H3RobotoText.
 */
@Composable
fun Body1RobotoText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.roboto
        )
    )
}

/**
 * AnnotatedString twin of the first Body2Text. It lacks the weight, family and unit overrides of
 * the String overload that follows.
 */
@Composable
fun Body2Text(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.body2.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * Passing weight, family or unit selects this overload, since the other String version has none of
 * them. Each null means no override, so the body2 style's own weight, family and size are kept.
 */
@Composable
fun Body2Text(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    weight: FontWeight? = null,
    family: FontFamily? = null,
    unit: TextUnit? = null,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    // Example: unit = 13.sp and weight = FontWeight.SemiBold give 13 sp semi-bold text, while
    // letter spacing and line height still come from body2.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        fontSize = unit ?: TextUnit.Unspecified,
        fontWeight = weight,
        fontFamily = family,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.body2.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/**
 * The style is built from AppFonts.primary with only the given size and weight, so no theme
 * typography applies.
 */
@Composable
fun CustomizedText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
    upper: Boolean = false,
    softWrap: Boolean = true
) {
    // softWrap = false lays the text out as if width were unlimited, so it does not wrap at word
    // boundaries. upper is applied to the string before it is styled.
    Text(
        modifier = modifier,
        text = if (upper) text.uppercase() else text,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = softWrap,
        maxLines = maxLines,
        color = color,
        style = TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = AppFonts.primary
        )
    )
}

/**
 * fontWeight and fontSize have no defaults here. This keeps calls with a String text unambiguous and
 * sends them to the String overload.
 */
@Composable
fun CustomizedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight,
    fontSize: TextUnit,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
) {
    // Spans in the AnnotatedString keep their own styles over the size, weight and font set here.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        color = color,
        style = TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = AppFonts.primary
        )
    )
}

/**
 * Only modifier and textAlign have defaults; callers must pass weight, fontSize, maxLines and
 * color.
 */
@Composable
fun CustomizedRobotoText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    weight: FontWeight,
    fontSize: TextUnit,
    maxLines: Int,
    color: Color,
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        color = color,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = fontSize,
            fontWeight = weight,
            fontFamily = AppFonts.roboto
        )
    )
}

/**
 * Takes a Brush instead of a color. No color argument reaches Text, so the glyphs are painted by
 * the brush in the style.
 */
@Composable
fun GradientText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    weight: FontWeight,
    fontSize: TextUnit,
    maxLines: Int = Int.MAX_VALUE,
    brush: Brush
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = fontSize,
            fontWeight = weight,
            fontFamily = AppFonts.primary,
            brush = brush
        )
    )
}

/**
 * Uses the theme's overline slot; ButtonText uses the button slot.
 */
@Composable
fun ButtonOverlineText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.overline.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}

/** Body copy: 14 sp regular, ellipsised past maxLines. */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.Surface,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Same size and weight as Body2RobotoText but in AppFonts.primary instead of Roboto.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = AppFonts.primary),
    )
}

/** A field or section label: 12 sp medium in the caption colour. */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.Caption,
    maxLines: Int = Int.MAX_VALUE,
) {
    // There is no textAlign parameter, so alignment is left to Text's default. The default color
    // is AppColors.Caption rather than AppColors.Surface.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = AppFonts.primary),
    )
}

/** A headline: 18 sp, bold unless another weight is given. */
@Composable
fun HeadlineText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Bold,
    color: Color = AppColors.Surface,
) {
    // No overflow or maxLines is passed, so a long headline wraps onto as many lines as it needs
    // instead of being ellipsised.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        color = color,
        style = TextStyle(fontSize = 18.sp, fontWeight = fontWeight, fontFamily = AppFonts.primary),
    )
}

/** A field title: 16 sp medium, ellipsised past maxLines. */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = AppColors.Surface,
) {
    // Like LabelText it has no alignment parameter, so text is placed by Text's default alignment.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = AppFonts.primary),
    )
}

/** Plain text in the app font: 14 sp regular unless another size or weight is given. */
@Composable
fun BaseText(
    modifier: Modifier = Modifier,
    text: String,
    align: TextAlign = TextAlign.Start,
    color: Color = AppColors.Surface,
    weight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
) {
    // Example: text = "Total", weight = FontWeight.SemiBold and fontSize = 16.sp draw 16 sp
    // semi-bold in AppFonts.primary. With no maxLines or overflow, the text wraps without a line
    // limit.
    Text(
        modifier = modifier,
        text = text,
        textAlign = align,
        color = color,
        style = TextStyle(fontSize = fontSize, fontWeight = weight, fontFamily = AppFonts.primary),
    )
}
