/*
 * Computes a set of long values and gradient objects (O0_2 and h1_2) in a single static
 * initializer that runs once, when the class first loads. Several fields pass the same argument as
 * another field. Some gradients are built from fields assigned earlier in the block, which fixes
 * the order of statements. AppTheme reads Primary, Secondary and PrimaryGradient, and that read
 * triggers this initialization.
 */
package app.theme;

import Ff.r_2;

import L0.O0_2;
import L0.a0_2;
import L0.h0_2;
import L0.h1_2;

import df.n_2;

public final class ThemeColors {
    public static final long Primary;
    public static final long OnPrimary;
    public static final long Secondary;
    public static final long Tertiary;
    public static final long Background;
    public static final long Surface;
    public static final long OnSurface;
    public static final long Error;
    public static final long Outline;
    public static final long Divider;
    public static final long Highlight;
    public static final long Accent;
    public static final long Success;
    public static final long Black;
    public static final long White;
    public static final long Muted;
    public static final long Shadow;
    public static final long Ripple;
    public static final long Overlay;
    public static final long Selected;
    public static final long Hover;
    public static final long Disabled;
    public static final long Placeholder;
    public static final long Border;
    public static final long Scrim;
    public static final long Focus;
    public static final long Link;
    public static final O0_2 PrimaryGradient;
    public static final O0_2 SecondaryGradient;
    public static final O0_2 SurfaceGradient;
    public static final long Chip;
    public static final long Tint;
    public static final long Warning;
    public static final long Info;
    public static final long Progress;
    public static final long Badge;
    public static final h1_2 HeaderGradient;
    public static final h1_2 FooterGradient;
    public static final h1_2 CardGradient;
    public static final long Glow;
    public static final long Skeleton;
    public static final long Caption;
    public static final long Stroke;
    public static final long Glint;
    public static final O0_2 ButtonGradient;
    public static final O0_2 BannerGradient;
    public static final long Ink;
    public static final long Paper;
    public static final long Haze;
    public static final long Frost;
    public static final long Sand;
    public static final long Sky;
    public static final long Dusk;
    public static final long Dawn;
    public static final O0_2 ChipGradient;
    public static final long Tide;
    public static final long Ember;
    public static final O0_2 RowGradient;
    public static final O0_2 ColumnGradient;
    public static final O0_2 ShadowGradient;
    public static final O0_2 IconGradient;
    public static final long Moss;
    public static final long Rose;
    public static final long Coral;
    public static final long Jet;
    public static final long Slate;
    public static final O0_2 TabGradient;
    public static final long Lilac;
    public static final long Teal;
    public static final long Amber;

