/*
 * Stores the arguments of one bookmarkShopCard call and replays that call each time Compose
 * invokes it with a Composer and an int. The int passed to invoke is read and ignored. The replay
 * uses the flags saved at construction.
 */
package app.parking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.bookmark3.BookmarkShop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookmarkRewardContentLambda implements Function2 {
    public final Modifier modifier;
    public final BookmarkShop bookmarkReward;
    public final Function2 onClickBrand;
    public final Function1 onClickReward;
    /**
     * Change flags from the original call. Every replay reuses these rather than the int handed to
     * invoke.
     */
    public final int changed;

    public BookmarkRewardContentLambda(Modifier modifier, BookmarkShop bookmarkShop, Function2 function2, Function1 function1, int i) {
        this.modifier = modifier;
        this.bookmarkReward = bookmarkShop;
        this.onClickBrand = function2;
        this.onClickReward = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest flag bit before updateChangedFlags, which is how Compose restart blocks
        // re-run a composable that must recompose.
        BookmarkShopCardKt.bookmarkShopCard(this.modifier, this.bookmarkReward, this.onClickBrand, this.onClickReward, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
