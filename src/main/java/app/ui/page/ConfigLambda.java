/*
 * Factory lambda: kind 0 returns a new PageState(0) on each call, and any other kind returns Unit
 * without doing anything.
 */
package app.ui.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigLambda implements Function0 {
    public ConfigLambda(int i) {
        this.kind = i;
    }
    public final int kind;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    case 0: 
                    return new PageState(0);

    case 1: 
                    return Unit.INSTANCE;

    default: 
                    return Unit.INSTANCE;
}
        }
}
