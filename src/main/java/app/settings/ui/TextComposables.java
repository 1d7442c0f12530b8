/*
 * Renders text through S3_2.b, or through S3_2.c for o1.b_2 input, in many preset variants that
 * differ in which arguments they honour, which defaults they substitute and how they build the L_2
 * they pass on. Every method makes the same calls, in the same order, on the composerImpl returned
 * by composer.x. It packs change bits for its parameters into a dirty mask from changed, defaults
 * and composer queries. It then either calls f() when the skip test and C() agree, or brackets
 * default substitution between t0() and W() and forwards to S3_2 with masks realigned to that
 * call's argument positions. Finally X() is read, and a non-null result has its d field set to an
 * object carrying the arguments; the statics ThemeColors.defaultTextColor, the NavIcons font
 * families and what composerImpl.h(U3_2.b) returns are only read.
 */
package app.settings.ui;

import C5.B_2;

import L0.O0_2;
import L0.h0_2;

import androidx.compose.runtime.F0_2;

import java.util.Locale;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

import o1.C_2;
import o1.L_2;
import o1.y_2;

import s1.z_2;

import app.theme.NavIcons;
import app.theme.ThemeColors;

/**
 * Holds no fields and no instance state; every method is static and shares nothing with the others
 * but the statics it reads. One method can therefore be changed on its own, as long as its dirty
 * slot layout stays aligned with the S3_2 call it makes.
 */
public final class TextComposables {

