/*
 * Zero-argument function whose kind picks its result: kinds 0 and 1 return Unit, and any other
 * kind returns an attribute key named "io.ktor.client.plugins.SaveBody".
 */
package app.redeem;

import attributes.AttributeKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PluginLambda implements Function0 {
    public final int kind;

    public PluginLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The key is requested from AttributeKeys on each call for the default kind.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                String string;
                string = "io.ktor.client.plugins.SaveBody";
                return AttributeKeys.named(string);
            }
        }
    }
}
