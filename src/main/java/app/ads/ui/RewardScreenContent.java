/*
 * Draws the scrolling rewards screen. A background layer is bound to the vertical scroll state,
 * then one column holds, in order: a recommended header and pager, a category header with chips
 * and a link, an explore header with a tile grid, a header and card row for each theme, an
 * event-pass header and row, and a fixed bottom spacer. Each click target is a small callback
 * object around the shared view model, stored through the composer and rebuilt only when its
 * change check fires. RewardScreenSkeleton builds this object from ten captured values.
 */
package app.ads.ui;

import alignment.Alignment;
import alignment.BiasAlignment;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.advertise.Reward;

import app.compose2.RewardsComponentsKt;
import app.compose2.TileGrid;

import app.content.SectionKt;

import app.fonts.ComposeUpdater;

import app.iam.ActionRunner;

import app.layout.box.Arrangement;
import app.layout.box.ColumnMeasure;
import app.layout.box.ColumnMeasurePolicy;
import app.layout.box.IntrinsicSize;
import app.layout.box.RowMeasure;
import app.layout.box.RowMeasurePolicy;

import app.navigation.ComponentKind;

import app.overscroll.ScrollState;

import app.parking.autopay.ScreenActionHandler;

import app.parking.contactless.ActionFunction0;
import app.parking.contactless.EffectSupplier;

import app.payment.ui2.EventHandler;

import app.result.CategoryState;
import app.result.RewardTheme;
import app.result.RewardTile;

import app.reward3.BaseRewardViewModel;

import app.theme.AppDimens;

import app.ui.base.HomeBackgroundKt;
import app.ui.base.PagerSectionKt;
import app.ui.base.RewardComposables;

import collectionerrors.CollectionErrors;

import composeerrors.ApplierErrors;

import composenode.ComposeRecomposer;

import eventpass.EventPassClick;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorValue;
import graphics.ShapeDefaults;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdas;

import modifiers.BackgroundModifiers;

import node.ComposeUiNode;
import node.LayoutNode;

import promotions.PromotionClick;

import resources.StringResourcesKt;

import sections.SectionTitle;
import sections.SectionType;

import spacer.SpacerKt;

import units.Unit;

import java.util.Collection;
import java.util.List;

/**
 * A two-argument composable body. invoke takes the Composer and a Number of change flags, emits
 * the whole screen and returns Unit.INSTANCE. Everything it reads comes from the final fields set
 * once in the constructor.
 */
public final class RewardScreenContent implements Function2 {
    /**
     * The background graphics layer and the main column's vertical scroll share this instance, so
     * the background callback sees the same scroll position the column uses.
     */
    public final ScrollState $scrollState;
    /**
     * Gates the recommended section, which appears only when this list is non-null and non-empty.
     * The list is also handed to RecommendedPageContent to build the page bodies.
     */
    public final List<Reward> $recommendedRewards;
    /**
     * Every callback object captures this instance. Each callback is rebuilt whenever the
     * composer's change check on this view model fires.
     */
    public final BaseRewardViewModel $viewModel;
    /**
     * When this is null, the chips and the see-all link are left out but the category header is
     * still emitted. An empty non-null list still renders both.
     */
    public final List<CategoryState.Item> $categories;
    /**
     * The tile grid appears only when this list is non-null and non-empty. The explore header
     * above it is emitted either way.
     */
    public final List<RewardTile> $tiles;
    /**
     * Must be non-null, because isEmpty is called on it with no null check. Each entry produces
     * its own column holding a header and a card row.
     */
    public final List<RewardTheme> $themes;
    /**
     * The event-pass section appears only when this list is non-null and non-empty.
     */
    public final List<Reward> $eventPasses;
    /**
     * A State whose value is read as a List. The size of that list sets the pager's page count,
     * and the same value is passed as the pager items.
     */
    public final MutableState $pagerItems$delegate;
    /**
     * Only forwarded into ThemeSeeAllClick, together with the view model and the theme being
     * drawn.
     */
    public final MutableState<String> $selectedTheme$delegate;
    /**
     * Drives only the event-pass row's horizontal scroll. Theme rows instead each get their own
     * scroll state from StringResourcesKt.rememberScrollState during composition.
     */
    public final ScrollState $eventPassScrollState;

