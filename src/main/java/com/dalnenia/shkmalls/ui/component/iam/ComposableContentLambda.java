/*
 * Packs the arguments of one of three composable calls so that invoke can repeat that call later
 * with the Composer it is given, which is how Compose re-runs a scope on recomposition. The
 * selector picks the target: 0 is the registration-year drop-down, 1 is the birth-month drop-down,
 * and anything else is the vertical nested scroll view. The six Object fields are shared slots
 * whose real type depends on the selector, so each constructor and the matching branch of invoke
 * must agree on what every slot holds.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear;
import com.dalnenia.shkmalls.ui.view.NestedScrollViewState;
import com.dalnenia.shkmalls.ui.view.VerticalNestedScrollViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import model.parking.BirthMonth;

public final class ComposableContentLambda implements ComposableFunction2
{
    /**
     * Fixed at construction; invoke switches on it, and every value other than 0 and 1 falls
     * through to the scroll view branch.
     */
    public final int selector;
    /**
     * Holds the option List for selectors 0 and 1, and the Modifier for the scroll view.
     */
    public final Object items;
    /**
     * The current choice for the drop-downs, or the NestedScrollViewState for the scroll view; a
     * null choice is passed on as null, since casting null does not throw.
     */
    public final Object selectedItem;
    /**
     * Title through helper hold Strings for the drop-downs and the four ComposableLambda contents
     * for the scroll view, in the same order.
     */
    public final Object title;
    public final Object subtitle;
    public final Object hint;
    public final Object helper;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    /**
     * Change mask from the call being repeated; invoke sets bit 0 on it before handing it on.
     */
    public final int changed;

    // Always restarts the nested scroll view (selector 2).
    public ComposableContentLambda(final Modifier modifier, final NestedScrollViewState state, final ComposableLambda titleContent, final ComposableLambda subtitleContent, final ComposableLambda hintContent, final ComposableLambda helperContent, final Function1 onSelect, final Function1 onDismiss, final int changed) {
        this.selector = 2;
        this.items = modifier;
        this.selectedItem = state;
        this.title = titleContent;
        this.subtitle = subtitleContent;
        this.hint = hintContent;
        this.helper = helperContent;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Meant for the drop-downs: the selector should be 0 with a RegistrationYear or 1 with a
     * BirthMonth as selectedItem. A mismatched pair fails the cast in its branch, and any other
     * selector sends these Strings and the List into the scroll view branch, where the casts to
     * Modifier and ComposableLambda fail.
     */
    public ComposableContentLambda(final Function1 onSelect, final Function1 onDismiss, final List items, final Object selectedItem, final String title, final String subtitle, final String hint, final String helper, final int changed, final int selector) {
        this.selector = selector;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.items = items;
        this.selectedItem = selectedItem;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.helper = helper;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // The incoming Integer is only unboxed. Each branch forwards the stored mask instead, ORed
        // with 0x1 so that bit 0, Compose's force flag, is set, and then normalised by
        // updateChangedFlags.
        switch (this.selector) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DropDownMenuKt.RegistrationYearDropDownMenu(this.onSelect, this.onDismiss, (List) this.items, (RegistrationYear) this.selectedItem, (String) this.title, (String) this.subtitle, (String) this.hint, (String) this.helper, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DropDownMenuKt.BirthMonthDropDownMenu(this.onSelect, this.onDismiss, (List) this.items, (BirthMonth) this.selectedItem, (String) this.title, (String) this.subtitle, (String) this.hint, (String) this.helper, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final Function1 onSelect = this.onSelect;
                final Function1 onDismiss = this.onDismiss;
                // Argument order mirrors the first constructor: items is the Modifier,
                // selectedItem the state, title to helper the four content lambdas, and then the
                // two callbacks.
                VerticalNestedScrollViewKt.VerticalNestedScrollView((Modifier) this.items, (NestedScrollViewState) this.selectedItem, (ComposableLambda) this.title, (ComposableLambda) this.subtitle, (ComposableLambda) this.hint, (ComposableLambda) this.helper, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
