/*
 * Composes a full-width row holding a text label, which takes the remaining width, and a checkbox
 * whose change callback is CallbackLambda(2, toggleState). The row node is built by hand through
 * the composer. Its measure policy, composition locals, key hash and modifier are set on create or
 * reuse, then the label and checkbox are emitted before endNode closes it. The interaction source
 * and the checkbox callback are each remembered once, so the same instances live across
 * recompositions. Reading toggleState during composition makes the checkbox recompose whenever the
 * flag changes, including when the footer's reset sets it to true.
 */
package app.reward.list;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.parking.autopay.CallbackLambda;
import app.settings.ui.TextComposables;
import app.ui.base.CheckboxKt;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ToggleSwitchItem implements Function3 {
    public final MutableState<Boolean> toggleState;

    public ToggleSwitchItem(MutableState<Boolean> toggleState) {
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $dirty) {
        LazyItemScope item = (LazyItemScope) $this$item;
        Composer composer = (Composer) $composer;
        int $dirty2 = ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((($dirty2 & 17) != 16 || !composer.getSkipping())) {
            FillElement modifier = androidx.compose.foundation.layout.i_2.a;
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            S0_2 measurePolicy = R0_2.a(b0.d_2.a, verticalAlignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.c_2.c(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node can only be emitted under the expected applier type; otherwise
            // invalidApplier throws before any node is opened.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Row node: measure policy, composition locals, key hash and modifier.
            composer.startReusableNode();
            // When inserting, a new node is created from the constructor; on recomposition the
            // existing node is reused in place and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            K5.B_2.c(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            K5.B_2.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered hash no longer matches
            // hashCode, which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                C.f0_2.e(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            String label = C0.m_2.q(2131953207, composer);
            // The weight 1.0 always passes this check, and coerceAtMost caps it at
            // Float.MAX_VALUE, which leaves it at 1.0.
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            TextComposables.showTextWithLineStyle(0, 0, 0, 60, 0L, composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), label, null);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // One interaction source is kept while the item stays composed; creating a new one
                // each pass would lose pressed and focus state between passes.
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.endReplaceGroup();
            State toggle = this.toggleState;
            // The unboxing requires the state to hold a non-null Boolean; a null value would throw
            // here.
            boolean checked = (Boolean) toggle.getValue();
            composer.startReplaceGroup(5004770);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // The callback has no keys, so it keeps the toggleState object seen at first
                // composition.
                rememberedCallback = new CallbackLambda(2, toggle);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onCheckedChange = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            CheckboxKt.Checkbox(null, checked, onCheckedChange, true, interactionSource, composer, 28032, 1);
            // This closes the node opened by startReusableNode, making the label and checkbox
            // above its children; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
