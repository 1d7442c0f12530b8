/*
 * Calls CloseableDialogKt.CloseableSheet for kind 0 and
 * BrandPartnerDetailScreenKt.BrandPartnerDetailScreen for any other kind. Both get the stored
 * index, state, selection object and flags with bit 1 set through B7.b_2.C.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import app.brandpage.BrandPartnerDetailScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContentLambda implements Function2 {
    public final int kind;
    public final int index;
    public final Object state;
    public final Object onSelect;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: index and flags come first, kind third.
     */
    public NavigationContentLambda(int index, int changedFlags, int kind, Object state, Object onSelect) {
        this.kind = kind;
        this.index = index;
        this.state = state;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (type) {
            case 0:
                // Kind 0 needs state to be a GeneralListBottomSheetConfig and onSelect a
                // Function1.
                CloseableDialogKt.CloseableSheet(this.index, (GeneralListBottomSheetConfig) this.state, (Function1) this.onSelect, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Other kinds treat state as androidx.navigation.e_2 and onSelect as c.h.
                BrandPartnerDetailScreenKt.BrandPartnerDetailScreen(this.index, (androidx.navigation.e_2) this.state, (c.h) this.onSelect, composer, B7.b_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
