/*
 * Holds one observable string, compared structurally so that writing an equal string does not
 * notify readers, together with a list saver built from ServiceDefinition case 0 and
 * ListRestorer(1).
 */
package app.reward.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import app.saver.ListRestorer;

public final class StringStateHolder {
    public static final Saver saver = ListSaverKt.listSaver(new ServiceDefinition(0), new ListRestorer(1));
    public final MutableState state;

    public StringStateHolder(String initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
