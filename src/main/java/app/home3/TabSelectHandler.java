/*
 * Turns a tab index into the selected tab by looking it up in tabs. For a Nearby tab it stores a
 * new Nearby built from the current latitude and longitude states; otherwise it stores the listed
 * tab itself in selectedTabState.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import home.viewmodel.jobs.Tab;

public final class TabSelectHandler implements Function1 {
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final MutableState selectedTabState;
    public final List tabs;

    public TabSelectHandler(List tabs, MutableState latitudeState, MutableState longitudeState, MutableState selectedTabState) {
        this.tabs = tabs;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        int index = (Integer) obj;
        // An index outside tabs throws IndexOutOfBoundsException, and a null element fails the
        // later null check.
        Tab tab = (Tab) this.tabs.get(index);
        // The coordinates stay boxed, so a null latitude or longitude reaches Tab.Nearby unchanged
        // instead of throwing.
        Double latitude = (Double) this.latitudeState.getValue();
        Double longitude = (Double) this.longitudeState.getValue();
        MutableState mutableState = this.selectedTabState;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The nearby tab is replaced by one carrying the current coordinates
        if (tab instanceof Tab.Nearby) {
            mutableState.setValue(new Tab.Nearby(latitude, longitude));
            return Unit.INSTANCE;
        }
        mutableState.setValue(tab);
        return Unit.INSTANCE;
    }
}
