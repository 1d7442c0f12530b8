/*
 * Supplies one of four zero-argument actions on a single MutableState, chosen by kind. Kind 0 sets
 * the state to false. Kind 1 returns its String, or "" when it is null. Kind 2 returns its
 * Boolean. Any other kind formats a Long epoch-millisecond value as a date in the default locale,
 * or returns "" when it is null.
 */
package app.setting.screen;

import Pf.l_2;

import androidx.compose.runtime.MutableState;

import cf.E_2;

import dates.DateConverters;

import app.location.DateFormatUtils;

import java.util.Locale;

public final class StateSupplier implements rf.a_2 {
    public final int kind;
    public final MutableState state;

    public StateSupplier(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return E_2.a;
            case 1:
                String str = (String) state.getValue();
                return str == null ? "" : str;
            case 2:
                Boolean bool = (Boolean) state.getValue();
                // A null value throws a NullPointerException here rather than being returned.
                bool.getClass();
                return bool;
            default:
                Long timestamp = (Long) state.getValue();
                String formattedDate = "";
                if (timestamp != null) {
                    l_2 date = DateConverters.fromEpochMillis(timestamp);
                    // The default locale is read on every call, so a locale change shows up in the
                    // next formatted date.
                    Locale defaultLocale = Locale.getDefault();
                    sf.l_2.e(defaultLocale, "getDefault(...)");
                    formattedDate = DateFormatUtils.format(date, defaultLocale);
                }
                return formattedDate;
        }
    }
}
