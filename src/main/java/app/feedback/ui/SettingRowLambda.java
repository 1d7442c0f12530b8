/*
 * Replays one of three composables chosen by kind: 0 is PermissionDialogs.VersionItem, 1 a
 * restaurant web view given a navigation controller, and any other value Coroutines.VehicleForm.
 * The fields are typed Object and cast per kind inside k, so one field holds a Modifier in one
 * kind and a String in another.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.imaging.Coroutines;
import app.myprofile.vehicle.VehicleData;
import app.profile.ProfileData;
import restaurant.RestaurantGuluWebViewKt;

import cf.E_2;

public final class SettingRowLambda implements rf.p_2 {
    public final Object arg;
    public final int flags;
    public final Object label;
    public final Object modifier;
    public final int kind;

    /**
     * Fixes kind at 1 and puts both strings and the navigation controller in the slots that kind 1
     * casts to String, String and e_2.
     */
    public SettingRowLambda(String label, String modifier, androidx.navigation.e_2 navController, int flags) {
        this.kind = 1;
        this.label = label;
        this.modifier = modifier;
        this.arg = navController;
        this.flags = flags;
    }

    /**
     * Suits any kind but 1, since k casts modifier to Modifier for those; arg is then cast to
     * rf.a_2 for kind 0 and to VehicleData otherwise.
     */
    public SettingRowLambda(int flags, int kind, Modifier modifier, cf.f_2 arg, Object label) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                updateChangedFlags = B7.b_2.C(this.flags | 1);
                // VersionItem takes the updated flags and the composer before the modifier, label
                // and action, unlike the other two calls.
                PermissionDialogs.VersionItem(updateChangedFlags, composer, (Modifier) this.modifier, (String) this.label, (rf.a_2) this.arg);
                return E_2.a;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                updateChangedFlags = B7.b_2.C(this.flags | 1);
                RestaurantGuluWebViewKt.RestaurantGuluWebView((String) this.label, (String) this.modifier, (androidx.navigation.e_2) this.arg, composer2, updateChangedFlags);
                return E_2.a;
            default:
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                updateChangedFlags = B7.b_2.C(this.flags | 1);
                Coroutines.VehicleForm((Modifier) this.modifier, (ProfileData) this.label, (VehicleData) this.arg, composer3, updateChangedFlags);
                return E_2.a;
        }
    }
}
