/*
 * A no-argument action whose invoke only reads the INSTANCE of one singleton, chosen by selector,
 * and returns Unit without using that value.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import app.function.NoArgAction;

import kotlin.Unit;

public final class DropDownMenuLambda implements NoArgAction
{
    /**
     * Only 0 is told apart; 1 and every other value behave the same.
     */
    public final int selector;

    public DropDownMenuLambda(final int selector) {
        this.selector = selector;
    }
    
    @Override
    public final Object invoke() {
        // Each branch only touches the singleton so that its class gets initialized.
        switch (this.selector) {
            // The default and the identical case 1 both read
            // ComposableSingletons$DropDownMenuKt$lambda$987893788$1, while only selector 0 reads
            // ComposableSingletons$DropDownMenuKt$2.
            default: {
                final ComposableSingletons$DropDownMenuKt$lambda$987893788$1 instance = ComposableSingletons$DropDownMenuKt$lambda$987893788$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                final ComposableSingletons$DropDownMenuKt$lambda$987893788$1 instance2 = ComposableSingletons$DropDownMenuKt$lambda$987893788$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 0: {
                final ComposableSingletons$DropDownMenuKt$2 instance3 = ComposableSingletons$DropDownMenuKt$2.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
