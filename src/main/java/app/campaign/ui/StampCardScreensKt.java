/*
 * Draws the pieces of a campaign detail screen with Jetpack Compose: a paged banner with a dot
 * row, a date picker field, a date-range note, a header with a tag list, a stamp progress bar with
 * one circle per spending tier, a receipt summary, a join toast, a tag chip, a receipt note and a
 * tappable footer. ReceiptDetails ties the larger pieces together. It lists each tier requirement,
 * converts the tier amounts into a list of stop values for StampProgress, and adds a ReceiptNote
 * when the process has a description. StampProgress in turn lays out StampsPlaceholder and one
 * StampCircle per stop, and ItemList hands tag names to PageIndicator, which can show
 * ActionFooter. Each function follows the same order: build a dirty mask from changed, run the
 * body unless the mask shows every argument unchanged and composer.C() is true, then register a
 * recompose object built from the original arguments.
 */
package app.campaign.ui;

import app.campaign3.CampaignAmount;
import app.campaign3.CampaignCumulativeSpendingProcess;
import app.campaign3.CampaignProgress;
import app.campaign3.CampaignRequired;
import app.campaign3.CampaignTag;
import app.campaign3.CampaignTierRequirement;
import app.content.MerchantHeaderKt;
import app.ui.base.PageIndicatorKt;
import app.ui.callbacks.ClickCallback;
import app.feedback.ui.UnitActionDispatcherWide;
import app.ui.handlers.ItemClickHandler;
import app.ui.handlers.ModifierTextsRestartLambda;
import app.ui.layout.SizeChangedListener;
import app.navigation.UIHelper;
import app.ui.recompose.StampProgressRestartLambda;
import app.ui.state.StateUpdateAction;
import app.ui.text.Composables;
import app.ui.theme.Dimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;
import app.ui.toast.ToastRestartLambda;
import app.ui.web.WebContentKt;

import L0.W0_2$a;

import android.webkit.WebResourceRequest;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.u1_2;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.ArrayList;
import java.util.List;

import o0.S3_2;
import o0.y2_2;

/**
 * Only static functions and no fields, so any state a screen keeps lives in objects each function
 * creates once and then reuses on later passes.
 */
