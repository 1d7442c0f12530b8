/*
 * One-argument callback whose kind picks what the incoming value becomes: a state update, a
 * forwarded string, a view-model intent, or a navigation call on target.
 */
package app.callbacks;

import A1.r_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.payment.ui.DrawerItem;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValueHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ValueHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                // Keeps only the low 32 bits of the long a. For example, a = 0x0000000500000003
                // gives 3, and a low half of 0xFFFFFFFF gives -1 after the int cast.
                int value = (int) (((r_2) p0).a & 4294967295L);
                ((MutableIntState) target).setIntValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator = System.lineSeparator();
                Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator(...)");
                // Removes every occurrence of this platform's line separator before forwarding.
                // Where the separator is \n, "a\nb" becomes "ab", while a lone \r would remain.
                String singleLine = StringsKt.replace(it, lineSeparator, "", false);
                ((Function1) target).invoke(singleLine);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawerItem date = (DrawerItem) p0;
                Intrinsics.checkNotNullParameter(date, "date");
                // Only date items lead to a SelectRewardEventDate intent; any other drawer item is
                // ignored and Unit is still returned.
                if (date instanceof DrawerItem.DateDrawerItem) {
                    ((RewardEventDetailViewModelImpl) (RewardEventDetailViewModel) target)
                            .onInput(new RewardEventDetailViewModel.RewardEventIntent.SelectRewardEventDate(
                                    ((DrawerItem.DateDrawerItem) date).id));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                J0.G_2 it = (J0.G_2) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                Boolean enabled = it.e();
                ((MutableState) target).setValue(enabled);
                return Unit.INSTANCE;
            }
            default: {
                // The navigation receiver is only checked for null; the actual call goes to s() on
                // target.
                Intrinsics.checkNotNullParameter((androidx.navigation.n_2) p0, "$this$navigate");
                ((N2.y_2) target).s();
                return Unit.INSTANCE;
            }
        }
    }
}
