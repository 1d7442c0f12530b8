/*
 * Captures the arguments of one HomeComponentKt.ContentTabsPager call and replays it when invoked
 * with a composer, so the tabbed pager can run again with identical inputs. Fields map by
 * position, not by name: $state holds the modifier, and $pwd and $providerFunction are passed as
 * the thirteenth and fourteenth arguments.
 */
package app.content;

import V.x0_2;

import androidx.compose.runtime.j_2;

import java.util.List;

public final class FormComposable implements rf.Function2 {
    public final boolean $drawable;
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final List $entries;
    public final rf.Function0 $headerAction;
    public final List $headers;
    public final account.HomeData $homeData;
    public final List $labels;
    public final List $pages;
    public final rf.Function1 $providerFunction;
    public final rf.Function1 $pwd;
    public final rf.Function1 $recordTypeClick;
    public final rf.Function1 $recordTypeLongPressed;
    public final androidx.compose.ui.e_2 $state;
    public final x0_2 $viewModel;

    public FormComposable(androidx.compose.ui.e_2 modifier, boolean z, x0_2 x0Var, boolean z2, List list, account.HomeData homeData, List list2, List list3, List list4, rf.Function0 function0, rf.Function1 function1, rf.Function1 function12, rf.Function1 function13, rf.Function1 function14, int i, int i2) {
        this.$state = modifier;
        this.$enabled = z;
        this.$viewModel = x0Var;
        this.$drawable = z2;
        this.$labels = list;
        this.$homeData = homeData;
        this.$entries = list2;
        this.$headers = list3;
        this.$pages = list4;
        this.$headerAction = function0;
        this.$recordTypeClick = function1;
        this.$recordTypeLongPressed = function12;
        this.$pwd = function13;
        this.$providerFunction = function14;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        j_2 composer = (j_2) obj;
        // Only the first mask gets its lowest bit set before B7.b_2.C. The second mask goes
        // through B7.b_2.C as stored.
        int changed = B7.b_2.C(this.$$changed | 1);
        int changed1 = B7.b_2.C(this.$$changed1);
        rf.Function1 function1 = this.$pwd;
        rf.Function1 function12 = this.$providerFunction;
        // Every value is forwarded by position, so the order here must match the constructor's.
        // Swapping two lists or two callbacks of the same type would still compile.
        HomeComponentKt.ContentTabsPager(this.$state, this.$enabled, this.$viewModel, this.$drawable, this.$labels, this.$homeData, this.$entries, this.$headers, this.$pages, this.$headerAction, this.$recordTypeClick, this.$recordTypeLongPressed, function1, function12, composer, changed, changed1);
        return cf.Unit.INSTANCE;
    }
}
