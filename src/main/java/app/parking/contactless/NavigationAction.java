/*
 * Holds ten no-argument actions selected by a variant number and one captured object. b() casts
 * that object per case, then sends a view model event, opens this app's system settings page,
 * dismisses a tutorial fragment, or computes and returns a value. Cases that only trigger
 * something return cf.E_2.a, while cases 6, 7 and the default return what they compute. Variant 5
 * repeats the tutorial steps of ActionFunction0 but sends ClickTutorial instead of
 * ClickViewMore(0).
 */
package app.parking.contactless;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.u1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.auth2.AuthViewModel;
import app.auth2.PaymentSuccessViewModel;
import app.bookmark2.BookmarkListScreenKt;
import app.campaign2.MainAction;
import app.campaign2.MainViewModel;
import app.dialogs.VipTutorialFragment;
import app.imaging.ImageSupport;
import app.navigation.LazyServiceHolder;
import app.payment3.ParkingPayment;
import app.payment3.ParkingPaymentViewModelBase;
import app.tutorial.MemberTierTutorialViewModel;
import app.tutorial.TutorialViewModel;
import parking.redeempoint.ConfirmRedeemParkingByPointViewModel;
import parking.redeempoint.RedeemByPointState;

public final class NavigationAction implements rf.a_2 {

    public final int variant;

    public final Object captured;

    public NavigationAction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                ((J0.m_2) this.captured).s(false);
                return cf.E_2.a;
            case 1:
                ((ParkingPaymentViewModelBase) this.captured).onEvent(ParkingPayment.PaymentEvent.Cancel.INSTANCE);
                return cf.E_2.a;
            case 2:
                ((AuthViewModel) ((PaymentSuccessViewModel) this.captured)).sendInput(PaymentSuccessViewModel.AuthAction.Reset.INSTANCE);
                return cf.E_2.a;
            case 3:
                ((ConfirmRedeemParkingByPointViewModel) ((RedeemByPointState) this.captured)).submitInput(RedeemByPointState.RedeemResult.Idle.INSTANCE);
                return cf.E_2.a;
            case 4:
                // The intent's data is a package URI naming this app, so the system opens this
                // app's details page. startActivity is called on the captured Activity itself.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity activity = (Activity) this.captured;
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return cf.E_2.a;
            case 5:
                VipTutorialFragment vipTutorialFragment = (VipTutorialFragment) this.captured;
                FragmentActivity key = vipTutorialFragment.getActivity();
                // A fragment without an activity skips both the dismiss and the ClickTutorial
                // event.
                if (key != null) {
                    FragmentManager manager = key.getSupportFragmentManager();
                    vipTutorialFragment.dismissIfPending(manager);
                    ((MemberTierTutorialViewModel) ((TutorialViewModel) ((cf.j_2) LazyServiceHolder.lazyService).getValue())).handleEvent(TutorialViewModel.TutorialEvent.ClickTutorial.INSTANCE);
                }
                return cf.E_2.a;
            case 6:
                Xf.f_2 target = (Xf.f_2) this.captured;
                // Passes the target together with its own k field.
                return la.b_2.e(target, target.k);
            case 7:
                return BookmarkListScreenKt.readFlag((u1_2) this.captured);
            case 8:
                ((MainViewModel) this.captured).onEvent(MainAction.INSTANCE);
                return cf.E_2.a;
            default:
                // A one-element array holding D.o_2.k of the image data, handed to df.m_2.F and
                // wrapped together with the number 2.
                Object[] parameters = {D.o_2.k(((ImageSupport) this.captured).data)};
                return new Ng.a_2(2, df.m_2.F(parameters));
        }
    }
}
