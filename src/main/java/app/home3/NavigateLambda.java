/*
 * One Function1 whose id decides both the action and what navController must hold. Id 0 expects a
 * MallStore and dispatches a mall navigation click for the given index, while any other id expects
 * an AppNavigator and navigates to the parking payment success route.
 */
package app.home3;

import android.net.Uri;

import app.json.GsonHolder;
import app.payment.PaymentType;
import app.routing.AppNavigator;
import home.viewmodel.jobs.MallStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateLambda implements Function1 {
    public final Object navController;
    public final int id;

    public NavigateLambda(int i, Object obj) {
        this.id = i;
        this.navController = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((MallStore) this.navController).dispatch(new MallStore.Action.ClickToNavigationAction(new MallStore.Navigation.ClickMallNavigation(((Integer) obj).intValue())));
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // On this path a null Integer becomes 0 instead of throwing.
                int intValue = num != null ? num.intValue() : 0;
                PaymentType paymentType = PaymentType.Payment;
                // The Gson JSON is percent-encoded by Uri.encode so it can sit in one route
                // segment. Example: argument 12 gives ParkingPaymentSuccessScreenNav/12/ followed
                // by the encoded JSON.
                String encode = Uri.encode(GsonHolder.gson.toJson(paymentType));
                androidx.navigation.e_2.q((AppNavigator) this.navController, "ParkingPaymentSuccessScreenNav/" + intValue + "/" + encode, null, 6);
                return Unit.INSTANCE;
        }
    }
}
