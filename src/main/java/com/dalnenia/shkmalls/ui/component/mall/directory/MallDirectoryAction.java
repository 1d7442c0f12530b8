/*
 * A NoArgAction that, on invoke, reads the INSTANCE field of one of two singleton classes picked
 * by index and returns Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MallDirectoryAction implements NoArgAction {
    // Selects which lambda body this instance runs.
    public final int index;

    @Override
    public final Object invoke() {
        // Only index 0 reads the phase drop-down singleton; any other value, such as 1 or -3,
        // reads the history layout one.
        switch (index) {
            case 0: {
                ComposableSingletons$MallDirectoryPhaseDropDownItemKt$1 singleton = ComposableSingletons$MallDirectoryPhaseDropDownItemKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$NorroNiaHistoryLayoutKt$lambda$1598604698$1 singleton = ComposableSingletons$NorroNiaHistoryLayoutKt$lambda$1598604698$1.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }

    public MallDirectoryAction(int i) {
        this.index = i;
    }
}
