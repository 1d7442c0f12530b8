/*
 * Joins two callbacks into one: invoke runs firstAction, then secondAction, and returns Unit,
 * discarding what either returns. The stored index chooses only among branches that do the same
 * thing.
 */
package com.dalnenia.shkmalls.ui.base;

import app.function.NoArgAction;

import kotlin.Unit;

public final class SequentialActionLambda implements NoArgAction {

    /**
     * Kept from construction; no value of it changes what invoke does.
     */
    public final int index;
    public final NoArgAction firstAction;
    /**
     * Runs only after firstAction returns normally. If firstAction throws, this action is skipped.
     */
    public final NoArgAction secondAction;

    public SequentialActionLambda(int index, NoArgAction firstAction, NoArgAction secondAction) {
        this.index = index;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    // Every index runs the first action, then the second
    @Override
    public final Object invoke() {
        // A null firstAction makes invoke throw before anything runs. A null secondAction still
        // lets firstAction run first.
        switch (index) {
            case 0:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 1:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 2:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 3:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 4:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 5:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 6:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 7:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 8:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            default:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
