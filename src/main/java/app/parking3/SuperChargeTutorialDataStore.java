/*
 * Groups the three channels a super-charge tutorial shares: a state flow for the display model, a
 * state flow for the current registration step, and a shared flow for tutorial actions. Both
 * constructors end in the marker constructor, which creates new flows, so each store owns separate
 * channels. equals, hashCode and toString go over the three fields in declaration order.
 */
package app.parking3;

import app.parking2.SuperChargeTutorialLogic;
import app.util2.FlowHashUtils;
import sf.Intrinsics;

import Gf.MutableSharedFlow;
import Gf.MutableStateFlow;
import Gf.SharedFlowKt;
import Gf.StateFlowKt;

public final class SuperChargeTutorialDataStore {
    public final MutableStateFlow<SuperChargeTutorialDisplayModel> displayModelState;
    public final MutableStateFlow<ParkingRegistrationStep> currentTutorialStatus;
    public final MutableSharedFlow<SuperChargeTutorialLogic.TutorialAction> tutorialPositiveActionStatus;

    /**
     * Delegates with a null marker, which the other constructor never reads.
     */
    public SuperChargeTutorialDataStore() {
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperChargeTutorialDataStore)) {
            return false;
        }
        SuperChargeTutorialDataStore superChargeTutorialDataStore = (SuperChargeTutorialDataStore) obj;
        if (!Intrinsics.a(this.displayModelState, superChargeTutorialDataStore.displayModelState)) {
            return false;
        }
        if (!Intrinsics.a(this.currentTutorialStatus, superChargeTutorialDataStore.currentTutorialStatus)) {
            return false;
        }
        return Intrinsics.a(this.tutorialPositiveActionStatus, superChargeTutorialDataStore.tutorialPositiveActionStatus);
    }

    @Override
    public final int hashCode() {
        // Hashes displayModelState first and adds tutorialPositiveActionStatus last with no
        // further multiply, following declaration order.
        return this.tutorialPositiveActionStatus.hashCode() + FlowHashUtils.c(this.currentTutorialStatus, this.displayModelState.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SuperChargeTutorialDataStore(displayModelState=" + this.displayModelState + ", currentTutorialStatus=" + this.currentTutorialStatus + ", tutorialPositiveActionStatus=" + this.tutorialPositiveActionStatus + ")";
    }

    /**
     * tutorialPositiveActionStatus uses the same SharedFlowKt.b arguments as
     * parkingStatusInfoAlert in the parking status store.
     */
    public SuperChargeTutorialDataStore(Object marker) {
        this.displayModelState = StateFlowKt.a(null);
        this.currentTutorialStatus = StateFlowKt.a(null);
        this.tutorialPositiveActionStatus = SharedFlowKt.b(1, 0, null, 6);
    }
}