public final class StampCardScreensKt {
    /**
     * Shows a pager whose pages come from HorizontalPagerContent over list, with a dot row under
     * it when there is more than one page. pagerState comes from UIHelper.initInfinityPager, and
     * currentPage is an int holder shared by the pager effect and the page listener.
     */
    public static final void ProgressSection(androidx.compose.ui.e_2 modifier, int pageCount, List list, rf.l_2 onPageChange,
            rf.q_2 pageContent, androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1277020237);
        int dirty;
        // Each argument owns three bits of the mask, starting at bit value 2: modifier uses 2/4,
        // pageCount 16/32 and list 128/256, where the lower value means composer reported no
        // change and the higher means changed. A slot the caller already filled in changed is kept
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(pageCount) ? 32 : 16;
        }
        // OR-ing 0x6c00 fills the slots of onPageChange and pageContent, so those two never stop
        // the skip test below and only modifier, pageCount and list decide it.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.n(list) ? 256 : 128) : dirty) | 0x6c00;
        rf.l_2 scopeOnPageChange;
        rf.q_2 scopePageContent;
        // The body is skipped when masking with 0x2493 leaves 9362. Example: modifier 2, pageCount
        // 16 and list 128 give 0x92 | 0x6c00 = 0x6c92, and 0x6c92 & 0x2493 = 0x2492 = 9362, so the
        // body is skipped if composer.C() also returns true.
        if ((dirtyAll & 0x2493) == 9362 && composer.C()) {
            composer.f();
            scopeOnPageChange = onPageChange;
            scopePageContent = pageContent;
        } else {
            // Shifts pageCount's slot (bits 16/32/64) down into the first-argument position
            // (2/4/8), because pageCount is the first argument of initInfinityPager and
            // drawDotRow. For example, pageCount unchanged gives 16 >> 3 = 2, and 2 | 0x180 = 386.
            int pagerChanged = dirtyAll >> 3 & 0xe | 0x180;
            f0.U_2 pagerState = (f0.U_2) UIHelper.initInfinityPager(pageCount, 0L, composer, pagerChanged, 2).pagerState;
            composer.L(1849434622);
            Object currentPageValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The page holder starts at 0 and is built only when the stored value is the empty
            // marker, so later passes keep the page that was last recorded instead of resetting
            // it.
            if (currentPageValue == empty) {
                currentPageValue = androidx.compose.runtime.d1_2.a(0);
                composer.A(currentPageValue);
            }
            androidx.compose.runtime.n0_2 currentPage = (androidx.compose.runtime.n0_2) currentPageValue;
            composer.V(false);
            Integer pagerKey = pagerState.j();
            composer.L(-1224400529);
            boolean stateChanged = composer.K(pagerState) | composer.k(1);
            int pageCountBits = dirtyAll & 0x70;
            // pageCountBits equal to 32 means pageCount is flagged as changed. In that case, or
            // when pagerState differs, the effect is rebuilt with the new page count.
            boolean invalidPagerEffect = stateChanged | pageCountBits == 32;
            Object pagerEffectValue = composer.i();
            if (invalidPagerEffect || pagerEffectValue == empty) {
                CampaignBannerPagerEffect pagerEffect = new CampaignBannerPagerEffect(pagerState, 1, pageCount, currentPage, null);
                composer.A(pagerEffect);
                pagerEffectValue = pagerEffect;
            }
            rf.p_2 pagerEffectBlock = (rf.p_2) pagerEffectValue;
            composer.V(false);
            // The effect is keyed on pagerState.j(), so it is restarted whenever that value
            // changes, and it runs with currentPage as its shared output.
            androidx.compose.runtime.Q_2.e(composer, pagerKey, pagerEffectBlock);
            Integer currentPageKey = currentPage.getIntValue();
            composer.L(-1633490746);
            int invalidPageListener = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object pageListenerValue = composer.i();
            if (invalidPageListener != 0 || pageListenerValue == empty) {
                // The listener gets only currentPage; its first and last arguments are null.
                pageListenerValue = new CampaignPageListener(null, currentPage, null);
                composer.A(pageListenerValue);
            }
            rf.p_2 pageListener = (rf.p_2) pageListenerValue;
            composer.V(false);
            androidx.compose.runtime.Q_2.e(composer, currentPageKey, pageListener);
            // The pager receives pagerState and modifier. dirtyAll << 3 & 0x70 moves modifier's
            // slot from the first position into the second, because modifier is the pager's second
            // argument (2 becomes 16).
            f0.B_2.a(pagerState, modifier, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    A0.e_2.c(-1770899732, new HorizontalPagerContent(1, pageCount, list, null), composer), composer,
                    dirtyAll << 3 & 0x70, 24576, 16380);
            // With zero or one page no dot row is drawn at all, so a single banner shows with no
            // indicator under it.
            if (pageCount > 1) {
                composer.L(-1746271574);
                // Uses the same rebuild rule as the pager effect: a new pagerState or a changed
                // pageCount produces a fresh RemainingRangeProvider.
                boolean invalidProvider = composer.K(pagerState) | composer.k(1) | pageCountBits == 32;
                Object providerValue = composer.i();
                if (invalidProvider || providerValue == empty) {
                    providerValue = new RemainingRangeProvider(pagerState, 1, pageCount);
                    composer.A(providerValue);
                }
                rf.a_2 currentPageProvider = (rf.a_2) providerValue;
                composer.V(false);
                // The dot count is pageCount, and the provider supplies the value the row reads
                // each time it draws. pagerChanged is reused because pageCount is also the first
                // argument here.
                PageIndicatorKt.drawDotRow(pageCount, currentPageProvider, androidx.compose.foundation.layout.i_2.a, 0.0F, 0L, 0L,
                        0.0F, 0, composer, pagerChanged);
            }
            // When the body runs, the recompose object gets null for both callbacks; only the
            // skipped path passes on the original onPageChange and pageContent.
            scopeOnPageChange = null;
            scopePageContent = null;
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // Built from the caller's changed value rather than dirtyAll, so a replayed call
            // recomputes the mask from scratch.
            scope.d = new ProgressSectionRecompose(modifier, pageCount, list, scopeOnPageChange, scopePageContent, changed);
        }
    }

    /**
     * Shows a row with a label and a clickable inner row. The inner row holds the selected date
     * (or placeholder text when it is blank) and a calendar image. onSelectedDate is asked for the
     * current text on every pass, and onClickAction runs through a ClickCallback when the inner
     * row is tapped.
     */
    public static final void DateField(androidx.compose.ui.e_2 modifier, rf.a_2<String> onSelectedDate, rf.a_2<cf.E_2> onClickAction,
            androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onSelectedDate, "onSelectedDate");
        sf.l_2.f(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 composer = parentComposer.x(537164082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(onSelectedDate) ? 32 : 16;
        }
        // Slots: modifier 2/4, onSelectedDate 16/32, onClickAction 128/256. The 0x93 test below
        // skips the body only when all three hold their "same" bit and the lowest bit is clear.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.n(onClickAction) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            // The outer row fills the space given by modifier and centres its children vertically.
            // Both rows use flag value 48 when their measure policy is built.
            androidx.compose.ui.e_2 fillModifier = modifier.g(androidx.compose.foundation.layout.i_2.a);
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            d_2$j start = b0.d_2.a;
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(start, centerVertically, composer, 48);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materialized, setModifier);
            // The label sits in the outer row, outside the clickable area, so tapping it does
            // nothing.
            Composables.showTextWithLineStyle(0, 0, 0, 61, 0L, composer, null, C0.m_2.q(2131952024, composer), null);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            composer.L(5004770);
            // The slot value 256 means onClickAction changed. Only then, or on the first pass, is
            // a new ClickCallback built, so a changed action replaces the one held from before.
            int invalidClick = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.i();
            if (invalidClick != 0 || clickValue == androidx.compose.runtime.j_2.a_2.a) {
                clickValue = new ClickCallback(1, onClickAction);
                composer.A(clickValue);
            }
            rf.a_2 onClick = (rf.a_2) clickValue;
            composer.V(false);
            // The click is attached to an inner row built from the bare companion modifier, so
            // only the date text and image respond to taps.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, companion, null, onClick, false);
            app.layout.box.S0_2 innerRowPolicy = app.layout.box.R0_2.a(start, centerVertically, composer, 48);
            int innerKeyHash = composer.P;
            androidx.compose.runtime.x0_2 innerLocalMap = composer.R();
            androidx.compose.ui.e_2 innerMaterialized = androidx.compose.ui.c_2.c(composer, clickableModifier);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, innerRowPolicy, setMeasurePolicy);
            K5.B_2.c(composer, innerLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), innerKeyHash)) {
                L0.S0_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, innerMaterialized, setModifier);
            composer.L(1263550051);
            // The date is read once for the text here and again below for the color. Both use the
            // same blank test, so placeholder text always comes with the hint color.
            CharSequence selectedDate = onSelectedDate.b();
            // A blank date shows the placeholder text instead.
            String dateText = (String) (Af.u_2.M(selectedDate) ? C0.m_2.q(2131952037, composer) : selectedDate);
            composer.V(false);
            // Blank input gives ThemeColors.textHint and any other text gives
            // ThemeColors.textPrimary.
            long textColor = Af.u_2.M(onSelectedDate.b()) ? ThemeColors.textHint : ThemeColors.textPrimary;
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill enabled lets the date text take all width left over after
            // the image, which pushes the image to the row's end.
            Composables.showTextWithDefaultStyle(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), dateText, 6, 0,
                    textColor, composer, 0, 8);
            float zero = 0;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.g_2.i(companion, 4, zero, zero, 1);
            V.U_2.a(j1.b_2.a(2131231032, composer, 6), "icon_calendar", iconModifier, null, null, 0.0F, null, composer, 432, 120);
            composer.V(true);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new DateFieldRecompose(modifier, onSelectedDate, onClickAction, changed);
        }
    }

    /**
     * Shows a column with a title line in ThemeColors.textTitle and a second line formatted from a
     * template with startText and endText as its two arguments.
     */
    public static final void InfoText(androidx.compose.ui.e_2 modifier, String startText, String endText,
            androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(709721353);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(startText) ? 32 : 16;
        }
        // Slots: modifier 2/4, startText 16/32, endText 128/256. The body is skipped only when the
        // result, masked with 0x93, equals 146.
        if ((((changed & 0x180) == 0 ? dirty | (composer.K(endText) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            Composables.showTextWithStyleAndSpacing(null, C0.m_2.q(2131952023, composer), 0, 0, null, null, ThemeColors.textTitle,
                    composer, 1572864, 61);
            // The argument order matters: startText fills the template's first placeholder and
            // endText the second.
            Composables.showTextWithDefaultStyle(null, C0.m_2.r(2131952110, new Object[]{startText, endText}, composer), 0, 0, 0L,
                    composer, 0, 29);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ModifierTextsRestartLambda(modifier, startText, endText, changed, 1);
        }
    }

    /**
     * Shows a full-width column spaced by Dimens.spacingSmall. It holds a header with title and
     * subtitle, the description in the upper-case text style, and a PageIndicator over the names
     * of the tags.
     */
    public static final void ItemList(androidx.compose.ui.e_2 modifier, String title, String subtitle, String description,
            List<CampaignTag> tags, androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1868961735);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.K(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The tags slot uses bit values 8192/16384. With all five arguments unchanged the mask
            // is 2|16|128|1024|8192 = 9362, which is the value the skip test looks for.
            dirty |= composer.n(tags) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.f();
        } else {
            Iterable<CampaignTag> tagIterable = (Iterable) tags;
            // Only each tag's name reaches the screen; the rest of CampaignTag is dropped here. An
            // empty tag list gives an empty name list.
            ArrayList tagNames = new ArrayList<>(df.o_2.r(tagIterable, 10));
            for (CampaignTag tag : tagIterable) {
                tagNames.add(tag.name);
            }
            androidx.compose.ui.e_2 fillModifier = modifier.g(androidx.compose.foundation.layout.i_2.a);
            d_2$j start = b0.d_2.a;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(Dimens.spacingSmall), E0.e_2.a_2.m, composer, 6);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // Passes title and subtitle slots through in place (both are second and third here and
            // there) and forces the first slot to 6. For example, both unchanged gives 16 | 6 |
            // 128 = 150.
            MerchantHeaderKt.showHeader(androidx.compose.ui.e_2.a_2.g, title, subtitle, composer, dirty & 0x70 | 6 | dirty & 0x380);
            // description's slot (bit values 1024/2048) is shifted right by six into the second
            // position, where description sits in the callee. An unchanged description gives 1024
            // >> 6 = 16.
            Composables.showTextStyleUpper(null, description, 0, 0, 0L, null, false, composer, dirty >> 6 & 0x70, 125);
            // The tag names go to PageIndicator with a fixed mask of 6, so PageIndicator checks
            // the list for changes itself.
            PageIndicator(tagNames, composer, 6);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ItemListRecompose(modifier, title, subtitle, description, tags, changed);
        }
    }

    /**
     * Shows one stamp column 62 wide with top padding Dimens.spacingMedium. It holds a small
     * circle with the stamp number centred inside and, below it, the stop's amount as text.
     * Whether the stamp is reached decides the fill, outline and number color.
     */
    public static final void StampCircle(int number, int amount, boolean reached, androidx.compose.runtime.j_2 parentComposer,
            int changed) {
        androidx.compose.runtime.k_2 composer = parentComposer.x(1566025889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.k(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(amount) ? 32 : 16;
        }
        // Slots: number 2/4, amount 16/32, reached 128/256. As elsewhere, the 0x93 test against
        // 146 decides whether the body is skipped.
        if ((((changed & 0x180) == 0 ? dirty | (composer.d(reached) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            // One font family, NavIcons.fontFamily, is shared by the number and amount styles so
            // the two lines match.
            long numberFontSize = C5.B_2.h(12);
            s1.r_2 fontFamily = NavIcons.fontFamily;
            s1.z_2 numberWeight = s1.z_2.B;
            o1.L_2 numberStyle = new o1.L_2(0L, numberFontSize, numberWeight, fontFamily, 0L, 0, 0L, 16777177);
            long circleColor;
            // A reached stamp uses ThemeColors.accent as its circle color; an open one uses
            // ThemeColors.onAccent.
            if (reached) {
                circleColor = ThemeColors.accent;
            } else {
                circleColor = ThemeColors.onAccent;
            }
            // The number color is the opposite of the circle color, so the digit stays readable in
            // both states.
            long numberColor = reached ? ThemeColors.onAccent : ThemeColors.accent;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // A reached stamp is filled; an open one is outlined.
            androidx.compose.ui.e_2 circleModifier = reached ? androidx.compose.foundation.a_2.b(companion, circleColor, i0.e_2.a())
                    : V.p_2.a(androidx.compose.foundation.a_2.b(companion, circleColor, i0.e_2.a()), 1, ThemeColors.accent, i0.e_2.a());
            // Width 62 and top padding Dimens.spacingMedium match StampsPlaceholder's column, so
            // the placeholder and the circles line up in the same row.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.l(companion,
                    62), 0.0F, Dimens.spacingMedium, 0.0F, 0.0F, 13);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materialized, setModifier);
            androidx.compose.ui.e_2 sizedCircle = androidx.compose.foundation.layout.i_2.i(circleModifier, 16);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            // HorizontalAlignElement centres the circle box within the 62-wide column.
            androidx.compose.ui.e_2 boxModifier = sizedCircle.g(new HorizontalAlignElement(centerHorizontally));
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.P;
            androidx.compose.runtime.x0_2 boxLocalMap = composer.R();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.c(composer, boxModifier);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxPolicy, setMeasurePolicy);
            K5.B_2.c(composer, boxLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), boxKeyHash)) {
                L0.S0_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // The digit is the 1-based position passed in, not the stop value. It is centred in
            // the box and uses the 12-size style.
            S3_2.b(String.valueOf(number), boxScope.a(companion, E0.e_2.a_2.e), numberColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, numberStyle, composer, 0, 0, 65528);
            composer.V(true);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, Dimens.spacingXSmall));
            HorizontalAlignElement amountAlign = new HorizontalAlignElement(centerHorizontally);
            // The amount line uses a 14-size font with a 16 line height, and
            // ThemeColors.textPrimary whatever the reached state.
            String amountText = D.c_2.c(amount, "$");
            long amountColor = ThemeColors.textPrimary;
            long amountFontSize = C5.B_2.h(14);
            s1.z_2 amountWeight = s1.z_2.y;
            long amountLineHeight = C5.B_2.h(16);
            S3_2.b(amountText, amountAlign, amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new o1.L_2(0L, amountFontSize, amountWeight, fontFamily, 0L, 0, amountLineHeight, 16646105), composer, 384, 0, 65528);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // The arguments are number, amount, changed and reached, in that order. This differs
            // from the function's own parameter order, so the two must be kept in step.
            scope.d = new StampCircleRecompose(number, amount, changed, reached);
        }
    }

    /**
     * Shows the leading column of the stamp row: a small accent dot between two spacers, and a
     * label under it. It has no inputs besides changed, which is why the skip test only checks
     * that changed is 0.
     */
    public static final void StampsPlaceholder(int changed, androidx.compose.runtime.j_2 parentComposer) {
        androidx.compose.runtime.k_2 composer = parentComposer.x(1329336283);
        if (changed == 0 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // Uses the same width-62 column and top padding as StampCircle, so this column lines
            // up with the stamp columns beside it.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.l(companion,
                    62), 0.0F, Dimens.spacingMedium, 0.0F, 0.0F, 13);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, 4));
            androidx.compose.ui.e_2 dotModifier = androidx.compose.foundation.layout.i_2.i(companion, Dimens.spacingSmall);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            // The dot is centred horizontally and filled with ThemeColors.accent; its modifier is
            // built with Dimens.spacingSmall.
            J0.L_2.a(composer, androidx.compose.foundation.a_2.b(dotModifier.g(new HorizontalAlignElement(centerHorizontally)),
                    ThemeColors.accent, i0.e_2.a()));
            // The spacer values 4 above the dot and 5.1 below it are the only places those numbers
            // appear.
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, (float) 5.1));
            HorizontalAlignElement labelAlign = new HorizontalAlignElement(centerHorizontally);
            // The label uses the same size, weight, line height and color as StampCircle's amount
            // text, so the two read as one row of captions.
            String label = C0.m_2.q(2131952021, composer);
            long labelColor = ThemeColors.textPrimary;
            long labelFontSize = C5.B_2.h(14);
            s1.r_2 fontFamily = NavIcons.fontFamily;
            s1.z_2 labelWeight = s1.z_2.y;
            long labelLineHeight = C5.B_2.h(16);
            S3_2.b(label, labelAlign, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new o1.L_2(0L, labelFontSize, labelWeight, fontFamily, 0L, 0, labelLineHeight, 16646105), composer, 384, 0, 65528);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new StampsPlaceholderRecompose(changed);
        }
    }

    /**
     * Shows a progress bar filled from current against the ascending stop values in stops. Below
     * it runs a row of a placeholder plus one StampCircle per stop, and a cart image's start
     * padding comes from cartOffset. progress, cartOffset and barWidth are held across passes, and
     * ConsumptionProgressEffect receives all three together with the screen density.
     */
    public static final void StampProgress(androidx.compose.ui.e_2 modifier, int current, ArrayList stops,
            androidx.compose.runtime.j_2 parentComposer, int changed) {
        ArrayList originalStops = stops;
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(190827025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(current) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.n(stops) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            List displayedStops;
            // A leading zero stop gets no circle of its own.
            if (!stops.isEmpty() && ((Number) stops.get(0)).intValue() == 0) {
                // When the first stop is 0, circles are drawn only for the stops after it.
                ArrayList trimmed = df.u_2.Y(stops);
                trimmed.remove(0);
                displayedStops = df.u_2.X(trimmed);
            } else {
                displayedStops = originalStops;
            }
            // The share uses the full stops.size(), even when a leading zero stop is dropped from
            // the circles. With stops [0, 100, 200] the share is 1/3, and current 0 fills exactly
            // one share for the placeholder column. An empty list gives 1/0 = Infinity, but the
            // loop then never runs.
            float segment = 1.0F / stops.size();
            composer.L(1849434622);
            Object progressValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The progress holder starts at 0.0 and is kept across passes. If no branch below
            // matches on a pass, for example when stops is empty, the value from the previous pass
            // stays.
            if (progressValue == empty) {
                progressValue = androidx.compose.runtime.z0_2.a(0.0F);
                composer.A(progressValue);
            }
            androidx.compose.runtime.m0_2 progress = (androidx.compose.runtime.m0_2) progressValue;
            Object cartOffsetValue = Q6.Q_2.d(composer, false, 1849434622);
            if (cartOffsetValue == empty) {
                cartOffsetValue = l1_2.g(new A1.i_2(0));
                composer.A(cartOffsetValue);
            }
            androidx.compose.runtime.p0_2 cartOffset = (androidx.compose.runtime.p0_2) cartOffsetValue;
            Object barWidthValue = Q6.Q_2.d(composer, false, 1849434622);
            if (barWidthValue == empty) {
                barWidthValue = androidx.compose.runtime.d1_2.a(0);
                composer.A(barWidthValue);
            }
            androidx.compose.runtime.n0_2 barWidth = (androidx.compose.runtime.n0_2) barWidthValue;
            composer.V(false);
            A1.e_2 density = (A1.e_2) composer.h(e1.E0_2.h_3);
            // Every index is checked and later matches overwrite earlier ones. Example with stops
            // [100, 200, 300], share 1/3: current 50 gives 50/100·1/3 ≈ 0.167, current 200 gives
            // 2·1/3 ≈ 0.667, current 250 gives (250−200)/(300−200)·1/3 + 2/3 ≈ 0.833, and current
            // 400 gives 1.0.
            int size = stops.size();
            // Each stop owns an equal share of the bar; the value is interpolated inside the share it falls into.
            for (int index = 0; index < size; index++) {
                if (index == 0 && current < ((Number) stops.get(0)).intValue()) {
                    progress.setFloatValue(current / ((Number) stops.get(0)).floatValue() * segment);
                } else if (current == ((Number) stops.get(index)).intValue()) {
                    progress.setFloatValue((index + 1) * segment);
                } else if (index == size - 1 && current > ((Number) stops.get(index)).intValue()) {
                    progress.setFloatValue(1.0F);
                } else if (1 <= index && index < stops.size()) {
                    int previous = index - 1;
                    // The strict comparisons keep the divisor non-zero: if two neighbouring stops
                    // are equal, no current can lie strictly between them, so this branch is never
                    // taken for that pair.
                    if (current > ((Number) stops.get(previous)).intValue() && current < ((Number) stops.get(index)).intValue()) {
                        progress.setFloatValue((current - ((Number) stops.get(previous)).floatValue())
                                / (((Number) stops.get(index)).intValue() - ((Number) stops.get(previous)).intValue()) * segment
                                + index * segment);
                    }
                }
            }
            // The effect below is keyed on the computed fraction, so every change in progress
            // restarts it with the new value.
            Float progressKey = progress.getFloatValue();
            composer.L(-1224400529);
            boolean densityChanged = composer.K(density);
            Object effectValue = composer.i();
            // Only a density change, or the first pass, rebuilds the effect. The three holders are
            // the same objects on every pass, so they need no check.
            if (densityChanged || effectValue == empty) {
                effectValue = new ConsumptionProgressEffect(density, barWidth, progress, cartOffset, null);
                composer.A(effectValue);
            }
            rf.p_2 progressEffect = (rf.p_2) effectValue;
            composer.V(false);
            androidx.compose.runtime.Q_2.e(composer, progressKey, progressEffect);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 boxModifier = modifier.g(fillElement);
            E0.g_2 topStart = E0.e_2.a_2.a;
            b1.K_2 boxPolicy = b0.h.d(topStart, false);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, boxModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, boxPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            float horizontalPadding = Dimens.spacingLarge;
            // The bar sits in its own box with Dimens.spacingLarge on both sides and 23 at the
            // top, placed inside the outer box.
            androidx.compose.ui.e_2 barBoxModifier = boxScope.a(androidx.compose.foundation.layout.g_2.j(companion, horizontalPadding, 23,
                    horizontalPadding, 0.0F, 8), E0.e_2.a_2.b);
            b1.K_2 barBoxPolicy = b0.h.d(topStart, false);
            int barKeyHash = composer.P;
            androidx.compose.runtime.x0_2 barLocalMap = composer.R();
            androidx.compose.ui.e_2 barMaterialized = androidx.compose.ui.c_2.c(composer, barBoxModifier);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, barBoxPolicy, setMeasurePolicy);
            K5.B_2.c(composer, barLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), barKeyHash)) {
                L0.S0_2.q(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, barMaterialized, setModifier);
            androidx.compose.ui.e_2 barModifier = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.g_2.h(boxScope.a(fillElement,
                    E0.e_2.a_2.e), 4, 0.0F, 2), 2);
            composer.L(5004770);
            Object sizeListenerValue = composer.i();
            if (sizeListenerValue == empty) {
                // Created once with barWidth. The listener is attached to the bar, so the bar's
                // measured size reaches barWidth, which the effect also holds.
                sizeListenerValue = new SizeChangedListener(2, barWidth);
                composer.A(sizeListenerValue);
            }
            rf.l_2 onBarMeasured = (rf.l_2) sizeListenerValue;
            composer.V(false);
            androidx.compose.ui.e_2 measuredBar = androidx.compose.ui.layout.d_2.a(barModifier, onBarMeasured);
            // The bar is drawn with progress.getFloatValue() and ThemeColors.accent.
            y2_2.b(progress.getFloatValue(), 0, 384, ThemeColors.accent, 0L, composer, measuredBar);
            composer.V(true);
            // The stamp row fills the width and is laid out after the bar box, inside the same
            // outer box.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.i_2.b(fillElement, 62);
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
            int rowKeyHash = composer.P;
            androidx.compose.runtime.x0_2 rowLocalMap = composer.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
            K5.B_2.c(composer, rowLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, rowMaterialized, setModifier);
            // The placeholder always comes first in the row, before any stamp circle.
            StampsPlaceholder(0, composer);
            composer.L(687397972);
            int position = 0;
            for (Object stop : displayedStops) {
                int number = position + 1;
                if (position < 0) {
                    df.n_2.q();
                    throw null;
                }
                int stopValue = ((Number) stop).intValue();
                // A stamp counts as reached once current is at least its stop value. An equal
                // value counts, matching the full share given to an exact match above.
                boolean reached = current >= stopValue;
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight-1 spacer before each circle spreads the circles evenly across the space
                // left after the placeholder.
                J0.L_2.a(composer, new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true));
                StampCircle(number, stopValue, reached, composer, 0);
                position = number;
            }
            composer.V(false);
            composer.V(true);
            // cartOffset's value gives the cart image its start padding, so the cart only moves
            // when the effect changes cartOffset.
            androidx.compose.ui.e_2 cartModifier = androidx.compose.foundation.layout.g_2.j(companion, ((A1.i_2) cartOffset.getValue()).g,
                    0.0F, 0.0F, 0.0F, 14);
            V.U_2.a(j1.b_2.a(2131231216, composer, 6), "shopping_cart", cartModifier, null, null, 0.0F, null, composer, 48, 120);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // The recompose object receives stops and not the trimmed list, so a replay runs the
            // leading-zero check again.
            scope.d = new StampProgressRestartLambda(modifier, current, stops, changed);
        }
    }

    /**
     * Shows the receipt summary for one CampaignCumulativeSpendingProcess: a title, one
     * RequirementRow per tier requirement, a StampProgress built from the tier amounts and current
     * amount, and a ReceiptNote when the process carries a receipt description. Taps on any
     * requirement row go to onItemClick.
     */
    public static final void ReceiptDetails(androidx.compose.ui.e_2 modifier, CampaignCumulativeSpendingProcess process,
            rf.a_2<cf.E_2> onItemClick, rf.l_2<? super WebResourceRequest, Boolean> onReceiptDescriptionOverrideUrl,
            androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onItemClick, "onItemClick");
        sf.l_2.f(onReceiptDescriptionOverrideUrl, "onReceiptDescriptionOverrideUrl");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-1919113519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(process) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.n(onItemClick) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.n(onReceiptDescriptionOverrideUrl) ? 2048 : 1024) : dirty;
        // Four slots (2/4, 16/32, 128/256, 1024/2048): 0x493 picks each "same" bit and the lowest
        // bit, and 1170 is 2|16|128|1024.
        if ((dirtyAll & 0x493) == 1170 && composer.C()) {
            composer.f();
        } else {
            // The column is painted with ThemeColors.screenBackground, fills the space given by
            // modifier and spaces its children by Dimens.spacingMedium.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, ThemeColors.screenBackground, L0.W0_2.a);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 columnModifier = backgroundModifier.g(fillElement);
            d_2$j start = b0.d_2.a;
            float padding = Dimens.spacingMedium;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, composer, 6);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 companion;
            androidx.compose.ui.e_2.a_2 rowBase = companion = androidx.compose.ui.e_2.a_2.g;
            // The title is padded by Dimens.spacingMedium on start, top and end, with none at the
            // bottom, since the column's own spacing separates it from the first row.
            Composables.showTextWithStyleAndSpacing(androidx.compose.foundation.layout.g_2.j(companion, padding, padding, padding, 0.0F, 8).g(fillElement),
                    C0.m_2.q(2131952022, composer), 0, 0, null, null, 0L, composer, 0, 124);
            composer.L(1901726813);
            // The requirements are listed in the order process.requirements gives them.
            for (CampaignTierRequirement requirement : (Iterable<CampaignTierRequirement>) process.requirements) {
                CampaignRequired required = requirement.required;
                composer.L(1901727366);
                String criteriaText;
                // Display rows show their own text. SpendingOver rows fill the amount into a
                // template. A null requirement shows an empty string, and any other subtype throws
                // cf.l_2.
                if (required instanceof CampaignRequired.Display) {
                    criteriaText = ((CampaignRequired.Display) required).text;
                } else if (required instanceof CampaignRequired.SpendingOver) {
                    criteriaText = C0.m_2.r(2131952073, new Object[]{((CampaignRequired.SpendingOver) required).amount}, composer);
                } else {
                    if (required != null) {
                        throw new cf.l_2(0);
                    }
                    criteriaText = "";
                }
                composer.V(false);
                // Only a progress of type CampaignProgress.Achieved counts as achieved; every
                // other progress value shows the second status text.
                boolean achieved = requirement.progress instanceof CampaignProgress.Achieved;
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.h(rowBase, Dimens.spacingMedium, 0.0F, 2);
                rf.p_2 statusText = new rf.p_2() {
                    @Override
                    public final Object k(Object composerArg, Object changedArg) {
                        androidx.compose.runtime.j_2 itemComposer = (androidx.compose.runtime.j_2) composerArg;
                        ((Number) changedArg).intValue();
                        itemComposer.L(-992149015);
                        int groupKey;
                        int textRes;
                        // The two branches use different group keys as well as different texts, so
                        // the achieved and open cases stay apart when a row flips between them.
                        if (achieved) {
                            groupKey = 27537624;
                            textRes = 2131952046;
                        } else {
                            groupKey = 27540398;
                            textRes = 2131952047;
                        }
                        String text = G3.s_2.a(itemComposer, groupKey, textRes, itemComposer);
                        itemComposer.z();
                        return text;
                    }
                };
                // A row gets the shop flag whenever specifiedShop is set, whatever the shop's
                // value.
                boolean hasShop = requirement.specifiedShop != null;
                composer.L(5004770);
                // The same ItemClickHandler is shared by every row. It is rebuilt only when
                // onItemClick's slot holds 256 (changed), so the rows do not pass their own
                // requirement to the click.
                int invalidClick = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object clickValue = composer.i();
                if (invalidClick != 0 || clickValue == androidx.compose.runtime.j_2.a_2.a) {
                    clickValue = new ItemClickHandler(4, onItemClick);
                    composer.A(clickValue);
                }
                rf.a_2 onClick = (rf.a_2) clickValue;
                composer.V(false);
                CampaignComposables.RequirementRow(rowModifier, criteriaText, statusText, achieved, hasShop, onClick, composer, 6, 0);
            }
            composer.V(false);
            androidx.compose.ui.e_2 progressModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a,
                    Dimens.spacingMedium, 0.0F, 2);
            CampaignAmount currentAmount = process.currentAmount;
            Iterable tiers = process.tiers;
            // Each tier contributes its value in list order. StampProgress expects these stops in
            // ascending order for its fraction to make sense.
            ArrayList stops = new ArrayList<>(df.o_2.r(tiers, 10));
            for (CampaignAmount tier : (Iterable<CampaignAmount>) tiers) {
                stops.add(Integer.valueOf(tier.value));
            }
            // The progress gets only currentAmount.value; tier labels are not passed on.
            StampProgress(progressModifier, currentAmount.value, stops, composer, 6);
            composer.L(1901778483);
            String description = process.receiptDescription;
            // A null description leaves out the note entirely. An empty one still produces a note,
            // and ReceiptNote then shows only its title.
            if (description != null) {
                FillElement noteFill = androidx.compose.foundation.layout.i_2.a;
                float notePadding = Dimens.spacingMedium;
                // The callback's slot (bit values 1024/2048) is shifted right by three into
                // ReceiptNote's third slot, and the modifier slot is forced to 6. An unchanged
                // callback gives 6 | 128 = 134.
                ReceiptNote(6 | dirtyAll >> 3 & 0x380, composer, androidx.compose.foundation.layout.g_2.j(noteFill, notePadding, 0.0F,
                        notePadding, notePadding, 2), description, onReceiptDescriptionOverrideUrl);
            }
            composer.V(false);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ReceiptDetailsRecompose(modifier, process, onItemClick, onReceiptDescriptionOverrideUrl, changed, 0);
        }
    }

    /**
     * Shows a toast row painted with ThemeColors.toastBackground: a spacer, a success image, a
     * message that takes the remaining width, a clickable close image that runs onClose, and a
     * closing spacer. changed comes first in the parameter list here, unlike most functions above.
     */
    public static final void JoinSuccessToast(int changed, androidx.compose.runtime.j_2 parentComposer, androidx.compose.ui.e_2 modifier,
            rf.a_2 onClose) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClose, "onClose");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-855825128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.n(onClose) ? 32 : 16) : dirty;
        // Two slots only: modifier 2/4 and onClose 16/32. The body is skipped when the mask,
        // masked with 0x13, equals 18.
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 toastModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.i_2.b(modifier,
                    40), ThemeColors.toastBackground, i0.e_2.a(), 4);
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            d_2$j start = b0.d_2.a;
            // Dimens.spacingSmall both spaces the row's children and sizes the two edge spacers.
            float spacing = Dimens.spacingSmall;
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.g(spacing), centerVertically, composer, 54);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, toastModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.i(companion, 22);
            V.U_2.a(j1.b_2.a(2131231034, composer, 6), "campaign_join_success", iconModifier, null, null, 0.0F, null, composer, 432, 120);
            String message = C0.m_2.q(2131952026, composer);
            long messageColor = ThemeColors.onAccent;
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the message fill the space between the two images, so long text is
            // squeezed rather than pushing the close image out of the row.
            Composables.showTextWithDefaultStyle(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), message, 0, 0,
                    messageColor, composer, 24576, 12);
            androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.i_2.i(companion, 24);
            composer.L(5004770);
            // The slot value 32 means onClose changed. Only then, or on the first pass, is a new
            // ToastCloseAction built around it.
            int invalidClose = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object closeValue = composer.i();
            if (invalidClose != 0 || closeValue == androidx.compose.runtime.j_2.a_2.a) {
                closeValue = new ToastCloseAction(0, onClose);
                composer.A(closeValue);
            }
            rf.a_2 onCloseClick = (rf.a_2) closeValue;
            composer.V(false);
            // Only the close image is clickable; tapping the message or the success image does
            // nothing.
            androidx.compose.ui.e_2 clickableClose = androidx.compose.foundation.d_2.b(7, closeModifier, null, onCloseClick, false);
            V.U_2.a(j1.b_2.a(2131231097, composer, 6), "toast_exit", clickableClose, null, null, 0.0F, null, composer, 48, 120);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // The toast registers the shared ToastRestartLambda with variant value 1, passing
            // modifier, onClose and changed.
            scope.d = new ToastRestartLambda(modifier, onClose, changed, 1);
        }
    }

    /**
     * Shows list as a wrapping layout of tags limited to maxLines rows, starting at one row. When
     * hasOverflow turns true, an ActionFooter is overlaid at the box edge, and its action updates
     * maxLines through a StateUpdateAction. hasOverflow is handed to ScrollStateUpdater, so the
     * row layout and the footer share it.
     */
    public static final void PageIndicator(ArrayList list, androidx.compose.runtime.j_2 parentComposer, int changed) {
        // The modifier is fixed to the bare companion here and cannot be supplied by the caller,
        // though it still takes the first mask slot.
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
        androidx.compose.runtime.k_2 composer = parentComposer.x(-323495604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.n(list) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            int size = list.size();
            composer.L(1849434622);
            Object maxLinesValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (maxLinesValue == empty) {
                // Starts at one row, so only the first line of tags shows until the footer's
                // action changes maxLines.
                maxLinesValue = l1_2.g(1);
                composer.A(maxLinesValue);
            }
            androidx.compose.runtime.p0_2 maxLines = (androidx.compose.runtime.p0_2) maxLinesValue;
            Object overflowValue = Q6.Q_2.d(composer, false, 1849434622);
            if (overflowValue == empty) {
                // Starts false, so no footer shows until the overflow content sets it.
                overflowValue = l1_2.g(Boolean.FALSE);
                composer.A(overflowValue);
            }
            androidx.compose.runtime.p0_2 hasOverflow = (androidx.compose.runtime.p0_2) overflowValue;
            composer.V(false);
            // The same content object, built with the tag count and the shared flag, backs both
            // indicator objects below.
            A0.d_2 overflowContent = A0.e_2.c(-1463132537, new ScrollStateUpdater(size, hasOverflow), composer);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillElement);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            d_2$j start = b0.d_2.a;
            float itemSpacing = Dimens.spacingXSmall;
            b0.d_2.i_2 horizontalArrangement = b0.d_2.g(itemSpacing);
            b0.d_2.i_2 verticalArrangement = b0.d_2.g(itemSpacing);
            int maxLineCount = ((Number) maxLines.getValue()).intValue();
            int overflowMarker = app.layout.box.J_2.f;
            int spacingPx = ((A1.e_2) composer.h(e1.E0_2.h_3)).x0(0);
            // The overflow config is rebuilt only when spacingPx changes; otherwise the stored J_2
            // is reused. Both branches point overflowState at the same hasOverflow holder.
            boolean invalidOverflow = composer.k(1) | composer.k(spacingPx);
            Object overflowStateValue = composer.i();
            u1_2 overflowState;
            if (!invalidOverflow && overflowStateValue != empty) {
                overflowState = hasOverflow;
            } else {
                overflowState = hasOverflow;
                N2.v_2 collapseIndicator = new N2.v_2(1, overflowContent);
                U.f0_2 expandIndicator = new U.f0_2(1, overflowContent);
                app.layout.box.J_2 overflow = new app.layout.box.J_2(b0.e0_2.a_2.ExpandOrCollapseIndicator, 1, spacingPx, collapseIndicator, expandIndicator);
                composer.A(overflow);
                overflowStateValue = overflow;
            }
            // The layout gets the tag count, fill, Dimens.spacingXSmall on both axes, the current
            // maxLines and the overflow config. TagListItemContent draws each tag from list.
            app.layout.box.H_2.b(size, fillElement, horizontalArrangement, verticalArrangement, null, 0, maxLineCount, (app.layout.box.J_2) overflowStateValue,
                    A0.e_2.c(-1412717702, new TagListItemContent(0, list), composer), composer, 100666800);
            composer.L(68788399);
            // Hidden tags make a footer appear that expands the list.
            if ((Boolean) overflowState.getValue()) {
                // The footer is aligned inside the filling box over the tags, not added as a new
                // row under them.
                androidx.compose.ui.e_2 footerModifier = boxScope.a(companion, E0.e_2.a_2.f);
                composer.L(5004770);
                Object expandValue = composer.i();
                // The expand action is built once and never rebuilt, which is safe because
                // maxLines is the same holder on every pass.
                if (expandValue == empty) {
                    expandValue = new StateUpdateAction(1, maxLines);
                    composer.A(expandValue);
                }
                rf.a_2 onExpand = (rf.a_2) expandValue;
                composer.V(false);
                ActionFooter(48, composer, footerModifier, onExpand);
            }
            composer.V(false);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // changed comes first and the list last, with 0 as the variant value in between.
            scope.d = new TagListRecompose(changed, 0, list);
        }
    }

    /**
     * Shows name as a tag chip: a box painted with ThemeColors.tagBackground, with the name
     * centred in it, padded by Dimens.spacingSmall on both sides and colored
     * ThemeColors.textTitle.
     */
    public static final void SectionTitle(String name, androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(name, "name");
        androidx.compose.runtime.k_2 composer = parentComposer.x(1349015451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is only one slot, so the skip test checks just bits 1 and 2: name unchanged gives
        // 2.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 tagModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.b(companion,
                    18), ThemeColors.tagBackground, i0.e_2.b(4));
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, tagModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            long textColor = ThemeColors.textTitle;
            // name's slot is shifted left by three, because name is the second argument of the
            // text call. An unchanged name gives 2 << 3 = 16, which is OR-ed with 0x180000.
            Composables.showTextWithStyleAndSpacing(boxScope.a(androidx.compose.foundation.layout.g_2.h(companion, Dimens.spacingSmall, 0.0F, 2),
                    E0.e_2.a_2.e), name, 0, 0, null, null, textColor, composer, dirty << 3 & 0x70 | 0x180000, 60);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new SectionTitleRecompose(changed, 0, name);
        }
    }

    /**
     * Shows a column painted with ThemeColors.noteBackground: a title, then the description passed
     * to WebContentKt.WebViewContent together with onReceiptDescriptionOverrideUrl. The
     * description is skipped when it is null or empty.
     */
    public static final void ReceiptNote(int changed, androidx.compose.runtime.j_2 parentComposer, androidx.compose.ui.e_2 modifier,
            String description, rf.l_2 onReceiptDescriptionOverrideUrl) {
        String descriptionValue = description;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onReceiptDescriptionOverrideUrl, "onReceiptDescriptionOverrideUrl");
        androidx.compose.runtime.k_2 composer = parentComposer.x(456160807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(description) ? 32 : 16;
        }
        // Slots: modifier 2/4, description 16/32, callback 128/256. The 0x93 test against 146
        // decides the skip.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.n(onReceiptDescriptionOverrideUrl) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 noteModifier = androidx.compose.foundation.a_2.b(modifier, ThemeColors.noteBackground, i0.e_2.b(5));
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, noteModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            String title = C0.m_2.q(2131952061, composer);
            long titleColor = ThemeColors.textTitle;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            float padding = Dimens.spacingSmall;
            // The title is padded by Dimens.spacingSmall on start, top and end, with none at the
            // bottom, so the web content below sits close under it.
            Composables.showTextWithStyleAndSpacing(androidx.compose.foundation.layout.g_2.j(companion, padding, padding, padding, 0.0F, 8),
                    title, 0, 0, null, null, titleColor, composer, 1572864, 60);
            String content = null;
            // Null and the empty string both leave content null, so an empty description shows
            // only the title.
            if (description != null && description.length() > 0) {
                content = descriptionValue;
            }
            composer.L(-1232511509);
            if (content != null) {
                // Only the callback's slot is passed on, kept in place by & 0x380; the web content
                // sees its own fill-width modifier padded by Dimens.spacingSmall and 2.
                WebContentKt.WebViewContent(dirtyAll & 0x380, composer,
                        androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, padding, 2, padding,
                        0.0F, 8), content, onReceiptDescriptionOverrideUrl);
            }
            composer.V(false);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ReceiptNoteRecompose(modifier, description, onReceiptDescriptionOverrideUrl, changed);
        }
    }

    /**
     * Shows a clickable row painted with ThemeColors.onAccent that runs onClick through a
     * UnitActionDispatcherWide. The row holds a spacer and a box painted with
     * ThemeColors.noteBackground with a centred label. The modifier is not null-checked here,
     * unlike in the other functions.
     */
    public static final void ActionFooter(int changed, androidx.compose.runtime.j_2 parentComposer, androidx.compose.ui.e_2 modifier,
            rf.a_2 onClick) {
        androidx.compose.runtime.k_2 composer = parentComposer.x(482998578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(onClick) ? 32 : 16;
        }
        // Two slots: modifier 2/4 and onClick 16/32. Masking with 0x13 and comparing to 18 means
        // both are unchanged and the lowest bit is clear.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            long backgroundColor = ThemeColors.onAccent;
            W0_2$a rectangle = L0.W0_2.a;
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, rectangle);
            composer.L(5004770);
            // The slot value 32 means onClick changed. Then, or on the first pass, a new
            // dispatcher is built so the footer never keeps running a replaced action.
            int invalidClick = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickValue = composer.i();
            if (invalidClick != 0 || clickValue == androidx.compose.runtime.j_2.a_2.a) {
                clickValue = new UnitActionDispatcherWide(1, onClick);
                composer.A(clickValue);
            }
            rf.a_2 clickAction = (rf.a_2) clickValue;
            composer.V(false);
            // The click sits on the whole painted row, so both the spacer and the label box
            // respond to taps.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, backgroundModifier, null, clickAction, false);
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
            int keyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, clickableModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), keyHash)) {
                L0.S0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materialized, setModifier);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            float spacing = Dimens.spacingSmall;
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            // The label box uses the same rectangle shape as the row, W0_2.a, but the note
            // background color.
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.b(companion,
                    18), ThemeColors.noteBackground, rectangle);
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.P;
            androidx.compose.runtime.x0_2 boxLocalMap = composer.R();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.c(composer, labelModifier);
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, boxPolicy, setMeasurePolicy);
            K5.B_2.c(composer, boxLocalMap, setLocalMap);
            if (composer.O || !sf.l_2.a(composer.i(), boxKeyHash)) {
                L0.S0_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            String label = C0.m_2.q(2131952030, composer);
            long labelColor = ThemeColors.textTitle;
            // The label is padded by Dimens.spacingSmall on both sides, centred in its box, and
            // colored ThemeColors.textTitle.
            Composables.showTextWithStyleAndSpacing(boxScope.a(androidx.compose.foundation.layout.g_2.h(companion, spacing, 0.0F, 2),
                    E0.e_2.a_2.e), label, 0, 0, null, null, labelColor, composer, 1572864, 60);
            composer.V(true);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // changed comes first and onClick last, matching this function's own parameter order.
            scope.d = new ActionFooterRecompose(changed, modifier, onClick);
        }
    }
}
