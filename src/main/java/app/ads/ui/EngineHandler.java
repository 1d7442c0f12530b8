/*
 * Packs four unrelated single-argument callbacks into one class, picked by the case id given at
 * construction together with a target whose expected type depends on that case. Two cases forward
 * UI events to view models, one builds an object from a stored config, hands it the scope and
 * records it under its key, and the last reacts to an engine job ending by ending the target job.
 */
package app.ads.ui;

import Df.L0_2;

import app.floorplan2.FloorPlanState;

import app.floorplan2.FloorPlanViewModelImpl;

import app.pribeza.InitialValueFactory;

import app.result.ExploreRewardOption;

import app.reward3.BaseRewardViewModel;

import app.reward3.RewardLandingViewModelImpl;

import cf.E_2;

import java.util.LinkedHashMap;

import rf.l_2;

import ve.A_2;

import ve.B_2;

import ve.H_2;

public final class EngineHandler implements l_2 {
    // Selects which of the merged lambda bodies runs.
    public final int caseId;
    public final Object target;

    public EngineHandler(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.caseId) {
            // Case 0: the target must be a RewardLandingViewModelImpl, and the chosen option is
            // wrapped as a ClickExploreReward action.
            case 0:
                ExploreRewardOption it = (ExploreRewardOption) obj;
                BaseRewardViewModel.Action.ClickExploreReward clickExploreReward = new BaseRewardViewModel.Action.ClickExploreReward(it);
                RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) ((BaseRewardViewModel) this.target);
                rewardLandingViewModelImpl.handleInput(clickExploreReward);
                return E_2.a;
            // Case 1: the argument is a floor index boxed as Integer, so a null argument throws on
            // unboxing.
            case 1:
                int intValue = ((Integer) obj).intValue();
                FloorPlanState.FloorPlanIntent.SelectFloor selectFloor = new FloorPlanState.FloorPlanIntent.SelectFloor(intValue);
                FloorPlanViewModelImpl floorPlanViewModelImpl = (FloorPlanViewModelImpl) ((FloorPlanState) this.target);
                floorPlanViewModelImpl.onFloorSelected(selectFloor);
                return E_2.a;
            // Case 2 looks up the config stored under the definition's key, builds an instance
            // from it, lets the definition attach it to the scope, then stores it in the scope's
            // attribute map under the same key.
            case 2:
                pe.a_2 scope = (pe.a_2) obj;
                Re.a_2 attributeKey = B_2.a;
                InitialValueFactory initialValueFactory = new InitialValueFactory(8);
                Re.b_2 attributes = (Re.b_2) scope.B.e(attributeKey, initialValueFactory);
                LinkedHashMap configs = scope.D.b;
                A_2 definition = (A_2) this.target;
                Object config = configs.get(definition.getKey());
                sf.l_2.c(config);
                Object instance = definition.a((l_2) config);
                definition.b(instance, scope);
                attributes.f(definition.getKey(), instance);
                return E_2.a;
            // Any other case id: the argument is the failure cause, or null when the engine job
            // finished normally; either way the target job is ended, with the cause wrapped only
            // when present.
            default:
                Throwable th = (Throwable) obj;
                Xg.b_2 logger = H_2.a;
                L0_2 job = (L0_2) this.target;
                if (th != null) {
                    logger.f("Cancelling request because engine Job failed with error: " + th);
                    job.c(C5.B_2.b("Engine failed", th));
                } else {
                    logger.f("Cancelling request because engine Job completed");
                    job.v();
                }
                return E_2.a;
        }
    }
}
