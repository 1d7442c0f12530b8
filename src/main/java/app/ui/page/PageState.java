/*
 * Holds a page's count in snapshot-backed int state. It exposes a saver that stores the count as a
 * one-element list and restores it from that list's first element.
 */
package app.ui.page;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

public final class PageState {
    public static final Saver Saver;
    public final MutableIntState count;

    static {
        Saver = ListSaverKt.listSaver(new SingletonFactory(0), new ModuleDefinition(0));
    }

    public PageState(int initialCount) {
        this.count = SnapshotIntStateKt.mutableIntStateOf(initialCount);
    }
}
