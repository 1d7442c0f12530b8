/*
 * Composable content lambda that lays out a scrollable pager body. It gets a scroll state from
 * C0.m_2.n, remembers a coroutine scope tied to the composition's apply context, and combines the
 * two into a ScrollStateHolder. Two Boolean values read from the scroll state go to Q_2.g,
 * together with a remembered TabScrollCoroutine built from onCheckedChange. The measure policy is
 * a PagerContentLambda built from spacing, transitionState, header, items, count and the holder,
 * and it is passed to b1.l0_2.a with the scroll modifier.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PagerContent implements Function2 {

    public final Function2<Boolean, Boolean, Unit> onCheckedChange;

    public final float spacing;

    public final A0.d_2 transitionState;

    public final Function2<Composer, Integer, Unit> header;

    public final Function3<List<ScrollItem>, Composer, Integer, Unit> items;

    public final int count;

    public PagerContent(Function2 function2, float f, A0.d_2 composableLambda, Function2 function22, Function3 function3, int i) {
        this.onCheckedChange = function2;
        this.spacing = f;
        this.transitionState = composableLambda;
        this.header = function22;
        this.items = function3;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            V.x0_2 scrollState = C0.m_2.n(composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is remembered without keys, so it is created only on the first composition
            // at this position and reused after that.
            if (rememberedValue == empty) {
                // Coroutine scope bound to the composition's apply context
                CoroutineContext applyContext = composer.getApplyCoroutineContext();
                androidx.compose.runtime.U0_2 rememberedScope = new androidx.compose.runtime.U0_2(applyContext);
                composer.updateRememberedValue(rememberedScope);
                rememberedValue = rememberedScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed calls run. Each call uses up a slot, so
            // skipping one would shift the slots that later calls read.
            boolean changed = composer.changed(scrollState) | composer.changed(coroutineScope);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ScrollStateHolder(scrollState, coroutineScope);
                composer.updateRememberedValue(rememberedValue2);
            }
            ScrollStateHolder scrollStateHolder = (ScrollStateHolder) rememberedValue2;
            composer.endReplaceGroup();
            // Both values are read on every recomposition and become the first two arguments of
            // Q_2.g below.
            Boolean isAtStart = scrollState.d();
            Boolean isAtEnd = scrollState.a();
            composer.startReplaceGroup(-1633490746);
            Function2<Boolean, Boolean, Unit> onCheckedChange = this.onCheckedChange;
            boolean changed2 = composer.changed(onCheckedChange) | composer.changed(scrollState);
            Object rememberedValue3 = composer.rememberedValue();
            // The coroutine object is rebuilt when the callback or the scroll state changes, so
            // the stored TabScrollCoroutine always holds the current callback.
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new TabScrollCoroutine(onCheckedChange, scrollState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 edgeEffect = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            androidx.compose.runtime.Q_2.g(isAtStart, isAtEnd, edgeEffect, composer);
            Modifier scrollModifier = V0.c_2.d(l1.p_2.a(C0.m_2.l(androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.i_2.a,
                    E0.e_2.a_2.d, 2), scrollState), false, h0.a_2.u));
            composer.startReplaceGroup(-1224400529);
            boolean spacingChanged = composer.changed(this.spacing);
            A0.d_2 transitionState = this.transitionState;
            // All six inputs are compared on every pass, and any change rebuilds
            // PagerContentLambda. The holder is compared by identity through changedInstance, so a
            // new holder also forces a rebuild.
            boolean changed3 = spacingChanged | composer.changed(transitionState) | composer.changed(this.header) | composer.changed(this.items)
                    | composer.changedInstance(scrollStateHolder) | composer.changed(this.count);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new PagerContentLambda(this.spacing, transitionState, this.header, scrollStateHolder, this.count, this.items);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 measurePolicy = (Function2) rememberedValue4;
            composer.endReplaceGroup();
            b1.l0_2.a(scrollModifier, measurePolicy, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
