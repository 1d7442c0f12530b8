/*
 * Stores every argument of one NewOfferCard call, including both flag words, so that k can call
 * NewOfferCard again with the same inputs. NewOfferCard builds this object at its end and places
 * it in the d field of the non-null scope it gets from X().
 */
package app.ui.base;

/**
 * Restart lambda that calls {@link NewOfferCardKt#NewOfferCard} again with the captured arguments.
 */
public final class NewOfferCardComposable implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int index;
    public final String imageUrl;
    public final String title;
    public final rf.a_2 onShown;
    public final app.navigation.ComponentKind style;
    public final rf.l_2 onClickCard;
    /**
     * changedFlags is passed back with bit 1 set. defaultFlags is passed unchanged, so parameters
     * that were defaulted the first time are defaulted again.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public NewOfferCardComposable(androidx.compose.ui.e_2 modifier, int index, String imageUrl, String title, rf.a_2 onShown, app.navigation.ComponentKind style, rf.l_2 onClickCard, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.index = index;
        this.imageUrl = imageUrl;
        this.title = title;
        this.onShown = onShown;
        this.style = style;
        this.onClickCard = onClickCard;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        // num is only cast to Integer; its value does not reach the call below.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) num).getClass();
        NewOfferCardKt.NewOfferCard(
                modifier,
                index,
                imageUrl,
                title,
                onShown,
                style,
                onClickCard,
                composer,
                B7.b_2.C(changedFlags | 1),
                defaultFlags
        );
        return cf.E_2.a;
    }
}
