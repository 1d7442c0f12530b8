/*
 * Holds two integer-argument callbacks, selected by kind. Kind 0 is built from a view model. It
 * sends a SwitchingCategoryTabEvent for the selection at the tapped index, then launches
 * GrantAction on the coroutine scope with the stored listState. Kind 1 queries the annotatedText
 * argument at the tapped position with the "marketingConsent" tag. When that yields a non-null
 * entry, it submits the sign-up form and puts a resource string into state.
 */
package restaurant;

import android.content.Context;

import app.iam.passwordsetup.SignUpState;
import app.iam.passwordsetup.SignUpStateImpl;
import app.restaurant.state.ShopSelection;
import app.shop.ticket.RestaurantViewModel;
import app.shop.ticket.SwitchingCategoryTabEvent;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o1.b_2;

public final class MarketingConsentHandler implements Function1 {
    public final int kind;
    /**
     * The fields are shared across kinds. source is the view model or the text, scope is the
     * coroutine scope or the sign-up state, and dependency is the listState or the Context.
     */
    public final Object source;
    public final Object scope;
    public final MutableState state;
    public final Object dependency;

    public MarketingConsentHandler(b_2 annotatedText, SignUpState signUpState, Context context, MutableState mutableState) {
        this.kind = 1;
        this.source = annotatedText;
        this.scope = signUpState;
        this.dependency = context;
        this.state = mutableState;
    }

    public MarketingConsentHandler(RestaurantViewModel restaurantViewModel, Df.I_2 coroutineScope, MutableState mutableState, d0.E_2 listState) {
        this.kind = 0;
        this.source = restaurantViewModel;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.dependency = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Both kinds unbox the argument as an Integer, so a non-Integer argument throws
        // ClassCastException before any branch runs.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                // intValue must be a valid index into the list currently in state, or get throws.
                // For example, index 2 of a three-item list picks the third selection.
                SwitchingCategoryTabEvent event = new SwitchingCategoryTabEvent((ShopSelection) ((List) this.state.getValue()).get(intValue));
                ((RestaurantViewModel) this.source).onEvent(event);
                GrantAction grantAction = new GrantAction((d0.E_2) this.dependency, null);
                // The tab event is dispatched first; only then is GrantAction started on the
                // scope.
                Df.g_2.c((Df.I_2) this.scope, null, null, grantAction, 3);
                return Unit.INSTANCE;
            default:
                b_2.c_2 consent = (b_2.c_2) df.u_2.E(((b_2) this.source).b(intValue, "marketingConsent", intValue));
                // A null result means nothing matched at that position, and no state changes.
                if (consent != null) {
                    System.out.println(consent.a);
                    SignUpState.SignUpAction.Submit action = SignUpState.SignUpAction.Submit.INSTANCE;
                    ((SignUpStateImpl) ((SignUpState) this.scope)).handleInput(action);
                    // The form is submitted before the message string is written to state.
                    String string = ((Context) this.dependency).getResources().getString(2131953356);
                    sf.l_2.e(string, "getString(...)");
                    this.state.setValue(string);
                }
                return Unit.INSTANCE;
        }
    }
}
