/*
 * Composable lambda bound to one ScanInitBase that shows LoadingTextButton with a padded modifier,
 * a string looked up through C0.m_2.q, and a click callback kept across recompositions. The
 * callback is an ActionDispatcher holding the view model, and it is rebuilt only when a different
 * view model instance arrives.
 */
package app.reward.detail2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.base.ButtonsKt;

import app.reward.coupon.ScanInitBase;

import app.shop.ticket.ActionDispatcher;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorLambda implements Function2 {
    /**
     * Set once by the constructor; RewardListScreen supplies it, and each ActionDispatcher built
     * here receives it.
     */
    public final ScanInitBase viewModel;

    public ErrorLambda(ScanInitBase scanInitBase) {
        this.viewModel = scanInitBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = C0.m_2.q(2131952692, composer);
            FillElement fillElement = SizeKt.a;
            float f = AppDimens.Medium;
            Modifier modifier = PaddingKt.j(fillElement, f, 0.0f, f, AppDimens.Tiny, 2);
            composer.startReplaceGroup(5004770);
            ScanInitBase scanInitBase = this.viewModel;
            // changedInstance compares this view model with the one recorded last pass, so a new
            // instance replaces the remembered ActionDispatcher; the empty check covers the first
            // composition.
            boolean zChanged = composer.changedInstance(scanInitBase);
            Object obj3 = composer.rememberedValue();
            if (zChanged || obj3 == Composer.Companion.getEmpty()) {
                obj3 = new ActionDispatcher(8, scanInitBase);
                composer.updateRememberedValue(obj3);
            }
            Function0 function0 = (Function0) obj3;
            composer.endReplaceGroup();
            ButtonsKt.LoadingTextButton(modifier, function0, stringResource, false, 0, null, null, false, composer, 6, 248);
        }
        return Unit.INSTANCE;
    }
}
