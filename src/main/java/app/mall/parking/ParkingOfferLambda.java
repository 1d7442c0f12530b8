/*
 * Two-argument callback that stores everything MallParkingSection.MallParkingHeader takes: the
 * modifier, title, subtitle, points and cash lists, button text, footer and a changed value. It
 * repeats that call with whatever Composer it receives. The changed value has bit 1 set and is run
 * through B7.b_2.C first, and the Integer second argument is read but otherwise unused.
 */
package app.mall.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingOfferLambda implements Function2 {
    public final /* synthetic */ String $buttonText;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ List $cashList;
    public final /* synthetic */ String $footer;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ List $pointsList;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ String $title;

    /**
     * The lists are kept by reference, so changes made to them before invoke runs are seen by the
     * header call.
     */
    public ParkingOfferLambda(Modifier modifier, String title, String subtitle, List pointsList, List cashList, String buttonText, String footer, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$pointsList = pointsList;
        this.$cashList = cashList;
        this.$buttonText = buttonText;
        this.$footer = footer;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 turns a stored 0 into 1 before B7.b_2.C is applied.
        i = B7.b_2.C(this.$changed | 1);
        MallParkingSection.MallParkingHeader(this.$modifier, this.$title, this.$subtitle, this.$pointsList, this.$cashList, this.$buttonText, this.$footer, composer, i);
        return Unit.INSTANCE;
    }
}
