/*
 * A NoArgAction whose invoke only reads the INSTANCE field of one of two singleton classes, chosen
 * by index, and returns Unit.INSTANCE. Reading that static field makes the JVM initialize the
 * class on first use.
 */
package com.dalnenia.shkmalls.ui.component.inbox;

import app.function.NoArgAction;

import kotlin.Unit;

public final class InboxSingletonAction implements NoArgAction {
    // Selects which lambda body this instance runs.
    public final int index;

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 read the same singleton; every other value, for example 2 or -1, falls
        // to the default branch and reads the other one.
        switch (index) {
            case 0: {
                ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1 singleton = ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1 singleton = ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$InboxScreenUIComponentKt$lambda$897503435$1 singleton = ComposableSingletons$InboxScreenUIComponentKt$lambda$897503435$1.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }

    public InboxSingletonAction(int i) {
        this.index = i;
    }
}
