package app.ui.base;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

/**
 * List item that shows the config title in upper case, followed by a SectionSpacing gap.
 */
public final class ImageItem implements rf.q_2 {
    public final GeneralListBottomSheetConfig $item;

    public ImageItem(GeneralListBottomSheetConfig config) {
        this.$item = config;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        d0.c_2 item = (d0.c_2) p1;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p2;
        int changed = ((Number) p3).intValue();
        sf.l_2.f(item, "$this$item");
        // The body is skipped only when changed & 17 is 16 and composer.C() is true.
        if ((changed & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.i_2.a, this.$item.title, 0, 0, 0L, null, false, composer, 6, 124);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.SectionSpacing));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
