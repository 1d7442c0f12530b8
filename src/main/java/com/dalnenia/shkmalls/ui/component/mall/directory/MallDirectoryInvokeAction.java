/*
 * Wraps another NoArgAction so it can be handed to code that expects one: invoke calls the wrapped
 * action once and returns Unit.INSTANCE, dropping whatever that action returned. The int passed to
 * the constructor is kept in index, but every branch of the switch, cases 0 through 28 and the
 * default, makes the same call. Instances built with different indexes therefore behave the same.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MallDirectoryInvokeAction implements NoArgAction {
    /**
     * The wrapped callback runs synchronously on the thread that calls invoke, and any exception
     * it throws passes straight out of invoke.
     */
    public final NoArgAction action;
    // Selects which lambda body this instance runs.
    public final int index;

    @Override
    public final Object invoke() {
        // Index 3 and index 40, for example, both end in action.invoke(); if action is null, every
        // call fails with a NullPointerException whatever the index.
        switch (index) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            // Values above 28 and negative values reach this branch, which does the same as the
            // numbered cases.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Neither argument is checked; the action is held by reference, so any state it touches stays
     * with the caller.
     */
    public MallDirectoryInvokeAction(NoArgAction action, int i) {
        this.index = i;
        this.action = action;
    }
}
