/*
 * Puts two shop detail click handlers in one class, and the constructor's argument order decides
 * which one an instance is. (viewModel, state) makes kind 0, the bookmark toggle, and (state,
 * viewModel) makes kind 1, the brand link. Each invoke gets a value from the given Compose State
 * through a ShopDetailScreenKt accessor. It turns that value into a view-model call and returns
 * Unit.
 */
package com.dalnenia.shkmalls.ui.screen.shop;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel;
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel;

import kotlin.Unit;

public final class ShopDetailBookmarkClick implements NoArgAction {

    public final int kind;
    public final State state;
    public final ShopDetailViewModel viewModel;

    public ShopDetailBookmarkClick(ShopDetailViewModel shopDetailViewModel, State state) {
        this.kind = 0;
        this.viewModel = shopDetailViewModel;
        this.state = state;
    }

    public ShopDetailBookmarkClick(State state, ShopDetailViewModel shopDetailViewModel) {
        this.kind = 1;
        this.state = state;
        this.viewModel = shopDetailViewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return toggleBookmark(this.state, this.viewModel);
            default: return openBrandDetail(this.state, this.viewModel);
        }
    }

    /**
     * If the accessor reports true, RemoveBookmark is sent, otherwise AddBookmark. The input is
     * always the opposite of the value read at click time.
     */
    private static final Unit toggleBookmark(State state, ShopDetailViewModel shopDetailViewModel) {
        boolean bookmarked = ShopDetailScreenKt._access$ShopDetailScreen$lambda$8(state);
        BaseKMMBridgeViewModel viewModel = shopDetailViewModel;
        if (bookmarked) {
            viewModel.createInput(ShopDetailViewModel.ShopDetailInput.RemoveBookmark.INSTANCE);
        } else {
            viewModel.createInput(ShopDetailViewModel.ShopDetailInput.AddBookmark.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * A null brand id means no navigation happens. Otherwise the id is narrowed with intValue, so
     * a value of 42 navigates to BrandDetail(42).
     */
    private static final Unit openBrandDetail(State state, ShopDetailViewModel shopDetailViewModel) {
        Number brandId = ShopDetailScreenKt._access$ShopDetailScreen$lambda$12(state);
        if (brandId != null) {
            shopDetailViewModel.navigate(new ShopDetailViewModel.ShopDetailNavigation.BrandDetail(brandId.intValue()));
        }
        return Unit.INSTANCE;
    }
}
