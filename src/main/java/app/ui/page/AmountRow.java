/*
 * Renders one lazy-list item: a row with two titled cells for one parking status, followed by a
 * spacer. The first cell shows the drive-in time formatted in the given locale. The second shows
 * the parking duration, as hours and minutes or as minutes alone. Both cells receive the
 * amountCents value captured at construction. The row node is set up before its children in a
 * fixed order: applier check, node creation or reuse, then measure policy, composition locals, key
 * hash and modifier.
 */
package app.ui.page;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.alignment.Alignment;

import app.base.Unit;

import app.composer.ComposerUtils;

import app.composition.ComposeRecomposer;

import app.datetime.DateTime;

import app.enquiry.RedeemOptionsKt;

import app.fonts.ComposeUpdater;

import app.functions.Function3;

import app.intrinsics.Intrinsics;

import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.RowScope;

import app.lazy.LazyItemScope;

import app.location.DateFormatUtils;

import app.node.ComposeNode;
import app.node.ComposeNodeTypes;

import app.parking3.CarPlateParkingStatus;

import app.spacer.SpacerKt;

import app.strings.StringResourcesKt;

import app.theme.AppDimens;

import java.util.Locale;

public final class AmountRow implements Function3 {
    public final CarPlateParkingStatus item;
    public final Locale locale;
    public final long amountCents;

    public AmountRow(CarPlateParkingStatus item, Locale locale, long amountCents) {
        this.item = item;
        this.locale = locale;
        this.amountCents = amountCents;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        j_2 composer = (j_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // The bit test holds only when bit 0x10 is set and bit 0x01 is clear. Flags 16 give 16 &
        // 0x11 = 16 and pass, while flags 17 give 17 and fail. When it holds and composer.C() is
        // true, only composer.f() runs and no row is emitted.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 companion = e_2.a_2.g;
            FillElement fill = i_2.a;
            float padding = AppDimens.padding;
            e_2 rowModifier = g_2.h(fill, padding, 0.0F, 2);
            // Children are spaced by AppDimens.padding, the same value rowModifier is built from.
            MeasuredLayout measuredLayout = RowColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(padding), Alignment.Companion.rowAlignment, composer, 54);
            int compositeKeyHash = composer.D();
            x0_2 compositionContext = composer.r();
            e_2 materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            ComposeNode.companion.getClass();
            ComposeNodeTypes.ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
            // With any other applier, ComposerUtils.invalidApplier() runs; should it return, throw
            // null raises a NullPointerException, so nothing below is reached.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, measuredLayout, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(composer, compositionContext, ComposeNode.ComposeUiNodeCompanion.setCompositionLocalMap);
            ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter setCompositeKeyHash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is reapplied only when composer.q() is true or when the value from
            // composer.i() differs from the hash read earlier.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            RowScope rowScope = RowScope.INSTANCE;
            // Both cells get weight 1.0 with fill true, so they take equal shares of the row
            // width.
            e_2 labelModifier = rowScope.weight(companion, 1.0F, true);
            String label = StringResourcesKt.stringResource(2131952835, composer);
            CarPlateParkingStatus status = item;
            DateTime time = status.driveInTime.toDateTime();
            Locale locale = this.locale;
            // A null locale falls back to Locale.ENGLISH, so the not-null check after it always
            // passes.
            if (locale == null) {
                locale = Locale.ENGLISH;
            }
            Intrinsics.checkNotNull(locale);
            long amountCents;
            // The field is copied into the local amountCents here, and the same local is reused
            // for the second cell.
            RedeemOptionsKt.TitledContent(labelModifier, 2131231231, label, DateFormatUtils.formatTime(time, locale), amountCents = this.amountCents, composer, 48);
            e_2 valueModifier = rowScope.weight(companion, 1.0F, true);
            String valueLabel = StringResourcesKt.stringResource(2131952843, composer);
            int parkingTimeMin = status.parkingTimeMin;
            Integer parkingTimeHour = status.parkingTimeHour;
            String timeText;
            // With parkingTimeHour 2 and parkingTimeMin 15, the hour-and-minute format gets {2,
            // 15}. With a null hour and 45 minutes, the minutes-only format gets {45}. Each branch
            // opens its own composer.L key and closes it with composer.z() inside the same branch.
            if (parkingTimeHour != null) {
                composer.L(1735127015);
                timeText = StringResourcesKt.formattedStringResource(2131952840, new Object[]{parkingTimeHour, parkingTimeMin}, composer);
                composer.z();
            } else {
                composer.L(1735553668);
                timeText = StringResourcesKt.formattedStringResource(2131952842, new Object[]{parkingTimeMin}, composer);
                composer.z();
            }
            RedeemOptionsKt.TitledContent(valueModifier, 2131231176, valueLabel, timeText, amountCents, composer, 48);
            // composer.H() follows the two cells and matches the composer.B() issued before the
            // row node was set up; the spacer comes after it.
            composer.H();
            SpacerKt.spacer(composer, i_2.i(companion, padding));
        }
        return Unit.INSTANCE;
    }
}
