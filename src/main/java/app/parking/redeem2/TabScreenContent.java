/*
 * Lays out the body of the parking redemption screen inside the given padding, as three nested
 * columns. The first shows a header built from the title, subtitle, tags, links, footer and
 * caption states. The second holds three titled sections whose rows come from the three action
 * states. The last holds an uppercase title, a description and then either a refreshing
 * placeholder, or the pager with its tab indicator and tab row followed by a per-tab placeholder
 * or a list of receipt cards. Each TabIndicatorContent and TabRowContent built here receives the
 * same selectedIndexState and tabWidths, so tab selection, indicator position and measured widths
 * stay consistent.
 */
package app.parking.redeem2;

import app.compose3.ReceiptStatusContent;
import app.location.ComposeModifiersKt;
import app.mall.parking.MallParkingSection;
import app.mall.parking.ParkingOfferDetailKt;
import app.parking.redeemspending.ParkingViewModel;
import app.profile.ReceiptItem;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.PagerTransitions;
import redeem.TitledSectionKt;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import V.x0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;

import app.layout.box.M0_2;
import b0.d_2$j;

import cf.E_2;

import d1.B_2$a;

import java.util.List;
import java.util.Locale;

public final class TabScreenContent implements rf.q_2 {
    public final x0_2 snackbarHostState;
    public final p0_2 titleText;
    public final p0_2 subtitleText;
    public final p0_2 tags;
    public final p0_2 links;
    public final p0_2 footerText;
    public final p0_2 captionText;
    public final p0_2 onFirstAction;
    public final p0_2 onSecondAction;
    public final p0_2 onThirdAction;
    public final p0_2 thirdState;
    public final TabKind[] tabKinds;
    public final p0_2 isRefreshing;
    public final p0_2 showEmpty;
    public final n0_2 selectedIndexState;
    public final C0.v_2<A1.i_2> tabWidths;
    public final ParkingViewModel store;
    public final p0_2 firstCount;
    public final p0_2 secondCount;
    public final p0_2 thirdCount;
    public final A1.e_2 density;
    public final p0_2 items;

