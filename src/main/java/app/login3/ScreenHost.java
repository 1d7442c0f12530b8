/*
 * Re-invokes one of three composables with the content and change bits saved at construction,
 * chosen by kind: 0 runs the login screen, 1 runs the profile tooltip sheet, and any other value
 * runs QrCodeBlock, which needs a String content.
 */
package app.login3;

import app.profile.tooltips.MyProfileTooltipBottomSheetKt;
import app.redeem2.PaymentComposables;

import cf.E_2;

public final class ScreenHost implements rf.p_2 {
    public final int kind;
    public final Object $content;
    public final int $$changed;

    public ScreenHost(int changed, int kind, Object content) {
        this.kind = kind;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Bit 1 is forced on before B7.b_2.C, so a saved value of 6 goes in as 7.
                int updatedChanged = B7.b_2.C(this.$$changed | 1);
                MobileLoginScreenKt.MobileLoginScreen((androidx.navigation.e_2) this.$content, composer, updatedChanged);
                break;
            }
            case 1: {
                int updatedChanged = B7.b_2.C(this.$$changed | 1);
                MyProfileTooltipBottomSheetKt.MyProfileTooltipBottomSheet((androidx.navigation.e_2) this.$content, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = B7.b_2.C(this.$$changed | 1);
                PaymentComposables.QrCodeBlock((String) this.$content, composer, updatedChanged);
                break;
            }
        }
        return E_2.a;
    }
}
