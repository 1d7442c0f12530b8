/*
 * Holds two stateless composable bodies as singletons and wraps each in a ComposableLambdaImpl
 * once, when the class loads. EmptyTextContent emits a box holding one resource string.
 * BottomBarContent emits a row padded by its PaddingValues argument, holding a spacer, an image
 * and two texts. Each body emits its layout node in the same sequence: check the applier, start a
 * reusable node, create or reuse it, set the measure policy, composition locals, key hash and
 * modifier, emit the children, then call endNode.
 */
package app.reward.redeem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter;
import app.compose.recompose.ComposeRecomposer;
import app.compose.resources.StringResourcesKt;
import app.compose.utils.ComposerUtils;
import app.fonts.ComposeUpdater;
import app.layout.box.BoxHelper;
import app.layout.box.BoxLayout;
import app.layout.spacing.SpacerHelper;
import app.mall.ui.MallIntrinsicMeasure;
import app.overscroll.IconButtonHelper;
import app.painter.PainterResources;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialComposables {

    public static final class EmptyTextContent implements Function2 {
        public static final EmptyTextContent instance = new EmptyTextContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The body is skipped when the flags masked with 3 equal 2 and the composer is
            // skipping. For example, flags 2 skip, while 3 or 0 compose.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                FillElement fillElement = SizeKt.a;
                MeasurePolicy rememberBoxMeasurePolicy = BoxHelper.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compoundKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materialize(composer, fillElement);
                ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.Constructor;
                // If the applier is not an Applier, control goes to ComposerUtils.fail. The
                // following throw null ensures no node is emitted should fail return.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposerUtils.fail();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rememberBoxMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
                ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered value.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    ComposeRecomposer.updateNodeHash(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter);
                }
                ComposeUpdater.set(composer, materialize, ComposeNode.ComposeUiNodeCompanion.SetModifier);
                String stringResource = StringResourcesKt.stringResource(2131953240, composer);
                // The text is padded by 40 and 12, and it is drawn in Black inside the box that
                // fills its parent.
                TextComposables.showTextWithDefaultStyle(PaddingKt.g(fillElement, 40, 12), stringResource, 3, 0, ThemeColors.Black, composer, 24576, 8);
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class BottomBarContent implements Function3 {
        public static final BottomBarContent instance = new BottomBarContent();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            PaddingValues paddingValues = (PaddingValues) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            // If bits 1 and 2 are unset, the padding's change is computed (4 if changed, 2 if not)
            // and ORed in. The body is skipped only when the result masked with 19 equals 18. For
            // example, 16 with unchanged padding gives 18 and may skip; 16 with changed padding
            // gives 20, masked to 16, and composes.
            if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // The incoming PaddingValues become the row's modifier, so the row's content sits
                // inside that inset.
                Modifier padding = PaddingKt.padding(companion, paddingValues);
                MeasurePolicy rowMeasurePolicy = BoxLayout.rowMeasurePolicy(Arrangement.c, Alignment.Companion.n, composer, 48);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materialize(composer, padding);
                ComposeNodeFactory composeNodeFactory = ComposeNode.ComposeUiNodeCompanion.Constructor;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposerUtils.fail();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rowMeasurePolicy, ComposeNode.ComposeUiNodeCompanion.SetMeasurePolicy);
                ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeNode.ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                ComposeNodeSetter composeNodeSetter = ComposeNode.ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                    ComposeRecomposer.updateNodeHash(i2, composer, i2, composeNodeSetter);
                }
                ComposeUpdater.set(composer, materialize, ComposeNode.ComposeUiNodeCompanion.SetModifier);
                // A spacer sized from SectionPadding comes before the image in the row.
                SpacerHelper.addSpacer(composer, SizeKt.i(companion, AppDimens.SectionPadding));
                // The image has an empty content description.
                IconButtonHelper.Image(PainterResources.painterResource(2131231224, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124);
                String mallTitle = MallIntrinsicMeasure.mallTitle(companion, 12, composer, 2131953249, composer);
                FillElement fillElement = SizeKt.a;
                TextComposables.showTextFontFamily(fillElement, mallTitle, 3, 0, 0L, null, null, false, composer, 6, 248);
                TextComposables.showTextFull(fillElement, MallIntrinsicMeasure.mallTitle(companion, AppDimens.ScreenPadding, composer, 2131953247, composer), 3, null, null, null, 0, 0L, composer, 6, 248);
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }

    public static final ComposableLambdaImpl placeholderLambda;
    public static final ComposableLambdaImpl contentLambda;

    static {
        EmptyTextContent emptyTextContent = EmptyTextContent.instance;
        // Each singleton body is wrapped once with its own fixed key, and every use shares that
        // same wrapper.
        placeholderLambda = new ComposableLambdaImpl(-1335979870, emptyTextContent, false);
        BottomBarContent bottomBarContent = BottomBarContent.instance;
        contentLambda = new ComposableLambdaImpl(-97390437, bottomBarContent, false);
    }
}
