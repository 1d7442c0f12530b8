/*
 * Renders one of two detail screens as a composable lambda whose two arguments are the Composer
 * and an Integer. Variant 0 draws QuabeMexDetailScreen and any other value draws ShopDetailScreen.
 * Both receive the same id, NavController and MutableState.
 */
package com.dalnenia.shkmalls.ui.screen.mall;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.shop.ShopDetailScreenKt;

import kotlin.Unit;

public final class PribeZaScreenContent implements ComposableFunction2 {
    public final int variant;
    public final int id;
    public final NavController navController;
    public final MutableState state;
    public final int changed;

    public PribeZaScreenContent(int i, NavController navController, MutableState mutableState, int i2, int i3) {
        this.variant = i3;
        this.id = i;
        this.navController = navController;
        this.state = mutableState;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 of the captured changed mask is set and then passed through
                // updateChangedFlags before forwarding, so the screen gets flags derived from the
                // captured mask rather than from the Integer argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuabeMexDetailScreenKt.QuabeMexDetailScreen(this.id, this.navController, this.state, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShopDetailScreenKt.ShopDetailScreen(this.id, this.navController, this.state, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
