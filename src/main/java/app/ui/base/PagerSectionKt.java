/*
 * Composable that shows a pager over items and, when there is more than one item, a page indicator
 * below it. Pager state comes from UIHelper.rememberPager, and the current index lives in a
 * remembered int state that starts at 0. Two keyed effects use them. PagerPageSync is keyed on the
 * pager's current page and receives the pager state, itemCount and the index state.
 * PageChangeNotifier is keyed on that index and receives onPageChanged. Pages are drawn by
 * PagerItemContent, and a PagerSectionRestart is registered so the call can be replayed.
 */
package app.ui.base;

import androidx.compose.runtime.j_2$a_2$a;

import app.config3.PagerItem;
import app.navigation.ComponentKind;
import app.navigation.UIHelper;

import java.util.List;

public final class PagerSectionKt {
    public static final void showPager(androidx.compose.ui.e_2 modifier, int itemCount, List<? extends PagerItem> items, rf.p_2<? super Integer, ? super PagerItem, cf.E_2> onClick, rf.l_2<? super Integer, cf.E_2> onPageChanged, rf.q_2<? super Integer, ? super androidx.compose.runtime.j_2, ? super Integer, cf.E_2> pageContent, androidx.compose.runtime.j_2 composer, int changed, int defaultFlags) {
        ComponentKind kind = ComponentKind.MERCHANT;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 k_2Var = composer.x(780899790);
        int flags;
        if ((changed & 6) == 0) {
            flags = (k_2Var.K(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= k_2Var.k(itemCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= k_2Var.n(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= k_2Var.n(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= k_2Var.k(3) ? 16384 : 8192;
        }
        // Bit 0x20 of defaultFlags makes onPageChanged default to null, and bit 0x40 does the same
        // for pageContent. A defaulted slot gets both of its bits set instead of being compared.
        int defaultBit = defaultFlags & 0x20;
        if (defaultBit != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= k_2Var.n(onPageChanged) ? 131072 : 65536;
        }
        int defaultBit2 = defaultFlags & 0x40;
        if (defaultBit2 != 0) {
            flags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            flags |= k_2Var.n(pageContent) ? 1048576 : 524288;
        }
        // Skip when no argument changed since the last composition
        if ((flags & 0x92493) == 599186 && k_2Var.C()) {
            k_2Var.f();
        } else {
            if (defaultBit != 0) {
                onPageChanged = null;
            }
            if (defaultBit2 != 0) {
                pageContent = null;
            }
            // Moves itemCount's slot bits (0x70) down three places into the first-argument slot
            // (0xe) and adds 0x180. For example, flags 0x20, meaning itemCount changed, give 0x4 |
            // 0x180 = 0x184.
            int pagerFlags = flags >> 3 & 0xe | 0x180;
            f0.U_2 pagerState = (f0.U_2) UIHelper.rememberPager(itemCount, 0L, k_2Var, pagerFlags, 2).pagerState;
            k_2Var.L(1849434622);
            Object objI = k_2Var.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The index state is created only when the slot is empty, so it survives recomposition
            // with its value kept.
            if (objI == empty) {
                objI = androidx.compose.runtime.d1_2.a(0);
                k_2Var.A(objI);
            }
            androidx.compose.runtime.n0_2 currentPageIndex = (androidx.compose.runtime.n0_2) objI;
            k_2Var.V(false);
            Integer currentPage = pagerState.j();
            k_2Var.L(-1224400529);
            // The sync effect is rebuilt when pagerState differs, when itemCount was marked
            // changed (countFlags == 32), or on first use. k(1) compares the constant 1 that is
            // also given to PagerPageSync.
            boolean syncChanged = k_2Var.K(pagerState) | k_2Var.k(1);
            int countFlags = flags & 0x70;
            syncChanged = syncChanged | countFlags == 32;
            Object objI2 = k_2Var.i();
            if (syncChanged || objI2 == empty) {
                objI2 = new PagerPageSync(pagerState, 1, itemCount, currentPageIndex, null);
                k_2Var.A(objI2);
            }
            rf.p_2 syncEffect = (rf.p_2) objI2;
            k_2Var.V(false);
            // Keyed on pagerState.j(), so the effect restarts whenever that value changes.
            androidx.compose.runtime.Q_2.e(k_2Var, currentPage, syncEffect);
            Integer notified = currentPageIndex.getIntValue();
            k_2Var.L(-1633490746);
            // The notifier is rebuilt only when onPageChanged's slot shows 0x20000 (changed). A
            // change of index alone restarts the effect below through its key instead.
            boolean notifyChanged = (flags & 0x70000) == 131072;
            Object objI3 = k_2Var.i();
            if (notifyChanged || objI3 == empty) {
                objI3 = new PageChangeNotifier(onPageChanged, currentPageIndex, null);
                k_2Var.A(objI3);
            }
            rf.p_2 notifyEffect = (rf.p_2) objI3;
            k_2Var.V(false);
            androidx.compose.runtime.Q_2.e(k_2Var, notified, notifyEffect);
            // PagerItemContent gets pageOffset 1, the same 1 used for the sync effect and the
            // indicator. The modifier's slot bits are shifted up three places into the callee's
            // second slot.
            f0.B_2.a(pagerState, modifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, A0.e_2.c(-501603953, new PagerItemContent(1, itemCount, items, pageContent, onClick), k_2Var), k_2Var, flags << 3 & 0x70, 24576, 16380);
            // With one item or none, no indicator is composed.
            if (itemCount > 1) {
                k_2Var.L(-1746271574);
                boolean indicatorChanged = (countFlags == 32) | (k_2Var.K(pagerState) | k_2Var.k(1));
                Object objI4 = k_2Var.i();
                if (indicatorChanged || objI4 == empty) {
                    objI4 = new ScrollOffsetSupplier(pagerState, 1, itemCount);
                    k_2Var.A(objI4);
                }
                rf.a_2 currentPageSupplier = (rf.a_2) objI4;
                k_2Var.V(false);
                PageIndicatorKt.pageIndicator(itemCount, currentPageSupplier, androidx.compose.foundation.layout.i_2.a, 0.0f, 0L, 0L, 0.0f, 0, k_2Var, pagerFlags);
            }
        }
        // When X() returns a scope, it stores a PagerSectionRestart with the arguments after the
        // null defaults were applied. The original changed and defaultFlags are kept as well.
        androidx.compose.runtime.F0_2 s = k_2Var.X();
        if (s != null) {
            s.d = new PagerSectionRestart(modifier, itemCount, items, onClick, onPageChanged, pageContent, changed, defaultFlags);
        }
    }

}
