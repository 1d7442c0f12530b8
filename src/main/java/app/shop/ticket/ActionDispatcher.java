/*
 * Turns a stored target into one of nine no-argument actions chosen by classId, so a single class
 * can serve as many Function0 callbacks. invoke casts target to the type its branch expects and
 * calls into it. Most branches send an event or command and return Unit.INSTANCE; case 0 returns
 * the login status from the user logic, and case 2 returns the user name part of a parsed URL. A
 * target whose type does not fit the classId fails with ClassCastException only when invoked.
 */
package app.shop.ticket;

import url.ParsedUrl;

import android.content.Context;

import app.passwordforgot.InAppBrowserViewModel;
import app.passwordforgot.PasswordForgotViaSmsViewModel2;
import app.reward.coupon.ScanInitBase;
import app.reward.coupon.UseCouponSuccessViewModelImpl;
import app.util2.AppUtils;

import advertise.AdScreenState;
import advertise.AdvertiseViewModelImpl;

import strings.StringUtils;

import base.Lazy;
import base.Unit;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import dialog.DialogController;

import app.payment3.ErrorEvent;
import app.payment3.PaymentViewModel;

import functions.Function0;

import checks.Intrinsics;

import app.logic.UserLogic;

public final class ActionDispatcher implements Function0 {
    public final int classId;
    public final Object target;

    public ActionDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                // Reads the user logic through the model's Lazy on each call and returns the
                // isLoggedIn() result as is.
                return ((UserLogic) ((Lazy) ((RestaurantTicketViewModelImpl) obj).getModel().userLazy).getValue()).isLoggedIn();
            case 1:
                ((androidx.navigation.e_2) obj).s();
                return Unit.INSTANCE;
            case 2:
                ParsedUrl parsedUrl = (ParsedUrl) obj;
                String username = parsedUrl.username;
                // A missing user name gives null and an empty one gives the empty string, both
                // without touching url.
                if (username == null) {
                    return null;
                }
                if (username.length() == 0) {
                    return "";
                }
                // Skip the scheme and "://" to reach the user info part
                int length = parsedUrl.schemeInfo.name.length() + 3;
                String url = parsedUrl.url;
                String substring = url.substring(length, StringUtils.indexOfAny(url, new char[]{':', '@'}, length, false));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            case 3:
                ((PaymentViewModel) obj).handleEvent(ErrorEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // The value behind stateLazy is used as an AdvertiseViewModelImpl to receive the
                // popup impression event.
                AdScreenState adScreenState = (AdScreenState) ((Lazy) ((MainV2Fragment) obj).getViewModel().stateLazy).getValue();
                ((AdvertiseViewModelImpl) adScreenState).handleInput(AdScreenState.AdScreenEvent.ImpressionPopupAdEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((PasswordForgotViaSmsViewModel2) ((InAppBrowserViewModel) obj)).submitRequest(InAppBrowserViewModel.InAppBrowserAction.InAppBrowserActionFirst.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((DialogController) obj).setShowing(false);
                return Unit.INSTANCE;
            case 7:
                AppUtils.openLocationSettings((Context) obj);
                return Unit.INSTANCE;
            default:
                ((UseCouponSuccessViewModelImpl) ((ScanInitBase) obj)).onRequest(ScanInitBase.ScanEvent.ScanDoneEventImpl.instance);
                return Unit.INSTANCE;
        }
    }
}