    /**
     * Stores the arguments unchanged. The raw List and MutableState parameters are assigned to
     * typed fields without any check, so a wrong element type only shows up at a later cast.
     */
    public RewardScreenContent(ScrollState scrollState, List recommendedRewards, BaseRewardViewModel viewModel, List categories, List tiles, List themes, List eventPasses, MutableState pagerItems, MutableState selectedTheme, ScrollState eventPassScrollState) {
        this.$scrollState = scrollState;
        this.$recommendedRewards = recommendedRewards;
        this.$viewModel = viewModel;
        this.$categories = categories;
        this.$tiles = tiles;
        this.$themes = themes;
        this.$eventPasses = eventPasses;
        this.$pagerItems$delegate = pagerItems;
        this.$selectedTheme$delegate = selectedTheme;
        this.$eventPassScrollState = eventPassScrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is bypassed only when the low two flag bits equal 2 and composer.C() also
        // returns true. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 0 or 1
        // always emit the screen.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            // modifier is the empty Modifier.Companion base, used where a section builds its own
            // chain. fillMaxSize is shared by the background and the main column.
            Modifier.Companion modifier = Modifier.Companion.g;
            FillElement fillMaxSize = SizeKt.c;
            Modifier backgroundModifier = BackgroundModifiers.decorate(fillMaxSize);
            // Background layer transformed by the screen's scroll state
            composer.L(5004770);
            ScrollState scrollState = this.$scrollState;
            boolean scrollChanged = composer.K(scrollState);
            Object rememberedBackgroundLayer = composer.i();
            Object empty = Composer.Companion.a;
            // A new EventHandler around scrollState is created when the stored slot holds the
            // empty marker, which happens on first pass. It is also created when the change check
            // on scrollState fires. Otherwise the stored instance is reused, so the graphics layer
            // keeps receiving the same function object.
            if (scrollChanged || rememberedBackgroundLayer == empty) {
                rememberedBackgroundLayer = new EventHandler(2, scrollState);
                composer.A(rememberedBackgroundLayer);
            }
            Function1 backgroundLayer = (Function1) rememberedBackgroundLayer;
            composer.z();
            // The background is emitted before the column and in the same parent. Its layer
            // function reads the same scrollState that the column scrolls with.
            HomeBackgroundKt.HomeBackground(GraphicsLayerModifierKt.a(backgroundModifier, backgroundLayer), composer, 0);
            // The column fills the screen and scrolls vertically with scrollState, the instance
            // already captured by the background layer.
            Modifier columnModifier = StringResourcesKt.verticalScroll(fillMaxSize, scrollState);
            Arrangement.Vertical top = Arrangement.Top;
            BiasAlignment.Horizontal start = Alignment.Companion.Start;
            // Children stack from the top and align to the start edge. The flags argument is 0
            // here, whereas the theme and event-pass columns pass 6.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
            int compoundKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            // Node emission requires the composer's applier to be an Applier. Otherwise
            // ApplierErrors.invalidApplier() runs and execution does not continue past this
            // branch.
            if (!(composer.I() instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            // Node properties are set in a fixed order: measure policy, resolved locals, composite
            // key hash, then the materialized modifier. The theme and event-pass nodes below
            // repeat this same order.
            ComposeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when composer.q() is true or the stored value differs
            // from compoundKeyHash. An unchanged hash therefore causes no write.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compoundKeyHash)) {
                ComposeRecomposer.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.SetModifier);
            // Recommended rewards header and pager
            composer.L(-1290492691);
            List<Reward> recommendedRewards = this.$recommendedRewards;
            Collection<Reward> recommendedCollection = (Collection) recommendedRewards;
            BaseRewardViewModel viewModel = this.$viewModel;
            // The section is gated on recommendedRewards, not on the pager state. A non-empty list
            // paired with a null pager value still shows the header, with a pager of 0 pages.
            if (recommendedCollection != null && !recommendedCollection.isEmpty()) {
                SectionTitle.FromType recommendedTitle = new SectionTitle.FromType(SectionType.Recommended);
                float contentPadding = AppDimens.contentPadding;
                float itemSpacing = AppDimens.itemSpacing;
                Modifier headerModifier = PaddingKt.i(modifier, contentPadding, itemSpacing, contentPadding, itemSpacing);
                Integer actionLabel = 2131953191;
                composer.L(5004770);
                boolean viewModelChanged = composer.n(viewModel);
                Object rememberedSeeAll = composer.i();
                // Same rebuild rule as the background layer, but keyed on the view model. A new
                // EffectSupplier is made only when the slot is empty or the change check on
                // viewModel fires.
                if (viewModelChanged || rememberedSeeAll == empty) {
                    rememberedSeeAll = new EffectSupplier(2, viewModel);
                    composer.A(rememberedSeeAll);
                }
                Function0 onSeeAll = (Function0) rememberedSeeAll;
                composer.z();
                // onSeeAll is the only callback given to this header. actionLabel is passed as a
                // resource id.
                SectionKt.SectionHeader(headerModifier, recommendedTitle, actionLabel, true, false, onSeeAll, composer, 3462, 16);
                Modifier pagerModifier = PaddingKt.j(SizeKt.a, 0.0F, 0.0F, 0.0F, contentPadding, 7);
                State pagerState = this.$pagerItems$delegate;
                List pagerItems = (List) pagerState.getValue();
                // The page count falls back to 0 when the state holds null. For example, a value
                // with 5 entries gives 5 pages. The state is read again on the next line to supply
                // the pager items themselves.
                int pageCount = pagerItems != null ? pagerItems.size() : 0;
                List pagerItemsValue = (List) pagerState.getValue();
                composer.L(5004770);
                boolean itemClickChanged = composer.n(viewModel);
                Object rememberedItemClick = composer.i();
                if (itemClickChanged || rememberedItemClick == empty) {
                    // RecommendedItemClick is the two-argument callback the pager receives as
                    // onItemClick. It is stored and reused under the view-model change check.
                    rememberedItemClick = new RecommendedItemClick(viewModel);
                    composer.A(rememberedItemClick);
                }
                Function2 onItemClick = (Function2) rememberedItemClick;
                composer.z();
                ComponentKind kind = ComponentKind.MERCHANT;
                // Page bodies come from RecommendedPageContent over recommendedRewards, wrapped as
                // a composable lambda with key 775944796. null fills the fifth parameter.
                PagerSectionKt.PagerSection(pagerModifier, pageCount, pagerItemsValue, onItemClick, null, ComposableLambdas.rememberComposableLambda(775944796, new RecommendedPageContent(recommendedRewards), composer), composer, 1597446, 32);
            }
            composer.z();
            // Reward categories
            SectionTitle.FromType categoryTitle = new SectionTitle.FromType(SectionType.RewardCategory);
            // fillMaxWidth and the two AppDimens values read here are reused by every later
            // section.
            FillElement fillMaxWidth = SizeKt.a;
            float contentPadding = AppDimens.contentPadding;
            float itemSpacing = AppDimens.itemSpacing;
            // The category header is always emitted, with no action label and no callback,
            // whatever the categories list holds.
            SectionKt.SectionHeader(PaddingKt.j(fillMaxWidth, contentPadding, 26, 0.0F, itemSpacing, 4), categoryTitle, null, false, false, null, composer,
                    3462, 48);
            composer.L(-1290405007);
            List<CategoryState.Item> categories = this.$categories;
            // This is a null check only. An empty non-null list still emits the chips and the
            // link.
            if (categories != null) {
                Modifier chipsModifier = PaddingKt.h(fillMaxWidth, contentPadding, 0.0F, 2);
                composer.L(5004770);
                boolean categoryChanged = composer.n(viewModel);
                Object rememberedCategoryClick = composer.i();
                if (categoryChanged || rememberedCategoryClick == empty) {
                    // PromotionClick is the one-argument callback that CategoryChips receives for
                    // chip selection.
                    rememberedCategoryClick = new PromotionClick(2, viewModel);
                    composer.A(rememberedCategoryClick);
                }
                Function1 onCategoryClick = (Function1) rememberedCategoryClick;
                composer.z();
                RewardsComponentsKt.CategoryChips(6, composer, chipsModifier, categories, onCategoryClick);
                // The link text is read from a string resource on each pass. It is paired with the
                // ScreenActionHandler callback built below.
                String seeAllText = StringResourcesKt.stringResource(2131953193, composer);
                Modifier linkModifier = PaddingKt.j(SizeKt.o(fillMaxWidth,
                        null, 3), 0.0F, contentPadding, 0.0F, 0.0F, 13);
                composer.L(5004770);
                boolean linkChanged = composer.n(viewModel);
                Object rememberedLinkClick = composer.i();
                if (linkChanged || rememberedLinkClick == empty) {
                    rememberedLinkClick = new ScreenActionHandler(4, viewModel);
                    composer.A(rememberedLinkClick);
                }
                Function0 onSeeAllCategories = (Function0) rememberedLinkClick;
                composer.z();
                RewardsComponentsKt.ActionLink(6, composer, linkModifier, seeAllText, onSeeAllCategories);
            }
            composer.z();
            // Explore rewards tiles
            int screenWidthDp = ((Configuration) composer.h(AndroidCompositionLocals_androidKt.a_5)).screenWidthDp;
            SectionTitle.FromType exploreTitle = new SectionTitle.FromType(SectionType.ExploreRewards);
            float sectionSpacing = AppDimens.sectionSpacing;
            Modifier exploreModifier = PaddingKt.j(fillMaxWidth, contentPadding, sectionSpacing, 0.0F, itemSpacing, 4);
            composer.L(5004770);
            boolean exploreChanged = composer.n(viewModel);
            Object rememberedExplore = composer.i();
            // ActionRunner is the explore header's callback, rebuilt under the same view-model
            // rule as the other callbacks.
            if (exploreChanged || rememberedExplore == empty) {
                rememberedExplore = new ActionRunner(3, viewModel);
                composer.A(rememberedExplore);
            }
            Function0 onExplore = (Function0) rememberedExplore;
            composer.z();
            // The explore header appears whether or not tiles exist. Only the grid below depends
            // on them.
            SectionKt.SectionHeader(exploreModifier, exploreTitle, null, false, false, onExplore, composer, 3462, 16);
            composer.L(-1290338767);
            List<RewardTile> tiles = this.$tiles;
            Collection<RewardTile> tilesCollection = (Collection) tiles;
            if (tilesCollection != null && !tilesCollection.isEmpty()) {
                // The BACKGROUND color and DEFAULT shape are applied first in the chain, and the
                // width fill is appended after them with then.
                Modifier tilesModifier = PaddingKt.j(BackgroundKt.b(modifier,
                        ColorValue.BACKGROUND, ShapeDefaults.DEFAULT).then(fillMaxWidth), contentPadding, 0.0F, contentPadding, sectionSpacing, 2);
                composer.L(5004770);
                boolean tileChanged = composer.n(viewModel);
                Object rememberedTileClick = composer.i();
                if (tileChanged || rememberedTileClick == empty) {
                    // TileClickHandler is the one-argument callback that TileGrid.Render calls for
                    // tile clicks.
                    rememberedTileClick = new TileClickHandler(0, viewModel);
                    composer.A(rememberedTileClick);
                }
                Function1 onTileClick = (Function1) rememberedTileClick;
                composer.z();
                TileGrid.Render(6, composer, tilesModifier, tiles, onTileClick);
            }
            composer.z();
            // One header and horizontal row of rewards per theme
            composer.L(-1290302776);
            List<RewardTheme> themes = this.$themes;
            // isEmpty is called without a null check, so themes must be non-null. An empty list
            // emits no theme section at all.
            boolean themesEmpty = ((Collection) themes).isEmpty();
            BiasAlignment.Vertical alignTop = Alignment.Companion.Top;
            if (!themesEmpty) {
                int index = 0;
                // index advances once per theme. The negative check can fire only if the counter
                // wraps past Integer.MAX_VALUE.
                for (Object item : themes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    RewardTheme theme = (RewardTheme) item;
                    FillElement themeFill = SizeKt.a;
                    Modifier themeModifier = PaddingKt.j(themeFill, 0.0F, 0.0F, 0.0F,
                            AppDimens.sectionSpacing, 7);
                    Arrangement.Horizontal startArrangement = Arrangement.Start;
                    // Each theme gets its own column node whose children are spaced by
                    // itemSpacing. The header and the card row are its two children.
                    ColumnMeasurePolicy themePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), start, composer, 6);
                    int themeKeyHash = composer.D();
                    CompositionLocalMap themeLocalMap = composer.r();
                    Modifier themeMaterialized = ComposedModifierKt.c(composer, themeModifier);
                    ComposeUiNode.Companion.getClass();
                    // themeConstructor is reused for the row node below, so both nodes come from
                    // the same factory.
                    LayoutNode.Factory themeConstructor = ComposeUiNode.Companion.Constructor;
                    if (!(composer.I() instanceof Applier)) {
                        ApplierErrors.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(themeConstructor);
                    } else {
                        composer.s();
                    }
                    ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                    ComposeUpdater.set(composer, themePolicy, setMeasurePolicy);
                    ComposeUiNode.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, themeLocalMap, setLocalMap);
                    ComposeUiNode.Companion.KeyHashSetter setThemeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                    if (composer.q() || !Intrinsics.areEqual(composer.i(), themeKeyHash)) {
                        ComposeRecomposer.setCompositeKeyHash(themeKeyHash, composer, themeKeyHash, setThemeKeyHash);
                    }
                    ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
                    ComposeUpdater.set(composer, themeMaterialized, setModifier);
                    SectionTitle.FromText themeTitle = new SectionTitle.FromText(theme.title);
                    float themePadding = AppDimens.contentPadding;
                    Modifier themeHeaderModifier = PaddingKt.h(themeFill, themePadding, 0.0F, 2);
                    Integer themeActionLabel = 2131953195;
                    composer.L(-1746271574);
                    // Both change checks run, because the bitwise | does not short-circuit. The
                    // callback is rebuilt when either the view model or this theme changed, since
                    // ThemeSeeAllClick captures both along with selectedTheme.
                    boolean themeChanged = composer.n(viewModel) | composer.n(theme);
                    Object rememberedThemeClick = composer.i();
                    if (themeChanged || rememberedThemeClick == empty) {
                        rememberedThemeClick = new ThemeSeeAllClick(viewModel, theme, this.$selectedTheme$delegate);
                        composer.A(rememberedThemeClick);
                    }
                    Function0 onThemeSeeAll = (Function0) rememberedThemeClick;
                    composer.z();
                    // The header text is the theme's own title rather than a fixed section type.
                    // onThemeSeeAll is its callback.
                    SectionKt.SectionHeader(themeHeaderModifier, themeTitle, themeActionLabel, true, true, onThemeSeeAll, composer, 28038, 0);
                    // The row scrolls horizontally with a scroll state obtained here for each
                    // theme, so rows do not share scroll positions. The modifier chain ends with
                    // IntrinsicSize.Max.
                    Modifier rowModifier = IntrinsicKt.a(StringResourcesKt.horizontalScroll(modifier, StringResourcesKt.rememberScrollState(composer)).then(themeFill),
                            IntrinsicSize.Max);
                    // Row children start at the leading edge and are aligned to the top.
                    RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, alignTop, composer, 0);
                    int rowKeyHash = composer.D();
                    CompositionLocalMap rowLocalMap = composer.r();
                    Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                    if (!(composer.I() instanceof Applier)) {
                        ApplierErrors.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(themeConstructor);
                    } else {
                        composer.s();
                    }
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
                    if (composer.q() || !Intrinsics.areEqual(composer.i(), rowKeyHash)) {
                        ComposeRecomposer.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setThemeKeyHash);
                    }
                    ComposeUpdater.set(composer, rowMaterialized, setModifier);
                    // The row is laid out as: leading spacer, cards separated by gap spacers,
                    // trailing spacer. For 3 rewards that is spacer, card, gap, card, gap, card,
                    // spacer, which gives 2 gaps.
                    SpacerKt.Spacer(composer, SizeKt.i(modifier, themePadding));
                    composer.L(-1880731514);
                    List<Reward> themeRewards = theme.rewards;
                    int size = themeRewards.size();
                    for (int i = 0; i < size; i++) {
                        // Every card gets the same sizing modifier, built from modifier and 252.
                        Modifier cardModifier = SizeKt.l(modifier, 252);
                        Reward reward = themeRewards.get(i);
                        composer.L(5004770);
                        boolean rewardClickChanged = composer.n(viewModel);
                        Object rememberedRewardClick = composer.i();
                        if (rewardClickChanged || rememberedRewardClick == empty) {
                            // Both card callbacks are checked again for every card, but each is
                            // rebuilt only under the view-model change check.
                            rememberedRewardClick = new ThemeRewardClick(0, viewModel);
                            composer.A(rememberedRewardClick);
                        }
                        Function1 onRewardClick = (Function1) rememberedRewardClick;
                        composer.z();
                        composer.L(5004770);
                        boolean rewardActionChanged = composer.n(viewModel);
                        Object rememberedRewardAction = composer.i();
                        if (rewardActionChanged || rememberedRewardAction == empty) {
                            rememberedRewardAction = new ThemeRewardAction(viewModel);
                            composer.A(rememberedRewardAction);
                        }
                        Function2 onRewardAction = (Function2) rememberedRewardAction;
                        composer.z();
                        // Theme cards pass false as the third argument, where event-pass cards
                        // pass true. The callbacks differ by type as well.
                        RewardComposables.RewardCard(cardModifier, reward, false, false, false, onRewardClick, onRewardAction, composer, 3078, 20);
                        composer.L(-1880679782);
                        // A gap is added only between cards. When i is the last index no spacer
                        // follows, so a single card gets no gap.
                        if (i < themeRewards.size() - 1) {
                            SpacerKt.Spacer(composer, SizeKt.i(modifier, AppDimens.contentPadding));
                        }
                        composer.z();
                    }
                    composer.z();
                    // The trailing spacer balances the leading one added before the loop.
                    SpacerKt.Spacer(composer, SizeKt.i(modifier, AppDimens.contentPadding));
                    composer.H();
                    composer.H();
                    index = nextIndex;
                }
            }
            composer.z();
            // Event passes header and horizontal row
            composer.L(-1290172732);
            List<Reward> eventPasses = this.$eventPasses;
            // Both a null list and an empty list skip the whole section, header included.
            if (eventPasses != null && !((Collection) eventPasses).isEmpty()) {
                FillElement passFill = SizeKt.a;
                Arrangement.Horizontal startArrangement = Arrangement.Start;
                ColumnMeasurePolicy passPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), start, composer, 6);
                int passKeyHash = composer.D();
                CompositionLocalMap passLocalMap = composer.r();
                // This column takes only the width fill, without the bottom padding that the theme
                // columns add.
                Modifier passMaterialized = ComposedModifierKt.c(composer, passFill);
                ComposeUiNode.Companion.getClass();
                LayoutNode.Factory passConstructor = ComposeUiNode.Companion.Constructor;
                if (!(composer.I() instanceof Applier)) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(passConstructor);
                } else {
                    composer.s();
                }
                ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                ComposeUpdater.set(composer, passPolicy, setMeasurePolicy);
                ComposeUiNode.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, passLocalMap, setLocalMap);
                ComposeUiNode.Companion.KeyHashSetter setPassKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                if (composer.q() || !Intrinsics.areEqual(composer.i(), passKeyHash)) {
                    ComposeRecomposer.setCompositeKeyHash(passKeyHash, composer, passKeyHash, setPassKeyHash);
                }
                ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
                ComposeUpdater.set(composer, passMaterialized, setModifier);
                SectionTitle.FromType passTitle = new SectionTitle.FromType(SectionType.EventPass);
                float passPadding = AppDimens.contentPadding;
                Modifier passHeaderModifier = PaddingKt.h(passFill, passPadding, 0.0F, 2);
                Integer passActionLabel = 2131953182;
                composer.L(5004770);
                boolean passSeeAllChanged = composer.n(viewModel);
                Object rememberedPassSeeAll = composer.i();
                if (passSeeAllChanged || rememberedPassSeeAll == empty) {
                    // ActionFunction0 is the event-pass header's see-all callback, rebuilt under
                    // the view-model rule.
                    rememberedPassSeeAll = new ActionFunction0(2, viewModel);
                    composer.A(rememberedPassSeeAll);
                }
                Function0 onPassSeeAll = (Function0) rememberedPassSeeAll;
                composer.z();
                SectionKt.SectionHeader(passHeaderModifier, passTitle, passActionLabel, true, false, onPassSeeAll, composer, 3462, 16);
                // Uses the caller-owned eventPassScrollState instead of obtaining a new scroll
                // state, so this row's scroll position is held outside this class.
                Modifier passRowModifier = IntrinsicKt.a(StringResourcesKt.horizontalScroll(modifier, this.$eventPassScrollState).then(passFill), IntrinsicSize.Max);
                RowMeasurePolicy passRowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, alignTop, composer, 0);
                int passRowKeyHash = composer.D();
                CompositionLocalMap passRowLocalMap = composer.r();
                Modifier passRowMaterialized = ComposedModifierKt.c(composer, passRowModifier);
                if (!(composer.I() instanceof Applier)) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(passConstructor);
                } else {
                    composer.s();
                }
                ComposeUpdater.set(composer, passRowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, passRowLocalMap, setLocalMap);
                if (composer.q() || !Intrinsics.areEqual(composer.i(), passRowKeyHash)) {
                    ComposeRecomposer.setCompositeKeyHash(passRowKeyHash, composer, passRowKeyHash, setPassKeyHash);
                }
                ComposeUpdater.set(composer, passRowMaterialized, setModifier);
                // Same spacer pattern as the theme rows: leading spacer, gaps only between cards,
                // trailing spacer after the loop.
                SpacerKt.Spacer(composer, SizeKt.i(modifier, passPadding));
                composer.L(1011238005);
                int size = eventPasses.size();
                for (int i = 0; i < size; i++) {
                    Modifier cardModifier = SizeKt.l(modifier, 252);
                    Reward eventPass = eventPasses.get(i);
                    composer.L(5004770);
                    boolean passClickChanged = composer.n(viewModel);
                    Object rememberedPassClick = composer.i();
                    if (passClickChanged || rememberedPassClick == empty) {
                        rememberedPassClick = new EventPassClick(2, viewModel);
                        composer.A(rememberedPassClick);
                    }
                    Function1 onPassClick = (Function1) rememberedPassClick;
                    composer.z();
                    composer.L(5004770);
                    boolean passActionChanged = composer.n(viewModel);
                    Object rememberedPassAction = composer.i();
                    if (passActionChanged || rememberedPassAction == empty) {
                        rememberedPassAction = new EventPassRewardAction(viewModel);
                        composer.A(rememberedPassAction);
                    }
                    Function2 onPassAction = (Function2) rememberedPassAction;
                    composer.z();
                    // The third argument is true here, unlike on theme cards. The trailing two
                    // ints also differ, 3462 and 16 against 3078 and 20.
                    RewardComposables.RewardCard(cardModifier, eventPass, true, false, false, onPassClick, onPassAction, composer, 3462, 16);
                    composer.L(1011285494);
                    // The gap rule matches the theme rows: none after the last pass. For example,
                    // 2 passes get 1 gap.
                    if (i < eventPasses.size() - 1) {
                        SpacerKt.Spacer(composer, SizeKt.i(modifier, AppDimens.contentPadding));
                    }
                    composer.z();
                }
                composer.z();
                SpacerKt.Spacer(composer, SizeKt.i(modifier, AppDimens.contentPadding));
                composer.H();
                composer.H();
            }
            composer.z();
            // A fixed-height spacer built from 157 closes the column after every section.
            SpacerKt.Spacer(composer, SizeKt.b(SizeKt.a, 157));
            composer.H();
        }
        // Unit.INSTANCE is returned on both the skipped and the emitting path.
        return Unit.INSTANCE;
    }
}
