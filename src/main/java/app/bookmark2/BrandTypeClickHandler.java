/*
 * Turns a (position, brand mall type) callback into a navigation event. Only a BrandMallType.Brand
 * value sends OpenBrandMall with the position to the view model; every other subtype returns with
 * no effect.
 */
package app.bookmark2;

import app.brandmall.BrandMallType;

import app.viewmodel.BookmarkViewModel;
import app.viewmodel.BookmarkViewModelImpl;

import cf.E_2;

public final class BrandTypeClickHandler implements rf.p_2 {
    public final BookmarkViewModel $viewModel;

    public BrandTypeClickHandler(BookmarkViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object k(Object positionArg, Object typeArg) {
        // A null positionArg throws NullPointerException on unboxing.
        int position = (Integer) positionArg;
        BrandMallType brandMallType = (BrandMallType) typeArg;
        sf.l_2.f(brandMallType, "brandMallType");
        if (brandMallType instanceof BrandMallType.Brand) {
            // $viewModel must be a BookmarkViewModelImpl, or the cast throws ClassCastException.
            BookmarkViewModel.NavigationEvent.OpenBrandMall event = new BookmarkViewModel.NavigationEvent.OpenBrandMall(position);
            ((BookmarkViewModelImpl) $viewModel).onNavigationEvent(event);
        }
        return E_2.a;
    }
}
