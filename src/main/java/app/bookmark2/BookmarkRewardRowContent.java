/*
 * Renders one bookmarked reward inside a row scope by passing the reward, a derived modifier and
 * three click callbacks to BookmarkRewardCardKt.bookmarkRewardCard. All three callbacks wrap the
 * same BookmarkViewModel: BrandTypeClickHandler for brand taps, ViewModelHandler built with 2, and
 * RewardSelectionHandler for bookmark changes. Each callback sits in its own composer.L and
 * composer.z pair. The object from composer.i() is reused unless the view-model check is true or
 * the slot holds the empty marker.
 */
package app.bookmark2;

import androidx.compose.runtime.j_2$a_2$a;

import app.handlers.ViewModelHandler;

import app.bookmark3.BookmarkReward;

import app.parking.ui.BookmarkRewardCardKt;

import app.theme.AppDimens;

import app.viewmodel.BookmarkViewModel;

import app.layout.box.T0_2;

import cf.E_2;

import java.io.Serializable;

public final class BookmarkRewardRowContent
        implements rf.s_2<T0_2, BookmarkReward, androidx.compose.ui.e_2, androidx.compose.runtime.j_2, Integer, E_2> {
    /**
     * The only state here; every handler built below captures this same reference.
     */
    public final BookmarkViewModel $viewModel;

    public BookmarkRewardRowContent(BookmarkViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object c(Object scopeArg, Object rewardArg, Object modifierArg, Object composerArg, Serializable changedArg) {
        T0_2 rowScope = (T0_2) scopeArg;
        BookmarkReward bookmarkReward = (BookmarkReward) rewardArg;
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) modifierArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // changedArg must be a Number, or the cast throws ClassCastException. Only bits 4 to 6 of
        // it reach the card, through changed & 0x70.
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(rowScope, "$this$sameHeightColumnRow");
        sf.l_2.f(bookmarkReward, "bookmarkReward");
        sf.l_2.f(modifier, "modifier");
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F,
                AppDimens.spaceMedium, 7);
        composer.L(5004770);
        BookmarkViewModel viewModel = this.$viewModel;
        boolean brandChanged = composer.n(viewModel);
        Object brandClick = composer.i();
        // The one marker that all three cache checks below compare against.
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        if (brandChanged || brandClick == empty) {
            brandClick = new BrandTypeClickHandler(viewModel);
            composer.A(brandClick);
        }
        rf.p_2 onBrandClick = (rf.p_2) brandClick;
        composer.z();
        composer.L(5004770);
        boolean rewardChanged = composer.n(viewModel);
        Object rewardClick = composer.i();
        if (rewardChanged || rewardClick == empty) {
            rewardClick = new ViewModelHandler(2, viewModel);
            composer.A(rewardClick);
        }
        rf.l_2 onRewardClick = (rf.l_2) rewardClick;
        composer.z();
        composer.L(5004770);
        boolean bookmarkChanged = composer.n(viewModel);
        Object bookmarkClick = composer.i();
        if (bookmarkChanged || bookmarkClick == empty) {
            bookmarkClick = new RewardSelectionHandler(viewModel);
            composer.A(bookmarkClick);
        }
        rf.p_2 onBookmarkClick = (rf.p_2) bookmarkClick;
        composer.z();
        // The card receives paddedModifier, not the raw modifier argument, so
        // AppDimens.spaceMedium is always applied on top of what the caller passed.
        BookmarkRewardCardKt.bookmarkRewardCard(paddedModifier, bookmarkReward, onBrandClick, onRewardClick, onBookmarkClick,
                composer, changed & 0x70);
        return E_2.a;
    }
}
