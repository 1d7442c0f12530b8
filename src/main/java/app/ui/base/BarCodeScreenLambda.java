/*
 * Replays one of three composables with stored arguments, chosen by kind. Kind 0 calls
 * BarCodeContent, kind 1 calls PermissionDialogs.showConfirmBackDialog, and any other kind calls
 * HomeComponentKt.AddMallButton. Each call gets the composer and the stored flags with bit 1 set
 * through B7.b_2.C.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.content.HomeComponentKt;
import app.feedback.ui.PermissionDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarCodeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; first and second must have the types that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * Kind 0 expects first as the content String and second as the Modifier; kind 1 expects two
     * Function0 values.
     */
    public BarCodeScreenLambda(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 2, reaching the default branch; the Function0 is stored in first and the
     * Modifier in second, the reverse of the parameter order.
     */
    public BarCodeScreenLambda(int changedFlags, Modifier modifier, Function0 function0) {
        this.kind = 2;
        this.second = modifier;
        this.first = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                BarCodeComposables.BarCodeContent(B7.b_2.C(this.changedFlags | 1), composer, (Modifier) this.second, (String) this.first);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PermissionDialogs.showConfirmBackDialog((Function0) this.first, (Function0) this.second, composer2, B7.b_2.C(this.changedFlags | 1));
                return unit;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                HomeComponentKt.AddMallButton(B7.b_2.C(this.changedFlags | 1), composer3, (Modifier) this.second, (Function0) this.first);
                return unit;
        }
    }
}
