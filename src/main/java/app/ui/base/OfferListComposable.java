/*
 * Keeps the arguments of one ErrorBoxKt.OfferItemGroup call so that k can call it again with the
 * same modifier, item list, title, subtitle, isNew value and flag words.
 */
package app.ui.base;

import java.util.List;

/**
 * Restart lambda that calls {@code ErrorBoxKt.OfferItemGroup} again with the captured arguments.
 */
public final class OfferListComposable implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final List items;
    public final String title;
    public final String subtitle;
    /**
     * isNew is a boxed Boolean, so it can hold null, and it is passed through as it is.
     */
    public final Boolean isNew;
    public final int changedFlags;
    public final int defaultFlags;

    public OfferListComposable(androidx.compose.ui.e_2 modifier, List items, String title, String subtitle, Boolean isNew, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.isNew = isNew;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        // Only changedFlags is changed on the way back, with bit 1 set through B7.b_2.C.
        // defaultFlags and the other fields are passed as stored.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) num).getClass();
        ErrorBoxKt.OfferItemGroup(
                modifier,
                items,
                title,
                subtitle,
                isNew,
                composer,
                B7.b_2.C(changedFlags | 1),
                defaultFlags
        );
        return cf.E_2.a;
    }
}
