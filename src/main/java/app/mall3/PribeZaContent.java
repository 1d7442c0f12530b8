/*
 * Draws a mall detail page as a Compose content lambda for a full-page loading box. A full-screen
 * box holds a padded column with a banner and logo header, a fixed grid of six features, contact
 * rows and social links; a top bar and an optional error or notice box follow it in the same box.
 * All data arrives through State objects held from construction, so each recomposition reads their
 * current values. A user action reaches the screen as a ContactAction in event; invoke carries it
 * out during composition by navigating, starting another app or doing nothing, then sets
 * dismissSheet to true and clears event. Callbacks and intents are cached in the composer's
 * remembered slots; some are rebuilt when a checked input changes, others never.
 */
package app.mall3;

import alignment.Align;
import alignment.Alignments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.di2.BaseActivity;
import app.fonts.ComposeUpdater;
import app.imaging.ImageSupport;
import app.layout.box.Arrangement;
import app.layout.box.BoxHelper;
import app.layout.box.BoxLayout;
import app.layout.box.BoxScope;
import app.layout.box.MeasurePolicy;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.RowScope;
import app.location.AnnotatedStringKt;
import app.location.HtmlUtils;
import app.mall.model.PhoneCall;
import app.mall.model.SocialLink;
import app.navigation.ComponentKind;
import app.overscroll.BorderModifier;
import app.overscroll.BorderSpec;
import app.overscroll.IconButtonHelper;
import app.overscroll.PaddingValues;
import app.painters.PainterResources;
import app.redeem.ActionLambda;
import app.reward.redeem.TutorialActionRunnable;
import app.settings.ui.TextComposables;
import app.social.SocialMediaRow;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ErrorBoxKt;
import app.ui.base.InfoItemComposables;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.TopBarKt;

import banners.BannerKt;

import callbacks.SizeRecorder;

import clicks.SocialClickHandler;

import clip.ClipModifiers;

import collections.CollectionSizes;
import collections.Lists;

import com.google.android.gms.internal.measurement.X1_2;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.model.mall.MallPhoneCall;
import com.dalnenia.shkmalls.model.mall.MallPhoneCalls;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import composeres.StringResourcesKt;

import composeutil.ComposeErrors;
import composeutil.FillModifiers;

import errors.Formatter;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import graphics.BrushValue;
import graphics.ColorHelper;
import graphics.ColorValue;

import handlers.BannerCallback;

import helpers.ComposeRecomposer;
import helpers.DateToStringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import json.GsonHolder;

import jvm.Intrinsics;

import kt.Unit;

import lambdas.ComposableLambdas;

import locals.ComposeLocals;

import mall.MallFeature;

import quabemex.detail.ObveNexDataSource;
import quabemex.detail.ObveNexDataSource.ContactAction;

import material.PlainSurface;

import measure.NodeMeasurePolicy;
import measure.ScaleModes;

import nodes.ComposeNode;
import nodes.UiLayoutNode;

import shapes.CornerShape;
import shapes.ErrorColors;

import spacers.Spacers;

import state.LoadState;

import strings.StringUtils;

import text.StyledText;

import units.ScreenDensity;

/**
 * Implements Function3 so the loading box can call it with its BoxScope, the Composer and the
 * changed-flags integer; every input it reads is fixed at construction and read again on each
 * pass.
 */
