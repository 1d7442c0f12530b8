/*
 * Keeps one visibility flag in a MutableState seeded from the constructor, alongside a single
 * static saver built when the class loads.
 */
package app.wallet;

import A0.p_2;

import B0.n_2;

import app.location.DispatchingFunction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;

import app.di3.PreferencesAndContextModule;

public final class WalletState {
    public static final n_2 saver = p_2.n(new PreferencesAndContextModule(7), new DispatchingFunction(2));
    public final MutableState isVisible;

    public WalletState(boolean initialVisible) {
        this.isVisible = l1_2.g(initialVisible);
    }
}
