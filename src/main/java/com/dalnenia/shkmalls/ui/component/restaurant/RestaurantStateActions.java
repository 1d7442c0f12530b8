/*
 * Runs one of four actions on two captured MutableState holders, picked by kind. Kind 0 computes a
 * Dp value from both states. Kinds 1 and 2 and every other value hand null and false to accessor
 * functions of a screen.
 */
package com.dalnenia.shkmalls.ui.component.restaurant;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import app.function.NoArgAction;
import app.theme.Dimens;

import com.dalnenia.shkmalls.ui.screen.brand.BrandPartnerDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.ParkingScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingScreenKt;

import kotlin.Unit;

public final class RestaurantStateActions implements NoArgAction {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public RestaurantStateActions(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Unboxes both Dp states, subtracts the second and then Dimens.spacing, and boxes
                // the result. Example: 100 minus 40, with a spacing of 8, gives 52. This assumes
                // firstState and secondState hold Dp, or the cast fails.
                return Dp.box_impl(Dp.constructor_impl(Dp.constructor_impl(((Dp) firstState.getValue()).unbox_impl() - ((Dp) secondState.getValue()).unbox_impl()) - Dimens.spacing));
            case 1:
                // firstState receives null and secondState receives false.
                BrandPartnerDetailScreenKt._access$BrandPartnerDetailScreen$lambda$25(firstState, null);

                BrandPartnerDetailScreenKt._access$BrandPartnerDetailScreen$lambda$22(secondState, false);
                return Unit.INSTANCE;
            case 2:
                // Same pattern as kind 1: firstState gets null and secondState gets false.
                ParkingScreenKt._access$ParkingScreen$lambda$15(firstState, null);

                ParkingScreenKt._access$ParkingScreen$lambda$18(secondState, false);
                return Unit.INSTANCE;
            default:
                // Any kind above 2 lands here, and the argument order flips: firstState gets false
                // and secondState gets null.
                ContactlessParkingScreenKt._access$ContactlessParkingScreen$lambda$7(firstState, false);

                ContactlessParkingScreenKt._access$ContactlessParkingScreen$lambda$10(secondState, null);
                return Unit.INSTANCE;
        }
    }
}
