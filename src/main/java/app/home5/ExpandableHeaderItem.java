/*
 * Renders one lazy-list item: a full-width column holding a loading indicator, a header row with a
 * text label and an arrow icon button, an optional web view, and a second loading indicator. The
 * Boolean in expandedState picks the arrow drawable and decides whether the web view is emitted.
 * The button's click lambda is built from that same state object. When expanded, the web view
 * receives the String held in titleState, and its callback is a ShopLinkHandler built from the
 * four navigation-related fields.
 */
package app.home5;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import activityresult.ActivityResultLauncher;

import alignment.Alignment;

import app.campaign.state.CampaignState;
import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.MeasurePolicy;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.overscroll.IconButtonHelper;
import app.payment.ui.RedemptionScreenKt;
import app.payment.ui2.StateActions;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.LoadingIndicatorKt;

import com.dalnenia.shkmalls.HomeActivity;

import composechecks.ComposerUtils;

import composekeys.ComposeRecomposer;

import graphics.ImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lazylist.LazyItemScope;

import painters.PainterResources;

import resources.StringResourcesKt;

import uinode.ComposeNode;
import uinode.ComposeNodeDensity;
import uinode.ComposeNodeFactory;
import uinode.ComposeNodeModifier;
import uinode.ComposeNodePolicy;
import uinode.ComposeNodeSetter;

/**
 * Function3 whose three arguments are the LazyItemScope receiver, the Composer and an int of
 * changed flags; all six captured values are final and set once by the constructor.
 */
public final class ExpandableHeaderItem implements Function3 {
    public final androidx.navigation.e_2 navController;
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final ActivityResultLauncher<Intent, ActivityResult> launcher;
    /**
     * Read on every invoke: one value selects the first arrow drawable and adds the web view, the
     * other selects the second drawable and leaves it out.
     */
    public final MutableState<Boolean> expandedState;
    /**
     * Read only while expandedState holds true; its value is cast to String and given to the web
     * view.
     */
    public final MutableState titleState;

    public ExpandableHeaderItem(androidx.navigation.e_2 navController, HomeActivity activity, CampaignState navigator, ActivityResultLauncher launcher, MutableState expandedState, MutableState titleState) {
        this.navController = navController;
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
        this.expandedState = expandedState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Masking with 17 keeps bits 0 and 4; only when the result is exactly 16 and composer.C()
        // returns true is composer.f() called and nothing else emitted.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            Arrangement.j verticalArrangement = Arrangement.a;
            float f = AppDimens.spacing;
            // The column spaces its children vertically by AppDimens.spacing.
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(Arrangement.g(f), Alignment.Companion.m, composer, 6);
            int keyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier columnModifier = ComposedModifierKt.c(composer, fillElement);
            ComposeNode.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.nodeFactory;
            // Emission requires the composer's applier to be an Applier; otherwise
            // ComposerUtils.invalidApplier is called and throw null raises a NullPointerException,
            // so execution never continues past this check.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            // When composer.q() is true the node is created through the node factory by
            // composer.N; otherwise composer.s() is called instead.
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeNodePolicy composeNodePolicy = ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeNodeDensity composeNodeDensity = ComposeNode.ComposeUiNodeCompanion.setLocalMap;
            ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.setKeyHash;
            ComposeNodeModifier composeNodeModifier = ComposeNode.ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.set(composer, columnPolicy, composeNodePolicy);
            ComposeUpdater.set(composer, localMap, composeNodeDensity);
            // The key hash is written only when composer.q() is true or the value from
            // composer.i() differs from keyHash, so an unchanged hash is not set again.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
                ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            // The modifier is applied last, after the measure policy, the local map and the key
            // hash.
            ComposeUpdater.set(composer, columnModifier, composeNodeModifier);
            // The first loading indicator sits above the header row, inside the column.
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            MeasuredLayout rowPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.g, Alignment.Companion.k, composer, 54);
            int rowKeyHash = composer.D();
            CompositionLocalMap rowLocalMap = composer.r();
            Modifier rowModifier = ComposedModifierKt.c(composer, fillElement);
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(composeNodeFactory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, rowPolicy, composeNodePolicy);
            ComposeUpdater.set(composer, rowLocalMap, composeNodeDensity);
            if (composer.q() || !Intrinsics.areEqual(composer.i(), rowKeyHash)) {
                ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
            }
            ComposeUpdater.set(composer, rowModifier, composeNodeModifier);
            TextComposables.showTextWithDefaultStyle(null, StringResourcesKt.stringResource(2131952695, composer), 0, 0, 0L, composer, 0, 29);
            MutableState mutableState = this.expandedState;
            ImagePainter arrowPainter = PainterResources.painterResource(((Boolean) mutableState.getValue()).booleanValue() ? 2131231061 : 2131231056, composer, 0);
            // The StateActions lambda is built only when composer.i() returns the
            // Composer.Companion.a sentinel, stored with composer.A, and reused afterwards; it
            // captures the state object rather than its Boolean, so one instance serves both the
            // expanded and collapsed cases.
            composer.L(5004770);
            Object cachedToggle = composer.i();
            if (cachedToggle == Composer.Companion.a) {
                cachedToggle = new StateActions(2, mutableState);
                composer.A(cachedToggle);
            }
            composer.z();
            // The cached lambda is passed as a Function0 into the button's modifier; "icon_arrow"
            // is the icon's description.
            IconButtonHelper.iconButton(arrowPainter, "icon_arrow", androidx.compose.foundation.d_2.b(7, modifierCompanion, null, (Function0) cachedToggle, false), null, null, 0.0f, null, composer, 48, 120);
            // Closing the row here makes the web view a child of the column below the row, not
            // part of the row.
            composer.H();
            composer.L(-248993469);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                String str = (String) this.titleState.getValue();
                composer.L(-1224400529);
                // The handler is rebuilt whenever any of its four captured references compares as
                // changed. Using | rather than || makes every composer.n call run, so each
                // comparison is recorded on every pass.
                boolean changed = composer.n(this.navController) | composer.n(this.activity) | composer.n(this.navigator) | composer.n(this.launcher);
                Object cachedHandler = composer.i();
                if (changed || cachedHandler == Composer.Companion.a) {
                    cachedHandler = new ShopLinkHandler(this.navController, this.activity, this.navigator, this.launcher);
                    composer.A(cachedHandler);
                }
                Function1 function1 = (Function1) cachedHandler;
                composer.z();
                // The web view gets the same fill modifier used by the column and the row.
                RedemptionScreenKt.WebViewContent(6, composer, fillElement, str, function1);
            }
            composer.z();
            // The second loading indicator comes after the optional web view, still inside the
            // column, whose node is closed just below.
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
