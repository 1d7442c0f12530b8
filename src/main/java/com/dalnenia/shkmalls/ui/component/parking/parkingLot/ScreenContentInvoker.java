/*
 * Holds the seven arguments of ParkingLotBottomSheet, MyProfileWebViewScreen or
 * RewardRedeemFailScreen in one set of Object fields. Each constructor fixes kind and fills those
 * fields, whose names fit the parking-lot sheet only, and invoke casts them back to the types that
 * kind's constructor accepted. Every branch passes the stored values in the order its constructor
 * received them, followed by the Composer and the updated changed flags.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.fragment.FragmentState;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType;
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl;
import com.dalnenia.shkmalls.ui.screen.myProfile.MyProfileWebViewScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFailScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import reward.RedeemFailParameter;

// Recompose callback shared by three composables; kind selects which one is restarted with the stored arguments.
public final class ScreenContentInvoker implements ComposableFunction2 {
    /**
     * Set only by the constructors: 0 for the parking-lot sheet, 1 for the web view screen and 2
     * for the reward failure screen, so the default branch runs only for 2.
     */
    public final int kind;
    /**
     * Holds a Modifier for kind 0, a WebView for kind 1 and a RewardRedeemType for kind 2; the
     * other Object fields likewise change type with kind.
     */
    public final Object $modifier;
    /**
     * A List for kind 0, the MyProfileWebViewModelImpl for kind 1 and a String for kind 2.
     */
    public final Object $parkingLotList;
    /**
     * A ComposableFunction2 for kind 0, a FragmentState for kind 1 and an EncodedString for kind
     * 2.
     */
    public final Object $location;
    /**
     * A Function1 for kinds 0 and 1, a String for kind 2.
     */
    public final Object $onItemSelected;
    /**
     * A Function1 for kinds 0 and 1, a RedeemFailParameter for kind 2.
     */
    public final Object $onLocationSelected;
    /**
     * The only typed argument slot; it is the third value for kind 0, the sixth for kind 1 and the
     * fifth for kind 2.
     */
    public final boolean $enable;
    /**
     * An androidx.lifecycle.compose.a_2 for kind 0, a Function1 for kind 1 and a NavController for
     * kind 2.
     */
    public final Object $onDismiss;
    public final int $$changed;

    public ScreenContentInvoker(WebView webView, MyProfileWebViewModelImpl viewModel, FragmentState fragmentState,
            Function1 callback, Function1 secondCallback, boolean enable, Function1 actionCallback, int changed) {
        this.kind = 1;
        this.$modifier = webView;
        this.$parkingLotList = viewModel;
        this.$location = fragmentState;
        this.$onItemSelected = callback;
        this.$onLocationSelected = secondCallback;
        this.$enable = enable;
        this.$onDismiss = actionCallback;
        this.$$changed = changed;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch sets bit 0 before updateChangedFlags; a stored 2 is handed over as
                // 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Each cast here matches a parameter type of the kind-0 constructor; a value of
                // another type in these fields would throw ClassCastException.
                androidx.lifecycle.compose.a_2 composeActionLambda = (androidx.lifecycle.compose.a_2) this.$onDismiss;
                Function1 function1 = (Function1) this.$onLocationSelected;
                ParkingLotBottomSheetKt.ParkingLotBottomSheet((Modifier) this.$modifier, (List) this.$parkingLotList, this.$enable, (ComposableFunction2) this.$location, (Function1) this.$onItemSelected, composeActionLambda, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MyProfileWebViewScreenKt.MyProfileWebViewScreen((WebView) this.$modifier, (MyProfileWebViewModelImpl) this.$parkingLotList, (FragmentState) this.$location,
                        (Function1) this.$onItemSelected, (Function1) this.$onLocationSelected, this.$enable, (Function1) this.$onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardRedeemFailScreenKt.RewardRedeemFailScreen((RewardRedeemType) this.$modifier, (String) this.$parkingLotList, (EncodedString) this.$location, (String) this.$onItemSelected, this.$enable,
                        (RedeemFailParameter) this.$onLocationSelected, (NavController) this.$onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContentInvoker(Modifier modifier, List parkingLotList, boolean enable, ComposableFunction2 location,
            Function1 onItemSelected, androidx.lifecycle.compose.a_2 onDismiss, Function1 onLocationSelected, int changed) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$parkingLotList = parkingLotList;
        this.$enable = enable;
        this.$location = location;
        this.$onItemSelected = onItemSelected;
        this.$onDismiss = onDismiss;
        this.$onLocationSelected = onLocationSelected;
        this.$$changed = changed;
    }

    public ScreenContentInvoker(RewardRedeemType redeemType, String text, EncodedString encodedString, String secondText,
            boolean enable, RedeemFailParameter parameter, NavController navController, int changed) {
        this.kind = 2;
        this.$modifier = redeemType;
        this.$parkingLotList = text;
        this.$location = encodedString;
        this.$onItemSelected = secondText;
        this.$enable = enable;
        this.$onLocationSelected = parameter;
        this.$onDismiss = navController;
        this.$$changed = changed;
    }
}
