/*
 * Abstract view model that leaves four getters for subclasses to supply. It also nests a
 * FetchRequest marker type, extending BridgeInput, with one singleton request, FetchOp.
 */
package state;

import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import app.rewards.MyRewardHistoryDetail;
import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeInput;

public abstract class ScreenState extends BaseKmmViewModel {
    public abstract t0_2 getSource();

    public abstract MyRewardHistoryDetail getConfig();

    public abstract j0_2 getFilter();

    public abstract s0_2<String> getTags();

    public interface FetchRequest extends BridgeInput {
        final class FetchOp implements FetchRequest {
            public static final FetchOp INSTANCE = new FetchOp();

            /**
             * Any FetchOp equals any other, and the constant hash keeps equal instances hashing
             * alike. toString gives "Fetch".
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchOp)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -806028775;
            }

            @Override
            public final String toString() {
                return "Fetch";
            }
        }
    }
}
