/*
 * Lays out two titled sections as one lazy-list item. The first shows the label built by
 * PointsLabelRow from pointsAmount, and the second the icon row built by PointsIconRow from
 * bonusAmount. Both share the same horizontal padding, and each inner row lambda is passed through
 * ComposableLambdas.rememberLambda under its own fixed key.
 */
package app.parking.redeem;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdas;

import lazyscope.LazyItemScope;

import redeem.TitledSectionKt;

import resources.StringResources;

import spacers.Spacers;

import app.theme.AppDimens;

public final class PointsSection implements Function3 {
    public final MutableState pointsAmount;
    public final MutableState bonusAmount;

    public PointsSection(MutableState pointsAmount, MutableState bonusAmount) {
        this.pointsAmount = pointsAmount;
        this.bonusAmount = bonusAmount;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion spacerModifier = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            float horizontalPadding = AppDimens.contentPadding;

            TitledSectionKt.TitledSection(
                    PaddingKt.h(fillElement, horizontalPadding, 0.0f, 2),
                    StringResources.stringResource(2131952998, composer),
                    ComposableLambdas.rememberLambda(-1354847726,
                            new PointsLabelRow(pointsAmount), composer),
                    composer, 390
            );

            // The gap between the two sections equals contentPadding.
            Spacers.spacer(composer, SizeKt.i(spacerModifier, horizontalPadding));

            TitledSectionKt.TitledSection(
                    PaddingKt.h(fillElement, horizontalPadding, 0.0f, 2),
                    StringResources.stringResource(2131952999, composer),
                    ComposableLambdas.rememberLambda(-1631247493,
                            new PointsIconRow(bonusAmount), composer),
                    composer, 390
            );

            // The gap after the second section uses sectionSpacing instead.
            Spacers.spacer(composer, SizeKt.i(spacerModifier, AppDimens.sectionSpacing));
        }
        return Unit.INSTANCE;
    }
}
