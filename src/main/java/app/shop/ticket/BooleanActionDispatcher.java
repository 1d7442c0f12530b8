/*
 * Maps classId to one of eight no-argument actions on a stored target, with each branch casting
 * target to the type it needs. Six branches send an intent, action or navigation call and return
 * Unit.INSTANCE. Case 2 returns the password part of a parsed URL and case 5 returns a Boolean, so
 * callers must know which classId they built.
 */
package app.shop.ticket;

import url.ParsedUrl;

import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import app.overscroll.PaddingValues;
import app.reward.coupon.ScanInitBase;
import app.reward.coupon.UseCouponSuccessViewModelImpl;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;

import parking.ContactlessParkingRegisterViewModel3;
import parking.ParkingOverviewViewModel;

import strings.StringUtils;

import base.Unit;

import functions.Function0;

import checks.Intrinsics;

public final class BooleanActionDispatcher implements Function0 {
    public final int classId;
    public final Object target;

    public BooleanActionDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((RestaurantTicketViewModelImpl) this.target).handleIntent(RestaurantViewModel.RestaurantIntent.LoginRestaurantIntent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ContactlessParkingRegisterViewModel3) ((ParkingOverviewViewModel) this.target)).handleAction(ParkingOverviewViewModel.ParkingOverviewAction.Refund.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ParsedUrl parsedUrl = (ParsedUrl) this.target;
                String password = parsedUrl.password;
                // A null password gives null and an empty one gives the empty string, so the URL
                // is only scanned when a non-empty password exists.
                if (password == null) {
                    return null;
                }
                if (password.length() == 0) {
                    return "";
                }
                // Skip the scheme and "://"; the password lies between the next ':' and the '@'
                int length = parsedUrl.schemeInfo.name.length() + 3;
                String url = parsedUrl.url;
                String substring = url.substring(StringUtils.indexOf(url, ':', length, false, 4) + 1, StringUtils.indexOf(url, '@', 0, false, 6));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            case 3:
                ((androidx.navigation.e_2) this.target).s();
                return Unit.INSTANCE;
            case 4:
                ((RewardEventDetailViewModelImpl) ((RewardEventDetailViewModel) this.target)).onInput(RewardEventDetailViewModel.RewardEventIntent.LoadRewardEventDetail.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // True exactly when the held int state is non-zero, e.g. 0 gives false and 3 gives
                // true.
                return Boolean.valueOf(((PaddingValues) this.target).intState.getIntValue() != 0);
            case 6:
                ((PribeZaViewModelImpl) ((MallBaseViewModel) this.target)).navigate(MallBaseViewModel.MallEffect.Idle.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((UseCouponSuccessViewModelImpl) ((ScanInitBase) this.target)).onRequest(ScanInitBase.ScanEvent.ScanDoneEventImpl.instance);
                return Unit.INSTANCE;
        }
    }
}
