/*
 * Composable sections of a ticket card. TicketDetails draws a shaped surface whose padded column
 * stacks ShopHeader, TicketHeader, a LoadingIndicator and DateAndPax, giving each a fill-width
 * modifier and its own slice of the arguments. Each section turns its changed flags into a dirty
 * value with three bits per parameter. It skips its body when every parameter reports no change
 * and C() is true; otherwise it emits nested rows and columns in a fixed open-apply-close order.
 * Each section ends by storing, in the scope returned by X() when there is one, a lambda object
 * built from its own arguments. ShopHeader keeps a remembered line count that is fed back from
 * text layout into the alignment of its name column.
 */
package app.ticket;

import C.f0_2;

import C0.m_2;

import E0.g_2;

import K5.B_2;

import L0.W0_2;
import L0.f1_2;

import Pf.n_2;

import V.U_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.navigation.ComponentKind;

import app.theme.AppDimens;
import app.theme.AppFonts;
import app.theme.AppShapes;
import app.theme.ThemeColors;

import app.layout.box.D0_2;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.h;

import cf.E_2;

import com.google.android.gms.internal.measurement.X1_2;

import app.location.DateFormatUtils;

import app.imaging.ImageSupport;

import app.ui.base.LoadingIndicatorKt;

import java.util.Arrays;
import java.util.Locale;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;
import o0.V0_2;

import o1.L_2;
import o1.y_2;

import rf.p_2;

import s1.z_2;

import sf.l_2;

import app.settings.ui.TextComposables;

/**
 * Holds only static section functions and no fields; sizes, colors, fonts and shapes all come from
 * the shared AppDimens, ThemeColors, AppFonts and AppShapes objects.
 */
public final class TicketSections {

    /**
     * Ticket details header
     */
    public static final void TicketHeader(
            androidx.compose.ui.e_2 modifier,
            String ticketNo,
            String ticketNumber,
            j_2 composer,
            int changed
    ) {
        // Only modifier and ticketNumber go through l_2.f; ticketNo is left out because a null
        // value is replaced by a placeholder further down.
        l_2.f(modifier, "modifier");
        l_2.f(ticketNumber, "ticketNumber");

        k_2 composerImpl = composer.x(1000558982);
        int dirty;
        // Each parameter owns a slot in dirty: modifier uses bits 1-2, ticketNo bits 4-5 and
        // ticketNumber bits 7-8. A slot the caller already filled in changed is kept as is;
        // otherwise K chooses between the two values, for example 4 or 2 for modifier.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(ticketNo) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(ticketNumber) ? 256 : 128;
        }

        // Mask 0x93 keeps bit 0 plus the low flag of each slot, and the result equals 146
        // (2+16+128) only when every slot holds its low value. Example: if K was true for
        // ticketNo, that slot is 32, the masked value is 130, and the row is emitted even if C()
        // is true.
        if ((dirty & 0x93) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The row modifier is combined with D0_2.Min, and the divider inside uses the
            // fill-height element, so the divider's height follows this row.
            androidx.compose.ui.e_2 minHeightModifier = androidx.compose.foundation.layout.e_2.a(modifier, D0_2.Min);
            g_2.b_2 centerAlignment = E0.e_2.a_2.k;
            // Vertical center alignment with start arrangement; the two columns below each take
            // weight 1, so they split the remaining width equally around the divider.
            S0_2 rowMeasure = R0_2.a(b0.d_2.a, centerAlignment, composerImpl, 48);

            // P, R() and the materialized modifier are read before B() so they belong to this row.
            // The same read, open and apply sequence repeats for every nested layout below,
            // reusing constructor and the setter objects taken here.
            int compoundKey = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, minHeightModifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, rowMeasure, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, localMap, setLocalMap);

