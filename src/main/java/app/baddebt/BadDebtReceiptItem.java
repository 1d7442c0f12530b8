/*
 * Item body for a single receipt row. Given an index, it reads that BadDebtReceipt from the shared
 * list and shows its receipt number, car plate, location and converted date-time through
 * ReceiptRow, followed by a sectionSpacing spacer. BadDebtLazyListContent creates one instance per
 * list, and the lazy column calls it once per index.
 */
package app.baddebt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.redeem.ui.RedeemByPointInfoRowKt;
import app.theme.AppDimens;

import cf.E_2;

import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt;

import java.util.List;

import rf.r_2;

import sf.l_2;
import sf.m_2;

public final class BadDebtReceiptItem extends m_2 implements r_2 {
    public final List receipts;

    public BadDebtReceiptItem(List receipts) {
        super(4);
        this.receipts = receipts;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 $this$item = (d0.c_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // When bits 1-2 of $changed are clear, K on the item scope picks 4 or 2 for them.
        // Otherwise the caller's flags are kept as they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer.K($this$item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index uses bits 4-5 in the same way, with k(index) giving 32 or 16.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.k(index) ? 32 : 16;
        }
        // The second argument to w is false only when $dirty & 0x93 equals 146 (bits 1, 4 and 7
        // set, bit 0 clear). For example, 2 | 16 | 128 gives 146. When w returns true the row is
        // emitted; otherwise f() runs.
        if ($composer.w($dirty & 1, ($dirty & 0x93) != 146)) {
            // get(index) throws IndexOutOfBoundsException if the list has fewer entries than the
            // item count given to the lazy column.
            BadDebtReceipt badDebtReceipt = (BadDebtReceipt) receipts.get(index);
            // L(-905073957) is paired with the z() call at the end of this branch, so the two must
            // stay together.
            $composer.L(-905073957);
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier modifier$iv = PaddingKt.h(SizeKt.a, AppDimens.contentPadding, 0.0f, 2);
            String receiptNumber = badDebtReceipt.getReceiptNumber();
            String carplate = badDebtReceipt.getCarplate();
            String location = badDebtReceipt.getLocation();
            String dateTimeString = badDebtReceipt.getDateTimeString();
            // Only the date-time string is converted, by Pf.n_2.a_2.a, before display. The other
            // three fields are passed as read.
            l_2.f(dateTimeString, "<this>");
            Pf.n_2.Companion.getClass();
            RedeemByPointInfoRowKt.ReceiptRow(modifier$iv, receiptNumber, carplate, location, Pf.n_2.a_2.a(dateTimeString), $composer, 6);
            J0.L_2.a($composer, SizeKt.i(companion, AppDimens.sectionSpacing));
            $composer.z();
        } else {
            $composer.f();
        }
        return E_2.a;
    }
}
