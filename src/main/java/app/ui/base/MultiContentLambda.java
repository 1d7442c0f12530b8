/*
 * Calls one of four composables by kind, each with three stored arguments:
 * ActionButtonKt.ActionContent, GoRoyalScreenKt.GoRoyalScreen,
 * TermsAndPrivacyLinks.TermsAndPrivacyLinksAlt, or, for any other kind, NumberPadKt.NumberPad.
 * Each also gets the composer and the stored flags with bit 1 set via B7.b_2.C.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.brandpage.GoRoyalScreenKt;
import app.keypad.NumberPadKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import redeem.TermsAndPrivacyLinks;

public final class MultiContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * kind is the last parameter; first, second and third must match the casts of that kind's
     * branch.
     */
    public MultiContentLambda(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.kind;
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changedObject;
        switch (type) {
            case 0:
                // Only throws on a null Integer; unlike the other branches it does not unbox.
                num.getClass();
                ActionButtonKt.ActionContent((A0.d_2) this.first, (Function2) this.second, (Integer) this.third, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                GoRoyalScreenKt.GoRoyalScreen((String) this.first, (c.h) this.second, (Function0) this.third, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                TermsAndPrivacyLinks.TermsAndPrivacyLinksAlt((Modifier) this.first, (Function1) this.second, (Function1) this.third, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 reaches NumberPad, which takes a Function1 and two
            // Function0 values.
            default:
                num.intValue();
                NumberPadKt.NumberPad((Function1) this.first, (Function0) this.second, (Function0) this.third, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
