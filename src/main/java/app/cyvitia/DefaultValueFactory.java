/*
 * Supplies one value, chosen by a kind code fixed at construction, each time invoke runs, so it
 * can serve as a Function0 such as the Lazy initializer in CyviTiaEditDataStore.
 */
package app.cyvitia;

import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 3 both give Unit, and kind 0 builds a new serializer on every call; any kind
        // outside 0 to 3 takes the default branch.
        switch (this.kind) {
            case 0:
                // Kind 0 builds the Int list serializer that CyviTiaEditDataStore caches for
                // cyviTiaIdList.
                return new ArrayListSerializer<>(IntSerializer.INSTANCE);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return "";
            case 3:
                return Unit.INSTANCE;
            default:
                return l1_2.g(Boolean.FALSE);
        }
    }
}
