/*
 * Dispatches one-argument callbacks by kind onto a stored target. Kind 0 forwards a string as a
 * BridgeEvent to a FoodGuluWebViewModel, kind 1 launches RewardContentRouteCoroutine for a route,
 * kind 2 publishes layout size and position to a NavViewModel, and kind 3 configures an HTTP
 * logger. Kinds 0 to 3 return unit, and any other kind returns a RewardStatusProvider's status.
 */
package restaurant;

import Gf.j0_2;

import app.bridge.event.BridgeEvent;
import app.di3.ChargerHttpLogger;
import app.home.ui2.RewardContentRouteCoroutine;
import app.home.ui2.ShopQueueScreen;
import app.navigation.NavViewModel;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKmmViewModel;
import app.webview.foodgulu.FoodGuluWebViewModel;

public final class ScreenCallbacks implements rf.l_2 {
    public final int kind;

    /**
     * The type of the target depends on kind, and a mismatched pair fails with ClassCastException
     * when m runs.
     */
    public final Object target;

    public ScreenCallbacks(int kind, Object target) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object m(Object p0) {
        switch (this.kind) {
            case 0:
                String str = (String) p0;
                // A null string sends no event but still returns unit.
                if (str == null) {
                    break;
                } else {
                    BridgeEvent bridgeEvent = new BridgeEvent(str);
                    ((FoodGuluWebViewModel) this.target).sendEvent(bridgeEvent);
                    break;
                }
            case 1:
                String route = (String) p0;

                sf.l_2.f(route, "route");
                Df.g_2.c(Cf.c_2.e((ShopQueueScreen) this.target), null, null, new RewardContentRouteCoroutine(route, null), 3);
                break;
            case 2:
                b1.s_2 coordinates = (b1.s_2) p0;

                NavViewModel navViewModel = (NavViewModel) this.target;
                j0_2 sizeFlow = navViewModel.size;
                // Size and position are read from the same coordinates object. Each float
                // coordinate is then truncated toward zero by the int cast, so 12.7f becomes 12
                // and -3.9f becomes -3.
                long sizeValue = coordinates.a();
                sizeFlow.o(new A1.r_2(sizeValue));
                // position is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
                navViewModel.x.o((int) Float.intBitsToFloat((int) (coordinates.y(0L) >> 32)));
                navViewModel.y.o((int) Float.intBitsToFloat((int) (coordinates.y(0L) & 0xffffffffL)));

                break;
            case 3:
                ze.i_2 config = (ze.i_2) p0;
                sf.l_2.f(config, "$this$install");
                // The logger wraps the target and is installed together with ze.e_2.ALL.
                config.c = new ChargerHttpLogger((cf.j_2) this.target);
                config.e = ze.e_2.ALL;
                break;
            default:
                return ((RewardStatusProvider) (BaseKmmViewModel) this.target).getStatus();
        }
        return cf.E_2.a;
    }

    /**
     * This constructor sets kind 4, so m falls through to the default branch and returns the
     * provider's status instead of unit.
     */
    public ScreenCallbacks(RewardStatusProvider rewardStatusProvider) {
        this.kind = 4;
        this.target = (BaseKmmViewModel) rewardStatusProvider;
    }
}
