/*
 * Declares the contract a feature view model implements: getErrorState and getLoadingState each
 * return a t0_2, and observeItems returns a Flow of FeatureState. ReadyState is the only state
 * declared here, and RefreshIntent and RetryIntent are the intents; each is a single shared
 * INSTANCE.
 */
package app.feature.state;

import Gf.Flow;
import Gf.t0_2;
import app.viewmodel3.BaseKmmViewModel;
import u8.BridgeInput;
import u8.BridgeRequest;

public abstract class FeatureViewModel extends BaseKmmViewModel {

    public interface FeatureState extends BridgeRequest {

        final class ReadyState implements FeatureState {

            public static final ReadyState INSTANCE = new ReadyState();
        }
    }

    public interface FeatureIntent extends BridgeInput {

        final class RefreshIntent implements FeatureIntent {

            public static final RefreshIntent INSTANCE = new RefreshIntent();
        }

        final class RetryIntent implements FeatureIntent {

            public static final RetryIntent INSTANCE = new RetryIntent();
        }
    }

    public abstract t0_2 getErrorState();

    public abstract t0_2 getLoadingState();

    public abstract Flow<FeatureState> observeItems();
}
