/*
 * Builds a fixed set of text styles in base, accent, secondary and caption groups, each with
 * several weights. Every style copies baseTextStyle and replaces five fields (font family, size,
 * weight, letter spacing and line height) with matching values read from WebViewConfig. All other
 * fields of baseTextStyle carry through unchanged to every style. The styles are built once, when
 * the object is first used, so callers share the same instances.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider

/**
 * These are vals in an object, so each WebViewConfig value is read only once, when the object is
 * first used. If a value changes later, the styles here keep the value read at that first use.
 */
object SliderTextStyles {
    /**
     * All five overrides come from the baseRegular settings. For example, if baseRegularFontSize
     * were 14.sp, this style would use 14.sp, while a field WebViewConfig does not set here keeps
     * its baseTextStyle value.
     */
    val baseRegularStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.baseRegularFontFamily,
        fontSize = WebViewConfig.baseRegularFontSize,
        fontWeight = WebViewConfig.baseRegularFontWeight,
        letterSpacing = WebViewConfig.baseRegularLetterSpacing,
        lineHeight = WebViewConfig.baseRegularLineHeight
    )

    /**
     * Reads its own Alt settings and is not derived from baseRegularStyle, so changing the
     * baseRegular values leaves this style as it was.
     */
    val baseRegularAltStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.baseRegularAltFontFamily,
        fontSize = WebViewConfig.baseRegularAltFontSize,
        fontWeight = WebViewConfig.baseRegularAltFontWeight,
        letterSpacing = WebViewConfig.baseRegularAltLetterSpacing,
        lineHeight = WebViewConfig.baseRegularAltLineHeight
    )

    val baseMediumStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.baseMediumFontFamily,
        fontSize = WebViewConfig.baseMediumFontSize,
        fontWeight = WebViewConfig.baseMediumFontWeight,
        letterSpacing = WebViewConfig.baseMediumLetterSpacing,
        lineHeight = WebViewConfig.baseMediumLineHeight
    )

    val baseSemiBoldStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.baseSemiBoldFontFamily,
        fontSize = WebViewConfig.baseSemiBoldFontSize,
        fontWeight = WebViewConfig.baseSemiBoldFontWeight,
        letterSpacing = WebViewConfig.baseSemiBoldLetterSpacing,
        lineHeight = WebViewConfig.baseSemiBoldLineHeight
    )

    val baseBoldStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.baseBoldFontFamily,
        fontSize = WebViewConfig.baseBoldFontSize,
        fontWeight = WebViewConfig.baseBoldFontWeight,
        letterSpacing = WebViewConfig.baseBoldLetterSpacing,
        lineHeight = WebViewConfig.baseBoldLineHeight
    )

    /**
     * The accent group has only regular, medium and bold. Unlike the base and secondary groups, it
     * has no semibold style.
     */
    val accentRegularStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.accentRegularFontFamily,
        fontSize = WebViewConfig.accentRegularFontSize,
        fontWeight = WebViewConfig.accentRegularFontWeight,
        letterSpacing = WebViewConfig.accentRegularLetterSpacing,
        lineHeight = WebViewConfig.accentRegularLineHeight
    )

    val accentMediumStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.accentMediumFontFamily,
        fontSize = WebViewConfig.accentMediumFontSize,
        fontWeight = WebViewConfig.accentMediumFontWeight,
        letterSpacing = WebViewConfig.accentMediumLetterSpacing,
        lineHeight = WebViewConfig.accentMediumLineHeight
    )

    val accentBoldStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.accentBoldFontFamily,
        fontSize = WebViewConfig.accentBoldFontSize,
        fontWeight = WebViewConfig.accentBoldFontWeight,
        letterSpacing = WebViewConfig.accentBoldLetterSpacing,
        lineHeight = WebViewConfig.accentBoldLineHeight
    )

    /**
     * The secondary group has the same four weights as the base group but no Alt variant. Each
     * style still starts from baseTextStyle, not from a base style.
     */
    val secondaryRegularStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.secondaryRegularFontFamily,
        fontSize = WebViewConfig.secondaryRegularFontSize,
        fontWeight = WebViewConfig.secondaryRegularFontWeight,
        letterSpacing = WebViewConfig.secondaryRegularLetterSpacing,
        lineHeight = WebViewConfig.secondaryRegularLineHeight
    )

    val secondaryMediumStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.secondaryMediumFontFamily,
        fontSize = WebViewConfig.secondaryMediumFontSize,
        fontWeight = WebViewConfig.secondaryMediumFontWeight,
        letterSpacing = WebViewConfig.secondaryMediumLetterSpacing,
        lineHeight = WebViewConfig.secondaryMediumLineHeight
    )

    val secondarySemiBoldStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.secondarySemiBoldFontFamily,
        fontSize = WebViewConfig.secondarySemiBoldFontSize,
        fontWeight = WebViewConfig.secondarySemiBoldFontWeight,
        letterSpacing = WebViewConfig.secondarySemiBoldLetterSpacing,
        lineHeight = WebViewConfig.secondarySemiBoldLineHeight
    )

    val secondaryBoldStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.secondaryBoldFontFamily,
        fontSize = WebViewConfig.secondaryBoldFontSize,
        fontWeight = WebViewConfig.secondaryBoldFontWeight,
        letterSpacing = WebViewConfig.secondaryBoldLetterSpacing,
        lineHeight = WebViewConfig.secondaryBoldLineHeight
    )

    /**
     * Like the accent group, the caption group stops at regular, medium and bold. Only the five
     * overridden fields set it apart from the other groups.
     */
    val captionRegularStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.captionRegularFontFamily,
        fontSize = WebViewConfig.captionRegularFontSize,
        fontWeight = WebViewConfig.captionRegularFontWeight,
        letterSpacing = WebViewConfig.captionRegularLetterSpacing,
        lineHeight = WebViewConfig.captionRegularLineHeight
    )

    val captionMediumStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.captionMediumFontFamily,
        fontSize = WebViewConfig.captionMediumFontSize,
        fontWeight = WebViewConfig.captionMediumFontWeight,
        letterSpacing = WebViewConfig.captionMediumLetterSpacing,
        lineHeight = WebViewConfig.captionMediumLineHeight
    )

    /**
     * A new style here needs all five of its WebViewConfig entries, because each field is read by
     * name with no fallback to another style.
     */
    val captionBoldStyle = baseTextStyle.copy(
        fontFamily = WebViewConfig.captionBoldFontFamily,
        fontSize = WebViewConfig.captionBoldFontSize,
        fontWeight = WebViewConfig.captionBoldFontWeight,
        letterSpacing = WebViewConfig.captionBoldLetterSpacing,
        lineHeight = WebViewConfig.captionBoldLineHeight
    )
}
