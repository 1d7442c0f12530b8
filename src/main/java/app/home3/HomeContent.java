/*
 * Composes the home feed body inside a nested scroll layout as one column node holding the filter
 * tabs above the banner feed. Feed mode, the three banner lists, loading and refreshing are read
 * from the MutableState fields on each pass, so the latest values reach FilterTabs and BannerFeed.
 * Every callback passed down is stored in a remembered slot and rebuilt only when an object it
 * depends on changes, so children receive the same instance across recompositions. Groups and the
 * node must be opened and closed in the same order on every pass, or the remembered slots would no
 * longer line up.
 */
package app.home3;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.advertise.FeedCategory;
import app.redeem.CallbackLambda;
import app.campaign.ui.MultiActionLambda;
import app.card.ComposablesKt;
import app.compose.CompositeKeyHelper;
import app.content.HomeComponentKt;
import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.ColumnKt;
import app.layout.box.ScrollLayoutScope;
import app.overscroll.ContentPadding;
import app.parking.contactless.ConfigSupplier;
import app.payment.ui2.EventHandler;
import app.theme.ThemeColors;
import app.ui.base.Alignment;
import app.ui.base.ComposerUtils;
import app.ui.graphics.ColorHelper;
import app.ui.node.ComposeUiNode;
import app.ui.node.LayoutNode;
import home.viewmodel.jobs.MallStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeContent implements Function3 {
    public final MutableState<Double> $latitude$delegate;
    public final MutableState<Double> $longitude$delegate;
    public final MutableState $mode$delegate;
    public final MutableState<FeedCategory> $selectedMode$delegate;
    public final Context $context;
    public final MutableState $activeBanners$delegate;
    public final MutableState $expiredBanners$delegate;
    public final MutableState $pendingBanners$delegate;
    public final MutableState<Boolean> $loading$delegate;
    public final MutableState<Boolean> $refreshing$delegate;
    public final List<FeedCategory> $filters;
    public final float $bannerSpacing;
    public final MallStore $viewModel;
    public final ContentPadding $rowArrangement;

    /**
     * Arguments arrive in an order unlike the fields: list, spacing, padding, context, then mode,
     * pending, active, expired, view model, latitude, longitude, selected mode, loading and
     * refreshing. Nine are state holders of raw or generic MutableState type, so a swapped pair
     * still compiles.
     */
    public HomeContent(List list, float spacing, ContentPadding contentPadding, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MallStore mallStore, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$filters = list;
        this.$bannerSpacing = spacing;
        this.$rowArrangement = contentPadding;
        this.$context = context;
        this.$mode$delegate = mutableState;
        this.$pendingBanners$delegate = mutableState2;
        this.$activeBanners$delegate = mutableState3;
        this.$expiredBanners$delegate = mutableState4;
        this.$viewModel = mallStore;
        this.$latitude$delegate = mutableState5;
        this.$longitude$delegate = mutableState6;
        this.$selectedMode$delegate = mutableState7;
        this.$loading$delegate = mutableState8;
        this.$refreshing$delegate = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the scroll scope receiver, the composer and an int of change
        // flags.
        ScrollLayoutScope HomeNestedScrollLayout = (ScrollLayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(HomeNestedScrollLayout, "$this$HomeNestedScrollLayout");
        // The body runs unless the flags masked with 17 equal 16 and the composer also reports it
        // may skip. In that case skipToGroupEnd keeps the output of the previous pass.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            FillElement fillElement = SizeKt.a;
            BoxLayout measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, composer, 0);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            LayoutNode.a constructor = ComposeUiNode.Companion.b_5;
            // The applier must be an Applier instance. Otherwise invalidApplier is called and no
            // node is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node opened here stays open until endNode after BannerFeed, so everything
            // emitted in between becomes its children.
            composer.startReusableNode();
            // A new node is created only while inserting. On later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.f_4);
            ComposeUiNode.Companion.a setCompositeKeyHash = ComposeUiNode.Companion.j;
            // The composite key hash is written only on insert or when the remembered value
            // differs from the current hash i, so an unchanged node isn't rewritten each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                CompositeKeyHelper.applyCompositeKeyHash(i, composer, i, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, modifier, ComposeUiNode.Companion.d_4);
            // Mode is read here for the tabs and read again below for the feed, both from the same
            // state holder.
            FeedCategory mode = (FeedCategory) this.$mode$delegate.getValue();
            composer.startReplaceGroup(-1224400529);
            List<FeedCategory> filters = this.$filters;
            boolean filtersChanged = composer.changedInstance(filters);
            final MutableState<Double> latitude$delegate2 = this.$latitude$delegate;
            final MutableState<Double> longitude$delegate2 = this.$longitude$delegate;
            final MutableState<FeedCategory> selectedMode$delegate = this.$selectedMode$delegate;
            Object tabHandler = composer.rememberedValue();
            // Rebuilt only when filters is a different list instance or the slot is still empty. A
            // list mutated in place, or new values inside the captured latitude, longitude or
            // selected-mode holders, keep the existing handler.
            if (filtersChanged || tabHandler == Composer.Companion.getEmpty()) {
                tabHandler = new TabSelectHandler(filters, latitude$delegate2, longitude$delegate2, selectedMode$delegate);
                composer.updateRememberedValue(tabHandler);
            }
            composer.endReplaceGroup();
            HomeComponentKt.FilterTabs(mode, filters, (Function1) tabHandler, null, composer, 6, 16);
            Modifier bannerModifier = SizeKt.b(BackgroundKt.b(fillElement, ThemeColors.White, ColorHelper.shape), this.$bannerSpacing);
            FeedCategory currentMode = (FeedCategory) this.$mode$delegate.getValue();
            List activeBanners = (List) this.$activeBanners$delegate.getValue();
            List pendingBanners = (List) this.$pendingBanners$delegate.getValue();
            List expiredBanners = (List) this.$expiredBanners$delegate.getValue();
            // Both flags unbox directly, so a null in either holder throws NullPointerException.
            boolean booleanValue = this.$loading$delegate.getValue().booleanValue();
            boolean booleanValue2 = this.$refreshing$delegate.getValue().booleanValue();
            composer.startReplaceGroup(5004770);
            Context context = this.$context;
            boolean contextChanged = composer.changedInstance(context);
            Object configSupplier = composer.rememberedValue();
            // The config supplier depends only on the context and is rebuilt when a different
            // context instance arrives.
            if (contextChanged || configSupplier == Composer.Companion.getEmpty()) {
                configSupplier = new ConfigSupplier(7, context);
                composer.updateRememberedValue(configSupplier);
            }
            Function0 function0 = (Function0) configSupplier;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean filtersChanged2 = composer.changedInstance(filters);
            final MutableState<Double> latitude$delegate3 = this.$latitude$delegate;
            final MutableState<Double> longitude$delegate3 = this.$longitude$delegate;
            final MutableState<FeedCategory> selectedMode$delegate2 = this.$selectedMode$delegate;
            Object multiAction = composer.rememberedValue();
            // Like the tab handler, this multi-action lambda is keyed only on the filters
            // instance.
            if (filtersChanged2 || multiAction == Composer.Companion.getEmpty()) {
                multiAction = new MultiActionLambda(filters, latitude$delegate3, longitude$delegate3, selectedMode$delegate2);
                composer.updateRememberedValue(multiAction);
            }
            Function1 function1 = (Function1) multiAction;
            // Bitwise | makes every change check run and record its value, where || would stop at
            // the first true check. The banner-click handler is rebuilt when mode, any banner list
            // holder or the view model changes.
            boolean z = ComposerUtils.changedInNextGroup(composer, -1224400529, this.$mode$delegate) | composer.changed(this.$pendingBanners$delegate) | composer.changed(this.$activeBanners$delegate) | composer.changed(this.$expiredBanners$delegate) | composer.changedInstance(this.$viewModel);
            final MutableState mutableState = this.$pendingBanners$delegate;
            final MutableState mutableState2 = this.$activeBanners$delegate;
            final MutableState mutableState3 = this.$expiredBanners$delegate;
            final MutableState mutableState4 = this.$mode$delegate;
            final MallStore mallStore = this.$viewModel;
            Object bannerClick = composer.rememberedValue();
            if (z || bannerClick == Composer.Companion.getEmpty()) {
                // Arguments follow BannerIndexClickLambda's constructor order: mode, pending,
                // active, expired, view model.
                bannerClick = new BannerIndexClickLambda(mutableState4, mutableState, mutableState2, mutableState3, mallStore);
                composer.updateRememberedValue(bannerClick);
            }
            Function1 function12 = (Function1) bannerClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore2 = this.$viewModel;
            boolean changed1 = composer.changedInstance(mallStore2);
            Object callback = composer.rememberedValue();
            // This callback and the event handler below each depend only on the view model, so
            // each is rebuilt just when a different MallStore instance is passed in.
            if (changed1 || callback == Composer.Companion.getEmpty()) {
                callback = new CallbackLambda(3, mallStore2);
                composer.updateRememberedValue(callback);
            }
            Function1 function13 = (Function1) callback;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final MallStore mallStore3 = this.$viewModel;
            boolean changed2 = composer.changedInstance(mallStore3);
            Object handler = composer.rememberedValue();
            if (changed2 || handler == Composer.Companion.getEmpty()) {
                handler = new EventHandler(4, mallStore3);
                composer.updateRememberedValue(handler);
            }
            Function1 function14 = (Function1) handler;
            composer.endReplaceGroup();
            // BannerFeed takes loading before the row arrangement and refreshing after it, then
            // filters and mode. The lists follow in the order active, pending, expired, then the
            // callbacks: config supplier, multi-action, banner click, and the two view-model
            // callbacks.
            HomeComponentKt.BannerFeed(bannerModifier, booleanValue, this.$rowArrangement, booleanValue2, filters, currentMode, activeBanners, pendingBanners, expiredBanners, function0, function1, function12, function13, function14, composer, 0, 0);
            // Closes the column node opened by startReusableNode. Without it, the node and group
            // structure would not match on the next pass.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