    public TabScreenContent(x0_2 snackbarHostState, p0_2 titleText, p0_2 subtitleText, p0_2 tags, p0_2 links, p0_2 footerText, p0_2 captionText, p0_2 onFirstAction, p0_2 onSecondAction, p0_2 onThirdAction, p0_2 thirdState, TabKind[] tabKinds, p0_2 isRefreshing, p0_2 showEmpty, n0_2 selectedIndexState, C0.v_2 pageStateHolder, ParkingViewModel parkingViewModel, p0_2 firstCount, p0_2 secondCount, p0_2 thirdCount, A1.e_2 density, p0_2 items) {
        this.snackbarHostState = snackbarHostState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tags = tags;
        this.links = links;
        this.footerText = footerText;
        this.captionText = captionText;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.thirdState = thirdState;
        this.tabKinds = tabKinds;
        this.isRefreshing = isRefreshing;
        this.showEmpty = showEmpty;
        this.selectedIndexState = selectedIndexState;
        this.tabWidths = pageStateHolder;
        this.store = parkingViewModel;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.density = density;
        this.items = items;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        M0_2 paddingValues = (M0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        sf.l_2.f(paddingValues, "paddingValues");
        // When bits 6 are clear, a 4 is added if composer.K(paddingValues) returns true, otherwise
        // a 2. For example, flags 0 with K false give 2, and 2 & 19 is 2, not 18, so the screen is
        // drawn. The body is skipped only when the masked value is 18 and composer.C() is true.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.K(paddingValues) ? 4 : 2) : changedFlags) & 19) != 18 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = i_2.a;
            // The content fills the available space, applies the scaffold padding and then passes
            // through C0.m_2.s with snackbarHostState.
            androidx.compose.ui.e_2 contentModifier = C0.m_2.s(g_2.e(fillElement, paddingValues), this.snackbarHostState);
            d_2$j verticalArrangement = b0.d_2.a;
            b0.d_2.i_2 columnArrangement = b0.d_2.g(AppDimens.screenSpacing);
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.m;
            b0.r_2 measurePolicy = b0.q_2.a(columnArrangement, horizontalAlignment, composer, 6);
            int compositeKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, contentModifier);
            d1.g_2.s.getClass();
            B_2$a composeUiNode = d1.g_2.a_2.b_5;
            // Outer column: header, point sections and the tabbed list.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            // Each column is opened with composer.B() and must be closed by a matching
            // composer.H(); the three opened here are closed at the section end and by the two
            // final calls.
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNode);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            // The composite key hash is written again only while inserting or when the cached
            // value no longer matches it.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, d1.g_2.a_2.j);
            }
            B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            float horizontalPadding = AppDimens.contentPadding;
            MallParkingSection.MallParkingHeader(g_2.h(fillElement, horizontalPadding, 0.0f, 2), (String) this.titleText.getValue(), (String) this.subtitleText.getValue(), (List) this.tags.getValue(), (List) this.links.getValue(), (String) this.footerText.getValue(), (String) this.captionText.getValue(), composer, 6);
            // The same LoadingIndicator call appears between the header and the sections, and
            // again between the sections and the tab area.
            LoadingIndicatorKt.LoadingIndicator(8, 390, 2, 0L, composer, fillElement);
            androidx.compose.ui.e_2 sectionsModifier = g_2.h(fillElement, horizontalPadding, 0.0f, 2);
            b0.r_2 measurePolicy2 = b0.q_2.a(b0.d_2.g(AppDimens.sectionSpacing), horizontalAlignment, composer, 6);
            int compositeKeyHash2 = composer.D();
            androidx.compose.runtime.x0_2 localMap2 = composer.r();
            androidx.compose.ui.e_2 materializedModifier2 = androidx.compose.ui.c_2.c(composer, sectionsModifier);
            // Column with the three titled point sections.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNode);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy2, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap2, d1.g_2.a_2.f_4);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash2))) {
                f0_2.e(compositeKeyHash2, composer, compositeKeyHash2, d1.g_2.a_2.j);
            }
            B_2.c(composer, materializedModifier2, d1.g_2.a_2.d_4);
            // The first two sections take only one state each; the third also receives thirdState
            // along with its action.
            TitledSectionKt.TitledSection(fillElement, C0.m_2.q(2131953001, composer), A0.e_2.c(1913706336, new PointInfoTextRow(this.onFirstAction), composer), composer, 390);
            TitledSectionKt.TitledSection(fillElement, C0.m_2.q(2131953011, composer), A0.e_2.c(1605867031, new PointInfoRow(this.onSecondAction), composer), composer, 390);
            TitledSectionKt.TitledSection(fillElement, C0.m_2.q(2131953005, composer), A0.e_2.c(-304659624, new PointsCountRow(this.onThirdAction, this.thirdState), composer), composer, 390);
            // This closes the sections column, so the next calls attach to the outer column again.
            composer.H();
            LoadingIndicatorKt.LoadingIndicator(8, 390, 2, 0L, composer, fillElement);
            float itemSpacing = AppDimens.itemSpacing;
            b0.r_2 measurePolicy3 = b0.q_2.a(b0.d_2.g(itemSpacing), horizontalAlignment, composer, 6);
            int compositeKeyHash3 = composer.D();
            androidx.compose.runtime.x0_2 localMap3 = composer.r();
            androidx.compose.ui.e_2 materializedModifier3 = androidx.compose.ui.c_2.c(composer, fillElement);
            // Column with the title, description, tabs and their content.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeUiNode);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy3, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap3, d1.g_2.a_2.f_4);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash3))) {
                f0_2.e(compositeKeyHash3, composer, compositeKeyHash3, d1.g_2.a_2.j);
            }
            B_2.c(composer, materializedModifier3, d1.g_2.a_2.d_4);
            // Locale.ROOT keeps the uppercasing the same on every device, unaffected by locale
            // rules such as the Turkish dotted i.
            String upperCase = C0.m_2.q(2131953038, composer).toUpperCase(Locale.ROOT);
            sf.l_2.e(upperCase, "toUpperCase(...)");
            TextComposables.showTextFontFamily(g_2.h(fillElement, horizontalPadding, 0.0f, 2), upperCase, 0, 0, 0L, null, null, false, composer, 6, 252);
            String description = C0.m_2.q(2131953027, composer);
            TextComposables.showTextFull(g_2.h(fillElement, horizontalPadding, 0.0f, 2), description, 0, null, null, null, 0, 0L, composer, 6, 252);
            // The placeholder replaces the whole tab area only when refreshing is true and
            // showEmpty is false; with both true, the pager is shown.
            if ((Boolean) this.isRefreshing.getValue() && !(Boolean) this.showEmpty.getValue()) {
                composer.L(-419157281);
                ParkingOfferDetailKt.ParkingOfferDetails(g_2.f(fillElement, horizontalPadding), null, composer, 54);
                composer.z();
            } else {
                composer.L(-418708835);
                long containerColor = ThemeColors.White;
                // The index is used only by the receipt loop below.
                int index = 0;
                // The pager receives the selected index, the indicator, the shared divider lambda
                // and the tab row; all three composable parts read the same selected index.
                PagerTransitions.pagerContent(this.selectedIndexState.getIntValue(), g_2.j(fillElement, itemSpacing, 0.0f, 0.0f, 0.0f, 14), containerColor, 0L, 0, null, A0.e_2.c(-1774177593, new TabIndicatorContent(this.tabWidths, this.selectedIndexState), composer), DividerComposables.dividerLambda, A0.e_2.c(-1148885817, new TabRowContent(this.tabKinds, this.store, this.firstCount, this.secondCount, this.thirdCount, this.selectedIndexState, this.density, this.tabWidths), composer), composer, 114844080, 40);
                L_2.a(composer, i_2.i(modifier, horizontalPadding));
                // The placeholder for the selected tab appears only when items is empty and
                // showEmpty is false. When items is empty and showEmpty is true, the loop below
                // runs zero times and nothing is listed.
                if (((List) this.items.getValue()).isEmpty() && !(Boolean) this.showEmpty.getValue()) {
                    composer.L(-414609364);
                    // The selected index must lie within tabKinds, otherwise indexing throws
                    // ArrayIndexOutOfBoundsException.
                    TabKind selectedTab = this.tabKinds[this.selectedIndexState.getIntValue()];
                    ParkingOfferDetailKt.ParkingOfferDetails(g_2.f(fillElement, horizontalPadding), selectedTab, composer, 6);
                    composer.z();
                } else {
                    composer.L(-414196661);
                    // The size is read once before the loop, but items is read again for each
                    // field of each card.
                    int size = ((List) this.items.getValue()).size();
                    while (index < size) {
                        FillElement itemFillElement = i_2.a;
                        float itemPadding = AppDimens.contentPadding;
                        // Each card gets a new ReceiptItem built from the id, title, amount,
                        // status and date of the item at the current index.
                        ReceiptStatusContent.receiptStatus(ComposeModifiersKt.defaultShadow(g_2.h(itemFillElement, itemPadding, 0.0f, 2)), new ReceiptItem(((ReceiptItem) ((List) this.items.getValue()).get(index)).id, ((ReceiptItem) ((List) this.items.getValue()).get(index)).title, ((ReceiptItem) ((List) this.items.getValue()).get(index)).amount, ((ReceiptItem) ((List) this.items.getValue()).get(index)).status, ((ReceiptItem) ((List) this.items.getValue()).get(index)).date), composer, 0);
                        // A spacer follows every card, including the last one.
                        L_2.a(composer, i_2.i(modifier, itemPadding));
                        index++;
                    }
                    composer.z();
                }
                // This closes the group opened for the pager branch; the two calls after it close
                // the list column and the outer column.
                composer.z();
            }
            composer.H();
            composer.H();
        } else {
            composer.f();
        }
        return E_2.a;
    }
}
