/*
 * Rebuilds a TabState from the first element of a non-null list, cast to RewardTab.
 */
package app.carousel;

import java.util.List;

public final class TabStateRestorer implements rf.l_2 {
    @Override
    public final Object m(Object obj) {
        List list = (List) obj;
        sf.l_2.f(list, "it");
        return new TabState((RewardTab) list.get(0));
    }
}
