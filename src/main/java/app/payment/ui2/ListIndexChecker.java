/*
 * Holds four one-argument actions selected by kind. Kinds 0 to 2 read the list element at the
 * given index and return null, and any other kind shows a dialog.
 */
package app.payment.ui2;

import androidx.compose.runtime.DisposableEffectScope;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIndexChecker extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ListIndexChecker(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                ((List) this.target).get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ((List) this.target).get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                ((List) this.target).get(intValue3);
                return null;
            default:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                E1.G_2 dialog = (E1.G_2) this.target;
                // show() runs before the E1.b_2 wrapping the same dialog is returned.
                dialog.show();
                return new E1.b_2(dialog);
        }
    }
}
