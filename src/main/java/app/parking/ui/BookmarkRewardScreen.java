/*
 * Renders a bookmarked reward with Jetpack Compose. bookmarkRewardItem stacks a clickable merchant
 * header above a card whose body shows rewardImage and rewardDetails. rewardDetails shows the
 * title and then rewardLocationAndPoints, which emits one redemptionOptionRow per redemption
 * option. Each function opens a restart group and folds each argument's change state into a
 * bitmask. It skips its body when every argument is reported unchanged and the composer allows
 * skipping; otherwise it emits layout nodes in start, set, children, end order. Click actions are
 * kept in remembered slots and rebuilt only when their callback or the reward changes, and each
 * function registers a restart block before returning.
 */
package app.parking.ui;

import app.R;
import app.addcard.ThemedContent;
import app.advertise.Reward;
import app.advertise.SectionKind;
import app.bookmark3.BookmarkReward;
import app.camera.CameraActionContent;
import app.compose.CompositeKeyHashUpdater;
import app.composer.ComposerKeyHashUpdater;
import app.grant.GrantAction;
import app.image.ImageKind;
import app.imaging.ImageSupport;
import app.layout.box.ColumnEnd;
import app.location.ComposeModifiersKt;
import app.promocode.PromoCodeDetailLambda;
import app.restaurant.ui.BookmarkButtonClickAction;
import app.result.RedeemMall;
import app.result.RedemptionOption;
import app.reward.redeem.TutorialActionRunnable;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.AppFonts;
import app.theme.AppShapes;
import app.theme.ThemeColors;
import app.ui.page.StateUpdateAction;
import app.util.TextUnitHelper;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Has no fields. Every function gets its data and callbacks as arguments and keeps per-call state
 * only in the composer's slots.
 */
