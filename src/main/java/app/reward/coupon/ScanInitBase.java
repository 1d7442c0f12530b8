/*
 * Abstract view model base that declares one reward flow, of ScanDoneEvent, and its two message
 * types. ScanInitEventImpl carries one flag and compares by it; ScanDoneEventImpl is a data-free
 * singleton.
 */
package app.reward.coupon;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKmmViewModel;

public abstract class ScanInitBase extends BaseKmmViewModel {

    public abstract Gf.d_2<ScanDoneEvent> getRewardFlow();

    public interface ScanDoneEvent extends BridgeRequest {

        final class ScanDoneEventImpl implements ScanDoneEvent {
            public static final ScanDoneEventImpl instance = new ScanDoneEventImpl();
        }
    }

    public interface ScanInitEvent extends BridgeInput {

        final class ScanInitEventImpl implements ScanInitEvent {

            public final boolean isMyReward;

            public ScanInitEventImpl(boolean isMyReward) {
                this.isMyReward = isMyReward;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ScanInitEventImpl)) {
                    return false;
                }
                return this.isMyReward == ((ScanInitEventImpl) obj).isMyReward;
            }

            public final int hashCode() {
                // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so
                // this equals Boolean.hashCode(isMyReward) and agrees with equals.
                return this.isMyReward ? 1231 : 1237;
            }

            public final String toString() {
                return E5.g_2.i(new StringBuilder("Init(isMyReward="), this.isMyReward, ")");
            }
        }
    }
}
