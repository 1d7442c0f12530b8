/*
 * Registers composable destinations on a NavGraphBuilder through ComposableBuilder.addComposable,
 * using four shared static function objects. The two helpers differ only in which pair fills the
 * fifth and eighth arguments: addPushComposable passes argumentParser and uriParser, and
 * addFadeComposable passes enterSlideTransition and exitTransition.
 */
package app.navigation2;

import java.util.ArrayList;
import java.util.List;

import app.browser.AnimationConfigs;
import collections.EmptyList;
import composables.ComposableLambda;
import intrinsics.Intrinsics;
import navcompose.ComposableBuilder;
import navigation.NavGraphBuilder;
import app.home4.DateFunctions;

public final class NavGraphBuilderExt {

    public static final TransitionSpecLambda enterSlideTransition = new TransitionSpecLambda(0);

    public static final EnterSlideLambda exitTransition = new EnterSlideLambda();

    public static final DateFunctions argumentParser = new DateFunctions(1);

    public static final AnimationConfigs uriParser = new AnimationConfigs(1);

    public static void addPushComposable(NavGraphBuilder navGraphBuilder, String str, ArrayList arrayList, ComposableLambda composableLambda, int i) {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list;
        // Bit 2 of i swaps the given list for the empty list. With i = 2, arrayList is ignored;
        // with i = 0, arrayList is used and is then checked for non-null.
        if ((i & 2) != 0) {
            list = emptyList;
        } else {
            list = arrayList;
        }
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(list, "arguments");
        // The fourth list argument is always the empty list here, and the sixth and seventh are
        // null.
        ComposableBuilder.addComposable(navGraphBuilder, str, list, emptyList, argumentParser, null, null, uriParser, composableLambda);
    }

    public static void addFadeComposable(NavGraphBuilder navGraphBuilder, String str, ArrayList arrayList, ComposableLambda composableLambda, int i) {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list;
        if ((i & 2) != 0) {
            list = emptyList;
        } else {
            list = arrayList;
        }
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(list, "arguments");
        ComposableBuilder.addComposable(navGraphBuilder, str, list, emptyList, enterSlideTransition, null, null, exitTransition, composableLambda);
    }
}
