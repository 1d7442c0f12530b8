/*
 * Shows reward tiers as a lazy list driven by the given list state. RewardSelectionList reads the
 * default locale and delegates to LocalizedRewardSelection, remapping its change bits to make room
 * for the extra locale argument. LocalizedRewardSelection remembers a RewardsListBuilder built
 * from the items, locale, selected ids, flag and click callback, and hands it to d0.b_2.a as the
 * list content. Each function skips when its arguments are unchanged, and each registers a restart
 * object that reruns it with the same arguments.
 */
package app.campaign.ui;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RewardSelectionKt {
    /**
     * Each argument owns three change bits, from bit 1 for modifier up to bit 16 for function1;
     * bit 0 forces a redraw.
     */
    public static final void RewardSelectionList(androidx.compose.ui.e_2 modifier, List list, Set set, boolean z, d0.E_2 lazyListState, rf.l_2 function1, androidx.compose.runtime.j_2 composer, int i) {
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        sf.l_2.f(set, "selectedIds");
        sf.l_2.f(lazyListState, "state");
        sf.l_2.f(function1, "onClickItem");
        androidx.compose.runtime.k_2 startRestartGroup = composer.x(1028115718);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.K(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.n(list)) {
                i3 = 32;
            } else {
                i3 = 16;
            }
            i2 |= i3;
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.n(set)) {
                i4 = 256;
            } else {
                i4 = 128;
            }
            i2 |= i4;
        }
        if ((i & 3072) == 0) {
            if (startRestartGroup.d(z)) {
                i5 = 2048;
            } else {
                i5 = 1024;
            }
            i2 |= i5;
        }
        if ((i & 24576) == 0) {
            if (startRestartGroup.K(lazyListState)) {
                i6 = 16384;
            } else {
                i6 = 8192;
            }
            i2 |= i6;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.n(function1) ? 131072 : 65536;
        }
        // 74898 is every argument marked unchanged with bit 0 clear: 2|16|128|1024|8192|65536.
        if ((74899 & i2) == 74898 && startRestartGroup.C()) {
            startRestartGroup.f();
        } else {
            // The locale is read only on passes that are not skipped, so a new default locale
            // reaches the list only when this function runs again.
            Locale locale = Locale.getDefault();
            // Example of the shift below: a list marked changed (32) becomes 256, which is the
            // list's changed mark in LocalizedRewardSelection. The locale slot is left at 0, so
            // the callee compares the locale itself.
            sf.l_2.c(locale);
            // Shift the change bits past the inserted locale parameter
            LocalizedRewardSelection(modifier, locale, list, set, z, lazyListState, function1, startRestartGroup, (i2 & 14) | ((i2 << 3) & 896) | ((i2 << 3) & 7168) | (57344 & (i2 << 3)) | (458752 & (i2 << 3)) | (3670016 & (i2 << 3)));
        }
        androidx.compose.runtime.F0_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            // RewardTiersContent stores the original i, not the shifted bits.
            endRestartGroup.d = new RewardTiersContent(modifier, list, set, z, lazyListState, function1, i);
        }
    }

    /**
     * Change bits start at bit 1 for modifier, 4 for locale, 7 for list, 10 for set, 13 for z, 16
     * for lazyListState and 19 for function1.
     */
    public static final void LocalizedRewardSelection(androidx.compose.ui.e_2 modifier, Locale locale, List list, Set set, boolean z, d0.E_2 lazyListState, rf.l_2 function1, androidx.compose.runtime.j_2 composer, int i) {
        int i2;
        sf.l_2.f(set, "selectedIds");
        sf.l_2.f(lazyListState, "state");
        sf.l_2.f(function1, "onClickItem");
        androidx.compose.runtime.k_2 startRestartGroup = composer.x(-1153358880);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.K(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.n(locale) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.n(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.n(set) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.d(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.K(lazyListState) ? 131072 : 65536;
        }
        int i3 = (1572864 & i) == 0 ? i2 | (startRestartGroup.n(function1) ? 1048576 : 524288) : i2;
        // 599186 means all seven arguments are marked unchanged and bit 0 is clear.
        if ((599187 & i3) == 599186 && startRestartGroup.C()) {
            startRestartGroup.f();
        } else {
            startRestartGroup.L(-1224400529);
            // The builder is rebuilt when list, locale or set differ from their stored values,
            // when function1's bits read 1048576 or z's read 16384 (both meaning changed), or when
            // the slot is empty. The non-short-circuit | makes all three n() calls run every time,
            // so the slots they use stay in fixed positions.
            boolean changed = startRestartGroup.n(list) | startRestartGroup.n(locale) | startRestartGroup.n(set) | (3670016 & i3) == 1048576 | (57344 & i3) == 16384;
            Object rememberedValue = startRestartGroup.i();
            if (changed || rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                RewardsListBuilder builder = new RewardsListBuilder(list, z, locale, set, function1);
                startRestartGroup.A(builder);
                rememberedValue = builder;
            }
            rf.l_2 content = (rf.l_2) rememberedValue;
            startRestartGroup.V(false);
            // Modifier bits are passed unchanged, and lazyListState bits are shifted down 12 into
            // the second slot, so 131072 becomes 32; 508 is passed as the final mask.
            d0.b_2.a(modifier, lazyListState, null, false, null, null, null, false, null, content, startRestartGroup, i3 & 14 | i3 >> 12 & 112, 508);
        }
        androidx.compose.runtime.F0_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            // RewardTiersWrapper stores the original i along with all seven arguments.
            endRestartGroup.d = new RewardTiersWrapper(modifier, locale, list, set, z, lazyListState, function1, i);
        }
    }
}
