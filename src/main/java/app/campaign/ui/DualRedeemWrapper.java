/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer: kind 0 calls StampCardScreensKt.DualRedeem, any other kind calls
 * LicensesScreenKt.LicensesScreen. Each constructor fixes kind and fills the shared Object fields
 * with the types that its branch later casts back.
 */
package app.campaign.ui;

import java.util.List;

import host.ScreenHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import licenses.LicensesScreenKt;
import recompose.ChangedBitsHelper;
import screens.ScreenConfig;

public final class DualRedeemWrapper implements Function2 {
    public final int kind;
    /**
     * target, detail and extra are typed Object because each holds a different type per kind:
     * modifier, detail string and extra string for kind 0, or nav controller, ScreenConfig and
     * ScreenHost for kind 1.
     */
    public final Object target;
    public final String title;
    public final Object detail;
    public final Object extra;
    public final List items;
    public final int changed;

    public DualRedeemWrapper(androidx.compose.ui.e_2 modifier, String title, String detail, String extra, List items, int changed) {
        this.kind = 0;
        this.target = modifier;
        this.title = title;
        this.detail = detail;
        this.extra = extra;
        this.items = items;
        this.changed = changed;
    }

    public DualRedeemWrapper(androidx.navigation.e_2 navController, String title, List items, ScreenConfig screenConfig, ScreenHost screenHost, int changed) {
        this.kind = 1;
        this.target = navController;
        this.title = title;
        this.items = items;
        this.detail = screenConfig;
        this.extra = screenHost;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below hold because kind is only set by the constructor that stored matching
        // types; neither constructor yields a kind other than 0 or 1.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is forced on before the flags update, e.g. changed 4 becomes 5.
                    int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                    String detail = (String) this.detail;
                    String extra = (String) this.extra;
                    StampCardScreensKt.DualRedeem((androidx.compose.ui.e_2) this.target, this.title, detail, extra, this.items, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
                    androidx.navigation.e_2 navController = (androidx.navigation.e_2) this.target;
                    String title = this.title;
                    ScreenConfig screenConfig = (ScreenConfig) this.detail;
                    ScreenHost screenHost = (ScreenHost) this.extra;
                    LicensesScreenKt.LicensesScreen(navController, title, this.items, screenConfig, screenHost, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
