/*
 * Draws one row of an indexed lazy list. For the given index it takes the PhoneCall at that
 * position and draws a PhoneCallRow with a dial callback bound to the activity. It then draws a
 * LoadingIndicator below the row unless the index is the last one.
 */
package app.mall3;

import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;

import app.mall.model.PhoneCall;
import app.phone.PhoneCallRowKt;
import app.theme.AppDimens;
import app.ui.base.LoadingIndicatorKt;

import java.util.ArrayList;

public final class PageItemContent extends sf.m_2 implements rf.r_2 {
    /**
     * List that rows are read from by index.
     */
    public final ArrayList $pages;
    public final Activity $activity;
    /**
     * List whose size decides the separator test; PageListBuilder passes the same list as $pages.
     */
    public final ArrayList $allPages;

    public PageItemContent(ArrayList pages, Activity activity, ArrayList allPages) {
        this.$pages = pages;
        this.$activity = activity;
        this.$allPages = allPages;
        super(4);
    }

    @Override
    public final Object r(Object itemArg, Object indexArg, Object composerArg, Object changedArg) {
        d0.c_2 itemsIndexed = (d0.c_2) itemArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If the 6 bits of changed are clear, the item scope check adds 4 or 2; the index gets 32
        // or 16 the same way when the 0x30 bits are clear.
        if ((changed & 6) == 0) {
            dirty = (composer.K(itemsIndexed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // When composer.w returns false, only composer.f() runs and no row is drawn.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            // get throws IndexOutOfBoundsException for an index past the list; the row count
            // PageListBuilder passes is this list's size, which keeps the index in range.
            PhoneCall phoneCall = (PhoneCall) $pages.get(index);
            composer.L(1121237743);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float horizontalPadding = AppDimens.horizontalPadding;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(fillElement, horizontalPadding);
            composer.L(5004770);
            Activity activity = this.$activity;
            boolean changedActivity = composer.n(activity);
            Object rememberedValue = composer.i();
            // PhoneDialer is rebuilt only when the activity check returns true or the marker is
            // stored.
            if (changedActivity || rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                rememberedValue = new PhoneDialer(activity);
                composer.A(rememberedValue);
            }
            rf.l_2 onDial = (rf.l_2) rememberedValue;
            composer.z();
            PhoneCallRowKt.PhoneCallRow(modifier, phoneCall, onDial, composer, 6);
            composer.L(728920438);
            // Separator below every row except the last one
            if (index < $allPages.size() - 1) {
                // With 3 entries, size() - 1 is 2, so indices 0 and 1 draw the indicator and index
                // 2 does not.
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.g_2.h(companion, horizontalPadding, 0.0F, 2));
            }
            // The two composer.z() calls match the two composer.L calls opened in this branch,
            // innermost first.
            composer.z();
            composer.z();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
