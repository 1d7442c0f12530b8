/*
 * Holds the app's fixed colour palette and gradient brushes as one Kotlin object, followed by role
 * names that screens read instead of raw values. Every entry is a Compose Color built from a
 * 32-bit ARGB literal, or a Brush built from such colours. The role block at the end only points
 * at palette entries or builds a few extra brushes. Object properties initialise top to bottom on
 * first access, so every brush and role refers only to entries declared above it. All entries are
 * val, so screens can read any of them at any time.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object AppColors {
    // ── Brand colors ─────────────────────────────────────────────────────────
    val Primary       = Color(0xFFAA8F5F)
    /**
     * The leading byte is alpha: 0x0D is 13 of 255, about 5% opacity over Primary's RGB, so it
     * only faintly tints what lies under it; selectedBackground uses it.
     */
    val PrimaryFaint  = Color(0x0DAA8F5F)
    val Secondary     = Color(0xFFDFC191)
    val Tertiary      = Color(0xFFCAB98D)

    // ── Neutral / utility colors ──────────────────────────────────────────────
    val Gray55        = Color(0xFF555555)
    val Gray75        = Color(0xFF757575)
    val GrayAA        = Color(0xFFAAAAAA)
    val Bronze        = Color(0xFF907114)
    val GrayCC        = Color(0xFFCCCCCC)
    val Teal          = Color(0xFF5EA6A6)
    val Amber         = Color(0xFFF3AC3C)
    val Crimson       = Color(0xFFD1395A)
    val LavenderGray  = Color(0xFF999BBB)
    val GrayF8        = Color(0xFFF8F8F8)

    // ── Base ──────────────────────────────────────────────────────────────────
    val Black         = Color(0xFF000000)
    val White         = Color(0xFFFFFFFF)
    val GrayEE        = Color(0xFFEEEEEE)
    /**
     * Alpha 0x80 is 128 of 255, about 50% black; Dim, Overlay, SkeletonOverlay and overlay all
     * point here.
     */
    val Shadow        = Color(0x80000000)
    val GrayE5        = Color(0xFFE5E5E5)
    val Ivory         = Color(0xFFF5F5EC)
    val Gold          = Color(0xFFAA8F5F)
    val GrayFB        = Color(0xFFFBFBFB)
    /**
     * Alpha 0xB2 is 178 of 255, about 70% black, so it is darker than Shadow; Mask and
     * ScrimGradient use it.
     */
    val Scrim         = Color(0xB2000000)
    val Gray99        = Color(0xFF999999)
    /**
     * Unlike SecondaryTint, this tint does not reuse its base colour's RGB: 208282 differs from
     * Teal's 5EA6A6, at alpha 0x1A, about 10%.
     */
    val TealTint      = Color(0x1A208282)
    val SecondaryTint = Color(0x1ADFC191)
    val Silver        = Color(0xFFAAAAAA)
    val PaleSilver    = Color(0xFFCCCCCC)

    // ── Brush gradients ───────────────────────────────────────────────────────
    val BrandPickerBrandGradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFFCAB98D),
            Color(0xFF857451)
        ),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end   = Offset(0f, 0f)
    )

    /**
     * Float.POSITIVE_INFINITY in an Offset makes Compose use the full drawing extent, so this runs
     * from the top edge to the bottom edge. The three colours are spread evenly, so the roughly
     * 30% (0x4C) bronze tint reaches white by half height and the lower half stays solid white.
     * The brush above uses the same trick in reverse and starts at the bottom.
     */
    val GoldFadeGradient = Brush.linearGradient(
        colors = listOf(
            Color(0x4C907114),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF)
        ),
        start = Offset(0f, 0f),
        end   = Offset(0f, Float.POSITIVE_INFINITY)
    )

    /**
     * verticalGradient spans the full height by default, so this runs from about 31% white (0x50
     * is 80 of 255) at the top to opaque white at the bottom.
     */
    val WhiteFadeGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0x50FFFFFF),
            Color(0xFFFFFFFF)
        )
    )

    val Snow          = Color(0xFFF8F8F8)
    val GrayFaint     = Color(0x1A555555)
    val CoolGray      = Color(0xFFBBBEC9)
    val Cream         = Color(0xFFFCF9F4)

    /**
     * sweepGradient centres on the drawn area by default and turns the colours once round it, so
     * this fades from transparent into sand over a full turn, with a hard edge where the last
     * colour meets the first.
     */
    val SandSweepGradient = Brush.sweepGradient(
        colors = listOf(
            Color.Transparent,
            Color(0xFFE5CDA7)
        )
    )

    // ── Glows / blur ─────────────────────────────────────────────────────────
    val Glow          = Color(0xE6FFFFFF)
    val Blue          = Color(0xFF007AFF)
    val Wheat         = Color(0xFFDBC089)
    val SlateBlue     = Color(0xFF6F729F)

    /**
     * Same sweep as above, but it starts from opaque White, so no part is transparent; White
     * resolves because it is declared earlier in the object.
     */
    val SweepLight = Brush.sweepGradient(
        colors = listOf(
            White,
            Color(0xFFE5CDA7)
        )
    )

    val SweepDark = Brush.sweepGradient(
        colors = listOf(
            Color.Transparent,
            White
        )
    )

    /**
     * Built from the Tertiary entry rather than a literal, so changing Tertiary also changes this
     * sweep.
     */
    val SweepFade = Brush.sweepGradient(
        colors = listOf(
            Color.Transparent,
            Tertiary
        )
    )

    val GrayF5        = Color(0xFFF5F5F5)
    val Ash           = Color(0xFFAAAAAA)
    val GrayF1        = Color(0xFFF1F1F1)
    val WhiteTint30   = Color(0x4DFFFFFF)
    val OliveTint     = Color(0x35867552)

    // ── App component specifics ──────────────────────────────────────────────
    val HeaderGradient = Brush.linearGradient(
        colors = listOf(
            Color(0x5DBC9D4B),
            Color(0x2FC4AD71),
            Color(0x27CAB98D)
        ),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    )

    val HorizontalFade = Brush.horizontalGradient(
        colors = listOf(
            Color.Transparent,
            Color.Transparent
        )
    )

    val Gray77        = Color(0xFF777777)
    val Gray33        = Color(0xFF333333)
    val WhiteOverlay  = Color(0xE5FFFFFF)
    val GrayCD        = Color(0xFFCDCDCD)
    val Red           = Color(0xFFE71E26)
    val GrayE3        = Color(0xFFE3E3E3)
    val GrayC5        = Color(0xFFC5C5C5)
    /**
     * The Tint suffixes match the alpha bytes: 0x0D here is about 5%, and 0x33 below is 51 of 255,
     * or 20%. BlackTint10 further down uses 0x1A, about 10%.
     */
    val BlackTint5    = Color(0x0D000000)
    val BlackTint20   = Color(0x33000000)

    /**
     * Stops at 0, 0.5 and 1 make the left half fade from transparent to White and keep the right
     * half solid White.
     */
    val ShimmerGradient = Brush.horizontalGradient(
        colors = listOf(
            Color.Transparent,
            White,
            White
        )
    )

    val BlackTint10   = Color(0x1A000000)
    val WhiteTint70   = Color(0xB2FFFFFF)
    val DarkRed       = Color(0xFFAA0000)

    val CreamGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFFFFFFFF),
            Color(0xFFE0C383)
        )
    )

    /**
     * Both stops share one RGB and only the alpha changes, from opaque to 0x4D (about 30%), so the
     * colour fades out toward the bottom without shifting hue.
     */
    val StoneGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFFEDEAE3),
            Color(0x4DEDEAE3)
        )
    )

    /**
     * Three evenly spaced stops: mid grey at the top, Charcoal's value at half height and black at
     * the bottom.
     */
    val DarkGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF686868),
            Color(0xFF2C2C2C),
            Color(0xFF000000)
        )
    )

    val LightGrayGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFFD5D5D5),
            Color(0xFFF1F1F1)
        )
    )

    val GrayED        = Color(0xFFEDEDED)
    val BrownTint     = Color(0x29735A46)

    // ── Status / semantic ────────────────────────────────────────────────────
    val Alert         = Color(0xFFFF0000)
    val Danger        = Color(0xFFFF4D4D)

    val Onyx          = Color(0xFF000000)
    val Charcoal      = Color(0xFF2C2C2C)

    val GraphiteGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF636363),
            Color(0xFF090909)
        )
    )

    val Champagne     = Color(0xFFE9D3A5)
    val Gray38        = Color(0xFF383838)
    val Gray47        = Color(0xFF474747)

    // ── Roles read by the screens, on the palette above ─────────────────────
    val Accent = Tertiary
    val Background = Gray75
    val Badge = Crimson
    val Banner = GrayF1
    val BlanketField = White
    /**
     * Many roles share one palette entry. Changing GrayCC moves Border, Disable, Disabled,
     * DotInactive, Outline, inactive and the lowercase disabled and option roles together. To
     * restyle a single role, point it at a different entry instead.
     */
    val Border = GrayCC
    /**
     * Without start or end, linearGradient runs from the top-left corner to the bottom-right. It
     * uses the same two colours as BrandPickerBrandGradient but not that brush's bottom-to-top
     * direction.
     */
    val BrandGradient = Brush.linearGradient(listOf(Color(0xFFCAB98D), Color(0xFF857451)))
    val CallOut = Amber
    val Caption = Gray75
    val Card = White
    val Chip = GrayF5
    val CounterText = Gray33
    val Dialog = White
    val Dim = Shadow
    val Disable = GrayCC
    val Disabled = GrayCC
    val Divider = GrayE5
    val DotActive = Primary
    val DotInactive = GrayCC
    val Error = Red
    val FadeGradient = Secondary
    val Focus = Primary
    val Gray = Gray99
    val Highlight = SecondaryTint
    val Hint = GrayAA
    val Hover = BlackTint5
    val Icon = Gray55
    val ImageBackground = GrayF8
    val Info = Blue
    val Input = White
    val Knob = White
    val LightSeparator = GrayEE
    val LightText = White
    val Link = Blue
    val Mask = Scrim
    val MemberNumberText = Gray33
    val MessageText = Gray33
    val Muted = Gray99
    val Ok = Teal
    val OnSurface = White
    val Outline = GrayCC
    val Overlay = Shadow
    val Overline = Gray75
    val PageBackground = GrayF8
    val Panel = White
    val Placeholder = GrayAA
    val Pressed = BlackTint10
    val PrimaryContainer = Secondary
    val Progress = Primary
    val Ripple = BlackTint10
    val ScrimGradient = Scrim
    val Selected = Primary
    val SkeletonOverlay = Shadow
    val Snackbar = Gray33
    val Stroke = Teal
    val Subhead = Gray55
    val Success = Teal
    val SuccessBackground = Teal
    val Surface = Gray33
    /**
     * Runs left to right from Secondary's value to Primary's; FooterGradient and Gradient below
     * hold this same Brush object.
     */
    val TabGradient = Brush.horizontalGradient(listOf(Color(0xFFDFC191), Color(0xFFAA8F5F)))
    // The member QR card's gradients: hot-key card, non-VIP card, corner tag and VIP name.
    val ButtonGradient = BrandGradient
    /**
     * Reuses HeaderGradient, the top-left to bottom-right diagonal through three translucent
     * golds.
     */
    val NavGradient = HeaderGradient
    val FooterGradient = TabGradient
    val Gradient = TabGradient
    val TabIndicator = Primary
    val Tag = SecondaryTint
    val Text = Gray33
    val TextColor = Gray33
    val TextDisabled = GrayAA
    val TextEnabled = Black
    val Thumb = Primary
    val Tint = Primary
    val Title = Black
    val Toast = Gray33
    val Track = GrayE5
    val Warning = Primary
    @get:JvmName("get_accent") val accent = Tertiary
    @get:JvmName("get_alert") val alert = Alert
    val available = Teal
    @get:JvmName("get_background") val background = GrayF8
    val bgPrimary = Primary
    @get:JvmName("get_black") val black = Black
    val bodyText = Gray33
    val captionColor = Gray75
    val cardBackground = GrayF8
    @get:JvmName("get_danger") val danger = Danger
    val dialogBackground = GrayF8
    val dialogText = White
    @get:JvmName("get_disabled") val disabled = GrayCC
    val disabledBorder = GrayCC
    val disabledContent = GrayAA
    @get:JvmName("get_divider") val divider = GrayE5
    @get:JvmName("get_error") val error = Red
    val filterActive = Primary
    @get:JvmName("get_gray") val gray = Gray99
    val headerBackground = GrayF8
    val heading = Black
    val inactive = GrayCC
    val listTextColor = Gray33
    val navIconColor = Gray55
    val optionBackground = GrayF8
    val optionBorder = GrayCC
    val optionContent = GrayCC
    @get:JvmName("get_overlay") val overlay = Shadow
    @get:JvmName("get_primary") val primary = Primary
    val primaryText = Primary
    val secondaryText = Gray75
    val sectionBackground = GrayF8
    val selectedBackground = PrimaryFaint
    val selectedContent = Primary
    /**
     * The active track uses the lighter GrayE5, while the inactive track uses the darker GrayCC.
     */
    val sliderActiveTrack = GrayE5
    val sliderInactiveTrack = GrayCC
    val sliderThumb = Primary
    /**
     * Runs top to bottom from Primary's value to Secondary's, so it is vertical where TabGradient
     * is horizontal, and its colour order is reversed.
     */
    val statusBarBrush = Brush.verticalGradient(listOf(Color(0xFFAA8F5F), Color(0xFFDFC191)))
    val tabRowBackground = GrayF8
    @get:JvmName("get_text") val text = Gray33
    /**
     * Separate from the Warning role, which points at Primary: warningText reuses Crimson, the
     * same colour as Badge.
     */
    val warningText = Crimson
}
