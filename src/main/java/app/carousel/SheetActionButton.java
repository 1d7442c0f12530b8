/*
 * Composable body that hands TopBarKt.topAppBarWithBackButton a title from
 * SORT_SEARCH_RESULT_TITLE, the ic_close drawable and two callbacks. The first is a DeepLinkAction
 * built from the link type, scope and view model. The second is a ScreenNavigationAction wrapping
 * the nav controller for going back. Each callback is kept across compositions and rebuilt only
 * when the inputs it captures are reported as changed.
 */
package app.carousel;

import kotlinx.coroutines.CoroutineScope;

import app.compose.StringResources;

import app.ui.base.TopBarKt;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;

import app.navigation2.LinkType;

import app.rewards.list.RewardListViewModel;

import app.payment.ui3.ScreenNavigationAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SheetActionButton implements Function2 {
    public final LinkType linkType;
    public final CoroutineScope scope;
    public final RewardListViewModel viewModel;
    public final e_2 navController;

    public SheetActionButton(LinkType linkType, CoroutineScope scope, RewardListViewModel viewModel, e_2 navController) {
        this.linkType = linkType;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            String strStringResource = StringResources.stringResource(R.string.SORT_SEARCH_RESULT_TITLE, composer);
            // Zero is passed as the float argument of the top bar call.
            float f = 0;
            composer.L(-1746271574);
            // The single | operators make all three checks run on every composition instead of
            // stopping at the first true one, and linkType must be non-null because ordinal() is
            // called on it.
            boolean zChanged = composer.k(this.linkType.ordinal()) | composer.n(this.scope) | composer.n(this.viewModel);
            Object rememberedValue = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            if (zChanged || rememberedValue == empty) {
                rememberedValue = new DeepLinkAction(this.linkType, this.scope, this.viewModel);
                composer.A(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.z();
            Integer integer = R.drawable.ic_close;
            composer.L(5004770);
            boolean zChanged2 = composer.n(this.navController);
            Object rememberedValue2 = composer.i();
            // Only navController is checked here, so a new controller yields a new
            // ScreenNavigationAction while the DeepLinkAction above stays as it was.
            if (zChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new ScreenNavigationAction(1, this.navController);
                composer.A(rememberedValue2);
            }
            Function0 onBack = (Function0) rememberedValue2;
            composer.z();
            // function0 goes in as the third argument and onBack as the fifth, after the icon.
            TopBarKt.topAppBarWithBackButton(null, strStringResource, function0, integer, onBack, f, 0L, null, false, null, composer, 199680, 961);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