public final class BookmarkRewardScreen {
    /**
     * The int carries Compose change flags: three bits per argument, starting above the lowest
     * (force) bit. For each slot the caller left at zero, the code asks the composer and ORs in 4
     * when the argument changed or 2 when it is the same. For example, onClickBrand's slot is mask
     * 384: if the caller left it at zero and the instance changed, 256 is added.
     */
    public static final void bookmarkRewardItem(Modifier modifier, final BookmarkReward bookmarkReward, Function2<? super Integer, ? super SectionKind, Unit> function2, final Function1<? super String, Unit> function1, final Function2<? super String, ? super Boolean, Unit> function22, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(bookmarkReward, "bookmarkReward");
        Intrinsics.checkNotNullParameter(function2, "onClickBrand");
        Intrinsics.checkNotNullParameter(function1, "onClickReward");
        Intrinsics.checkNotNullParameter(function22, "onClickBookmarkButton");
        // Every path reaches endRestartGroup at the bottom, skipped or not, so this start is
        // always balanced.
        ComposerImpl startRestartGroup = composer.startRestartGroup(-287776467);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(bookmarkReward) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(function2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(function22) ? 16384 : 8192;
        }
        // 9363 picks the low bit of each of the five argument slots plus the force bit. The result
        // equals 9362 (2+16+128+1024+8192) only when every argument is reported the same and the
        // force bit is clear. Only then, and only if the composer permits skipping, is the whole
        // body skipped and earlier output kept.
        if ((i3 & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            float f = AppDimens.paddingSmall;
            // The outer column stacks the header row and the card with a paddingSmall gap, aligned
            // to the start.
            ColumnMeasurePolicy rememberColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(f), Alignment.Companion.getStart(), startRestartGroup, 6);
            int i2 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            // The modifier is materialized before the node starts so the resolved chain can be set
            // on it below.
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Creates a new layout node when inserting and reuses the existing one otherwise. The
            // setters that follow update its measure policy, composition locals, key hash and
            // modifier before any child is emitted, and the node stays open until end(true).
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(startRestartGroup, rememberColumnPolicy, measurePolicySetter);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(startRestartGroup, currentCompositionLocalMap, localMapSetter);
            Function2<ComposeUiNode, Integer, Unit> composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored value differs from the
            // current hash. This avoids a write on every recomposition.
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(i2))) {
                CompositeKeyHashUpdater.update(i2, startRestartGroup, i2, composeNodeSetter);
            }
            Function2<ComposeUiNode, Modifier, Unit> composeNodeModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(startRestartGroup, composed, composeNodeModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.FillWholeMaxWidth;
            // Replaceable group around the remembered brand-click action. It is closed by
            // end(false) before the row uses that action.
            startRestartGroup.startReplaceableGroup(-1633490746);
            // (i3 & 896) == 256 holds when onClickBrand's slot reports it changed. Either that or
            // a new bookmarkReward instance builds a fresh action; otherwise the action cached in
            // an earlier composition is reused, so the clickable gets the same lambda.
            boolean z = ((i3 & 896) == 256) | startRestartGroup.changedInstance(bookmarkReward);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                Function0 tutorialActionRunnable = new TutorialActionRunnable(function2, 2, bookmarkReward);
                startRestartGroup.updateRememberedValue(tutorialActionRunnable);
                rememberedValue = tutorialActionRunnable;
            }
            Function0 onClickBrand = (Function0) rememberedValue;
            startRestartGroup.end(false);
            // The whole full-width header row is clickable and runs the remembered brand action.
            Modifier clickable = ClickableKt.clickable(7, fillMaxWidth, null, onClickBrand, false);
            // The header row spaces its children by paddingSmall and centres them vertically.
            RowMeasurePolicy rememberRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(f), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int i5 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalScope();
            Modifier composed2 = ComposedModifierKt.materializeModifier(startRestartGroup, clickable);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, rememberRowPolicy, measurePolicySetter);
            Updater.set(startRestartGroup, currentCompositionLocalMap2, localMapSetter);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(i5))) {
                CompositeKeyHashUpdater.update(i5, startRestartGroup, i5, composeNodeSetter);
            }
            Updater.set(startRestartGroup, composed2, composeNodeModifier);
            // Header content: the merchant logo clipped to a 40-unit circle on white with a 1-unit
            // muted border, followed by the merchant name.
            Reward reward = bookmarkReward.reward;
            String str = reward.merchantLogoUrl;
            ContentScale contentScale = ContentScale.Companion.b;
            Modifier size = SizeKt.size(companion, 40);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(size, circleShape);
            long j = ThemeColors.White;
            ImageSupport.CloudinaryImage(BorderKt.border(BackgroundKt.background(clipped, j, RectangleShapeKt.getRectangleShape()), 1, ThemeColors.Muted, circleShape), str, contentScale, ImageKind.MERCHANT, startRestartGroup, 3456);
            TextComposables.showTextPlain(null, reward.merchantName, 0, 1, 0L, startRestartGroup, 3072, 21);
            // Closes the header row node, so the card surface below becomes the column's second
            // child.
            startRestartGroup.end(true);
            Shape cardShape = AppShapes.shapes.card;
            // Card body. It captures function1, function22 and bookmarkReward from the enclosing
            // call and is handed to the Surface as a remembered composable lambda, so it can
            // recompose on its own.
            Function2 content = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // Only the lowest two flag bits reach this lambda. A value of 2 there means
                    // nothing forces a run, so the body is skipped when the composer allows it.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        FillElement n0 = SizeKt.FillWholeMaxWidth;
                        composer2.startReplaceableGroup(-1633490746);
                        // This lambda has no flag slot for onClickReward, so the callback is
                        // compared with changed() directly. The reward-click action is rebuilt
                        // when either the callback or the reward instance changed.
                        boolean changed = composer2.changed(function1) | composer2.changedInstance(bookmarkReward);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new StateUpdateAction(function1, 3, bookmarkReward);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClickReward = (Function0) rememberedValue2;
                        composer2.endReplaceableGroup();
                        // The card body is clickable across the full width, padded only at the
                        // bottom by paddingMedium, and spaces its children by paddingMedium.
                        Modifier clickable2 = ClickableKt.clickable(7, n0, null, onClickReward, false);
                        float f2 = AppDimens.paddingMedium;
                        Modifier padding = PaddingKt.padding(clickable2, 0.0f, 0.0f, 0.0f, f2, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(f2), Alignment.Companion.getStart(), composer2, 6);
                        int hashCode = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier composed3 = ComposedModifierKt.materializeModifier(composer2, padding);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // Node emission needs the composer's applier to be an Applier.
                        // invalidApplier throws otherwise, so the throw after it is never reached.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), (Object) Integer.valueOf(hashCode))) {
                            ComposerKeyHashUpdater.update(hashCode, composer2, hashCode, keyHashSetter);
                        }
                        Updater.set(composer2, composed3, ComposeUiNode.Companion.getSetModifier());
                        // Flags 6 put the value 6 in the first slot, marking the constant
                        // fill-width modifier as static. rewardImage then skips its changed() call
                        // for that argument, and its skip test still sees the 2 bit set.
                        BookmarkRewardScreen.rewardImage(n0, bookmarkReward, function22, composer2, 6);
                        // The details are padded horizontally by paddingMedium, while the image
                        // above stays edge to edge.
                        BookmarkRewardScreen.rewardDetails(PaddingKt.padding(n0, f2, 0.0f, 2), bookmarkReward, composer2, 6);
                        // Closes the card's inner column node opened in this lambda.
                        composer2.endNode();
                    }
                    return Unit.INSTANCE;
                }
            };
            // The card surface is full width, combined with a further SizeKt modifier, drawn with
            // the app shadow and card shape on white. The content lambda is remembered under a
            // fixed key, so the same instance survives recompositions.
            SurfaceKt.Surface(ComposeModifiersKt.defaultShadow(fillMaxWidth.then(SizeKt.b)), cardShape, j, 0L, null, 0, ComposableLambdaKt.rememberComposableLambda(-1951127564, content, startRestartGroup), startRestartGroup, 1769856, 24);
            // Closes the outer column node that holds the header and the card.
            startRestartGroup.end(true);
        }
        // A non-null scope means something read here can invalidate. The restart block keeps the
        // same arguments and the original flags so Compose can re-run just this call.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CameraActionContent(modifier, bookmarkReward, function2, function1, function22, i);
        }
    }

    /**
     * Uses the same flag scheme for two arguments: masks 6 and 48, and a skip when (i2 & 19) ==
     * 18, that is 2+16 with the force bit clear. Output is a row with a location icon and either
     * the stock count or the first mall name, followed by a column of redemption option rows.
     */
    public static final void rewardLocationAndPoints(Modifier modifier, BookmarkReward bookmarkReward, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(bookmarkReward, "bookmarkReward");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1487055694);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(bookmarkReward) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            float f = AppDimens.paddingSmall;
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(f);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column spaces the location row and the options column by paddingSmall.
            ColumnMeasurePolicy a = ColumnKt.columnMeasurePolicy(spacing, start, startRestartGroup, 6);
            int localMapFactory = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier localCompositionLocalMap = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(startRestartGroup, a, measurePolicySetter);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(startRestartGroup, currentCompositionLocalMap, localMapSetter);
            Function2<ComposeUiNode, Integer, Unit> composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(localMapFactory))) {
                CompositeKeyHashUpdater.update(localMapFactory, startRestartGroup, localMapFactory, composeNodeSetter);
            }
            Function2<ComposeUiNode, Modifier, Unit> composeNodeModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(startRestartGroup, localCompositionLocalMap, composeNodeModifier);
            // The full-width modifier is shared by the location row and the options column.
            FillElement horizontalAlign = SizeKt.FillWholeMaxWidth;
            // The location row spaces the icon and its text by paddingSmall and centres them
            // vertically.
            RowMeasurePolicy a2 = RowKt.rowMeasurePolicy(Arrangement.spacedBy(f), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int localMapFactory2 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalScope();
            Modifier localCompositionLocalMap2 = ComposedModifierKt.materializeModifier(startRestartGroup, horizontalAlign);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, a2, measurePolicySetter);
            Updater.set(startRestartGroup, currentCompositionLocalMap2, localMapSetter);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(localMapFactory2))) {
                CompositeKeyHashUpdater.update(localMapFactory2, startRestartGroup, localMapFactory2, composeNodeSetter);
            }
            Updater.set(startRestartGroup, localCompositionLocalMap2, composeNodeModifier);
            // The location icon comes from a drawable resource and is labelled for accessibility.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_location, startRestartGroup, 6), "location_icon", null, null, null, 0.0f, null, startRestartGroup, 48, 124);
            Reward reward = bookmarkReward.reward;
            Integer num = reward.availableStock;
            // Outer group around the stock-or-mall choice. It is closed by the first end(false)
            // after the branches.
            startRestartGroup.startReplaceableGroup(1817518222);
            // Any item in stock shows the stock count. 0 or less falls to the
            // mall branch instead. The two branches use different group keys so Compose treats
            // switching between them as replacing content.
            if (num.intValue() > 0) {
                startRestartGroup.startReplaceableGroup(1817556321);
                TextComposables.showTextFull(null, StringResources_androidKt.stringResource(R.string.reward_avaliable_stock, new Object[]{num}, startRestartGroup), 0, null, null, null, 1, ThemeColors.Primary, startRestartGroup, 14155776, 61);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(1817917564);
                ArrayList<RedeemMall> arrayList = reward.malls;
                RedeemMall redeemMall;
                String str;
                // Takes the first mall's name. A null list or an empty list leaves str null, and
                // then nothing is drawn in that slot, but the branch group still opens and closes
                // so the slot table stays in step.
                if (arrayList != null && (redeemMall = (RedeemMall) CollectionsKt.firstOrNull(arrayList)) != null) {
                    str = redeemMall.name;
                } else {
                    str = null;
                }
                if (str != null) {
                    TextComposables.showTextFull(null, str, 0, null, null, null, 0, ThemeColors.Primary, startRestartGroup, 12582912, 125);
                }
                startRestartGroup.end(false);
            }
            // Closes the outer choice group first and then the row node; reversing these would
            // mismatch the slot table.
            startRestartGroup.end(false);
            startRestartGroup.end(true);
            // Second child of the outer column: a top-arranged column with no gap, holding one row
            // per redemption option.
            ColumnMeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, startRestartGroup, 0);
            int localMapFactory3 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap composedModifier = startRestartGroup.currentCompositionLocalScope();
            Modifier fillMaxWidth = ComposedModifierKt.materializeModifier(startRestartGroup, horizontalAlign);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, rowPolicy, measurePolicySetter);
            Updater.set(startRestartGroup, composedModifier, localMapSetter);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(localMapFactory3))) {
                CompositeKeyHashUpdater.update(localMapFactory3, startRestartGroup, localMapFactory3, composeNodeSetter);
            }
            Updater.set(startRestartGroup, fillMaxWidth, composeNodeModifier);
            ArrayList<RedemptionOption> arrayList2 = reward.redemptionOptions;
            // The size is read once so each row can be told whether it is the last one.
            int size = arrayList2.size();
            // The loop gets its own replaceable group because the number of rows it emits can
            // change between compositions.
            startRestartGroup.startReplaceableGroup(175006792);
            Iterator iterator = arrayList2.iterator();
            int i3 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i4 = i3 + 1;
                // The index only goes negative after overflowing int, and in that case
                // throwIndexOverflow throws.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // z is true only for the final option. With three options, indexes 0 and 1 pass
                // false and index 2 passes true, so only that last row leaves out the
                // tap-to-redeem suffix.
                redemptionOptionRow((RedemptionOption) next, i3 == size - 1, startRestartGroup, 0);
                i3 = i4;
            }
            // Three ends are still owed here: the loop's replaceable group, then the options
            // column node, then the outer column node. These match the false, true, true
            // arguments.
            ColumnEnd.endGroup(startRestartGroup, false, true, true);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block holding the modifier, the reward and the original flags for re-running
            // this call alone.
            endRestartGroup.block = new PromoCodeDetailLambda(modifier, bookmarkReward, i, 1);
        }
    }

    /**
     * Shows the reward title, then delegates location, stock and points to
     * rewardLocationAndPoints, passing the same modifier to both.
     */
    public static final void rewardDetails(Modifier modifier, BookmarkReward bookmarkReward, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(bookmarkReward, "bookmarkReward");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-407444856);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(bookmarkReward) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // (i2 & 14) forwards this call's state for the modifier slot, so the text call can
            // reuse what is already known instead of comparing again.
            TextComposables.showTextPlain(modifier, bookmarkReward.reward.title, 0, 3, 0L, startRestartGroup, (i2 & 14) | 3072, 20);
            // i2 & 126 keeps both argument slots (bits worth 2 through 64) and drops the force
            // bit. rewardLocationAndPoints therefore inherits the same or changed state for the
            // modifier and reward without asking the composer again.
            rewardLocationAndPoints(modifier, bookmarkReward, startRestartGroup, i2 & 126);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GrantAction(i, 2, modifier, bookmarkReward);
        }
    }

    /**
     * Uses three argument slots with masks 6, 48 and 384, and skips when (i2 & 147) == 146, that
     * is 2+16+128 with the force bit clear. Output is a box with the reward image, a white corner
     * square at the top end, and a bookmark icon over it that reports clicks.
     */
    public static final void rewardImage(Modifier modifier, BookmarkReward bookmarkReward, Function2<? super String, ? super Boolean, Unit> function2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(bookmarkReward, "bookmarkReward");
        Intrinsics.checkNotNullParameter(function2, "onClickBookmarkButton");
        ComposerImpl startRestartGroup = composer.startRestartGroup(518595512);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(bookmarkReward) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function2) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // A top-start box stacks its children, so the later corner square and icon draw over
            // the image.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int localMapFactory = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier localCompositionLocalMap = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(localMapFactory))) {
                CompositeKeyHashUpdater.update(localMapFactory, startRestartGroup, localMapFactory, composeNodeSetter);
            }
            Updater.set(startRestartGroup, localCompositionLocalMap, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            String imageUrl = bookmarkReward.reward.imageUrl;
            ContentScale contentScale = ContentScale.Companion.a;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            long j = ThemeColors.White;
            // The reward image fills the width on white, and its height follows from aspect ratio
            // 1.5045872: a width of 300 gives a height of about 199.4.
            ImageSupport.CloudinaryImage(AspectRatioKt.aspectRatio(BackgroundKt.background(fillMaxWidth, j, RectangleShapeKt.getRectangleShape()), 1.5045872f), imageUrl, contentScale, ImageKind.REWARD, startRestartGroup, 3462);
            Modifier size = SizeKt.size(companion, 40);
            float f = 24;
            // A 40-unit white square with only its bottom-start corner rounded by 24. The same
            // shape is used for the background and the clip, so the fill matches the visible
            // outline.
            Modifier corner = ClipKt.clip(BackgroundKt.background(size, j, RoundedCornerShapeKt.RoundedCornerShape(0.0f, 0.0f, 0.0f, f, 7)), RoundedCornerShapeKt.RoundedCornerShape(0.0f, 0.0f, 0.0f, f, 7));
            Alignment topEnd = Alignment.Companion.getTopEnd();
            // Pinned to the box's top-end corner, drawn before the icon so it sits underneath it.
            BoxKt.Box(boxScopeInstance.align(corner, topEnd), startRestartGroup, 0);
            // Picks ic_bookmark2 when the reward is bookmarked and ic_bookmark otherwise. A new
            // reward with a different flag switches the icon on recomposition.
            Painter painterResource = PainterResources_androidKt.painterResource(bookmarkReward.isBookmarked ? R.drawable.ic_bookmark2 : R.drawable.ic_bookmark, startRestartGroup, 0);
            // The icon uses the same top-end alignment as the square, inset by paddingSmall.
            Modifier padding = PaddingKt.padding(boxScopeInstance.align(companion, topEnd), AppDimens.paddingSmall);
            startRestartGroup.startReplaceableGroup(-1633490746);
            // (i2 & 896) == 256 means onClickBookmarkButton was reported changed. That or a new
            // reward instance rebuilds the click action; otherwise the remembered one is reused.
            boolean changed = ((i2 & 896) == 256) | startRestartGroup.changedInstance(bookmarkReward);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Function0 bookmarkButtonClickAction = new BookmarkButtonClickAction(function2, 7, bookmarkReward);
                startRestartGroup.updateRememberedValue(bookmarkButtonClickAction);
                rememberedValue = bookmarkButtonClickAction;
            }
            Function0 onClickBookmark = (Function0) rememberedValue;
            startRestartGroup.end(false);
            ImageKt.Image(painterResource, "bookmark_icon", ClickableKt.clickable(7, padding, null, onClickBookmark, false), null, null, 0.0f, null, startRestartGroup, 48, 120);
            // Closes the box node after its three children.
            startRestartGroup.end(true);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block with the modifier, reward, callback and original flags.
            endRestartGroup.block = new ThemedContent(modifier, bookmarkReward, function2, i, 2);
        }
    }

    /**
     * z tells whether this is the last option in the list. Flags use masks 6 and 48 and skip on
     * 18, so a row whose option instance and last-flag are both the same is not redrawn.
     */
    public static final void redemptionOptionRow(RedemptionOption redemptionOption, boolean z, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(886982990);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= startRestartGroup.changedInstance(redemptionOption) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            // A full-width row padded below by paddingTiny. Its height is set to the children's
            // intrinsic maximum, so the icon column and the text share one height.
            Modifier intrinsicSize = IntrinsicKt.height(PaddingKt.padding(fillMaxWidth, 0.0f, 0.0f, 0.0f, AppDimens.paddingTiny, 7), IntrinsicSize.Max);
            // Children are top-aligned with no gap; the text adds its own start padding instead.
            RowMeasurePolicy rememberRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(0), Alignment.Companion.getTop(), startRestartGroup, 54);
            int hashCode = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, intrinsicSize);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, rememberRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), (Object) Integer.valueOf(hashCode))) {
                CompositeKeyHashUpdater.update(hashCode, startRestartGroup, hashCode, composeNodeSetter);
            }
            Updater.set(startRestartGroup, composed, ComposeUiNode.Companion.getSetModifier());
            // The point icon is offset 2 units from the top only.
            Modifier iconPadding = PaddingKt.padding(modifier, 0.0f, 2, 0.0f, 0.0f, 13);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_point, startRestartGroup, 6), "point_icon", iconPadding, null, null, 0.0f, null, startRestartGroup, 432, 120);
            // Replaceable group around the text choice, because the exchange-message resource is
            // read as a composable only when amount is nonzero. The group keeps that conditional
            // read in its own slot.
            startRestartGroup.startReplaceableGroup(1350014722);
            int i3 = redemptionOption.amount;
            int i4 = redemptionOption.points;
            // Example: amount 0 and points 500 give just formatNumber(500). A nonzero amount
            // instead fills the two placeholders of the exchange-message format with the formatted
            // points and then the formatted amount.
            String formatNumber = i3 != 0 ? String.format(StringResources_androidKt.stringResource(R.string.point_exchange_message, startRestartGroup), Arrays.copyOf(new Object[]{TextUnitHelper.formatNumber(i4), TextUnitHelper.formatNumber(redemptionOption.amount)}, 2)) : TextUnitHelper.formatNumber(i4);
            startRestartGroup.end(false);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(formatNumber);
            // The whole points text is styled with the highlight colour at 14sp, using the regular
            // font family and the chosen weight. The other SpanStyle fields stay at their
            // defaults.
            long sp = TextUnitHelper.toSp(14);
            FontWeight fontWeight = FontWeight.y;
            long j = ThemeColors.Highlight;
            FontFamily fontFamily = AppFonts.regular;
            SpanStyle spanStyle = new SpanStyle(j, sp, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
            // sb is the builder's text buffer, so its length after each append gives the span end.
            // The first span covers 0 up to the length of the points text.
            StringBuilder sb = builder.text;
            builder.addStyle(spanStyle, 0, sb.length());
            // Two spaces separate the suffix from the points. This resource is read on every
            // composition, even for the last row where the suffix is dropped.
            String str = "  " + StringResources_androidKt.stringResource(R.string.point_exchange_tap_to_redeem, startRestartGroup);
            // Rows other than the last get the suffix in the primary colour at 12sp. The span
            // starts at sb.length() - str.length(): points text of length 5 and a suffix of length
            // 15 style characters 5 to 20.
            if (!z) {
                builder.append(str);
                long sp2 = TextUnitHelper.toSp(12);
                long j2 = ThemeColors.Primary;
                builder.addStyle(new SpanStyle(j2, sp2, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496), sb.length() - str.length(), sb.length());
            }
            // The text is padded at the start by paddingSmall and then fills the rest of the row's
            // width.
            TextKt.Text(builder.toAnnotatedString(), PaddingKt.padding(modifier, AppDimens.paddingSmall, 0.0f, 0.0f, 0.0f, 14).then(fillMaxWidth), 0L, 0L, null, null, null, 0L, null, new TextAlign(5), 0L, 2, false, 2, 0, null, null, null, startRestartGroup, 48, 3120, 251388);
            // Closes the row node holding the icon and the text.
            startRestartGroup.end(true);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block keeping the option, the last-row flag and the original flags for
            // re-running this row alone.
            endRestartGroup.block = new RedemptionOptionRowLambda(redemptionOption, z, i);
        }
    }
}
