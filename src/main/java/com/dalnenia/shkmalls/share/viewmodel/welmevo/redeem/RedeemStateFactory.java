/*
 * Supplies values keyed by one category id. Selectors 0, 1 and 2 each wrap the id in a new Koin
 * ParametersHolder for injection, and any other selector builds a RewardListCategoryState from it.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem;

import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListCategoryState;

import app.function.NoArgAction;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class RedeemStateFactory implements NoArgAction {
    public final String categoryId;
    /**
     * Values 0 to 2 give identical holders; 3, any larger value and negatives reach the default
     * branch.
     */
    public final int selector;

    public RedeemStateFactory(String categoryId, int selector) {
        this.selector = selector;
        this.categoryId = categoryId;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // A fresh holder is built on each invoke, so repeated calls do not hand back a
                // shared holder.
                ParametersHolder result = ParametersHolderKt.parametersOf(categoryId);

                return result;
            }
            case 1: {
                ParametersHolder result = ParametersHolderKt.parametersOf(categoryId);

                return result;
            }
            case 2: {
                ParametersHolder result = ParametersHolderKt.parametersOf(categoryId);

                return result;
            }
            default: {
                // Only the default branch returns a state object instead of a parameters holder.
                RewardListCategoryState result = new RewardListCategoryState(categoryId);

                return result;
            }
        }
    }
}
