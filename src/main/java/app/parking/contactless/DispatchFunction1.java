/*
 * Groups six one-argument callbacks selected by kind, each casting its argument to the receiver
 * type it needs. One adds three fixed items to a lazy column, one sets an empty semantics label,
 * and one normalizes a string. One ignores its layout input, one draws a two-colour gradient ring,
 * and the last builds an IndexState from the first number in a list. The string and list cases
 * return the computed value, and the rest return Unit.
 */
package app.parking.contactless;

import collections.Lists;
import core.Unit;
import coroutines.TextKeys;
import drawing.DrawContext;
import drawing.StrokeStyle;
import functions.Function1;
import graphics.BrushFactory;
import graphics.ColorValue;
import graphics.ComposeNodeHelper;
import graphics.ListStringUtils;
import intrinsics.Intrinsics;
import lazylist.ListBuilderScope;
import app.mall3.IndexState;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;
import app.theme.ThemeColors;
import uiutil.LayoutInput;

import java.util.List;

public final class DispatchFunction1 implements Function1 {
    public final int kind;

    public DispatchFunction1(int i) {
        this.kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListBuilderScope LazyColumn = (ListBuilderScope) obj;
                // The null check throws, naming the receiver, before any item is added.
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Items are added in this order: icon, then title, then message.
                ListStringUtils.item(LazyColumn, null, FullPageComposables.fullPageIcon, 3);
                ListStringUtils.item(LazyColumn, null, FullPageComposables.fullPageTitle, 3);
                ListStringUtils.item(LazyColumn, null, FullPageComposables.fullPageMessage, 3);
                return Unit.INSTANCE;
            case 1:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsProperties.setLabel(semantics, "");
                return Unit.INSTANCE;
            case 2:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "$this$DelegatingMutableSet");
                return TextKeys.normalize(it);
            case 3:
                LayoutInput input = (LayoutInput) obj;
                // The input is only cast and is otherwise ignored, so this case just returns Unit.
                return Unit.INSTANCE;
            case 4:
                DrawContext onDrawBehind = (DrawContext) obj;
                Intrinsics.checkNotNullParameter(onDrawBehind, "$this$onDrawBehind");
                // The arc runs from 0 to 359 degrees, one degree short of a full turn. Its stroke
                // is 4 converted to pixels by the draw context, and its gradient goes from the
                // Primary to the Tide theme colour.
                ComposeNodeHelper.drawArc(onDrawBehind, BrushFactory.Companion.fromColors(Lists.listOf(new ColorValue[]{new ColorValue(ThemeColors.Primary), new ColorValue(ThemeColors.Tide)})), 0.0f, 359.0f, new StrokeStyle(onDrawBehind.toPx(4), 0.0f, 1, 0, null, 26));
                return Unit.INSTANCE;
            default:
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Only the first element is read, and it must be a Number. An empty list throws
                // IndexOutOfBoundsException. For example, a list holding 3 gives IndexState(3).
                return new IndexState(((Number) it2.get(0)).intValue());
        }
    }
}
