/*
 * Holds the arguments of one result-fail screen call so that k can make that call again with
 * whatever Composer it is given. k unboxes its second argument only as an Integer cast check,
 * ignores its value, and returns E_2.a.
 */
package Md;

import androidx.compose.runtime.Composer;

import cf.E_2;

import parking.PrivoRoSource;

import java.util.List;

import rf.p_2;

/**
 * Replays PrivoRoResultFailScreen with the six values captured in the constructor, in the
 * same order.
 */
public final class SettingState implements p_2 {
    public final boolean enabled;
    public final int flags;
    public final List items;
    public final androidx.navigation.e_2 navController;
    public final PrivoRoSource source;
    public final String title;

    public SettingState(boolean enabled, PrivoRoSource source, List items, String title, androidx.navigation.e_2 navController, int flags) {
        this.enabled = enabled;
        this.source = source;
        this.items = items;
        this.title = title;
        this.navController = navController;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The lowest bit of the stored flags is set before they pass through B7.b_2.C; e.g. flags
        // 6 becomes 7, while 7 stays 7.
        int updateChangedFlags = B7.b_2.C(this.flags | 1);
        PrivoRoResultFailKt.PrivoRoResultFailScreen(this.enabled, this.source, this.items, this.title, this.navController, composer, updateChangedFlags);
        return E_2.a;
    }
}
