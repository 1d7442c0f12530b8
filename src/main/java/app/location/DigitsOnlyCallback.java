/*
 * One-argument callback whose behaviour is chosen by $r8$classId. Id 0 builds a
 * SystemBarsHelper.SystemBarsDisposable from the two captured objects. Any other id filters a new
 * RedeemStatus down to its digits. In that case f$0 must be a Function1 that takes the digit
 * string, and f$1 must be a MutableState holding the current RedeemStatus. The state is read
 * before it is written, so the cursor shift is measured against the previous text.
 */
package app.location;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import view.traversal.HashUtils;

import text.TextRange;

import textinput.RedeemStatus;

import common.MapCopies;

import functions.Function1;

import intrinsics.Intrinsics;

import ranges.FloatRangeHelper;

import core.Unit;

public final class DigitsOnlyCallback implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DigitsOnlyCallback(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new SystemBarsHelper.SystemBarsDisposable((Boolean) this.f$0, (HashUtils) this.f$1);
            default:
                RedeemStatus redeemStatus = (RedeemStatus) obj;
                Intrinsics.checkNotNullParameter(redeemStatus, "newValue");
                String str = redeemStatus.textFieldValue.text;
                // Keep only the digits of the entered text
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String obj2 = sb.toString();
                // If the filtered text is longer than four digits, nothing happens: the state is
                // not updated and the listener is not called, so the field keeps its previous
                // value.
                if (obj2.length() <= 4) {
                    // Shift the cursor by the number of digits added since the last value
                    int length2 = obj2.length() - ((RedeemStatus) ((MutableState) this.f$1).getValue()).textFieldValue.text.length();
                    long j = redeemStatus.selection;
                    int i2 = TextRange.$r8$clinit;
                    int i3 = length2 > 0 ? ((int) (j >> 32)) + length2 : (int) (j >> 32);
                    MutableState mutableState = (MutableState) this.f$1;
                    // Clamping keeps the collapsed cursor inside the filtered text, which can be
                    // shorter than the raw input when non-digits were removed.
                    int coerceIn = FloatRangeHelper.coerceIn(i3, 0, obj2.length());
                    // The filtered text, with a collapsed selection at the clamped index, is
                    // stored before the listener runs, so the listener sees the state already
                    // updated.
                    mutableState.setValue(RedeemStatus.copy(redeemStatus, obj2, MapCopies.range(coerceIn, coerceIn), 4));
                    ((Function1) this.f$0).invoke(obj2);
                }
                return Unit.INSTANCE;
        }
    }
}