    static {
        // Selected receives the same argument as Primary. So do Focus and Skeleton as OnSurface,
        // Link as Outline, Chip as Success, and Jet as Black.
        Primary = r_2.c(4289367903L);
        // Arguments to r_2.b are int literals, while r_2.c takes long literals such as 2147483648L
        // for Shadow, one past Integer.MAX_VALUE, which no int literal can hold.
        OnPrimary = r_2.b(229281631);
        Secondary = r_2.c(4292854161L);
        Tertiary = r_2.c(4291475853L);
        Background = r_2.c(4283782485L);
        Surface = r_2.c(4285887861L);
        OnSurface = r_2.c(4289374890L);
        Error = r_2.c(4287656212L);
        Outline = r_2.c(4291611852L);
        Divider = r_2.c(4284393126L);

        // Colors computed here without being kept
        r_2.c(4294159420L);
        Highlight = r_2.c(4291901786L);
        Accent = r_2.c(4288256955L);
        Success = r_2.c(4294506744L);
        Black = r_2.c(4278190080L);
        White = r_2.c(4294967295L);
        Muted = r_2.c(4293848814L);
        Shadow = r_2.c(2147483648L);
        Ripple = r_2.c(4293256677L);
        Overlay = r_2.c(4294309356L);
        Selected = r_2.c(4289367903L);
        Hover = r_2.c(4294704123L);
        Disabled = r_2.c(2986344448L);
        Placeholder = r_2.c(4288256409L);
        Border = r_2.b(438338178);
        Scrim = r_2.b(450871697);
        Focus = r_2.c(4289374890L);
        Link = r_2.c(4291611852L);

        // Offsets pack x into the high and y into the low 32 bits
        PrimaryGradient = a0_2.a_2.b(
                n_2.m(new h0_2[]{new h0_2(r_2.c(4291475853L)), new h0_2(r_2.c(4286936145L))}),
                (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
        // The & 0xffffffffL mask keeps a y value with its sign bit set, such as -0.0F with raw
        // bits 0x80000000, from sign-extending into the high word and overwriting x.
        SecondaryGradient = a0_2.a_2.b(
                n_2.m(new h0_2[]{new h0_2(r_2.b(1284534548)), new h0_2(r_2.c(4294967295L)),
                        new h0_2(r_2.c(4294967295L))}),
                (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
        // Unlike b, the a, c and d builders take the color list without offsets; a and d also take
        // 0.0F and 14 in every call in this block.
        SurfaceGradient = a0_2.a_2.d(
                n_2.m(new h0_2[]{new h0_2(r_2.b(1358954495)), new h0_2(r_2.c(4294967295L))}), 0.0F, 14);

        Chip = r_2.c(4294506744L);
        Tint = r_2.b(441800021);
        Warning = r_2.c(4290494153L);
        Info = r_2.c(4294769140L);

        // baseColor is read once from h0_2.f and reused in the next gradient and in
        // FooterGradient, CardGradient, BannerGradient and ChipGradient.
        long baseColor = h0_2.f;
        a0_2.a_2.c(n_2.m(new h0_2[]{new h0_2(baseColor), new h0_2(r_2.c(4293250471L))}));
        Progress = r_2.c(3875536895L);
        r_2.c(4278221567L);
        r_2.c(4292591753L);
        Badge = r_2.c(4285493919L);

        // HeaderGradient and FooterGradient read White, and CardGradient reads Tertiary, so those
        // assignments must stay above these lines; Java rejects reading a blank static final by
        // simple name before it is assigned.
        HeaderGradient = a0_2.a_2.c(n_2.m(new h0_2[]{new h0_2(White), new h0_2(r_2.c(4293250471L))}));
        FooterGradient = a0_2.a_2.c(n_2.m(new h0_2[]{new h0_2(baseColor), new h0_2(White)}));
        CardGradient = a0_2.a_2.c(n_2.m(new h0_2[]{new h0_2(baseColor), new h0_2(Tertiary)}));

        Glow = r_2.c(4294309365L);
        Skeleton = r_2.c(4289374890L);
        Caption = r_2.c(4294046193L);
        Stroke = r_2.b(1308622847);
        Glint = r_2.b(898004306);

        // The offsets run from (0, 0) to (+∞, +∞), so both x and y change, unlike PrimaryGradient
        // and SecondaryGradient, where only y does.
        ButtonGradient = a0_2.a_2.b(
                n_2.m(new h0_2[]{new h0_2(r_2.b(1572642123)), new h0_2(r_2.b(801418609)),
                        new h0_2(r_2.b(667597197))}),
                (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
        BannerGradient = a0_2.a_2.a(n_2.m(new h0_2[]{new h0_2(baseColor), new h0_2(baseColor)}), 0.0F, 14);

        Ink = r_2.c(4286019447L);
        Paper = r_2.c(4281545523L);
        Haze = r_2.c(3858759679L);
        Frost = r_2.c(4291677645L);
        r_2.c(4293336614L);
        Sand = r_2.c(4293125091L);
        Sky = r_2.c(4291151301L);
        Dusk = r_2.b(218103808);
        Dawn = r_2.b(855638016);

        ChipGradient = a0_2.a_2.a(
                n_2.m(new h0_2[]{new h0_2(baseColor), new h0_2(White), new h0_2(White)}), 0.0F, 14);

        Tide = r_2.b(436207616);
        Ember = r_2.c(3003121663L);
        r_2.c(4289331200L);

        RowGradient = a0_2.a_2.d(
                n_2.m(new h0_2[]{new h0_2(r_2.c(4294967295L)), new h0_2(r_2.c(4292920195L))}), 0.0F, 14);
        ColumnGradient = a0_2.a_2.d(
                n_2.m(new h0_2[]{new h0_2(r_2.c(4293782243L)), new h0_2(r_2.b(1307437795))}), 0.0F, 14);
        // The middle entry repeats Slate's argument, and the last repeats the argument used for
        // Black and Jet.
        ShadowGradient = a0_2.a_2.d(
                n_2.m(new h0_2[]{new h0_2(r_2.c(4285032552L)), new h0_2(r_2.c(4281084972L)),
                        new h0_2(r_2.c(4278190080L))}), 0.0F, 14);
        // The second entry passes the same argument as Caption.
        IconGradient = a0_2.a_2.d(
                n_2.m(new h0_2[]{new h0_2(r_2.c(4292203989L)), new h0_2(r_2.c(4294046193L))}), 0.0F, 14);

        r_2.c(4293783021L);
        Moss = r_2.b(695425606);
        Rose = r_2.c(4294901760L);
        Coral = r_2.c(4294921549L);
        Jet = r_2.c(4278190080L);
        Slate = r_2.c(4281084972L);

        TabGradient = a0_2.a_2.d(
                n_2.m(new h0_2[]{new h0_2(r_2.c(4284703587L)), new h0_2(r_2.c(4278782217L))}), 0.0F, 14);

        // No expression earlier in this block reads Lilac, Teal or Amber.
        Lilac = r_2.c(4293514149L);
        Teal = r_2.c(4281874488L);
        Amber = r_2.c(4282861383L);
    }
}
