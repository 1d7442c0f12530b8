/*
 * Renders one lazy-list item as a title. It picks the label at index from labels and passes it,
 * with modifier, to LocationActionsKt.TitleText; a missing or empty label is replaced by the text
 * m_2.q returns for a fixed constant.
 */
package app.list;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;
import app.mall.ui.LocationActionsKt;
import C0.m_2;
import cf.Unit;
import d0.LazyItemScope;
import df.u_2;
import rf.Function3;
import sf.Intrinsics;

import java.util.ArrayList;

public final class ItemLabelContent implements Function3 {
    public final ArrayList labels;

    public final int index;

    public final e_2 modifier;

    public ItemLabelContent(ArrayList labels, int index, e_2 modifier) {
        this.labels = labels;
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        j_2 composer = (j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(item, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            composer.L(205750327);
            // The null check below shows this lookup can yield null. Null is first turned into an
            // empty string so the length test treats absent and empty labels alike.
            String str = (String) u_2.F(this.index, this.labels);
            if (str == null) {
                str = "";
            }
            if (str.length() == 0) {
                str = m_2.q(2131952285, composer);
            }
            composer.z();
            LocationActionsKt.TitleText(6, composer, this.modifier, str);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
