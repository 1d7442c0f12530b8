/*
 * Captures the arguments of one TermsDialog call and replays them. invoke requires its second
 * argument to be a non-null Integer. It then calls TermsDialog with the stored values, the given
 * composer and changedFlags with its lowest bit set, passed through B7.b_2.C.
 */
package termsdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TermsDialogLambda implements Function2 {
    public final Modifier modifier;
    public final String message;
    public final Function0 onClickConfirm;
    public final Function0 onClickTnc;
    public final boolean checked;
    public final int changedFlags;

    public TermsDialogLambda( Modifier modifier, String str, Function0 function0, Function0 function02, boolean z, int i) {
        this.modifier = modifier;
        this.message = str;
        this.onClickConfirm = function0;
        this.onClickTnc = function02;
        this.checked = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        TermsDialogKt.TermsDialog(modifier, message, onClickConfirm, onClickTnc, checked, (Composer) obj, B7.b_2.C(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
