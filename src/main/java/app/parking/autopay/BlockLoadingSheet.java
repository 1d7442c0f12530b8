/*
 * Draws the body of a bottom-sheet loading box: a padded lazy list whose content lambda is an
 * AutoPayStateLauncher, followed by an error box chosen from the current BlockLoadState. The
 * launcher is built from the navigation controller, the view model and five MutableStates. It is
 * kept in the composer and rebuilt only when navController, onRetry or retryState report a change,
 * so recompositions otherwise reuse one instance. The four Boolean flags and retryState reach only
 * the launcher, while loadState alone decides which trailing error box appears.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import midalor.AutoPayViewModel;
import app.state.BlockLoadState;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;

// Content of a bottom sheet's block-loading box: a lazy list followed by the view for the current load state.
public final class BlockLoadingSheet implements rf.q_2 {
    /**
     * Passed unchanged to d0.b_2.a together with the padded list modifier and the launcher.
     */
    public final d0.E_2 sheetState;
    public final NavController navController;
    public final AutoPayViewModel onRetry;
    public final MutableState retryState;
    /**
     * This field and the next three are never read here except to be handed to a new launcher.
     */
    public final MutableState<Boolean> showProgress;
    public final MutableState<Boolean> showError;
    public final MutableState<Boolean> showEmpty;
    public final MutableState<Boolean> showContent;
    /**
     * Read on every pass after the list call; its runtime type picks the error box, or none.
     */
    public final MutableState<BlockLoadState> loadState;

    public BlockLoadingSheet(d0.E_2 sheetState, NavController navController, AutoPayViewModel onRetry,
                             MutableState retryState, MutableState showProgress, MutableState showError,
                             MutableState showEmpty, MutableState showContent, MutableState loadState) {
        this.sheetState = sheetState;
        this.navController = navController;
        this.onRetry = onRetry;
        this.retryState = retryState;
        this.showProgress = showProgress;
        this.showError = showError;
        this.showEmpty = showEmpty;
        this.showContent = showContent;
        this.loadState = loadState;
    }

    @Override
    public final Object g(Object o, Object o2, Object i2) {
        b0.j_2 $this$BottomSheetBlockLoadingBox = (b0.j_2) o;
        Composer $composer = (Composer) o2;
        int $changed = ((Number) i2).intValue();

        sf.l_2.f($this$BottomSheetBlockLoadingBox, "$this$BottomSheetBlockLoadingBox");
        // When ($changed & 0x11) equals 16 and C() returns true, f() runs and the method returns
        // without building the list or any error box.
        if (($changed & 0x11) == 16) {
            if ($composer.C()) {
                $composer.f();
                return cf.E_2.a;
            }
        }
        // The same SizeKt.a value is the base of the padded list modifier and, without padding,
        // the modifier of both error boxes.
        FillElement condition = SizeKt.a;
        float width = AppDimens.contentPadding;
        float height = 0.0F;
        Modifier screenPaddingModifier = PaddingKt.h(
                condition,
                width,
                height,
                2
        );
        // The L(-1224400529)/z() pair brackets the read and possible write of the cached launcher.
        $composer.L(-1224400529);
        NavController navController = this.navController;
        // Uses |= rather than || so that every n and K check still runs on each pass, even after
        // an earlier one returned true.
        boolean $dirty_brief = false;
        $dirty_brief |= $composer.n(navController);
        AutoPayViewModel onRetry = this.onRetry;
        $dirty_brief |= $composer.n(onRetry);
        $dirty_brief |= $composer.K(this.retryState);
        Composer localComposer = $composer;
        Object it = localComposer.i();
        // A new launcher is built only when an input check returned true or i() returned
        // Composer.Companion.a; otherwise the stored object is cast and reused.
        if ($dirty_brief || it == Composer.Companion.a) {
            MutableState<Boolean> showEmpty = this.showEmpty;
            MutableState<Boolean> showContent = this.showContent;
            MutableState retryState = this.retryState;
            MutableState<Boolean> showProgress = this.showProgress;
            MutableState<Boolean> showError = this.showError;
            NavController navController2 = this.navController;
            AutoPayViewModel onRetry2 = this.onRetry;
            // The launcher takes the states in a different order from the fields: showProgress,
            // showError, retryState, showEmpty, showContent.
            AutoPayStateLauncher launcher = new AutoPayStateLauncher(navController2, onRetry2, showProgress, showError, retryState, showEmpty, showContent);
            localComposer.A(launcher);
            it = launcher;
        }
        rf.l_2 action = (rf.l_2) it;
        localComposer.z();
        d0.b_2.a(screenPaddingModifier, sheetState, null, false, null, null, null, false, null, action,
                localComposer, 6, 508);
        // The state is read after the list is emitted, so any error box follows the list.
        BlockLoadState $this$toState$iv = loadState.getValue();
        // ForgotPasswordErrorState is tested before ErrorState, so its branch wins for a value
        // that matches both.
        if ($this$toState$iv instanceof BlockLoadState.ForgotPasswordErrorState) {
            localComposer.L(-1581642829);
            BlockLoadState.ForgotPasswordErrorState fp = (BlockLoadState.ForgotPasswordErrorState) $this$toState$iv;
            // Shows the messages, details and title carried by the state, with the unpadded base
            // modifier.
            ErrorBoxKt.ErrorListBox(condition,
                    fp.messages,
                    fp.details,
                    fp.title,
                    null, $composer, 6, 16);
            localComposer.z();
        } else if ($this$toState$iv instanceof BlockLoadState.ErrorState) {
            localComposer.L(-1581633647);
            BlockLoadState.ErrorState ue = (BlockLoadState.ErrorState) $this$toState$iv;
            // Only the state's message is shown; the two null arguments are passed as-is.
            ErrorBoxKt.ErrorMessageBox(condition,
                    null,
                    null,
                    ue.message,
                    $composer, 6);
            localComposer.z();
        } else {
            // Every other state draws nothing but still opens and closes its own group with a
            // distinct key, so each path through this block pairs one L with one z.
            localComposer.L(-1785840483);
            localComposer.z();
        }
        return cf.E_2.a;
    }
}