public final class PribeZaContent implements Function3 {
    /**
     * Owner activity: a change of its instance rebuilds the recorded side effect, and it is handed
     * to the URL router for in-app browser actions.
     */
    public final BaseActivity owner;
    public final PaddingValues padding;
    /**
     * Source for the feature, social, back-press and top-surface callbacks; a new instance makes
     * the checked ones rebuild.
     */
    public final ObveNexDataSource viewModel;
    public final NavController navController;
    /**
     * Target of the Refresh, call-sheet, floor-plan and in-app browser actions.
     */
    public final Activity activity;
    /**
     * Read by the recorded side effect and used to choose between a top bar with a back action
     * (true) and a plain colored surface (false).
     */
    public final State<Boolean> showLoading;
    /**
     * Passed with mallName and mallCode into the feature-grid handler; a change of any of the
     * three rebuilds that handler.
     */
    public final int mallId;
    public final MutableState mallName;
    public final MutableState mallCode;
    /**
     * Holds the banner image URL; null leaves the header without a banner, so no height is ever
     * recorded and the logo row keeps a top of 0.
     */
    public final MutableState subtitle;
    /**
     * Image address for the round logo in the header row.
     */
    public final MutableState title;
    /**
     * Shown next to the logo when non-null and used as the top bar title, with empty text in place
     * of null.
     */
    public final MutableState footnote;
    /**
     * address, phone and email each hold text that goes through htmlToSpannable; every non-null
     * one becomes its own icon row, and null hides that row.
     */
    public final MutableState address;
    public final MutableState phone;
    public final MutableState email;
    /**
     * List of social links; an empty list hides the second separator and the social row. It must
     * not hold null, because isEmpty is called on its value directly.
     */
    public final MutableState directions;
    /**
     * Drives the overlay near the end of invoke: Failure shows an error box, Notice a message box,
     * anything else nothing.
     */
    public final MutableState<LoadState> uiState;
    /**
     * Pending user action; null means there is nothing to do, and invoke resets it to null after
     * handling one.
     */
    public final MutableState<ContactAction> event;
    /**
     * Set to true after every handled action, Close and Dismiss included.
     */
    public final MutableState<Boolean> dismissSheet;