            d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
            // The compound key is written only when O is set or i() holds a different value, so an
            // unchanged key is not written again on every pass.
            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey)) {
                L0.S0_2.q(compoundKey, composerImpl, compoundKey, setCompositeKey);
            }

            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, materialized, setModifier);

            U0_2 rowScope = U0_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // Weight 1 with true as the fill flag; the right column at the same weight gets the
            // same width.
            androidx.compose.ui.e_2 weightModifier = rowScope.b(modifierCompanion, 1.0F, true);
            g_2.a_2 columnAlignment = E0.e_2.a_2.n;
            float itemSpacing = AppDimens.spaceSmall;

            r_2 measurePolicy = q_2.a(b0.d_2.g(itemSpacing), columnAlignment, composerImpl, 54);

            int compoundKey2 = composerImpl.P;
            x0_2 localMap2 = composerImpl.R();
            androidx.compose.ui.e_2 materialized2 = androidx.compose.ui.c_2.c(composerImpl, weightModifier);

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            B_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            B_2.c(composerImpl, localMap2, setLocalMap);

            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey2)) {
                L0.S0_2.q(compoundKey2, composerImpl, compoundKey2, setCompositeKey);
            }

            B_2.c(composerImpl, materialized2, setModifier);

            // The label is the value m_2.q returns for a fixed id, so the flags argument is a
            // constant 0 rather than taken from dirty.
            TextComposables.showTextAccent(
                null,
                m_2.q(2131952982, composerImpl),
                0,
                0,
                0L,
                composerImpl,
                0
            );

            String displayedTicketNo = ticketNo;
            // Example: null or "" displays "---", and "A12" displays unchanged. A string of spaces
            // is not empty and is shown as it is.
            if (displayedTicketNo == null || displayedTicketNo.length() == 0) {
                displayedTicketNo = "---";
            }

            s1.r_2 numberFont = AppFonts.display;
            z_2 numberWeight = z_2.y;
            long numberSize = C5.B_2.h(36);
            // The right column rebuilds a style with identical arguments, so both numbers share
            // the display font, weight z_2.y and size 36.
            L_2 numberStyle = new L_2(0L, numberSize, numberWeight, numberFont, 0L, 0, 0L, 16777177);
            // The left number uses ThemeColors.highlight. Its flags are constants, not bits from
            // dirty, because the text may be the placeholder rather than the ticketNo parameter.
            S3_2.b(displayedTicketNo, null, ThemeColors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, numberStyle, composerImpl, 384, 0, 65530);
            // Closes the left column before the divider, so the divider is emitted as a sibling
            // inside the row and not inside the column.
            composerImpl.V(true);

            FillElement fillMaxHeight = i_2.b;
            float dividerThickness = 1;
            // Both the width and the thickness are 1, giving a one-unit line in the outline color
            // that spans the row's height.
            V0_2.a(i_2.l(fillMaxHeight, dividerThickness), ThemeColors.outline, dividerThickness, 0.0F, composerImpl, 438,
                    8);

            androidx.compose.ui.e_2 weightModifier2 = rowScope.b(modifierCompanion, 1.0F, true);
            r_2 measurePolicy2 = q_2.a(b0.d_2.g(itemSpacing), columnAlignment, composerImpl, 54);

            int compoundKey3 = composerImpl.P;
            x0_2 localMap3 = composerImpl.R();
            androidx.compose.ui.e_2 materialized3 = androidx.compose.ui.c_2.c(composerImpl, weightModifier2);

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            B_2.c(composerImpl, measurePolicy2, setMeasurePolicy);
            B_2.c(composerImpl, localMap3, setLocalMap);

            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey3)) {
                L0.S0_2.q(compoundKey3, composerImpl, compoundKey3, setCompositeKey);
            }

            B_2.c(composerImpl, materialized3, setModifier);

            TextComposables.showTextAccent(
                null,
                m_2.q(2131952985, composerImpl),
                0,
                0,
                0L,
                composerImpl,
                0
            );

            long numberSize2 = C5.B_2.h(36);
            L_2 numberStyle2 = new L_2(0L, numberSize2, numberWeight, numberFont, 0L, 0, 0L, 16777177);
            // dirty >> 6 & 0xe moves ticketNumber's slot (bits 7-8) into the callee's
            // first-argument slot (bits 1-2). For example, 256 becomes 4 and 128 becomes 2; 0x180
            // is ORed in as fixed flags.
            S3_2.b(ticketNumber, null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, numberStyle2, composerImpl, dirty >> 6 & 0xe | 0x180, 0, 65530);
            // The first call closes the right column and the second closes the row, in reverse of
            // the order they were opened.
            composerImpl.V(true);
            composerImpl.V(true);
        }

        // When X() returns null nothing is stored. Otherwise d receives a SwitchableLambda holding
        // the same three arguments, the original changed value rather than dirty, and 0.
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchableLambda(modifier, ticketNo, ticketNumber, changed, 0);
        }
    }

    /**
     * Ticket details section
     */
    public static final void TicketDetails(
            androidx.compose.ui.e_2 modifier,
            String brandLogoUrl,
            String shopName,
            String location,
            String shopNo,
            String ticketNo,
            String ticketNumber,
            n_2 ticketTime,
            String pax,
            String info,
            j_2 composer,
            int changed
    ) {
        // ticketNo and info are not checked; both are passed on as they are to TicketHeader and
        // DateAndPax, which handle null themselves.
        l_2.f(modifier, "modifier");
        l_2.f(brandLogoUrl, "brandLogoUrl");
        l_2.f(shopName, "shopName");
        l_2.f(location, "location");
        l_2.f(shopNo, "shopNo");
        l_2.f(ticketNumber, "ticketNumber");
        l_2.f(ticketTime, "ticketTime");
        l_2.f(pax, "pax");

        k_2 composerImpl = composer.x(-1417687862);
        int partialDirty;
        // Ten parameters fill ten three-bit slots, starting at bits 1, 4, 7 and so on up to 28.
        // ticketTime is tested with n instead of K.
        if ((changed & 6) == 0) {
            partialDirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composerImpl.K(brandLogoUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composerImpl.K(shopName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composerImpl.K(location) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composerImpl.K(shopNo) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            partialDirty |= composerImpl.K(ticketNo) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            partialDirty |= composerImpl.K(ticketNumber) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            partialDirty |= composerImpl.n(ticketTime) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            partialDirty |= composerImpl.K(pax) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0
                ? partialDirty | (composerImpl.K(info) ? 536870912 : 268435456)
                : partialDirty;

        // 0x12492493 keeps bit 0 and the low flag of all ten slots. 306783378 is 0x12492492, the
        // value reached only when every slot reports no change and bit 0 is clear.
        if ((dirty & 0x12492493) == 306783378 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The card is a surface with the AppShapes card shape and ThemeColors.surface. Of its
            // flags, dirty & 0xe passes on only modifier's slot, because modifier is the one
            // parameter handed to this call unchanged; the other arguments reach the children
            // through the values the content lambda captures.
            o0.D0_2.a(
                    modifier,
                    AppShapes.INSTANCE.card,
                    ThemeColors.surface,
                    0L,
                    null,
                    0,
                    A0.e_2.c(1285305965, new p_2() {
                        @Override
                        public final Object k(Object composerArg, Object changedArg) {
                            j_2 innerComposer = (j_2) composerArg;
                            // The content lambda gets its own flags: a low two-bit value of 2
                            // together with C() skips the whole column.
                            if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.C()) {
                                innerComposer.f();
                            } else {
                                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
                                float padding = AppDimens.spaceMedium;
                                // spaceMedium is used both as padding around the column and as the
                                // spacing between its four children.
                                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, padding);
                                r_2 columnMeasure = q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, innerComposer, 6);
                                int compoundKey = innerComposer.D();
                                x0_2 localMap = innerComposer.r();
                                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(innerComposer, paddedModifier);
                                d1.g_2.s.getClass();
                                d1.B_2.a constructor = d1.g_2.a_2.b_5;

                                // If I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is
                                // called and the lambda throws instead of emitting the column.
                                if (!(innerComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                    Df.d_2.i();
                                    throw null;
                                }

                                innerComposer.B();

                                // Inside the lambda, q() takes the place of O and D()/r() take the
                                // place of P/R() used in the outer functions; the open-apply order
                                // is the same.
                                if (innerComposer.q()) {
                                    innerComposer.N(constructor);
                                } else {
                                    innerComposer.s();
                                }

                                B_2.c(innerComposer, columnMeasure, d1.g_2.a_2.g_4);
                                B_2.c(innerComposer, localMap, d1.g_2.a_2.f_4);

                                d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
                                if (innerComposer.q() || !l_2.a(innerComposer.i(), compoundKey)) {
                                    f0_2.e(compoundKey, innerComposer, compoundKey, setCompositeKey);
                                }

                                B_2.c(innerComposer, materialized, d1.g_2.a_2.d_4);

                                // Every child gets the same fill-width element and flags of 6. The
                                // call order is the top-to-bottom order on the card: shop, ticket
                                // numbers, the LoadingIndicator, then date and pax.
                                FillElement fillMaxWidth = i_2.a;
                                ShopHeader(fillMaxWidth, brandLogoUrl, shopName, location, shopNo, innerComposer, 6);
                                TicketHeader(fillMaxWidth, ticketNo, ticketNumber, innerComposer, 6);
                                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, innerComposer, null);
                                DateAndPax(fillMaxWidth, ticketTime, pax, info, innerComposer, 6);

                                // H() closes the column begun with B() above, so the lambda leaves
                                // the group depth as it found it.
                                innerComposer.H();
                            }
                            return E_2.a;
                        }
                    }, composerImpl),
                    composerImpl,
                    dirty & 0xe | 0x1b0180,
                    24
            );
        }

        // TextBlockLambda receives all ten arguments and the original changed value.
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new TextBlockLambda(
                    modifier,
                    brandLogoUrl,
                    shopName,
                    location,
                    shopNo,
                    ticketNo,
                    ticketNumber,
                    ticketTime,
                    pax,
                    info,
                    changed
            );
        }
    }

    /**
     * This component displays the shop header with logo, name, location, and shop number.
     */
    public static final void ShopHeader(
            androidx.compose.ui.e_2 modifier,
            String brandLogoUrl,
            String shopName,
            String location,
            String shopNo,
            j_2 composer,
            int changed
    ) {
        // location and shopNo are required here because both are formatted into the location line
        // below.
        l_2.f(modifier, "modifier");
        l_2.f(brandLogoUrl, "brandLogoUrl");
        l_2.f(shopName, "shopName");
        l_2.f(location, "location");
        l_2.f(shopNo, "shopNo");

        k_2 composerImpl = composer.x(-531099469);
        int partialDirty;
        // Five slots cover modifier through shopNo. Mask 0x2493 compared with 9362 (0x2492) skips
        // only when all five report no change and bit 0 is clear.
        if ((changed & 6) == 0) {
            partialDirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composerImpl.K(brandLogoUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composerImpl.K(shopName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composerImpl.K(location) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? partialDirty | (composerImpl.K(shopNo) ? 16384 : 8192) : partialDirty;

        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The keyed group wraps a remembered value. When i() returns the j_2.a_2.a sentinel,
            // d1_2.a(1) is created and stored with A; later passes read back that same state
            // object.
            composerImpl.L(1849434622);
            Object rememberedValue = composerImpl.i();
            j_2.a_2.a empty = j_2.a_2.a;

            if (rememberedValue == empty) {
                rememberedValue = d1_2.a(1);
                composerImpl.A(rememberedValue);
            }

            // Starting at 1 means the first pass centers the name column. Reading getIntValue here
            // makes the alignment follow later updates to the count.
            n0_2 lineCountState = (n0_2) rememberedValue;
            composerImpl.V(false);

            // Once the shop name wraps, the name column aligns to the top of the logo
            int lineCount = lineCountState.getIntValue();
            g_2.b_2 topAlignment = E0.e_2.a_2.j;
            // Example: a count of 1 picks center k; a count of 2 picks top j.
            g_2.b_2 verticalAlign = lineCount > 1 ? topAlignment : E0.e_2.a_2.k;

            b0.d_2.j startArrangement = b0.d_2.a;
            // The row itself is top aligned with spaceMedium spacing; only the text column
            // overrides this, through VerticalAlignElement.
            S0_2 rowMeasure = R0_2.a(b0.d_2.g(AppDimens.spaceMedium), topAlignment, composerImpl, 6);

            int compoundKey = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);

            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, rowMeasure, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, localMap, setLocalMap);

            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey)) {
                L0.S0_2.q(compoundKey, composerImpl, compoundKey, setCompositeKeyHash);
            }

            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, materialized, setModifier);

            h.a_2.d contentScale = h.a_2.b;
            // The logo box is 74 square, clipped to logoShape and backed with the surface color.
            // The border from X1_2.a(1, outline) uses the same shape, so the border and the clip
            // line up.
            androidx.compose.ui.e_2 logoSize = i_2.i(androidx.compose.ui.e_2.a_2.g, 74);
            i0.d_2 logoShape = i0.e_2.a;
            androidx.compose.ui.e_2 composed = androidx.compose.foundation.a_2.b(
                    V0.c_2.c(logoSize, logoShape),
                    ThemeColors.surface,
                    W0_2.a
            );

            V.w_2 border = X1_2.a(1, ThemeColors.outline);
            f1_2 borderBrush = border.b;
            // dirty & 0x70 keeps brandLogoUrl's slot (bits 4-5), which is also the second-argument
            // slot of RemoteImage; 0xd80 adds fixed flags for the rest.
            ImageSupport.RemoteImage(
                    V.p_2.b(composed, border.a, borderBrush, logoShape),
                    brandLogoUrl,
                    contentScale,
                    ComponentKind.MERCHANT,
                    composerImpl,
                    dirty & 0x70 | 0xd80
            );

            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // One modifier gives the text column weight 1, so it takes the row width left after
            // the 74 logo and the spacing, and also its own vertical alignment from verticalAlign.
            androidx.compose.ui.e_2 weightedModifier = E0.h.a(
                    new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true),
                    new VerticalAlignElement(verticalAlign)
            );

            float itemSpacing = AppDimens.spaceSmall;
            r_2 measurePolicy = q_2.a(b0.d_2.g(itemSpacing), E0.e_2.a_2.m, composerImpl, 6);

            int compoundKey2 = composerImpl.P;
            x0_2 localMap2 = composerImpl.R();
            androidx.compose.ui.e_2 materialized2 = androidx.compose.ui.c_2.c(composerImpl, weightedModifier);

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            B_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            B_2.c(composerImpl, localMap2, setLocalMap);

            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey2)) {
                L0.S0_2.q(compoundKey2, composerImpl, compoundKey2, setCompositeKeyHash);
            }

            B_2.c(composerImpl, materialized2, setModifier);

            // Starts from field b of the T3_2 read through U3_2.b and changes only the y_2
            // argument.
            L_2 textStyle = L_2.a(
                    ((T3_2) composerImpl.h(U3_2.b)).b,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    new y_2(false),
                    null,
                    16252927
            );

            long textColor = ThemeColors.textPrimary;

            // The layout callback is remembered the same way as the state, so every pass passes
            // the same IntStateLambda that holds lineCountState.
            composerImpl.L(5004770);
            Object rememberedValue2 = composerImpl.i();

            if (rememberedValue2 == empty) {
                rememberedValue2 = new IntStateLambda(0, lineCountState);
                composerImpl.A(rememberedValue2);
            }

            rf.l_2 onTextLayout = (rf.l_2) rememberedValue2;
            composerImpl.V(false);

            // dirty >> 6 & 0xe moves shopName's slot (bits 7-8) into the first-argument slot.
            // onTextLayout carries lineCountState, the state read above to choose the alignment.
            S3_2.b(
                    shopName,
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    onTextLayout,
                    textStyle,
                    composerImpl,
                    dirty >> 6 & 0xe | 0x180,
                    196608,
                    32762
            );

            FillElement fillMaxWidth = i_2.a;
            // A second row under the name holds the icon and then the location text, top aligned
            // with spaceSmall spacing.
            S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.g(itemSpacing), topAlignment, composerImpl, 6);

            int compoundKey3 = composerImpl.P;
            x0_2 localMap3 = composerImpl.R();
            androidx.compose.ui.e_2 materialized3 = androidx.compose.ui.c_2.c(composerImpl, fillMaxWidth);

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            B_2.c(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            B_2.c(composerImpl, localMap3, setLocalMap);

            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey3)) {
                L0.S0_2.q(compoundKey3, composerImpl, compoundKey3, setCompositeKeyHash);
            }
            B_2.c(composerImpl, materialized3, setModifier);

            U_2.a(
                    j1.b_2.a(2131231138, composerImpl, 6),
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    null,
                    composerImpl,
                    48,
                    124
            );

            // location and shopNo fill the pattern from m_2.q in that order. For example, "Level
            // 2" and "15" go into the first and second placeholders. String.format without a
            // Locale argument uses the default locale, not the one DateAndPax looks up.
            String formattedShopLocationNumber = String.format(
                    m_2.q(2131952984, composerImpl),
                    Arrays.copyOf(new Object[]{location, shopNo}, 2)
            );

            TextComposables.showTextFull(
                    fillMaxWidth,
                    formattedShopLocationNumber,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    composerImpl,
                    6,
                    252
            );

            // Runs after the innermost row's content and before X(); its three true arguments
            // match in count the three layouts begun with B() in this branch.
            E6.g_2.b(composerImpl, true, true, true);
        }

        // ContentLambda receives the five arguments and the original changed value.
        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContentLambda(
                    modifier,
                    brandLogoUrl,
                    shopName,
                    location,
                    shopNo,
                    changed
            );
        }
    }

    /**
     * Date, time and pax details, with an optional info row
     */
    public static final void DateAndPax(
            androidx.compose.ui.e_2 modifier,
            n_2 dateTime,
            String pax,
            String extraInfo,
            j_2 composer,
            int changed
    ) {
        // extraInfo is not checked; a null value means the info row is not drawn.
        l_2.f(modifier, "modifier");
        l_2.f(dateTime, "dateTime");
        l_2.f(pax, "pax");

        k_2 composerImpl = composer.x(1820872988);
        int partialDirty;
        // Four slots; dateTime is tested with n. Mask 0x493 compared with 1170 (0x492) decides the
        // skip.
        if ((changed & 6) == 0) {
            partialDirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composerImpl.n(dateTime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composerImpl.K(pax) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? partialDirty | (composerImpl.K(extraInfo) ? 2048 : 1024) : partialDirty;

        if ((dirty & 0x493) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The locale is the first entry of the list built from the current Configuration; it
            // is used only to format the time.
            Locale locale = a2.e_2.a((Configuration) composerImpl.h(AndroidCompositionLocals_androidKt.a_5)).a.get(0);

            b0.d_2.j startArrangement = b0.d_2.a;
            float itemSpacing = AppDimens.spaceSmall;
            // The outer column holds the date, time and pax row and, below it, the optional info
            // row, spaceSmall apart.
            r_2 columnMeasure = q_2.a(b0.d_2.g(itemSpacing), E0.e_2.a_2.m, composerImpl, 6);

            int compoundKey = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, modifier);

            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();

            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, columnMeasure, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, localMap, setLocalMap);

            d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey)) {
                L0.S0_2.q(compoundKey, composerImpl, compoundKey, setCompositeKey);
            }

            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, materialized, setModifier);

            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth1 = i_2.a;
            g_2.b_2 centerAlignment = E0.e_2.a_2.k;
            // The first row spans the full width and centers its items vertically. The gaps come
            // from the explicit spacers below, not from the arrangement.
            S0_2 rowMeasure1 = R0_2.a(b0.d_2.a, centerAlignment, composerImpl, 48);

            int compoundKey2 = composerImpl.P;
            x0_2 localMap2 = composerImpl.R();
            androidx.compose.ui.e_2 materialized2 = androidx.compose.ui.c_2.c(composerImpl, fillMaxWidth1);

            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }

            B_2.c(composerImpl, rowMeasure1, setMeasurePolicy);
            B_2.c(composerImpl, localMap2, setLocalMap);
            if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey2)) {
                L0.S0_2.q(compoundKey2, composerImpl, compoundKey2, setCompositeKey);
            }
            B_2.c(composerImpl, materialized2, setModifier);

            U_2.a(
                    j1.b_2.a(2131231231, composerImpl, 6),
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    null,
                    composerImpl,
                    48,
                    124
            );

            // A spaceSmall gap between the first icon and the date, then a spaceTiny gap before
            // the time and a spaceMedium gap before the pax icon.
            J0.L_2.a(composerImpl, i_2.i(modifierCompanion, itemSpacing));

            // The date comes from dateTime.e() through formatDate; the time comes from
            // dateTime.g() and is formatted with the chosen locale.
            TextComposables.showTextAccent(
                    null,
                    DateFormatUtils.formatDate(dateTime.e()),
                    0,
                    0,
                    0L,
                    composerImpl,
                    0
            );

            J0.L_2.a(composerImpl, i_2.i(modifierCompanion, AppDimens.spaceTiny));

            Pf.o_2 localTime = dateTime.g();
            // When the configuration gives no locale, the time is formatted with Locale.ENGLISH.
            if (locale == null) {
                locale = Locale.ENGLISH;
            }
            l_2.c(locale);
            TextComposables.showTextAccent(
                null,
                DateFormatUtils.formatTime(localTime, locale),
                0,
                0,
                0L,
                composerImpl,
                0
            );

            J0.L_2.a(composerImpl, i_2.i(modifierCompanion, AppDimens.spaceMedium));

            U_2.a(
                j1.b_2.a(2131231148, composerImpl, 6),
                null,
                null,
                null,
                null,
                0.0F,
                null,
                composerImpl,
                48,
                124
            );

            J0.L_2.a(composerImpl, i_2.i(modifierCompanion, itemSpacing));

            // dirty >> 3 & 0x70 moves pax's slot (bits 7-8) to bits 4-5, the callee's
            // second-argument slot where pax is passed. Example: 256 becomes 32.
            TextComposables.showTextAccent(null, pax, 0, 0, 0L, composerImpl, dirty >> 3 & 0x70);

            // Closes the first row before the conditional group, so the info row becomes a sibling
            // in the column.
            composerImpl.V(true);

            // The keyed group is opened whether or not extraInfo is null and is closed by V(false)
            // after the if, so the group structure is the same on every pass.
            composerImpl.L(1298464139);
            // Only null skips the row; an empty string still draws the icon next to empty text.
            if (extraInfo != null) {
                // Top alignment keeps the icon level with the first line when the weighted text
                // wraps.
                S0_2 rowMeasure2 = R0_2.a(b0.d_2.g(itemSpacing), E0.e_2.a_2.j, composerImpl, 6);
                int compoundKey3 = composerImpl.P;
                x0_2 localMap3 = composerImpl.R();
                androidx.compose.ui.e_2 materialized3 = androidx.compose.ui.c_2.c(composerImpl, fillMaxWidth1);

                composerImpl.B();
                if (composerImpl.O) {
                    composerImpl.N(constructor);
                } else {
                    composerImpl.s();
                }

                B_2.c(composerImpl, rowMeasure2, setMeasurePolicy);
                B_2.c(composerImpl, localMap3, setLocalMap);
                if (composerImpl.O || !l_2.a(composerImpl.i(), compoundKey3)) {
                    L0.S0_2.q(compoundKey3, composerImpl, compoundKey3, setCompositeKey);
                }
                B_2.c(composerImpl, materialized3, setModifier);

                U_2.a(
                    j1.b_2.a(2131231131, composerImpl, 6),
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    null,
                    composerImpl,
                    48,
                    124
                );

                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }

                // The info text takes weight 1 of the width left after the icon and uses
                // ThemeColors.highlight. dirty >> 6 & 0x70 moves extraInfo's slot (bits 10-11) to
                // bits 4-5, its second-argument position.
                TextComposables.showTextWithStyleAndSpacing(
                        new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true),
                        extraInfo,
                        0,
                        0,
                        null,
                        null,
                        ThemeColors.highlight,
                        composerImpl,
                        dirty >> 6 & 0x70 | 0x180000,
                        60
                );

                composerImpl.V(true);
                E_2 unit = E_2.a;
            }

            // V(false) closes the conditional group and V(true) closes the outer column, in that
            // order.
            composerImpl.V(false);
            composerImpl.V(true);
        }

        F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // CardLambda receives the four arguments and the original changed value.
            scopeUpdateScope.d = new CardLambda(
                    modifier,
                    dateTime,
                    pax,
                    extraInfo,
                    changed
            );
        }
    }
}
