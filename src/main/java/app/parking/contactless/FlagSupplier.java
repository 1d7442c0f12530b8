/*
 * Twelve no-argument callbacks, selected by kind, act on one captured target. Most send a fixed
 * back, close or refresh action to a view model. Two dismiss a dialog fragment and then make a
 * popup visible or notify a listener, and one runs a wrapped callback. Two return a Boolean read
 * from a padding state or from a list's first visible index.
 */
package app.parking.contactless;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import appcore.Singletons;
import callbacks.DismissListener;
import core.LazyValue;
import core.Unit;
import coupons.CouponContract;
import coupons.CouponViewModel;
import dialogs.NoticeDialogFragment;
import dining.DiningContract;
import dining.DiningViewModel;
import functions.Function0;
import gifts.GiftsRefresh;
import gifts.GiftsViewModel;
import home.HomeFormContract;
import home.HomeFormViewModel;
import intrinsics.Intrinsics;
import app.overscroll.PaddingValues;
import lazylist.ListState;
import members.MemberContract;
import members.MemberViewModel;
import popup.PopupContract;
import popup.PopupViewModel;
import promos.PromoViewModel;
import sheets.SheetDialogFragment;
import shops.ShopListContract;
import shops.ShopListViewModel;

public final class FlagSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public FlagSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeFormContract.Navigation.Back back = HomeFormContract.Navigation.Back.INSTANCE;
                ((HomeFormViewModel) ((HomeFormContract) this.target)).navigate(back);
                return Unit.INSTANCE;
            case 1:
                CouponContract.Action.Close close = CouponContract.Action.Close.INSTANCE;
                ((CouponViewModel) ((CouponContract) this.target)).dispatch(close);
                return Unit.INSTANCE;
            case 2:
                ShopListContract.Action.Refresh refresh = ShopListContract.Action.Refresh.INSTANCE;
                ((ShopListViewModel) ((ShopListContract) this.target)).dispatch(refresh);
                return Unit.INSTANCE;
            case 3:
                PromoViewModel.Action.Back promoBack = PromoViewModel.Action.Back.INSTANCE;
                ((PromoViewModel) this.target).dispatch(promoBack);
                return Unit.INSTANCE;
            case 4:
                NoticeDialogFragment event = (NoticeDialogFragment) this.target;
                FragmentActivity activity = event.getActivity();
                // With no activity, neither the dismiss nor the popup update happens; the two
                // steps run only together.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    event.dismissIfPending(supportFragmentManager);
                    // Fetches the shared popup view model from its lazy singleton and marks it
                    // visible, after the dismiss request.
                    PopupContract popup = (PopupContract) ((LazyValue) Singletons.popupViewModel).getValue();
                    PopupContract.Action.SetVisible setVisible = new PopupContract.Action.SetVisible(true);
                    ((PopupViewModel) popup).dispatch(setVisible);
                }
                return Unit.INSTANCE;
            case 5:
                SheetDialogFragment event2 = (SheetDialogFragment) this.target;
                FragmentActivity activity2 = event2.getActivity();
                if (activity2 != null) {
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    event2.dismissIfPending(supportFragmentManager2);
                    // The listener is optional: a null one is skipped, and a set one is called
                    // only after the dismiss request.
                    DismissListener listener = event2.dismissListener;
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Any nonzero value gives true, negatives included: -1 gives true and 0 gives
                // false.
                return ((PaddingValues) this.target).state.getIntValue() != 0;
            case 7:
                DiningContract.Action.Close diningClose = DiningContract.Action.Close.INSTANCE;
                ((DiningViewModel) ((DiningContract) this.target)).dispatch(diningClose);
                return Unit.INSTANCE;
            case 8:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 9:
                MemberContract.Action.Back memberBack = MemberContract.Action.Back.INSTANCE;
                ((MemberViewModel) ((MemberContract) this.target)).dispatch(memberBack);
                return Unit.INSTANCE;
            case 10:
                GiftsRefresh giftsRefresh = GiftsRefresh.INSTANCE;
                ((GiftsViewModel) this.target).dispatch(giftsRefresh);
                return Unit.INSTANCE;
            default:
                // Only the index is compared, so a list scrolled partway through its first item
                // still gives true.
                return Boolean.valueOf(((ListState) this.target).getFirstVisibleItemIndex() == 0);
        }
    }
}
