/*
 * Emits the header row of the list: an image from the URL in titleState, clipped to a rounded
 * shape and outlined, followed by text from subtitleState that takes the remaining width, then a
 * spacer below. The row node is built by hand on the composer: the applier type is checked, the
 * node is started, and the measure policy, local map, key hash and modifier are set before the two
 * children are emitted. H() follows the children, and the sectionPadding spacer comes after it.
 * Both states are read inside this invoke, so the header uses whatever values they hold at that
 * moment.
 */
package app.ui.home;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.alignment.Alignment;
import app.alignment.BiasAlignment;

import app.border.BorderModifier;
import app.border.Stroke;

import app.compose.key.CompositeKeys;

import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.ComposeUiNode;

import app.compose.updater.Updater;

import app.coroutines.ComposerUtils;

import app.draw.ClipKt;

import app.graphics.Brush;
import app.graphics.ColorPaint;

import app.imaging.ImageSupport;

import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;

import app.layout.spacer.SpacerKt;

import app.scale.ImageScale;

import app.settings.ui.TextComposables;

import app.shape.RoundedShape;
import app.shape.Shapes;

import app.support.ImageType;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.util.PreconditionHelper;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class HeaderItemContent implements Function3 {

    public final p0_2 titleState;

    public final p0_2 subtitleState;

    public HeaderItemContent(p0_2 titleState, p0_2 subtitleState) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 $composer = (j_2) obj2;
        Number invoke = (Number) obj3;
        
        int flags = invoke.intValue();
        // If the flags masked by 17 equal 16 and C() returns true, only f() runs, and neither the
        // row nor the spacer is emitted.
        if ((flags & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement headerItemRoute = androidx.compose.foundation.layout.i_2.a;

            BiasAlignment.Vertical verticalAlign = Alignment.Companion.centerVertically;

            Arrangement.Horizontal startArrangement = Arrangement.start;
            float horizontal4 = AppDimens.itemSpacing;
            
            // The row spaces its children by AppDimens.itemSpacing and centres them vertically,
            // with the measure policy obtained from rememberRowMeasure.
            MeasuredLayout verticalRow2 = RowColumnMeasure.rememberRowMeasure(Arrangement.spacedBy(horizontal4), verticalAlign, $composer, 54);
            int compositeKeyHash = $composer.D();
            x0_2 localMap = $composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c($composer, headerItemRoute);

            ComposeNodeFactory composerFactory = ComposeUiNode.Companion.constructor;
            // If I() is not a d_2, ComposerUtils.invalidApplier is called, and the throw null that
            // follows ends the call with a NullPointerException should that method return.
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            $composer.B();
            // q() chooses between N(composerFactory), which receives the node constructor, and
            // s(); the updater calls below then run in either case.
            if ($composer.q()) {
                $composer.N(composerFactory);
            } else {
                $composer.s();
            }
            Updater.set($composer, verticalRow2, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set($composer, localMap, ComposeUiNode.Companion.SetLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written only when q() is true or the value from i() differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), compositeKeyHash)) {
                CompositeKeys.update(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set($composer, rowModifier, ComposeUiNode.Companion.SetModifier);

            // The image URL is read from titleState here and passed on unchanged, together with
            // the crop mode and ImageType.MERCHANT.
            String urlName = (String) this.titleState.getValue();

            ImageScale.Defaults.Mode scaledSize = ImageScale.Defaults.crop;
            androidx.compose.ui.e_2 source = androidx.compose.foundation.layout.i_2.i(companion, 60);
            RoundedShape resDrawable = Shapes.round;
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(ClipKt.clip(source, resDrawable), ThemeColors.Surface, ColorPaint.shape);

            // A Stroke built by X1_2.a from 1 and ThemeColors.Progress supplies the width and
            // brush for BorderModifier.border, which is given the same rounded shape used for
            // clipping, so the outline follows the clipped edge.
            Stroke stroke = X1_2.a(1, ThemeColors.Progress);
            Brush brush = stroke.brush;
            ImageSupport.CloudinaryImage(BorderModifier.border(background, stroke.width, brush, resDrawable), urlName, scaledSize, ImageType.MERCHANT, $composer, 3456);
            
            String imagePlaceholder = (String) this.subtitleState.getValue();
            
            // With the constant 1.0 the weight check always passes, and coerceAtMost caps the
            // weight at Float.MAX_VALUE, so the text gets weight 1 and fills the width left beside
            // the image.
            if (!(1.0F > 0.0)) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            TextComposables.showTextPlain(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), imagePlaceholder, 0, 0, 0L, $composer, 0, 28);

            // The spacer is emitted only after H(), which is called once both row children are in
            // place.
            $composer.H();
            SpacerKt.Spacer($composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.sectionPadding));
        }
        return Unit.INSTANCE;
    }
}
