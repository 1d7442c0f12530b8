/*
 * Maps a BlockLoadState onto an AppError by testing its runtime type in a fixed order and copying
 * the matching fields; a state that no branch matches yields the shared AppError.UnknownError
 * instance.
 */
package app.location;

import app.campaign.state.CampaignState;
import app.state.BlockLoadState;

public final class ErrorMapperKt {

    public static final AppError toAppError(BlockLoadState state) {
        sf.l_2.f(state, "<this>");
        // The first matching branch wins, so a state that is an instance of several checked types
        // gets the earliest mapping.
        if (state instanceof BlockLoadState.ForgotPasswordErrorState) {
            BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) state;
            // traceId goes before errorCodes to match the GeneralError constructor's argument
            // order.
            return new AppError.GeneralError(forgotPasswordErrorState.message, forgotPasswordErrorState.traceId, forgotPasswordErrorState.errorCodes);
        }
        if (state instanceof BlockLoadState.ErrorState) {
            return new AppError.NetworkError(((BlockLoadState.ErrorState) state).message);
        }
        if (state instanceof BlockLoadState.ErrorCodeState) {
            return new AppError.IgnoreError(((BlockLoadState.ErrorCodeState) state).errorCode);
        }
        if (state instanceof CampaignState.CampaignFailure.DeeplinkIdEmptyException) {
            return new DeeplinkIdEmpty(((CampaignState.CampaignFailure.DeeplinkIdEmptyException) state).message);
        }
        if (state instanceof CampaignState.CampaignFailure.CampaignStatusException) {
            return new CampaignException(((CampaignState.CampaignFailure.CampaignStatusException) state).status);
        }
        return AppError.UnknownError.instance;
    }
}
