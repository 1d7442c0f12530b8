/*
 * Composable top bar for the browser screen. Its title depends on the campaign type, and its click
 * sends a Close effect to the view model. The title is picked by the type's ordinal first. Then a
 * RetryClickAction holding the view model, the enabled flag and the click callback is reused or
 * rebuilt. The title and that action go to TopBarKt.topAppBarWithClickAction.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.analytics2.StringResources;
import app.bridge.event.BridgeNavigation;
import app.campaign.CampaignType;
import app.ui.base.TopBarKt;
import app.util.Formatter;
import cf.Unit;
import rf.Function0;
import rf.Function2;

public final class BrowserStatusButton implements Function2 {
    public final CampaignType $status;
    public final BridgeNavigation $viewModel;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final MutableState<String> $labelState;

    public BrowserStatusButton(CampaignType status, BridgeNavigation viewModel, boolean enabled, Function0<Unit> onClick, MutableState<String> labelState) {
        this.$status = status;
        this.$viewModel = viewModel;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$labelState = labelState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && $composer.C()) {
            $composer.f();
        } else {
            String topBarTitle;
            // Ordinal 0 reads the current value of labelState. Ordinals 1 and 3 read string
            // resources through StringResources.stringInGroup. Ordinals 2 and 4 show an empty
            // title. Any other ordinal reaches Formatter.noWhenBranch, whose result is thrown, so
            // a new CampaignType constant must get a branch here.
            switch (this.$status.ordinal()) {
                case 0:
                    $composer.L(1656603565);
                    $composer.z();
                    topBarTitle = this.$labelState.getValue();
                    break;
                case 1:
                    topBarTitle = StringResources.stringInGroup($composer, 1656605058, 2131951676, $composer);
                    break;
                case 2:
                    $composer.L(-184656260);
                    $composer.z();
                    topBarTitle = "";
                    break;
                case 3:
                    topBarTitle = StringResources.stringInGroup($composer, 1656608040, 2131951675, $composer);
                    break;
                case 4:
                    $composer.L(-184656260);
                    $composer.z();
                    topBarTitle = "";
                    break;
                default:
                    throw Formatter.noWhenBranch(1656601829, $composer);
            }
            $composer.L(-1746271574);
            BridgeNavigation viewModel = this.$viewModel;
            boolean changed = $composer.n(viewModel);
            boolean $force$changed = this.$enabled;
            changed = changed | $composer.d($force$changed);
            Function0<Unit> onComplete = this.$onClick;
            changed = changed | $composer.K(onComplete);
            Object it = $composer.i();
            // The action is rebuilt when n(viewModel), d(enabled) or K(onClick) returns true, or
            // when the empty marker comes back. The results are joined with a single |, not ||, so
            // all three checks run on every pass.
            if (changed || it == Composer.a_2.a) {
                // The enabled flag becomes RetryClickAction's forceReload value, so a click sends
                // Close(enabled) to the view model and then runs the click callback.
                it = new RetryClickAction(viewModel, $force$changed, onComplete);
                $composer.A(it);
            }
            Function0 onClick = (Function0) it;
            $composer.z();
            TopBarKt.topAppBarWithClickAction(topBarTitle, onClick, 0.0F, false, false, $composer, 0, 28);
        }
        return Unit.INSTANCE;
    }
}
