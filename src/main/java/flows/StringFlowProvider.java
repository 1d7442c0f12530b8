/*
 * Abstract view model base whose subclasses supply a title as an s0_2 of String through
 * getTitleFlow. Variant tags bridge inputs with two stateless singleton cases.
 */
package flows;

import Gf.s0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeInput;

public abstract class StringFlowProvider extends BaseKmmViewModel {
    public interface Variant extends BridgeInput {

        final class FirstVariant implements StringFlowProvider.Variant {
            public static final StringFlowProvider.Variant.FirstVariant INSTANCE = new StringFlowProvider.Variant.FirstVariant();
        }


        final class SecondVariant implements StringFlowProvider.Variant {
            public static final StringFlowProvider.Variant.SecondVariant INSTANCE = new StringFlowProvider.Variant.SecondVariant();
        }
    }

    public abstract s0_2<String> getTitleFlow();
}
