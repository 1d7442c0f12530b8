/*
 * A no-argument action whose branch is chosen by kind, with every branch returning Unit.INSTANCE.
 * Kinds 0 to 2 only read the INSTANCE field of a singleton class, which makes the JVM initialise
 * that class if it has not been already. Kind 3 and any other value do nothing.
 */
package com.dalnenia.shkmalls.ui.component.setting;

import app.function.NoArgAction;

import kotlin.Unit;

public final class SettingLambda implements NoArgAction {
    public final int kind;

    /**
     * kind is not range-checked; any value other than 0, 1 or 2 gives the no-op path.
     */
    public SettingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ComposableSingletons$ChangePasswordBottomSheetUIComponentKt$1 singleton = ComposableSingletons$ChangePasswordBottomSheetUIComponentKt$1.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableSingletons$SettingScreenUIComponentKt$1 singleton = ComposableSingletons$SettingScreenUIComponentKt$1.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableSingletons$SettingScreenUIComponentKt$lambda$122509734$1 singleton = ComposableSingletons$SettingScreenUIComponentKt$lambda$122509734$1.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