    /**
     * Only stores references; the State objects are read later inside invoke, so a write to any of
     * them after construction is picked up on the next recomposition.
     */
    public PribeZaContent(BaseActivity owner, PaddingValues padding, ObveNexDataSource viewModel, NavController navController, Activity activity, State showLoading, int mallId, MutableState mallName, MutableState mallCode, MutableState subtitle, MutableState title, MutableState footnote, MutableState address, MutableState phone, MutableState email, MutableState directions, MutableState uiState, MutableState event, MutableState dismissSheet) {
        this.owner = owner;
        this.padding = padding;
        this.viewModel = viewModel;
        this.navController = navController;
        this.activity = activity;
        this.showLoading = showLoading;
        this.mallId = mallId;
        this.mallName = mallName;
        this.mallCode = mallCode;
        this.subtitle = subtitle;
        this.title = title;
        this.footnote = footnote;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.directions = directions;
        this.uiState = uiState;
        this.event = event;
        this.dismissSheet = dismissSheet;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The untyped arguments arrive in the order scope, composer, flags; the scope is then
        // checked against null under the receiver name the caller uses.
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // Skip recomposition when nothing has changed
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            // Skipping leaves the previously emitted nodes in place, so none of the State reads
            // below happen on this pass and nothing is subscribed anew.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The root box is built from the screen modifier with its children clipped to its
            // bounds, so the banner and header cannot draw outside the page.
            Modifier rootModifier = ClipModifiers.clipToBounds(FillModifiers.screenModifier(companion)).then(SizeKt.c);
            Align topStart = Alignments.Companion.topStart;
            NodeMeasurePolicy rootPolicy = BoxHelper.boxPolicy(topStart, false);
            // Layout-node emission, repeated for every box, column and row below: read the key
            // hash and composition locals, materialize the modifier, create the node on first
            // insertion or reuse the existing one, then push policy, locals, key hash and modifier
            // into it. Each startReusableNode must be matched by exactly one endNode further down,
            // or the composer's node tree goes out of step.
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeNode.Companion.getClass();
            UiLayoutNode.Factory constructor = ComposeNode.Companion.constructor;
            // The node factory works only with the expected applier; any other applier stops
            // composition with an error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            ComposeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            ComposeNode.Companion.LocalMapSetter setLocalMap = ComposeNode.Companion.setLocalMap;
            ComposeUpdater.set(composer, rootLocals, setLocalMap);
            ComposeNode.Companion.KeyHashSetter setKeyHash = ComposeNode.Companion.setKeyHash;
            // The key hash is written only when the node is new or the stored value differs, which
            // avoids an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeRecomposer.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposeNode.Companion.ModifierSetter setModifier = ComposeNode.Companion.setModifier;
            ComposeUpdater.set(composer, rootMaterialized, setModifier);
            // Side effect remembered in the slot: built on first composition (the empty sentinel)
            // or when the owner instance changes, then recorded so the composer runs it after this
            // composition is applied rather than immediately.
            composer.startReplaceGroup(-1633490746);
            BaseActivity owner = this.owner;
            boolean ownerChanged = composer.changedInstance(owner);
            Object effectValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            State<Boolean> showLoading = this.showLoading;
            if (ownerChanged || effectValue == empty) {
                effectValue = new TutorialActionRunnable(owner, 1, showLoading);
                composer.updateRememberedValue(effectValue);
            }
            Function0 sideEffect = (Function0) effectValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.N_2 effectMarker = androidx.compose.runtime.Q_2.a;
            composer.recordSideEffect(sideEffect);
            FillElement fillWidth = SizeKt.a;
            // The column applies the padding handed in by the caller, spaces its sections by
            // sectionSpacing and aligns children to the start.
            Modifier paddedModifier = StringResourcesKt.padding(fillWidth, padding);
            Arrangement.TopArrangement topArrangement = Arrangement.top;
            float sectionSpacing = AppDimens.sectionSpacing;
            Arrangement.Spaced columnSpacing = Arrangement.spacedBy(sectionSpacing);
            Align.Horizontal start = Alignments.Companion.start;
            MeasurePolicy columnPolicy = BoxLayout.columnPolicy(columnSpacing, start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRecomposer.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, columnMaterialized, setModifier);
            // Header: optional banner with the logo row overlapping it
            NodeMeasurePolicy headerPolicy = BoxHelper.boxPolicy(topStart, false);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, headerLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeRecomposer.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, headerMaterialized, setModifier);
            // Banner height in pixels, remembered in the composer and seeded with 0, so the first
            // pass lays out the logo row with headerTop at 0.
            composer.startReplaceGroup(1849434622);
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                heightValue = d1_2.a(0);
                composer.updateRememberedValue(heightValue);
            }
            n0_2 bannerHeight = (n0_2) heightValue;
            composer.endReplaceGroup();
            // Density from the composition locals converts the stored pixel height into dp.
            ScreenDensity density = (ScreenDensity) composer.consume(ComposeLocals.localDensity);
            float bannerHeightDp = density.toDp(bannerHeight.getIntValue());
            float zero = 0;
            // With a recorded height, headerTop becomes the banner height in dp minus
            // screenPadding; for example 480 px at a density of 3 gives 160 dp, and with a 16 dp
            // screenPadding headerTop is 144 dp. A stored 0 keeps headerTop at 0, so no negative
            // offset occurs.
            float headerTop = Float.compare(bannerHeightDp, zero) > 0 ? density.toDp(bannerHeight.getIntValue()) - AppDimens.screenPadding : zero;
            String bannerUrl = (String) subtitle.getValue();
            // Keyed group, so the slot table stays aligned whether or not a banner is present from
            // one recomposition to the next.
            composer.startReplaceGroup(1619583058);
            if (bannerUrl != null) {
                composer.startReplaceGroup(5004770);
                // The size callback is created once around bannerHeight and passed with fillWidth
                // into the banner's modifier, which is how the measured banner height can reach
                // the state read above and move the logo row.
                Object sizeCallback = composer.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new SizeRecorder(1, bannerHeight);
                    composer.updateRememberedValue(sizeCallback);
                }
                Function1 onBannerSize = (Function1) sizeCallback;
                composer.endReplaceGroup();
                Modifier bannerModifier = androidx.compose.ui.layout.d_2.a(fillWidth, onBannerSize);
                composer.startReplaceGroup(1849434622);
                // The click callback is also created once; nothing is checked for change before
                // reusing it.
                Object clickCallback = composer.rememberedValue();
                if (clickCallback == empty) {
                    clickCallback = new BannerCallback(2);
                    composer.updateRememberedValue(clickCallback);
                }
                Function1 onBannerClick = (Function1) clickCallback;
                composer.endReplaceGroup();
                BannerKt.banner(432, composer, bannerModifier, bannerUrl, onBannerClick);
            }
            composer.endReplaceGroup();
            float screenPadding = AppDimens.screenPadding;
            // headerTop goes into the header row's modifier between two screenPadding values,
            // tying the row's position to the banner height computed above.
            Modifier headerRowModifier = PaddingKt.j(fillWidth, screenPadding, headerTop, screenPadding, 0.0F, 8);
            Arrangement.Spaced headerRowSpacing = Arrangement.spacedBy(screenPadding);
            Align.Vertical centerVertically = Alignments.Companion.centerVertically;
            // Header row children are centered vertically and spaced by screenPadding.
            MeasuredLayout headerRowPolicy = RowColumnMeasure.rowPolicy(headerRowSpacing, centerVertically, composer, 54);
            int headerRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composer, headerRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, headerRowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, headerRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerRowKeyHash)) {
                ComposeRecomposer.updateKeyHash(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, headerRowMaterialized, setModifier);
            Modifier logoSize = SizeKt.i(companion, 74);
            CornerShape circle = ErrorColors.circle;
            // The same circle shape is used for the clip and for the border, and the border's
            // width and brush come from a BorderSpec built with ThemeColors.Muted, so image, fill
            // and border share one outline.
            Modifier logoBackground = BackgroundKt.b(ClipModifiers.clip(logoSize, circle), ThemeColors.LogoBackground, ColorHelper.rectangle);
            BorderSpec logoBorder = X1_2.a(1, ThemeColors.Muted);
            BrushValue borderBrush = logoBorder.brush;
            ImageSupport.CloudinaryImage(BorderModifier.border(logoBackground, logoBorder.width, borderBrush, circle), (String) title.getValue(), ScaleModes.Companion.defaultScale, ComponentKind.MERCHANT, composer, 3456);
            // The caption group is opened even when footnote is null, so only its content toggles,
            // not the group structure.
            State footnoteState = footnote;
            String caption = (String) footnoteState.getValue();
            composer.startReplaceGroup(-2114745591);
            if (caption != null) {
                TextComposables.plainText(null, caption, 0, 0, 0L, null, false, composer, 0, 125);
            }
            composer.endReplaceGroup();
            // These two endNode calls close the header row and then the header box.
            composer.endNode();
            composer.endNode();
            Modifier featuresModifier = PaddingKt.h(fillWidth, screenPadding, 0.0F, 2);
            MallFeature.Companion.getClass();
            // The list is rebuilt on each pass with the same six entries in the same order, which
            // fixes the order of the feature grid.
            List features = Lists.listOf(new MallFeature[]{MallFeature.MALL_DIRECTION, MallFeature.MALL_FLOOR_PLAN,
                    MallFeature.MALL_SERVICE_FACILITIES, MallFeature.MALL_WEBSITE, MallFeature.MALL_CALL, MallFeature.MALL_EMAIL});
            // The feature handler depends on four inputs; the OR chain rebuilds it when the
            // viewModel instance, mallId or either state holder changes. Every changed call still
            // runs because | does not short-circuit, which keeps the composer's change-tracking
            // slots in step between passes.
            composer.startReplaceGroup(-1224400529);
            ObveNexDataSource viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            int mallId = this.mallId;
            boolean mallIdChanged = viewModelChanged | composer.changed(mallId);
            MutableState mallName = this.mallName;
            boolean mallNameChanged = mallIdChanged | composer.changed(mallName);
            MutableState mallCode = this.mallCode;
            boolean featuresChanged = mallNameChanged | composer.changed(mallCode);
            Object featureCallback = composer.rememberedValue();
            if (featuresChanged || featureCallback == empty) {
                featureCallback = new InfoDetailHandler(viewModel, mallId, mallName, mallCode);
                composer.updateRememberedValue(featureCallback);
            }
            Function1 onFeatureClick = (Function1) featureCallback;
            composer.endReplaceGroup();
            InfoItemComposables.featureGrid(featuresModifier, features, false, onFeatureClick, composer, 390, 0);
            // A separator with horizontal screenPadding sits between the feature grid and the
            // contact column.
            LoadingIndicatorKt.separator(0.0F, 6, 6, 0L, composer, PaddingKt.h(companion, screenPadding, 0.0F, 2));
            // Contact details: address, phone and e-mail rows
            MeasurePolicy contactPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(screenPadding), start, composer, 6);
            int contactKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contactLocals = composer.getCurrentCompositionLocalMap();
            Modifier contactMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, contactPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, contactLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contactKeyHash)) {
                ComposeRecomposer.updateKeyHash(contactKeyHash, composer, contactKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, contactMaterialized, setModifier);
            // Each contact row sits in its own keyed group and is emitted only for a non-null
            // value, so a field that appears or disappears does not shift the slots of the other
            // rows.
            String addressText = (String) address.getValue();
            composer.startReplaceGroup(-86143120);
            Align.Vertical topAlign = Alignments.Companion.top;
            // rowScope supplies the weight given to each row's text, 1 with fill set, beside its
            // icon.
            RowScope rowScope = RowScope.INSTANCE;
            if (addressText != null) {
                Arrangement.Spaced itemSpacing = Arrangement.spacedBy(AppDimens.itemSpacing);
                Modifier rowModifier = PaddingKt.h(fillWidth, screenPadding, 0.0F, 2);
                MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(itemSpacing, topAlign, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, rowLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                IconButtonHelper.icon(PainterResources.painterResource(R.drawable.ic_map_marker, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                // The raw value goes through htmlToSpannable before display, so it is handled as
                // HTML; the result is styled with ThemeColors.Primary.
                StyledText styledText = AnnotatedStringKt.toAnnotated(HtmlUtils.htmlToSpannable(addressText), ThemeColors.Primary);
                TextComposables.styledText(rowScope.weight(companion, 1.0F, true), styledText, 0, 0, 0L, composer, 0, 28);
                composer.endNode();
            }
            composer.endReplaceGroup();
            String phoneText = (String) phone.getValue();
            composer.startReplaceGroup(-86107692);
            if (phoneText != null) {
                Arrangement.Spaced itemSpacing = Arrangement.spacedBy(AppDimens.itemSpacing);
                Modifier rowModifier = PaddingKt.h(fillWidth, screenPadding, 0.0F, 2);
                // The phone row centers icon and text vertically, while the address and email rows
                // align them to the top.
                MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(itemSpacing, centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, rowLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                IconButtonHelper.icon(PainterResources.painterResource(R.drawable.ic_phone_2, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                StyledText styledText = AnnotatedStringKt.toAnnotated(HtmlUtils.htmlToSpannable(phoneText), ThemeColors.Primary);
                TextComposables.styledText(rowScope.weight(companion, 1.0F, true), styledText, 0, 0, 0L, composer, 0, 28);
                composer.endNode();
            }
            composer.endReplaceGroup();
            String emailText = (String) email.getValue();
            composer.startReplaceGroup(-86072929);
            if (emailText != null) {
                Arrangement.Spaced itemSpacing = Arrangement.spacedBy(AppDimens.itemSpacing);
                Modifier rowModifier = PaddingKt.h(fillWidth, screenPadding, 0.0F, 2);
                MeasuredLayout rowPolicy = RowColumnMeasure.rowPolicy(itemSpacing, topAlign, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, rowLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                IconButtonHelper.icon(PainterResources.painterResource(R.drawable.ic_email, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
                StyledText styledText = AnnotatedStringKt.toAnnotated(HtmlUtils.htmlToSpannable(emailText), ThemeColors.Primary);
                TextComposables.styledText(rowScope.weight(companion, 1.0F, true), styledText, 0, 0, 0L, composer, 0, 28);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the contact column.
            composer.endNode();
            composer.startReplaceGroup(-1020511185);
            State socialState = directions;
            // directions is cast to a list and checked for emptiness on every pass; a non-empty
            // list adds a separator and the social row.
            if (!((Collection) (List) socialState.getValue()).isEmpty()) {
                float baseSpacing = AppDimens.baseSpacing;
                LoadingIndicatorKt.separator(0.0F, 6, 6, 0L, composer, PaddingKt.h(companion, screenPadding, 0.0F, 2));
                List socialLinks = (List) socialState.getValue();
                composer.startReplaceGroup(5004770);
                // The social click handler is rebuilt only when the viewModel instance changes.
                boolean socialChanged = composer.changedInstance(viewModel);
                Object socialCallback = composer.rememberedValue();
                if (socialChanged || socialCallback == empty) {
                    socialCallback = new SocialClickHandler(viewModel, 1);
                    composer.updateRememberedValue(socialCallback);
                }
                Function1 onSocialClick = (Function1) socialCallback;
                composer.endReplaceGroup();
                SocialMediaRow.SocialMediaList(6, composer, fillWidth, socialLinks, onSocialClick);
            }
            composer.endReplaceGroup();
            float baseSpacing = AppDimens.baseSpacing;
            // The last column child is a spacer built from sectionSpacing; the endNode after it
            // closes the column.
            Spacers.spacer(composer, SizeKt.i(companion, sectionSpacing));
            composer.endNode();
            // The top bar is emitted into the root box after the column; showLoading decides which
            // form it takes.
            if (showLoading.getValue().booleanValue()) {
                composer.startReplaceGroup(-1636713181);
                Modifier barModifier = FillModifiers.headerModifier(companion);
                String barCaption = (String) footnoteState.getValue();
                // A null footnote becomes empty text, so the bar always receives a non-null title.
                String barTitle = barCaption == null ? "" : barCaption;
                composer.startReplaceGroup(5004770);
                boolean backChanged = composer.changedInstance(viewModel);
                Object backCallback = composer.rememberedValue();
                // Back-press callback, rebuilt only when the viewModel instance changes.
                if (backChanged || backCallback == empty) {
                    backCallback = new ActionLambda(7, viewModel);
                    composer.updateRememberedValue(backCallback);
                }
                Function0 onBack = (Function0) backCallback;
                composer.endReplaceGroup();
                TopBarKt.topAppBarWithNavigationAction(barModifier, barTitle, zero, onBack, null, false, false, false, composer, 384, 240);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1636331633);
                long barColor = ColorValue.barColor;
                // The surface gets barColor and a remembered composable lambda built around the
                // viewModel as its content.
                PlainSurface.surface(FillModifiers.headerModifier(companion), barColor, 0L, zero, null, ComposableLambdas.remember(-1000261917, new ExploreBrandDataAdapter(viewModel), composer), composer, 199728, 20);
                composer.endReplaceGroup();
            }
            // Failure and Notice boxes are offset by errorTopPadding; any other state still opens
            // and closes an empty keyed group so the slot table matches when the state changes.
            LoadState loadState = uiState.getValue();
            if (loadState instanceof LoadState.Failure) {
                composer.startReplaceGroup(-1715326452);
                Modifier failureModifier = PaddingKt.j(fillWidth, 0.0F, AppDimens.errorTopPadding, 0.0F, 0.0F,
                        13);
                LoadState.Failure failure = (LoadState.Failure) loadState;
                ErrorBoxKt.errorBox(failureModifier, failure.title, failure.message, failure.code, null, composer, 6, 16);
                composer.endReplaceGroup();
            } else if (loadState instanceof LoadState.Notice) {
                composer.startReplaceGroup(-1715314178);
                ErrorBoxKt.messageBox(PaddingKt.j(fillWidth, 0.0F, AppDimens.errorTopPadding, 0.0F, 0.0F, 13), null, null,
                        ((LoadState.Notice) loadState).content, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1634877392);
                composer.endReplaceGroup();
            }
            // Run the pending contact action once, then clear it
            composer.startReplaceGroup(-1715300183);
            MutableState<ContactAction> eventState = event;
            // Nothing inside runs while event is null. Each branch opens its own keyed group, even
            // an empty one, so the composer can tell which branch ran on the previous pass.
            if ((ContactAction) eventState.getValue() != null) {
                ContactAction contactAction = eventState.getValue();
                boolean isRefresh = Intrinsics.areEqual(contactAction, ContactAction.Refresh.INSTANCE);
                NavController navController = this.navController;
                if (isRefresh) {
                    composer.startReplaceGroup(-1634646938);
                    composer.endReplaceGroup();
                    navController.s();
                } else if (contactAction instanceof ContactAction.CallAction) {
                    composer.startReplaceGroup(-1634482576);
                    composer.endReplaceGroup();
                    // The call list is converted item by item into MallPhoneCall values of name
                    // and number, keeping the order; collectionSizeOrDefault gives the capacity,
                    // with 10 passed as its default.
                    List<PhoneCall> phoneCalls = ((ContactAction.CallAction) contactAction).calls;
                    Intrinsics.checkNotNullParameter(phoneCalls, "<this>");
                    Iterable<PhoneCall> iterable = (Iterable) phoneCalls;
                    int size = CollectionSizes.collectionSizeOrDefault(iterable, 10);
                    ArrayList<MallPhoneCall> mallPhoneCalls = new ArrayList<>(size);
                    for (PhoneCall phoneCall : iterable) {
                        String name = phoneCall.name;
                        String phoneNumber = phoneCall.phoneNumber;
                        mallPhoneCalls.add(new MallPhoneCall(name, phoneNumber));
                    }
                    // The whole list travels inside the route: it is serialized to JSON with Gson
                    // and passed through Uri.encode, which escapes characters such as slashes,
                    // braces and quotes that would otherwise split or break the route. An empty
                    // call list still builds a route, carrying an empty list.
                    MallPhoneCalls calls = new MallPhoneCalls(mallPhoneCalls);
                    NavController.q(navController, "MallCallBottomSheetNav/" + Uri.encode(GsonHolder.gson.toJson(calls)), null,
                            6);
                } else {
                    boolean isEmail = contactAction instanceof ContactAction.EmailAction;
                    Activity activity = this.activity;
                    if (isEmail) {
                        composer.startReplaceGroup(-1634079080);
                        composer.endReplaceGroup();
                        // Uri.fromParts encodes the address as the scheme-specific part of a
                        // mailto URI, and the SENDTO intent asks for an app that can send to it.
                        Uri uri = Uri.fromParts("mailto", ((ContactAction.EmailAction) contactAction).emailAddress, null);
                        try {
                            activity.startActivity(new Intent("android.intent.action.SENDTO", uri));
                        } catch (ActivityNotFoundException ignored) {
                            // No e-mail app is installed; the event is still cleared below.
                        }
                    } else if (contactAction instanceof ContactAction.FloorPlanAction) {
                        composer.startReplaceGroup(-1633618947);
                        composer.endReplaceGroup();
                        // The floor-plan route is built from the action's own mall id and the two
                        // fixed text pieces; the screen's mallId field is not used here.
                        NavController.q(navController, DateToStringHelper.concat(((ContactAction.FloorPlanAction) contactAction).mallId, "FloorPlanScreenNav/", "/-1"),
                                null, 6);
                    } else if (contactAction instanceof ContactAction.InAppBrowserAction) {
                        // This group wraps the work itself, unlike the other branches, because
                        // stringResource is a composable call and must run inside a group.
                        composer.startReplaceGroup(-1633187303);
                        String url = ((ContactAction.InAppBrowserAction) contactAction).url;
                        DebugLogger logger = UrlRouter.logger;
                        UrlRouter.open(StringResourcesKt.stringResource(R.string.activity_title_mall_detail, composer), url, false, navController, owner, null);
                        composer.endReplaceGroup();
                    } else if (contactAction instanceof ContactAction.MapAction) {
                        composer.startReplaceGroup(-1632624653);
                        composer.endReplaceGroup();
                        ContactAction.MapAction mapAction = (ContactAction.MapAction) contactAction;
                        String latitude = String.valueOf(mapAction.latitude);
                        Double longitude = mapAction.longitude;
                        // Builds a geo URI with a 0,0 anchor and a query of latitude and
                        // longitude; for example latitude 12.5 and longitude 45.25 give
                        // geo:0,0?q=12.5,45.25.
                        Uri uri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // The package manager is asked which activities can take the geo intent
                        // before any activity is started.
                        List<ResolveInfo> mapHandlers = activity.getPackageManager().queryIntentActivities(intent, 65536);
                        Intrinsics.checkNotNullExpressionValue(mapHandlers, "queryIntentActivities(...)");
                        // Fall back to the web map when no map app can handle the geo link
                        if (mapHandlers.isEmpty()) {
                            // The web query carries the same coordinates, with the comma written
                            // as %2C, its percent-encoded form.
                            Uri webUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + mapAction.latitude + "%2C" + longitude);
                            activity.startActivity(new Intent("android.intent.action.VIEW", webUri));
                        } else {
                            activity.startActivity(intent);
                        }
                    } else if (contactAction instanceof ContactAction.NativeBrowserAction) {
                        composer.startReplaceGroup(-1631664862);
                        String url = ((ContactAction.NativeBrowserAction) contactAction).url;
                        // Only URLs containing :// are opened; any other text is dropped with no
                        // feedback, and the action is still reset below.
                        if (StringUtils.contains(url, "://", false)) {
                            composer.startReplaceGroup(1849434622);
                            // The VIEW intent is remembered in this group's slot and created only
                            // when the slot is empty.
                            Object cachedIntent = composer.rememberedValue();
                            if (cachedIntent == empty) {
                                Uri uri = Uri.parse(url);
                                cachedIntent = new Intent("android.intent.action.VIEW", uri);
                                composer.updateRememberedValue(cachedIntent);
                            }
                            Intent intent = (Intent) cachedIntent;
                            composer.endReplaceGroup();
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException ignored) {
                                // No installed app handles this URL; the event is still cleared below.
                            }
                        }
                        composer.endReplaceGroup();
                    } else if (contactAction instanceof ContactAction.SocialMediaAction) {
                        composer.startReplaceGroup(-1631255228);
                        SocialLink socialLink = ((ContactAction.SocialMediaAction) contactAction).type;
                        // The link's URL is parsed once and used by whichever platform branch
                        // matches; each branch keeps its own keyed group, so switching platform
                        // does not pick up another branch's remembered intent.
                        Uri uri = Uri.parse(socialLink.getUrl());
                        if (socialLink instanceof SocialLink.Facebook) {
                            composer.startReplaceGroup(-1631047621);
                            composer.startReplaceGroup(1849434622);
                            Object cachedIntent = composer.rememberedValue();
                            if (cachedIntent == empty) {
                                cachedIntent = new Intent("android.intent.action.VIEW", uri);
                                composer.updateRememberedValue(cachedIntent);
                            }
                            Intent intent = (Intent) cachedIntent;
                            composer.endReplaceGroup();
                            activity.startActivity(intent);
                            composer.endReplaceGroup();
                        } else if (socialLink instanceof SocialLink.Instagram) {
                            composer.startReplaceGroup(-1630808549);
                            composer.startReplaceGroup(1849434622);
                            Object cachedIntent = composer.rememberedValue();
                            if (cachedIntent == empty) {
                                cachedIntent = new Intent("android.intent.action.VIEW", uri);
                                composer.updateRememberedValue(cachedIntent);
                            }
                            Intent intent = (Intent) cachedIntent;
                            composer.endReplaceGroup();
                            activity.startActivity(intent);
                            composer.endReplaceGroup();
                        } else {
                            // Any SocialLink other than the three handled types stops composition
                            // with an exception from noWhenBranch.
                            if (!(socialLink instanceof SocialLink.Weibo)) {
                                throw Formatter.noWhenBranch(-1715184401, composer);
                            }
                            composer.startReplaceGroup(-1630573445);
                            composer.startReplaceGroup(1849434622);
                            Object cachedIntent = composer.rememberedValue();
                            if (cachedIntent == empty) {
                                cachedIntent = new Intent("android.intent.action.VIEW", uri);
                                composer.updateRememberedValue(cachedIntent);
                            }
                            Intent intent = (Intent) cachedIntent;
                            composer.endReplaceGroup();
                            activity.startActivity(intent);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Close, Dismiss and null do nothing here but still reach the reset below;
                        // any other action type throws.
                        if (!Intrinsics.areEqual(contactAction, ContactAction.Close.INSTANCE) && !Intrinsics.areEqual(contactAction, ContactAction.Dismiss.INSTANCE) && contactAction != null) {
                            throw Formatter.noWhenBranch(-1715297604, composer);
                        }
                        composer.startReplaceGroup(-1630195152);
                        composer.endReplaceGroup();
                    }
                }
                // Marks the sheet for dismissal, then clears event so the next recomposition skips
                // this block and the action is not carried out twice.
                Boolean handled = Boolean.TRUE;
                dismissSheet.setValue(handled);
                eventState.setValue(null);
            }
            composer.endReplaceGroup();
            // Closes the root box opened at the start of this branch.
            composer.endNode();
        }
        // Returns Unit on both the skipped and the composed paths, since Function3 requires a
        // return value.
        return Unit.INSTANCE;
    }
}
