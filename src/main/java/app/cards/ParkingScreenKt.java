/*
 * Renders a car park card. ParkingCard wraps the entry in a padded box node and composes
 * ParkingDetails inside it. ParkingDetails emits a column holding the name text and a nested row
 * with a location icon and the address. Both functions follow the restart-group protocol: they
 * fold argument comparisons into a $dirty mask so an unchanged call can skip, and register a scope
 * update at the end so the runtime can re-run just that function. Nodes open with
 * startReusableNode and close with endNode in strict nesting order.
 */
package app.cards;

import K5.B_2;

import V.U_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.nodes.ComposeNodeHelper;

import app.compose2.ComposableDelegate;

import app.parking.contactless.ParkingDetailsBlock;

import app.parking3.CarParkEntity;

import app.settings.ui.TextComposables;

import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;

import com.dalnenia.shkmalls.R;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingScreenKt {
    // Column with the car park name, followed by a row holding the location icon and the address.
    public static final void ParkingDetails(final CarParkEntity carPark, Composer composer, int $changed) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(-1054618946);
        // When the caller left these bits of $changed at zero, carPark is compared here: 4 means
        // it differs from the last composition and 2 means it is the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(carPark) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body can skip only when $dirty & 3 equals 2, meaning carPark is known unchanged and
        // bit 0 (force) is clear. Even then it runs unless the composer is actually skipping.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier.Companion parkingDetailModifier = Modifier.Companion;
            Modifier modifier = PaddingKt.f(SizeKt.a, DefaultPadding.large);
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.c($composer, modifier);
            B_2$a constructor = d1.g_2.a_2.b_5;
            // On first composition a new layout node is created. On recomposition the existing
            // node at this slot is reused, so the setters below update it in place.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c($composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, which avoids a redundant write on every recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer, materialized, setModifier);
            TextComposables.showTextWithDefaultStyle(null, carPark.name, 0, 1, 0L, $composer, 3072, 21);
            float medium = DefaultPadding.medium;
            Modifier rowModifier = PaddingKt.j(parkingDetailModifier, 0.0F, medium, 0.0F, 0.0F, 13);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            S0_2 rowPolicy = R0_2.a(b0.d_2.a, verticalAlignment, $composer, 48);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.c($composer, rowModifier);
            // The row is opened before the column is closed, so it becomes a child of the column,
            // placed after the name text.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            B_2.c($composer, rowPolicy, setMeasurePolicy);
            B_2.c($composer, localMap2, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash2)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            B_2.c($composer, materialized2, setModifier);
            U_2.a(j1.b_2.a(R.drawable.ic_location, $composer, 6), "location_icon", SizeKt.i(parkingDetailModifier, 16), null,
                    null, 0.0F, null, $composer, 432, 120);
            Modifier addressModifier = PaddingKt.j(parkingDetailModifier, medium, 0.0F, 0.0F, 0.0F, 14);
            long addressColor = ThemeColors.addressText;
            TextComposables.showTextFull(addressModifier, carPark.address, 0, null, null, null, 0, addressColor, $composer, 12582918, 124);
            // The first endNode closes the inner row and the second closes the column. Dropping or
            // reordering one would unbalance the node tree.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update. Otherwise the block built
        // from the original $changed and carPark is what the runtime calls to recompose this
        // function on its own.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParkingDetailsBlock($changed, 2, carPark));
        }
    }

    // Box with horizontal padding that holds the parking details.
    public static final void ParkingCard(Modifier modifier, final CarParkEntity parking, Composer composer, int $changed) {
        int $dirty;
        // A null parking fails here before any composition starts. The modifier is not checked.
        Intrinsics.checkNotNullParameter(parking, "parking");
        Composer $composer = composer.startRestartGroup(-1429281271);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // parking uses the next bit pair, so 32 marks it changed and 16 unchanged, mirroring the
        // 4/2 pair for modifier.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(parking) ? 32 : 16;
        }
        // 19 keeps the force bit plus both "same" bits, and skipping is possible only at 18. For
        // example, modifier same (2) plus parking same (16) gives 18, while a changed parking
        // gives 2|32, which masks to 2.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            Modifier modifier2 = PaddingKt.g(modifier, 10, 0);
            K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.c($composer, modifier2);
            B_2$a constructor = d1.g_2.a_2.b_5;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            B_2.c($composer, boxMeasurePolicy, d1.g_2.a_2.g_4);
            B_2.c($composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            B_2.c($composer, materialized, d1.g_2.a_2.d_4);
            // Shifting right by 3 moves parking's pair into the slot of ParkingDetails' first
            // parameter, and & 14 drops the rest. A changed parking (32) arrives as 4, so
            // ParkingDetails uses that value without comparing again.
            ParkingDetails(parking, $composer, ($dirty >> 3) & 14);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDelegate($changed, 3, modifier, parking));
        }
    }
}
