/*
 * Declares the abstract contract for the floor plan view model. Inputs arrive as FloorPlanIntent
 * values, and phase requests leave as PhaseIntent values on phaseRequestFlow. Screen data is read
 * through flows for the floor plan, selected id, floor, shop, mall and phase list, plus a shared
 * event flow. Each intent with an id is a small value class whose equality, hash and text use only
 * that id, so two intents of one class with the same id are interchangeable. Subclasses supply
 * every flow; this class declares no fields of its own.
 */
package app.floorplan2;

import bridge.BridgeInput;
import bridge.BridgeRequest;

import flow.Flow;
import flow.SharedFlow;
import flow.StateFlow;
import flow.StateFlowImpl;

import intrinsics.Intrinsics;

import intstrings.IntStringUtils;

import java.util.List;

import app.mall2.MallPhaseData;

import app.viewmodel3.BaseKmmViewModel;

public abstract class FloorPlanState extends BaseKmmViewModel {

    /**
     * Inputs the view model accepts; each of the four variants carries one int id, either to load
     * data for a mall or a shop, or to select a floor or a phase.
     */
    public interface FloorPlanIntent extends BridgeInput {

        public static final class FetchByMall implements FloorPlanIntent {
            public final int mallId;

            public FetchByMall(int mallId) {
                this.mallId = mallId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchByMall)) {
                    return false;
                }
                return this.mallId == ((FetchByMall) obj).mallId;
            }

            @Override
            public final int hashCode() {
                // The hash is the id itself, which stays consistent with equals comparing only the
                // id.
                return this.mallId;
            }

            @Override
            public final String toString() {
                return IntStringUtils.finish(new StringBuilder("FetchByMall(mallId="), this.mallId, ")");
            }
        }

        /**
         * Same shape as FetchByMall but keyed by a shop id; a shop intent never equals a mall
         * intent with the same number, because equals checks the class first.
         */
        public static final class FetchByShop implements FloorPlanIntent {
            public final int shopId;

            public FetchByShop(int shopId) {
                this.shopId = shopId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchByShop)) {
                    return false;
                }
                return this.shopId == ((FetchByShop) obj).shopId;
            }

            @Override
            public final int hashCode() {
                return this.shopId;
            }

            @Override
            public final String toString() {
                return IntStringUtils.finish(new StringBuilder("FetchByShop(shopId="), this.shopId, ")");
            }
        }

        /**
         * Selects a floor plan by id; equality and hash use only floorPlanId.
         */
        public static final class SelectFloor implements FloorPlanIntent {
            public final int floorPlanId;

            public SelectFloor(int floorPlanId) {
                this.floorPlanId = floorPlanId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectFloor)) {
                    return false;
                }
                return this.floorPlanId == ((SelectFloor) obj).floorPlanId;
            }

            @Override
            public final int hashCode() {
                return this.floorPlanId;
            }

            @Override
            public final String toString() {
                return IntStringUtils.finish(new StringBuilder("SelectFloor(floorPlanId="), this.floorPlanId, ")");
            }
        }

        /**
         * Selects a phase by id; unlike PhaseSelector, the id here is a primitive and cannot be
         * null.
         */
        public static final class SelectPhase implements FloorPlanIntent {
            public final int phaseId;

            public SelectPhase(int phaseId) {
                this.phaseId = phaseId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectPhase)) {
                    return false;
                }
                return this.phaseId == ((SelectPhase) obj).phaseId;
            }

            @Override
            public final int hashCode() {
                return this.phaseId;
            }

            @Override
            public final String toString() {
                return IntStringUtils.finish(new StringBuilder("SelectPhase(phaseId="), this.phaseId, ")");
            }
        }
    }

    /**
     * Requests that the view model sends out rather than receives: either clear the phase or
     * select one by an id that may be null.
     */
    public interface PhaseIntent extends BridgeRequest {

        public static final class ClearPhase implements PhaseIntent {
            /**
             * A single shared instance with no fields; it relies on Object's identity equality, so
             * only this instance equals itself.
             */
            public static final ClearPhase INSTANCE = new ClearPhase();
        }

        public static final class PhaseSelector implements PhaseIntent {
            /**
             * May be null, and equals and hashCode both handle that case.
             */
            public final Integer phaseId;

            public PhaseSelector(Integer phaseId) {
                this.phaseId = phaseId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PhaseSelector)) {
                    return false;
                }
                return Intrinsics.areEqual(this.phaseId, ((PhaseSelector) obj).phaseId);
            }

            @Override
            public final int hashCode() {
                Integer phaseId = this.phaseId;
                if (phaseId == null) {
                    // A null id hashes to 0, so PhaseSelector(null) and PhaseSelector(0) share a
                    // hash but are not equal.
                    return 0;
                }
                return phaseId.hashCode();
            }

            @Override
            public final String toString() {
                return "PhaseSelector(phaseId=" + this.phaseId + ")";
            }
        }
    }

    /**
     * This and the floor, shop and mall states are typed as the concrete StateFlowImpl, so
     * subclasses must return that class rather than any StateFlow.
     */
    public abstract StateFlowImpl floorPlanState();

    public abstract StateFlow<Integer> selectedIdState();

    /**
     * Events go through a shared flow rather than a state flow, so subscribers get no current
     * value, only what is emitted after they subscribe.
     */
    public abstract SharedFlow eventFlow();

    public abstract StateFlowImpl floorState();

    public abstract StateFlowImpl shopState();

    public abstract StateFlowImpl mallState();

    /**
     * Stream on which PhaseIntent requests leave the view model.
     */
    public abstract Flow<PhaseIntent> phaseRequestFlow();

    public abstract StateFlow<List<MallPhaseData>> phaseListState();
}
