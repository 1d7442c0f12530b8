/*
 * Touches one of two singleton content objects chosen by kind and returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing;

import app.function.NoArgAction;

import kotlin.Unit;

public final class EarnLandingSingletonLambda implements NoArgAction {
    public final int kind;

    public EarnLandingSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading INSTANCE loads and initialises the EStampCardKt singleton on first use.
                // Every kind other than 0 reads the EStampMissionComponentKt one instead.
                ComposableSingletons$EStampCardKt$lambda$1107801370$1 cardContent = ComposableSingletons$EStampCardKt$lambda$1107801370$1.INSTANCE;
                return Unit.INSTANCE;
            default:
                ComposableSingletons$EStampMissionComponentKt$lambda$1983076543$1 missionContent = ComposableSingletons$EStampMissionComponentKt$lambda$1983076543$1.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