    /**
     * Standard text display
     */
    public static final void showText(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines, long color,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Each method passes its own constant to composer.x and works only on the returned
        // composerImpl from here on. The matching composerImpl.X() sits after the if/else, so it
        // runs on the skip path and the render path alike.
        androidx.compose.runtime.k_2 composerImpl = composer.x(827803727);
        // defaults bit 0x1 marks modifier as defaulted and bit 0x10 marks color. This method reads
        // no defaults bits for style or maxLines, so those two get fixed slot values below instead
        // of being queried.
        int modifierDefault = defaults & 1;
        // Change-tracking bits for each parameter
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        // A defaulted modifier writes both slot bits (6) without any composer query.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // The composer is asked only when the caller left the modifier slot of changed at
            // zero; a slot the caller filled is taken over unchanged.
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // style is never queried: an empty slot just gets its low bit 0x80, and the whole
            // 0x380 slot is cleared from flags later anyway.
            dirty |= 0x80;
        }
        // 0xc00 sets both maxLines slot bits on every call, so maxLines counts as defaulted for
        // the skip test whatever value is passed.
        int dirtyAll = dirty | 0xc00;
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            // With color defaulted, 0x6c00 sets both bits in the maxLines and color slots at once.
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.l(color) ? 16384 : 8192;
        }
        // Masking with 0x2493 keeps bit 0x1 and the low bit of each of the five slots. 9362 is
        // 0x2492, so every low bit must be set and bit 0x1 clear; queried-false and defaulted (6)
        // slots pass, queried-true slots do not. Example: changed 0, defaults 0 and both queries
        // false give 2 | 16 | 0x80 | 0xc00 | 8192 = 0x2c92, and 0x2c92 & 0x2493 = 0x2492, so only
        // f() runs if C() is also true.
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            int flags;
            // Keep path: with bit 0x1 of changed set and c0() false, every argument stays as
            // passed and f() is called; otherwise the substitution path runs. Both branches clear
            // the style slot from flags, so style's bits are never forwarded.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                flags = dirtyAll & ~0x380;
            } else {
                // On the substitution path modifier becomes e_2.a_2.g only when defaults bit 0x1
                // is set.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                flags = dirtyAll & ~0x380;
                // On this path style becomes 5 and maxLines Integer.MAX_VALUE whatever defaults
                // holds, since both branches assign them. Only color depends on its bit 0x10,
                // taking ThemeColors.defaultTextColor.
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                    style = 5;
                    maxLines = Integer.MAX_VALUE;
                } else {
                    style = 5;
                    maxLines = Integer.MAX_VALUE;
                }
            }
            composerImpl.W();
            s1.r_2 fontFamily = NavIcons.defaultFontFamily;
            z_2 fontWeight = z_2.y;
            long fontSize = B_2.h(16);
            // The L_2 is assembled from NavIcons.defaultFontFamily, z_2.y and B_2.h(16), none of
            // which comes from the arguments, so every call passes the same inputs here; the other
            // constructor arguments are literals.
            L_2 resolvedStyle = new L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // The masks realign slots to S3_2.b's argument positions. flags >> 3 & 0xe moves text
            // into slot 0, flags << 3 & 0x70 moves modifier into slot 1, and flags >> 6 & 0x380
            // moves color from slot 4 to slot 2. The second mask starts at the argument after
            // z1.h(style): flags & 0x1c00 keeps maxLines in its slot 3, and 0x30 fills slot 1
            // beside the literal 2. Example: flags 0x2c12 gives 0x2 | 0x10 | 0x80 = 0x92 and 0xc00
            // | 0x30 = 0xc30.
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    flags >> 3 & 0xe | flags << 3 & 0x70 | flags >> 6 & 0x380, flags & 0x1c00 | 0x30, 54776);
        }
        // X() runs on both paths. If it returns non-null, its d field receives a j_2 built from
        // the values as they stand after the branch (the substituted ones on the substitution
        // path) plus the original changed and defaults.
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new j_2(actualModifier, text, style, maxLines, color, changed, defaults);
        }
    }

    /**
     * Text display with default style
     */
    public static final void showTextWithDefaultStyle(androidx.compose.ui.e_2 modifier, String text, int style,
            int maxLines, long color, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Same call order as showText, but all five parameters can be defaulted individually
        // through defaults bits 0x1 modifier, 0x4 style, 0x8 maxLines and 0x10 color. The L_2
        // comes from a T3_2 field instead of a font family.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1025713580);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // style is queried only when bit 0x4 is clear. A defaulted style gets only the low bit
            // 0x80, never 0x100, so it cannot make the skip test fail on its own.
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            // A defaulted maxLines sets both bits of slot 0xc00 without a query, the same pattern
            // used for color below.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.k(maxLines) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        // Same five-slot skip test as showText: masking with 0x2493 must leave exactly 9362.
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                // On the keep path only a defaulted style loses its slot bits; the argument values
                // stay as passed.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Here each substitution follows its own defaults bit. A caller passing style 3
                // with bit 0x4 clear keeps 3, whereas showText always uses 5.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    style = 5;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
            }
            composerImpl.W();
            // The base style is field i of the T3_2 returned by composerImpl.h(U3_2.b), passed
            // through L_2.a with a fresh y_2(false) and fixed remaining arguments. The result
            // follows whatever h yields at this point, not the method's arguments.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).i, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            // Beside the terms used by showText, dirty << 21 & 0x70000000 lifts the style slot
            // from slot 2 to slot 9, the position of z1.h(style). Example: a supplied style whose
            // query returns true gives 0x100, shifted to 0x20000000. A defaulted style contributes
            // 0 because its slot was cleared above.
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 21 & 0x70000000,
                    dirty & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // q_2 gets the caller's changed and defaults unchanged, next to the substituted
            // values.
            scopeUpdateScope.d = new q_2(actualModifier, text, style, maxLines, color, changed, defaults);
        }
    }

    /**
     * Annotated text display
     */
    public static final void showAnnotatedText(androidx.compose.ui.e_2 modifier, o1.b_2 annotatedString, int style,
            int maxLines, long color, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        // Same structure as showTextWithDefaultStyle for an o1.b_2, forwarded to S3_2.c. Only
        // defaults bits 0x1 and 0x4 are read.
        androidx.compose.runtime.k_2 composerImpl = composer.x(362370674);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(annotatedString) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        // 0x6c00 marks maxLines and color as defaulted on every call, so neither argument is
        // queried. The skip test depends only on modifier, annotatedString and style.
        int dirtyAll = dirty | 0x6c00;
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                // modifier follows defaults bit 0x1 here, and style follows bit 0x4 just below.
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.g : actualModifier;
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    style = 5;
                }
                // color and maxLines are replaced on this path whatever defaults holds, by
                // ThemeColors.defaultTextColor and Integer.MAX_VALUE. The passed values survive
                // only on the keep path.
                color = ThemeColors.defaultTextColor;
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.W();
            // Same L_2.a call on field i as in showTextWithDefaultStyle.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).i, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            // S3_2.c takes an extra null after maxLines, 0 and null. The first mask and the 0x1c00
            // | 0x30 second mask therefore line up exactly as for S3_2.b; only the trailing
            // constant differs.
            S3_2.c(annotatedString, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false,
                    maxLines, 0, null, null, resolvedStyle, composerImpl,
                    dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 21 & 0x70000000,
                    dirtyAll & 0x1c00 | 0x30, 120312);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // d_2 receives the o1.b_2 and the values as they stand after the branch.
            scopeUpdateScope.d = new d_2(actualModifier, annotatedString, style, maxLines, color, changed, defaults);
        }
    }

    /**
     * Simple text display with default parameters
     */
    public static final void showTextDefault(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(text, "text");
        // Has no defaults parameter. modifier is always used as passed, while style, maxLines and
        // color are treated as defaulted through fixed slot bits and replaced on the substitution
        // path.
        androidx.compose.runtime.k_2 composerImpl = composer.x(1522450734);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        // style's slot gets 0x80 unless the caller set it, and 0x6c00 fills the maxLines and color
        // slots, so only modifier and text ever reach a composer query.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | 0x80 : dirty) | 0x6c00;
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                flags = dirtyAll & ~0x380;
            } else {
                flags = dirtyAll & ~0x380;
                // All three replacements are unconditional (ThemeColors.defaultTextColor,
                // Integer.MAX_VALUE and 5), matching what the forced slot bits announce.
                color = ThemeColors.defaultTextColor;
                maxLines = Integer.MAX_VALUE;
                style = 5;
            }
            composerImpl.W();
            s1.r_2 fontFamily = NavIcons.defaultFontFamily;
            z_2 fontWeight = z_2.y;
            // Same L_2 recipe as showText, with B_2.h(14) in place of B_2.h(16).
            long fontSize = B_2.h(14);
            L_2 resolvedStyle = new L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // The caller's modifier goes straight to S3_2.b. The masks are packed as in showText,
            // without the style term.
            S3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0, null,
                    resolvedStyle, composerImpl,
                    0xe & flags >> 3 | flags << 3 & 0x70 | flags >> 6 & 0x380, flags & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // e_2 takes the original modifier, since this method never substitutes it.
            scopeUpdateScope.d = new e_2(modifier, text, style, maxLines, color, changed);
        }
    }

    /**
     * Text with full styling options
     */
    public static final void showTextFull(androidx.compose.ui.e_2 modifier, String text, int style, z_2 fontWeight,
            s1.n_2 fontStyle, A1.v_2 textColor, int maxLines, long color, androidx.compose.runtime.j_2 composer,
            int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Eight parameters occupy slots 0 to 7: modifier, text, style, fontWeight, fontStyle,
        // textColor, maxLines, color. Their defaults bits are 0x1, 0x4, 0x8, 0x10, 0x20, 0x40 and
        // 0x80 in that order; bit 0x2 for text is never read.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-956553004);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int fontWeightDefault = defaults & 8;
        if (fontWeightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(fontWeight) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 0x10;
        // The actual* locals hold the values after any substitution below, so the object stored at
        // the end reflects them rather than the raw arguments.
        s1.n_2 actualFontStyle;
        if (fontStyleDefault != 0) {
            dirty |= 0x6000;
            actualFontStyle = fontStyle;
        } else if ((changed & 0x6000) == 0) {
            actualFontStyle = fontStyle;
            dirty |= composerImpl.K(fontStyle) ? 16384 : 8192;
        } else {
            actualFontStyle = fontStyle;
        }
        int textColorDefault = defaults & 0x20;
        if (textColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.K(textColor) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.k(maxLines) ? 1048576 : 524288;
        }
        int colorDefault = defaults & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.l(color) ? 8388608 : 4194304;
        }
        androidx.compose.ui.e_2 actualModifier;
        A1.v_2 actualTextColor;
        z_2 actualFontWeight;
        // The skip test widens to all eight slots. 0x492493 keeps bit 0x1 and each low slot bit up
        // to 0x400000, and 4793490 (0x492492) requires every one of them set with bit 0x1 clear.
        if ((dirty & 0x492493) == 4793490 && composerImpl.C()) {
            composerImpl.f();
            actualModifier = modifier;
            actualTextColor = textColor;
            actualFontWeight = fontWeight;
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                actualModifier = modifier;
                actualFontWeight = fontWeight;
                actualTextColor = textColor;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    style = 5;
                }
                // actualTextColor starts null and takes textColor only when bit 0x20 is clear. A
                // defaulted fontWeight or fontStyle likewise becomes null, and these nulls are
                // handed on to S3_2.b as they are.
                actualTextColor = null;
                if (fontWeightDefault != 0) {
                    actualFontWeight = null;
                } else {
                    actualFontWeight = fontWeight;
                }
                if (fontStyleDefault != 0) {
                    actualFontStyle = null;
                }
                if (textColorDefault == 0) {
                    actualTextColor = textColor;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
            }
            composerImpl.W();
            // A null actualTextColor yields A1.v_2.c; otherwise its field a supplies the long.
            // Example: defaults 0x20 on the substitution path always gives A1.v_2.c, even if a
            // textColor object was passed.
            long textColorValue = actualTextColor != null ? actualTextColor.a : A1.v_2.c;
            // The base style is field j of the T3_2, not field i as in showTextWithDefaultStyle.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).j, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            z1.h alignment = new z1.h(style);
            // dirty << 6 lifts fontWeight from slot 3 and fontStyle from slot 4 into slots 5 and
            // 6, their argument positions. dirty >> 15 & 0x380 brings color from slot 7 to slot 2,
            // and dirty >> 9 & 0x1c00 moves maxLines from slot 6 to slot 3 of the second mask. The
            // textColor slot is not forwarded, since S3_2.b receives a derived long there.
            int shiftedDirty = dirty << 6;
            S3_2.b(text, actualModifier, color, textColorValue, null, actualFontWeight, actualFontStyle, 0L, null,
                    alignment, 0L, 2, false, maxLines, 0, null, resolvedStyle, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty >> 15 & 0x380 | 0x70000 & shiftedDirty
                    | shiftedDirty & 0x380000 | dirty << 21 & 0x70000000, dirty >> 9 & 0x1c00 | 0x30, 54672);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // p_2 gets the post-substitution fontWeight, fontStyle and textColor, any of which may
            // be null.
            scopeUpdateScope.d = new p_2(actualModifier, text, style, actualFontWeight, actualFontStyle, actualTextColor,
                    maxLines, color, changed, defaults);
        }
    }

    /**
     * Annotated text with default styling
     */
    public static final void showAnnotatedTextDefault(androidx.compose.ui.e_2 modifier, o1.b_2 text, int style,
            int maxLines, long color, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Repeats showAnnotatedText step for step. The differences are the constant passed to x,
        // T3_2 field j instead of i, and s_2 as the stored object.
        androidx.compose.runtime.k_2 composerImpl = composer.x(1438924083);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        // As in showAnnotatedText, maxLines and color are forced to slot value 6 and never
        // queried.
        int dirtyAll = dirty | 0x6c00;
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.g : actualModifier;
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    style = 5;
                }
                // color and maxLines are overwritten here regardless of defaults; only modifier
                // and style follow their bits.
                color = ThemeColors.defaultTextColor;
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.W();
            // Field j of the T3_2 is the base passed to L_2.a.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).j, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            S3_2.c(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines,
                    0, null, null, resolvedStyle, composerImpl,
                    dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 21 & 0x70000000,
                    dirtyAll & 0x1c00 | 0x30, 120312);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new s_2(actualModifier, text, style, maxLines, color, changed, defaults);
        }
    }

    /**
     * Text display with a theme text style
     */
    public static final void showTextAccent(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(796979661);
        // No defaults parameter and no query for modifier: its slot is forced to 6, so modifier
        // never affects the skip test.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        // style gets 0x80 unless the caller set it, and 0x6c00 forces maxLines and color, leaving
        // text as the only queried parameter.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | 0x80 : dirty) | 0x6c00;
        androidx.compose.ui.e_2 actualModifier;
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
            actualModifier = modifier;
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                flags = dirtyAll & ~0x380;
                actualModifier = modifier;
            } else {
                // The substitution path replaces modifier, color, style and maxLines
                // unconditionally. The caller's modifier reaches S3_2.b only on the keep path.
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                flags = dirtyAll & ~0x380;
                color = ThemeColors.defaultTextColor;
                actualModifier = companion;
                style = 5;
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.W();
            // The base style is field m of the T3_2.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).m, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            // Masks are packed as in showText: text, modifier and color in the first, maxLines in
            // the second, and no style term.
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    flags >> 3 & 0xe | flags << 3 & 0x70 | flags >> 6 & 0x380, flags & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // l_2 receives actualModifier, which is e_2.a_2.g after the substitution path.
            scopeUpdateScope.d = new l_2(actualModifier, text, style, maxLines, color, changed);
        }
    }

    /**
     * Text with an optional custom style
     */
    public static final void showTextWithStyle(int style, int maxLines, int changed, int defaults, long color,
            androidx.compose.runtime.j_2 composer, androidx.compose.ui.e_2 modifier, String text, L_2 textStyle) {
        sf.l_2.f(text, "text");
        // The Java parameters start with style, maxLines, changed and defaults, but the dirty
        // slots follow modifier, text, style, maxLines, textStyle, color. defaults bit 0x10 marks
        // textStyle and 0x20 marks color; no bit is read for modifier, style or maxLines.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-196782211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        // maxLines' slot is forced to 6 on every call, as in showText.
        int dirtyAll = dirty | 0xc00;
        int textStyleDefault = defaults & 0x10;
        L_2 actualTextStyle;
        if (textStyleDefault != 0) {
            // With textStyle defaulted, 0x6c00 sets both bits for maxLines and textStyle together.
            dirtyAll = dirty | 0x6c00;
            actualTextStyle = textStyle;
        } else if ((changed & 0x6000) == 0) {
            actualTextStyle = textStyle;
            dirtyAll |= composerImpl.K(textStyle) ? 16384 : 8192;
        } else {
            actualTextStyle = textStyle;
        }
        int colorDefault = defaults & 0x20;
        if (colorDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.l(color) ? 131072 : 65536;
        }
        // Six-slot skip test: 0x12493 adds the color slot's low bit 0x10000 to the five-slot mask,
        // and 74898 equals 0x12492.
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                flags = dirtyAll & ~0x380;
            } else {
                // style and maxLines are replaced unconditionally. textStyle becomes null only
                // when bit 0x10 is set, and color is replaced only when bit 0x20 is set.
                flags = dirtyAll & ~0x380;
                if (textStyleDefault != 0) {
                    actualTextStyle = null;
                }
                style = 5;
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.W();
            // L and V(false) enclose the conditional below, so the same pair of calls happens
            // whether the caller's textStyle is used or the T3_2 is read through h.
            composerImpl.L(-129131039);
            // A non-null actualTextStyle is used as given; null falls back to field k via L_2.a.
            // Example: a textStyle passed with bit 0x10 set is discarded on the substitution path,
            // so field k is used.
            L_2 resolvedStyle = actualTextStyle == null
                    ? L_2.a(((T3_2) composerImpl.h(U3_2.b)).k, 0L, 0L, null, null, 0L, null, 0, 0L, new y_2(false), null,
                    16252927) : actualTextStyle;
            composerImpl.V(false);
            // modifier goes straight through. flags >> 9 & 0x380 moves color from slot 5 down to
            // slot 2, and the textStyle slot is dropped because the chosen L_2 is passed without
            // its bits.
            S3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0, null,
                    resolvedStyle, composerImpl,
                    flags >> 3 & 0xe | flags << 3 & 0x70 | flags >> 9 & 0x380, flags & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // u_2 receives the arguments in this method's own parameter order, with textStyle as
            // it stands after substitution.
            scopeUpdateScope.d = new u_2(style, maxLines, changed, defaults, color, modifier, text, actualTextStyle);
        }
    }

    /**
     * Text with an optional custom style
     */
    public static final void showTextWithStyleAndSpacing(androidx.compose.ui.e_2 modifier, String text, int style,
            int maxLines, L_2 textStyle, A1.v_2 textColor, long color, androidx.compose.runtime.j_2 composer,
            int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Slots are modifier, text, style, maxLines, textStyle, textColor, color, each with its
        // own defaults bit: 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1593489924);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.k(maxLines) ? 2048 : 1024;
        }
        int textStyleDefault = defaults & 0x10;
        L_2 actualTextStyle;
        if (textStyleDefault != 0) {
            dirty |= 0x6000;
            actualTextStyle = textStyle;
        } else if ((changed & 0x6000) == 0) {
            actualTextStyle = textStyle;
            dirty |= composerImpl.K(textStyle) ? 16384 : 8192;
        } else {
            actualTextStyle = textStyle;
        }
        int textColorDefault = defaults & 0x20;
        if (textColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.K(textColor) ? 131072 : 65536;
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.l(color) ? 1048576 : 524288;
        }
        A1.v_2 actualTextColor;
        // Seven-slot skip test: 0x92493 adds 0x80000 for color, and 599186 is 0x92492.
        if ((0x92493 & dirty) == 599186 && composerImpl.C()) {
            composerImpl.f();
            actualTextColor = textColor;
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
                actualTextColor = textColor;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    style = 5;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // As in showTextFull, textColor survives only when bit 0x20 is clear, and
                // textStyle turns null when bit 0x10 is set.
                actualTextColor = null;
                if (textStyleDefault != 0) {
                    actualTextStyle = null;
                }
                if (textColorDefault == 0) {
                    actualTextColor = textColor;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
            }
            composerImpl.W();
            // A null textColor resolves to A1.v_2.c, otherwise to its field a.
            long textColorValue = actualTextColor != null ? actualTextColor.a : A1.v_2.c;
            // L and V(false) enclose the choice between the caller's textStyle and field l of the
            // T3_2.
            composerImpl.L(1959523229);
            L_2 resolvedStyle = actualTextStyle == null
                    ? L_2.a(((T3_2) composerImpl.h(U3_2.b)).l, 0L, 0L, null, null, 0L, null, 0, 0L, new y_2(false), null,
                    16252927) : actualTextStyle;
            composerImpl.V(false);
            // The derived long goes to argument index 10, the first position of the second mask,
            // rather than index 3 as in showTextFull. dirty >> 12 & 0x380 brings color from slot 6
            // to slot 2, and the second mask carries no bits for the textColor argument.
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), textColorValue, 2, false,
                    maxLines, 0, null, resolvedStyle, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty >> 12 & 0x380 | dirty << 21 & 0x70000000,
                    dirty & 0x1c00 | 0x30, 53752);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // v_2 gets actualTextStyle and actualTextColor as they stand after substitution.
            scopeUpdateScope.d = new v_2(actualModifier, text, style, maxLines, actualTextStyle, actualTextColor, color,
                    changed, defaults);
        }
    }

    /**
     * Text with a given font weight
     */
    public static final void showTextLetterSpacing(androidx.compose.ui.e_2 modifier, String text, int style,
            z_2 fontWeight, long color, int maxLines, long letterSpacing, androidx.compose.runtime.j_2 composer,
            int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Reads no defaults bit except 0x4 for style, and always uses modifier as passed. All
        // seven slots (modifier, text, style, fontWeight, color, maxLines, letterSpacing) are
        // queried when the caller left them empty.
        androidx.compose.runtime.k_2 composerImpl = composer.x(1454245367);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(fontWeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.k(maxLines) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.l(letterSpacing) ? 1048576 : 524288;
        }
        // Same seven-slot skip test as showTextWithStyleAndSpacing.
        if ((0x92493 & dirty) == 599186 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Only style can be substituted, to 5, and only when bit 0x4 is set; every other
                // argument passes through unchanged.
                dirty &= ~0x380;
                style = 5;
            }
            composerImpl.W();
            s1.r_2 fontFamily = NavIcons.defaultFontFamily;
            // The argument named color fills the second L_2 constructor position, the one that
            // B_2.h(...) fills in showText. letterSpacing is passed where S3_2.b receives color in
            // the other methods; showUpperCaseText and showAnnotatedTextWeighted place them the
            // same way.
            L_2 resolvedStyle = new L_2(0L, color, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // dirty >> 12 & 0x380 moves letterSpacing's slot 6 to slot 2, and dirty >> 6 & 0x1c00
            // moves maxLines' slot 5 to slot 3 of the second mask, matching where those values are
            // passed. The color and fontWeight slots are dropped, since both values went into L_2.
            S3_2.b(text, modifier, letterSpacing, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines,
                    0, null, resolvedStyle, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty >> 12 & 0x380 | dirty << 21 & 0x70000000,
                    dirty >> 6 & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new h(modifier, text, style, fontWeight, color, maxLines, letterSpacing, changed,
                    defaults);
        }
    }

    /**
     * Text with uppercase transform and custom styling
     */
    public static final void showUpperCaseText(androidx.compose.ui.e_2 modifier, String text, int style,
            z_2 fontWeight, long color, int maxLines, long letterSpacing, boolean isUpperCase,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        // displayText holds the string actually shown: it starts as text and is replaced by an
        // upper-cased copy only if isUpperCase is true after substitution. text itself is what the
        // composer query and the stored f_2 see.
        String displayText = text;
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1196277792);
        // Eight slots in the order modifier, text, style, fontWeight, color, maxLines,
        // letterSpacing, isUpperCase, with defaults bits 0x1 and 0x4 through 0x80 in that order.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int fontWeightDefault = defaults & 8;
        if (fontWeightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(fontWeight) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.k(maxLines) ? 131072 : 65536;
        }
        int letterSpacingDefault = defaults & 0x40;
        if (letterSpacingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.l(letterSpacing) ? 1048576 : 524288;
        }
        int upperCaseDefault = defaults & 0x80;
        if (upperCaseDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(isUpperCase) ? 8388608 : 4194304;
        }
        androidx.compose.ui.e_2 actualModifier;
        z_2 actualFontWeight;
        // Eight-slot skip test, the same as in showTextFull.
        if ((dirty & 0x492493) == 4793490 && composerImpl.C()) {
            composerImpl.f();
            actualModifier = modifier;
            actualFontWeight = fontWeight;
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                actualModifier = modifier;
                actualFontWeight = fontWeight;
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    style = 5;
                }
                // The substituted values here are fontWeight z_2.y, color A1.v_2.c, letterSpacing
                // ThemeColors.defaultTextColor and isUpperCase false.
                if (fontWeightDefault != 0) {
                    actualFontWeight = z_2.y;
                } else {
                    actualFontWeight = fontWeight;
                }
                if (colorDefault != 0) {
                    color = A1.v_2.c;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = ThemeColors.defaultTextColor;
                }
                if (upperCaseDefault != 0) {
                    isUpperCase = false;
                }
            }
            composerImpl.W();
            if (isUpperCase) {
                // Locale.ROOT makes the conversion independent of the device locale. Under a
                // Turkish default locale, toUpperCase() would map "i" to a dotted capital, while
                // Locale.ROOT yields "I", so "wifi" always becomes "WIFI".
                displayText = text.toUpperCase(Locale.ROOT);
                sf.l_2.e(displayText, "toUpperCase(...)");
            }
            s1.r_2 fontFamily = NavIcons.alternateFontFamily;
            // Uses NavIcons.alternateFontFamily and, as in showTextLetterSpacing, puts color into
            // L_2 and letterSpacing into S3_2.b's color position.
            L_2 resolvedStyle = new L_2(0L, color, actualFontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // The first mask has no term for the first argument, because displayText can differ
            // from the text whose slot was queried. The rest is packed as in
            // showTextLetterSpacing, and the isUpperCase slot is dropped.
            S3_2.b(displayText, actualModifier, letterSpacing, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2,
                    false, maxLines, 0, null, resolvedStyle, composerImpl,
                    dirty << 3 & 0x70 | dirty >> 12 & 0x380 | dirty << 21 & 0x70000000, dirty >> 6 & 0x1c00 | 0x30,
                    54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // f_2 gets the original text, not displayText, along with the substituted fontWeight.
            scopeUpdateScope.d = new f_2(actualModifier, text, style, actualFontWeight, color, maxLines, letterSpacing,
                    isUpperCase, changed, defaults);
        }
    }

    /**
     * Annotated text with a given font weight
     */
    public static final void showAnnotatedTextWeighted(androidx.compose.ui.e_2 modifier, o1.b_2 annotatedString,
            int style, z_2 fontWeight, long color, int maxLines, long letterSpacing,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(annotatedString, "text");
        // Reads only defaults bits 0x20 (maxLines) and 0x40 (letterSpacing). modifier, fontWeight
        // and color are always used as passed, and style is fixed to 5 on the substitution path.
        androidx.compose.runtime.k_2 composerImpl = composer.x(845359734);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(annotatedString) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // style is never queried, as in showText; its slot is cleared from flags below.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(fontWeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.k(maxLines) ? 131072 : 65536;
        }
        int letterSpacingDefault = defaults & 0x40;
        if (letterSpacingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.l(letterSpacing) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = ThemeColors.defaultTextColor;
                }
                // style is replaced unconditionally, while maxLines and letterSpacing follow their
                // bits above.
                style = 5;
            }
            composerImpl.W();
            s1.r_2 fontFamily = NavIcons.alternateFontFamily;
            // Same layout as showUpperCaseText: alternateFontFamily, color inside L_2, and
            // letterSpacing in S3_2.c's color position.
            L_2 resolvedStyle = new L_2(0L, color, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // Unlike showUpperCaseText, the text slot is forwarded (flags >> 3 & 0xe), because the
            // o1.b_2 is passed unchanged. letterSpacing and maxLines move as in
            // showTextLetterSpacing.
            S3_2.c(annotatedString, modifier, letterSpacing, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false,
                    maxLines, 0, null, null, resolvedStyle, composerImpl,
                    flags >> 3 & 0xe | flags << 3 & 0x70 | flags >> 12 & 0x380, flags >> 6 & 0x1c00 | 0x30, 120312);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new m_2(modifier, annotatedString, style, fontWeight, color, maxLines, letterSpacing,
                    changed, defaults);
        }
    }

    /**
     * Text with brush color
     */
    public static final void showBrushText(androidx.compose.ui.e_2 modifier, String text, int style, z_2 fontWeight,
            long color, int maxLines, O0_2 brush, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(brush, "brush");
        // No defaults parameter. modifier is forced to slot value 6 and replaced by e_2.a_2.g on
        // every substitution path, so only the keep path uses the caller's modifier.
        androidx.compose.runtime.k_2 composerImpl = composer.x(181472822);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(fontWeight) ? 2048 : 1024;
        }
        // color is queried unless the caller set its slot, 0x30000 forces maxLines' slot 5, and
        // brush takes slot 6 (0x180000).
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composerImpl.l(color) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.K(brush) ? 1048576 : 524288;
        }
        androidx.compose.ui.e_2 actualModifier;
        // Same seven-slot skip test as showTextLetterSpacing.
        if ((0x92493 & dirtyAll) == 599186 && composerImpl.C()) {
            composerImpl.f();
            actualModifier = modifier;
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                actualModifier = modifier;
                flags = dirtyAll & ~0x380;
            } else {
                // style, maxLines and modifier are replaced unconditionally here; fontWeight,
                // color and brush are always used as passed.
                actualModifier = androidx.compose.ui.e_2.a_2.g;
                style = 5;
                flags = dirtyAll & ~0x380;
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.W();
            s1.r_2 fontFamily = NavIcons.alternateFontFamily;
            Object defaultStyle = L_2.d;
            long unspecifiedUnit = A1.v_2.c;
            long unspecifiedColor = h0_2.g;
            // brush is wrapped with Float.NaN into a z1.b_2, which becomes the first part of the
            // C_2 alongside color, fontWeight and alternateFontFamily. Its unset positions use
            // A1.v_2.c and h0_2.g.
            z1.b_2 brushStyle = new z1.b_2(brush, Float.NaN);
            C_2 spanStyle = new C_2(brushStyle, color, fontWeight, null, null, fontFamily, null, unspecifiedUnit, null,
                    null, null, unspecifiedColor, null, null, null);
            // The o1.u_2 is filled with Integer.MIN_VALUE in three positions and A1.v_2.c, then
            // joined with the C_2 into the L_2 through its three-argument constructor.
            o1.u_2 paragraphStyle = new o1.u_2(Integer.MIN_VALUE, Integer.MIN_VALUE, unspecifiedUnit, null, null, null, 0,
                    Integer.MIN_VALUE, null);
            L_2 resolvedStyle = new L_2(spanStyle, paragraphStyle, null);
            // color is passed to S3_2.b as 0L, since it travels inside the C_2. The first mask
            // forwards only text and modifier, and flags >> 6 & 0x1c00 moves maxLines from slot 5
            // to slot 3.
            S3_2.b(text, actualModifier, 0L, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    flags >> 3 & 0xe | flags << 3 & 0x70, flags >> 6 & 0x1c00 | 0x30, 54780);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new g_2(actualModifier, text, style, fontWeight, color, maxLines, brush, changed);
        }
    }

    /**
     * Uppercase text display
     */
    public static final void showUpperCaseTextBold(androidx.compose.ui.e_2 modifier, String text, int style,
            int maxLines, long color, boolean isUpperCase, androidx.compose.runtime.j_2 composer, int changed,
            int defaults) {
        String displayText = text;
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1575801634);
        // Slots are modifier, text, style, maxLines, color, isUpperCase. defaults bits 0x1, 0x4
        // and 0x10 are read, while maxLines and isUpperCase are marked defaulted through fixed
        // slot bits.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.l(color) ? 16384 : 8192;
        }
        // 0x30000 forces isUpperCase's slot, so the six-slot skip test never queries it.
        int flags = 0x30000 | dirtyAll;
        if ((0x12493 & flags) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_2.g : actualModifier;
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                    style = 5;
                }
                // color follows bit 0x10, but maxLines and isUpperCase are overwritten
                // unconditionally, so the substitution path always upper-cases the text.
                color = colorDefault != 0 ? ThemeColors.defaultTextColor : color;
                maxLines = Integer.MAX_VALUE;
                isUpperCase = true;
            }
            composerImpl.W();
            if (isUpperCase) {
                // Root-locale upper-casing, as in showUpperCaseText.
                displayText = text.toUpperCase(Locale.ROOT);
                sf.l_2.e(displayText, "toUpperCase(...)");
            }
            // The base style is field a of the T3_2.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).a, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            // There is no text term in the first mask, because displayText is passed. color moves
            // from slot 4 via >> 6, style from slot 2 via << 21, and maxLines stays at 0x1c00.
            S3_2.b(displayText, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false,
                    maxLines, 0, null, resolvedStyle, composerImpl,
                    flags << 3 & 0x70 | flags >> 6 & 0x380 | flags << 21 & 0x70000000, flags & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new t_2(actualModifier, text, style, maxLines, color, isUpperCase, changed, defaults);
        }
    }

    /**
     * Text display with custom font family and weight
     */
    public static final void showTextFontFamily(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, s1.n_2 fontStyle, z_2 fontWeight, boolean isUpperCase, androidx.compose.runtime.j_2 composer,
            int changed, int defaults) {
        String displayText = text;
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1605589048);
        // Slots are modifier, text, style, maxLines (always forced), color, fontStyle, fontWeight,
        // isUpperCase. defaults bits 0x1, 0x4, 0x10, 0x20, 0x40 and 0x80 apply to all of them
        // except maxLines.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.l(color) ? 16384 : 8192;
        }
        int fontStyleDefault = defaults & 0x20;
        s1.n_2 actualFontStyle;
        if (fontStyleDefault != 0) {
            dirtyAll |= 0x30000;
            actualFontStyle = fontStyle;
        } else if ((0x30000 & changed) == 0) {
            actualFontStyle = fontStyle;
            dirtyAll |= composerImpl.K(fontStyle) ? 131072 : 65536;
        } else {
            actualFontStyle = fontStyle;
        }
        int fontWeightDefault = defaults & 0x40;
        z_2 actualFontWeight;
        if (fontWeightDefault != 0) {
            dirtyAll |= 0x180000;
            actualFontWeight = fontWeight;
        } else if ((0x180000 & changed) == 0) {
            actualFontWeight = fontWeight;
            dirtyAll |= composerImpl.K(fontWeight) ? 1048576 : 524288;
        } else {
            actualFontWeight = fontWeight;
        }
        int upperCaseDefault = defaults & 0x80;
        if (upperCaseDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyAll |= composerImpl.d(isUpperCase) ? 8388608 : 4194304;
        }
        androidx.compose.ui.e_2 actualModifier;
        // Eight-slot skip test, as in showTextFull.
        if ((dirtyAll & 0x492493) == 4793490 && composerImpl.C()) {
            composerImpl.f();
            actualModifier = modifier;
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                actualModifier = modifier;
                dirtyAll = (defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    style = 5;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
                if (fontStyleDefault != 0) {
                    // A defaulted fontStyle is replaced by NavIcons.defaultFontFamily and a
                    // defaulted fontWeight by null. The null is resolved only later, so the stored
                    // r_2 sees null.
                    actualFontStyle = NavIcons.defaultFontFamily;
                }
                if (fontWeightDefault != 0) {
                    actualFontWeight = null;
                }
                // maxLines is replaced regardless of defaults, which matches its forced slot bits.
                maxLines = Integer.MAX_VALUE;
                if (upperCaseDefault != 0) {
                    isUpperCase = false;
                }
            }
            composerImpl.W();
            if (isUpperCase) {
                displayText = text.toUpperCase(Locale.ROOT);
                sf.l_2.e(displayText, "toUpperCase(...)");
            }
            // Example: a defaulted fontWeight is null here, so L_2 gets z_2.z together with
            // B_2.h(20); a fontWeight the caller supplied is used as is.
            z_2 resolvedWeight = actualFontWeight == null ? z_2.z : actualFontWeight;
            long fontSize = B_2.h(20);
            L_2 resolvedStyle = new L_2(0L, fontSize, resolvedWeight, actualFontStyle, 0L, 0, 0L, 16777177);
            // The first mask passes only modifier, color and style. text is not passed, fontStyle
            // and fontWeight are folded into L_2, and isUpperCase into displayText.
            S3_2.b(displayText, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false,
                    maxLines, 0, null, resolvedStyle, composerImpl,
                    dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 21 & 0x70000000,
                    dirtyAll & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new r_2(actualModifier, text, style, maxLines, color, actualFontStyle, actualFontWeight,
                    isUpperCase, changed, defaults);
        }
    }

    /**
     * Text display with custom text style and uppercase option
     */
    public static final void showTextStyleUpper(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, L_2 textStyle, boolean isUpperCase, androidx.compose.runtime.j_2 composer, int changed,
            int defaults) {
        String displayText = text;
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1589759799);
        // Slots are modifier, text, style, maxLines, color, textStyle, isUpperCase. textStyle has
        // no defaults bit and its slot is always forced, while isUpperCase uses bit 0x40 and
        // defaults to true.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.k(maxLines) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        int dirtyAll = 0x30000 | dirty;
        int upperCaseDefault = defaults & 0x40;
        if (upperCaseDefault != 0) {
            // 0x1b0000 sets both bits in the textStyle and isUpperCase slots at once.
            dirtyAll = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.d(isUpperCase) ? 1048576 : 524288;
        }
        L_2 actualTextStyle;
        if ((0x92493 & dirtyAll) == 599186 && composerImpl.C()) {
            composerImpl.f();
            actualTextStyle = textStyle;
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                actualTextStyle = textStyle;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    style = 5;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
                if (upperCaseDefault != 0) {
                    isUpperCase = true;
                }
                // actualTextStyle becomes null whatever defaults holds, so on this path the base
                // style always comes from field b. The caller's textStyle is used only on the keep
                // path.
                actualTextStyle = null;
            }
            composerImpl.W();
            if (isUpperCase) {
                displayText = text.toUpperCase(Locale.ROOT);
                sf.l_2.e(displayText, "toUpperCase(...)");
            }
            // L and V(false) enclose the choice between textStyle and field b, as in
            // showTextWithStyle.
            composerImpl.L(1249206821);
            L_2 resolvedStyle = actualTextStyle == null
                    ? L_2.a(((T3_2) composerImpl.h(U3_2.b)).b, 0L, 0L, null, null, 0L, null, 0, 0L, new y_2(false), null,
                    16252927) : actualTextStyle;
            composerImpl.V(false);
            // Same three first-mask terms as showUpperCaseTextBold; the textStyle and isUpperCase
            // slots are not forwarded.
            S3_2.b(displayText, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false,
                    maxLines, 0, null, resolvedStyle, composerImpl,
                    dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 21 & 0x70000000,
                    dirtyAll & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new b_2(actualModifier, text, style, maxLines, color, actualTextStyle, isUpperCase,
                    changed, defaults);
        }
    }

    /**
     * Text display with a preset style
     */
    public static final void showTextCentered(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Same flow as showText, except that style's defaults bit 0x4 is read, the style slot is
        // forwarded, and the L_2 uses z_2.z instead of z_2.y.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1682092489);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.l(color) ? 16384 : 8192;
        }
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    style = 5;
                }
                // maxLines becomes Integer.MAX_VALUE on this path regardless of bit 0x10; only
                // color depends on that bit.
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                    maxLines = Integer.MAX_VALUE;
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
            }
            composerImpl.W();
            s1.r_2 fontFamily = NavIcons.defaultFontFamily;
            z_2 fontWeight = z_2.z;
            long fontSize = B_2.h(16);
            L_2 resolvedStyle = new L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // The style slot travels via << 21, as in showTextWithDefaultStyle, and is zero when
            // style was defaulted.
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 21 & 0x70000000,
                    dirtyAll & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new i_2(actualModifier, text, style, maxLines, color, changed, defaults);
        }
    }

    /**
     * Text display with an optional custom style
     */
    public static final void showTextWithLineStyle(int style, int maxLines, int changed, int defaults, long color,
            androidx.compose.runtime.j_2 composer, androidx.compose.ui.e_2 modifier, String text, L_2 textStyle) {
        sf.l_2.f(text, "text");
        // Parameter order is as in showTextWithStyle, but the slots are modifier, text, style,
        // maxLines, color, textStyle, with defaults bits 0x1, 0x4, 0x8, 0x10 and 0x20; the
        // fallback style is field c.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1010058236);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.k(maxLines) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        int textStyleDefault = defaults & 0x20;
        L_2 actualTextStyle;
        if (textStyleDefault != 0) {
            dirty |= 0x30000;
            actualTextStyle = textStyle;
        } else if ((0x30000 & changed) == 0) {
            actualTextStyle = textStyle;
            dirty |= composerImpl.K(textStyle) ? 131072 : 65536;
        } else {
            actualTextStyle = textStyle;
        }
        // Six-slot skip test, with 0x10000 standing for the textStyle slot.
        if ((0x12493 & dirty) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    style = 5;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
                // Unlike showTextStyleUpper, textStyle is dropped only when bit 0x20 is set, so a
                // caller's textStyle survives the substitution path.
                if (textStyleDefault != 0) {
                    actualTextStyle = null;
                }
            }
            composerImpl.W();
            // L and V(false) enclose the choice between the caller's textStyle and field c.
            composerImpl.L(-3343456);
            L_2 resolvedStyle = actualTextStyle == null
                    ? L_2.a(((T3_2) composerImpl.h(U3_2.b)).c, 0L, 0L, null, null, 0L, null, 0, 0L, new y_2(false), null,
                    16252927) : actualTextStyle;
            composerImpl.V(false);
            // The first mask forwards text, modifier, color (slot 4 via >> 6) and style (via <<
            // 21); the textStyle slot is not forwarded.
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 21 & 0x70000000,
                    dirty & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // o_2 gets actualModifier and actualTextStyle after substitution.
            scopeUpdateScope.d = new o_2(style, maxLines, changed, defaults, color, actualModifier, text, actualTextStyle);
        }
    }

    /**
     * Text display with custom font family
     */
    public static final void showTextFamily(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, s1.n_2 fontStyle, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Slots are modifier, text, style, maxLines (forced), color, fontStyle; it works like
        // showTextFontFamily without fontWeight or isUpperCase, with z_2.z and B_2.h(14) fixed.
        androidx.compose.runtime.k_2 composerImpl = composer.x(832493879);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.l(color) ? 16384 : 8192;
        }
        int fontStyleDefault = defaults & 0x20;
        s1.n_2 actualFontStyle;
        if (fontStyleDefault != 0) {
            dirtyAll |= 0x30000;
            actualFontStyle = fontStyle;
        } else if ((0x30000 & changed) == 0) {
            actualFontStyle = fontStyle;
            dirtyAll |= composerImpl.K(fontStyle) ? 131072 : 65536;
        } else {
            actualFontStyle = fontStyle;
        }
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    style = 5;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
                // maxLines becomes Integer.MAX_VALUE in both branches; only the fontStyle choice
                // depends on bit 0x20.
                if (fontStyleDefault != 0) {
                    actualFontStyle = NavIcons.defaultFontFamily;
                    maxLines = Integer.MAX_VALUE;
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
            }
            composerImpl.W();
            z_2 fontWeight = z_2.z;
            long fontSize = B_2.h(14);
            // fontStyle, whether passed or substituted, takes the fourth L_2 position, which holds
            // a font family in showText.
            L_2 resolvedStyle = new L_2(0L, fontSize, fontWeight, actualFontStyle, 0L, 0, 0L, 16777177);
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    0xe & dirtyAll >> 3 | dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 21 & 0x70000000,
                    dirtyAll & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new k_2(actualModifier, text, style, maxLines, color, actualFontStyle, changed, defaults);
        }
    }

    /**
     * Plain text display with a theme text style
     */
    public static final void showTextPlain(androidx.compose.ui.e_2 modifier, String text, int style, int maxLines,
            long color, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(text, "text");
        // Same flow as showTextWithDefaultStyle, reading field d of the T3_2 instead of field i.
        androidx.compose.runtime.k_2 composerImpl = composer.x(591837787);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.k(style) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.k(maxLines) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(color) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_2.g;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    style = 5;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.defaultTextColor;
                }
            }
            composerImpl.W();
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).d, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            S3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0,
                    null, resolvedStyle, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 21 & 0x70000000,
                    dirty & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new c_2(actualModifier, text, style, maxLines, color, changed, defaults);
        }
    }

    /**
     * Text variant with custom font family
     */
    public static final void showTextFamilyDefault(androidx.compose.ui.e_2 modifier, String text, int style,
            int maxLines, long color, s1.n_2 fontStyle, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(text, "text");
        // No defaults parameter. 0x36c00 below forces the maxLines, color and fontStyle slots, and
        // the substitution path replaces color, fontStyle, maxLines and style unconditionally,
        // while modifier is always passed as given.
        androidx.compose.runtime.k_2 composerImpl = composer.x(-350523656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | 0x80 : dirty) | 0x36c00;
        s1.n_2 actualFontStyle;
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.C()) {
            composerImpl.f();
            actualFontStyle = fontStyle;
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                actualFontStyle = fontStyle;
                flags = dirtyAll & ~0x380;
            } else {
                flags = dirtyAll & ~0x380;
                color = ThemeColors.defaultTextColor;
                actualFontStyle = NavIcons.defaultFontFamily;
                maxLines = Integer.MAX_VALUE;
                style = 5;
            }
            composerImpl.W();
            z_2 fontWeight = z_2.z;
            // B_2.h(12) with z_2.z; the font family position takes actualFontStyle.
            long fontSize = B_2.h(12);
            L_2 resolvedStyle = new L_2(0L, fontSize, fontWeight, actualFontStyle, 0L, 0, 0L, 16777177);
            S3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines, 0, null,
                    resolvedStyle, composerImpl,
                    flags >> 3 & 0xe | flags << 3 & 0x70 | flags >> 6 & 0x380, flags & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // a_2 gets actualFontStyle, which is NavIcons.defaultFontFamily after the substitution
            // path.
            scopeUpdateScope.d = new a_2(modifier, text, style, maxLines, color, actualFontStyle, changed);
        }
    }

    /**
     * Uppercase text variant
     */
    public static final void showUpperCaseTextDefault(androidx.compose.ui.e_2 modifier, String text, int style,
            int maxLines, long color, boolean isUpperCase, androidx.compose.runtime.j_2 composer, int changed) {
        String displayText = text;
        // No defaults parameter. The maxLines, color and isUpperCase slots are forced by 0x36c00,
        // and the substitution path sets isUpperCase to true, so there the text is always
        // upper-cased.
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-2129886019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(text) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | 0x80 : dirty) | 0x36c00;
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                flags = dirtyAll & ~0x380;
            } else {
                flags = dirtyAll & ~0x380;
                color = ThemeColors.defaultTextColor;
                isUpperCase = true;
                style = 5;
                maxLines = Integer.MAX_VALUE;
            }
            composerImpl.W();
            if (isUpperCase) {
                displayText = text.toUpperCase(Locale.ROOT);
                sf.l_2.e(displayText, "toUpperCase(...)");
            }
            // The base style is field f of the T3_2.
            L_2 resolvedStyle = L_2.a(((T3_2) composerImpl.h(U3_2.b)).f, 0L, 0L, null, null, 0L, null, 0, 0L,
                    new y_2(false), null, 16252927);
            // The first mask carries only modifier and color, because displayText replaces the
            // queried text and the style slot was cleared.
            S3_2.b(displayText, modifier, color, 0L, null, null, null, 0L, null, new z1.h(style), 0L, 2, false, maxLines,
                    0, null, resolvedStyle, composerImpl,
                    flags << 3 & 0x70 | flags >> 6 & 0x380, flags & 0x1c00 | 0x30, 54776);
        }
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new n_2(modifier, text, style, maxLines, color, isUpperCase, changed);
        }
    }
}
