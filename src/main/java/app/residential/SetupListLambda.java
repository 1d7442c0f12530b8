/*
 * Implements a one-argument callback that serves two separate uses, chosen by the variant that
 * each constructor fixes: variant 0 handles a click offset on sign-up text, and variant 1 fills a
 * LazyColumn scope with a car plate list. The shared fields hold different types in each variant
 * and are cast inside m, so a field is only meaningful together with the constructor that set it.
 */
package app.residential;

import L0.g1_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.iam.passwordsetup.SignUpState;
import app.myprofile.vehicle.CarPlateListItem;
import app.myprofile.vehicle.CarPlateListSingletons;
import app.myvehicle.coroutine.CarPlateViewModel;
import app.parking.contactless.IndexAccessLambda;
import app.viewmodel3.BaseKmmViewModel;

import java.util.List;

public final class SetupListLambda implements rf.l_2 {
    /**
     * The four-argument text constructor sets 0 and the car plate constructor sets 1; the switch
     * sends every value other than 0 to the list branch.
     */
    public final int variant;
    public final MutableState state;
    public final Object source;
    public final BaseKmmViewModel viewModel;
    public final Object extra;

    public SetupListLambda(MutableState state, sf.z_2 source, CarPlateViewModel viewModel, MutableState extra) {
        variant = 1;
        this.state = state;
        this.source = source;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    @Override
    public final Object m(Object obj) {
        switch (variant) {
            case 0:
                {
                    // Handles a click on the annotated consent text
                    int intValue = (Integer) obj;
                    o1.b_2 text = (o1.b_2) this.source;
                    // The "tnc" lookup and the "pic" lookup both use the clicked offset as both
                    // bounds, and both checks run on every click. If both tags cover the same
                    // offset, Cancel and then Continue are sent, and the second string overwrites
                    // the first in state.
                    o1.b_2.c_2 tncRange = (o1.b_2.c_2) df.u_2.E(text.b(intValue, "tnc", intValue));
                    SignUpState viewModel = (SignUpState) this.viewModel;
                    Context context = (Context) this.extra;
                    MutableState state = this.state;
                    if (tncRange != null) {
                        System.out.println(tncRange.a);
                        SignUpState.SignUpAction.Cancel cancelAction = SignUpState.SignUpAction.Cancel.INSTANCE;
                        ((PasswordSetupViewModelImpl) viewModel).onAction(cancelAction);
                        String string = context.getResources().getString(2131953370);
                        sf.l_2.e(string, "getString(...)");
                        state.setValue(string);
                    }
                    o1.b_2.c_2 picRange = (o1.b_2.c_2) df.u_2.E(text.b(intValue, "pic", intValue));
                    if (picRange != null) {
                        System.out.println(picRange.a);
                        SignUpState.SignUpAction.Continue continueAction = SignUpState.SignUpAction.Continue.INSTANCE;
                        ((PasswordSetupViewModelImpl) viewModel).onAction(continueAction);
                        String string = context.getResources().getString(2131953371);
                        sf.l_2.e(string, "getString(...)");
                        state.setValue(string);
                    }
                    return cf.E_2.a;
                }
            default:
                {
                    d0.B_2 scope = (d0.B_2) obj;
                    sf.l_2.f(scope, "$this$LazyColumn");
                    // The header is added to the scope before the plate items, so it is placed
                    // first.
                    g1_2.b(scope, null, CarPlateListSingletons.header, 3);
                    // The state must hold a non-null List, or size() throws a
                    // NullPointerException. The item count, IndexAccessLambda and CarPlateListItem
                    // all use this same list as read here, so indices stay in range of it.
                    List value = (List) this.state.getValue();
                    int size = value.size();
                    IndexAccessLambda contentType = new IndexAccessLambda(value, 1);
                    CarPlateListItem itemContent = new CarPlateListItem(value, (sf.z_2) this.source,
                            (CarPlateViewModel) this.viewModel, (MutableState) this.extra);
                    scope.b(size, null, contentType, new A0.d_2(-632812321, itemContent, true));
                    return cf.E_2.a;
                }
        }
    }

    public SetupListLambda(o1.b_2 source, SignUpState viewModel, Context extra, MutableState state) {
        variant = 0;
        this.source = source;
        this.viewModel = viewModel;
        this.extra = extra;
        this.state = state;
    }
}
