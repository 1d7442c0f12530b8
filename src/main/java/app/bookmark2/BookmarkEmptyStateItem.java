/*
 * Builds a centred column for the empty bookmark view: a top gap, the ic_bookmark_empty_state
 * image, a headline and a description. The headline and description text come from string
 * resources named by the tab currently held in the shared MutableState. Depending on the change
 * flags, invoke either runs only f() or opens one column node, emits its children in order and
 * closes the node with H().
 */
package app.bookmark2;

import app.R;
import app.alignment.Alignment;
import app.alignment.BiasAlignment;
import app.config.ComposeRecomposer;
import app.coroutines.ComposerUtils;
import app.fonts.ComposeUpdater;
import app.image.PainterResources;
import app.imaging.ImagingIcons;
import app.layout.box.Arrangement;
import app.layout.box.ColumnLayout;
import app.layout.box.ColumnPolicy;
import app.node.ComposeUiNode;
import app.resources.StringResourcesKt;
import app.settings.ui.TextComposables;
import app.spacer.SpacerKt;
import app.theme.AppDimens;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkEmptyStateItem implements Function3 {

    public final MutableState<MyBookmarkTab> state;

    public BookmarkEmptyStateItem(MutableState<MyBookmarkTab> state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Only bits under mask 17 are tested. Flags 16 give 16, so drawing is skipped when
        // composer.C() is true. Flags 0 or 17 give 0 or 17, so drawing always runs.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            float horizontalPadding = AppDimens.spaceM;
            Modifier h = PaddingKt.h(fillElement, horizontalPadding, 0.0f, 2);
            BiasAlignment.Horizontal n = Alignment.Companion.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, n, composer, 48);
            int i = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier c = ComposedModifierKt.c(composer, h);
            Function0 function0 = ComposeUiNode.Companion.constructor;
            // The node is opened only when I() returns an Applier. Otherwise invalidApplier runs,
            // and if it returns, throw null raises a NullPointerException before any node work.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(function0);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.setCompositionLocalMap);
            Function2 function23 = ComposeUiNode.Companion.setCompositeKeyHash;
            // The hash is applied whenever q() is true or the slot value from i() differs from the
            // boxed key i. An equal key with q() false skips the call.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(i))) {
                ComposeRecomposer.applyCompositeKeyHash(i, composer, i, function23);
            }
            ComposeUpdater.set(composer, c, ComposeUiNode.Companion.setModifier);
            SpacerKt.spacer(composer, SizeKt.i(companion, AppDimens.spaceXl));
            PainterResources.image(ImagingIcons.painter(R.drawable.ic_bookmark_empty_state, composer, 6), "bookmark_empty_state", null, null, null, 0.0f, null, composer, 48, 124);
            // The gap above the headline is spaceS plus spaceXs. The gap under the headline reuses
            // the same spaceM value that is passed to PaddingKt.h.
            SpacerKt.spacer(composer, SizeKt.i(companion, AppDimens.spaceS + AppDimens.spaceXs));
            MutableState<MyBookmarkTab> state = this.state;
            TextComposables.headline(null, StringResourcesKt.stringResource(state.getValue().emptyTitleRes, composer), 0, 0, 0L, null, false, composer, 0, 125);
            SpacerKt.spacer(composer, SizeKt.i(companion, horizontalPadding));
            TextComposables.description(null, StringResourcesKt.stringResource(state.getValue().emptyMessageRes, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
            // Pairs with the B() call above; all five children are emitted between the two.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
