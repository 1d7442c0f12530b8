/*
 * Serves click callbacks for several screens from one class. b() switches on kind and casts source
 * and target to whatever that branch needs, so each kind must be built with matching object types
 * or the cast throws ClassCastException. Each branch runs its calls and returns cf.E_2.a.
 * WalletListItem builds kind 0 from an AutoPayViewModel and a nav controller. Kinds from 5 up all
 * fall into the bookmark branch.
 */
package app.parking.autopay;

import android.net.Uri;

import com.dalnenia.shkmalls.model.SelectedResidential;

import app.parking4.ParkingViewModel;
import app.parking4.ParkingStatusViewModelImpl;
import app.fenlatro.SwitchPaymentPreference;
import app.fenlatro.PaymentPreferenceViewModel;
import app.fenlatro.PaymentPreferenceEntity;
import app.payment.model.PaymentMode;
import app.account.ProfileInput;
import registrationform.Residential;
import registrationform.DistrictSelector;
import app.bookmark3.BookmarkShop;
import app.bookmark3.ShopOffer;
import app.json.GsonHolder;
import app.text.Formatter;
import app.ui.modifiers.FillModifiers;

import java.util.ArrayList;
import java.util.List;

// kind selects which of the captured actions runs.
public final class ClickHandler implements rf.a_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * This constructor always sets kind 3. The nav controller goes into target and the state goes
     * into source, which is the pairing case 3 casts back out.
     */
    public ClickHandler(androidx.navigation.e_2 navController, androidx.compose.runtime.p0_2 state) {
        this.kind = 3;
        this.target = navController;
        this.source = state;
    }

    /**
     * Unlike the constructor above, source comes first and target last, with kind between them.
     */
    public ClickHandler(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    // Load is handed to the view model before navigating, and the route is passed
                    // with a NavigateAction of kind 0 built on the same controller.
                    AutoPayViewModel.AutoPayAction.Load load = AutoPayViewModel.AutoPayAction.Load.INSTANCE;
                    ((AutoPayViewModelImpl) (AutoPayViewModel) this.source).handleInput(load);
                    androidx.navigation.e_2 navController = (androidx.navigation.e_2) this.target;
                    navController.p("MyWalletListScreen/true", new NavigateAction(0, navController));
                    return cf.E_2.a;
                }
            case 1:
                {
                    ((androidx.compose.runtime.p0_2) this.target).setValue(null);
                    // The state in target is cleared first. Then Back and Load are sent to the
                    // same view model in that order.
                    ParkingViewModel.ParkingAction.Back back = ParkingViewModel.ParkingAction.Back.INSTANCE;
                    ParkingStatusViewModelImpl parkingViewModel = (ParkingStatusViewModelImpl) (ParkingViewModel) this.source;
                    parkingViewModel.handleInput(back);
                    parkingViewModel.handleInput(ParkingViewModel.ParkingAction.Load.INSTANCE);
                    return cf.E_2.a;
                }
            case 2:
                {
                    // Only the entity's method is used; it becomes the payload of the
                    // SwitchPaymentPreference input.
                    PaymentMode method = ((PaymentPreferenceEntity) this.target).method;
                    SwitchPaymentPreference switchPreference = new SwitchPaymentPreference(method);
                    ((PaymentPreferenceViewModel) this.source).sendInput(switchPreference);
                    return cf.E_2.a;
                }
            case 3:
                {
                    // Reads the address input held by the state in source at the moment of the
                    // click, not when the handler was built.
                    ProfileInput.ResidentialAddressInput resAddrInput = (ProfileInput.ResidentialAddressInput) ((androidx.compose.runtime.p0_2) this.source).getValue();
                    sf.l_2.c(resAddrInput);
                    Residential residential = resAddrInput.residential;
                    sf.l_2.f(residential, "<this>");
                    List<DistrictSelector> children = residential.children;
                    // A null children list stays null in SelectedResidential and is not turned
                    // into an empty list.
                    ArrayList childrenDistricts = children != null ? FillModifiers.toArrayList(children) : null;
                    String id = residential.id;
                    String name = residential.name;
                    SelectedResidential selectedResidential = new SelectedResidential(id, name, childrenDistricts);
                    // The selection is turned into JSON with the shared Gson instance and
                    // URI-encoded, so slashes or quotes in a name cannot break the route path. For
                    // example, a name of A/B appears as A%2FB inside the encoded segment.
                    String route = Formatter.concat("ResidentialDistrictSelectorScreen/", Uri.encode(GsonHolder.gson.toJson(selectedResidential)));
                    androidx.navigation.e_2.q((androidx.navigation.e_2) this.target, route, null, 6);
                    return cf.E_2.a;
                }
            case 4:
                {
                    ((rf.l_2) this.source).m((ShopOffer) this.target);
                    return cf.E_2.a;
                }
            default:
                {
                    // Every kind other than 0 to 4 lands here. The boxed Integer id is passed to
                    // the callback as it is, without unboxing.
                    Integer id = ((BookmarkShop) this.target).id;
                    ((rf.l_2) this.source).m(id);
                    return cf.E_2.a;
                }
        }
    }
}
