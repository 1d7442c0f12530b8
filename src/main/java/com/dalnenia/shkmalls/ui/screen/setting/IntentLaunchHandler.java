/*
 * Starts the stored intent from the stored activity when invoked; both branches are identical, so
 * the action code does not change what happens.
 */
package com.dalnenia.shkmalls.ui.screen.setting;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.function.NoArgAction;

import kotlin.Unit;

/**
 * Handler for starting an activity with the given intent.
 */
public final class IntentLaunchHandler implements NoArgAction {

    public final FragmentActivity activity;
    public final Intent intent;
    public final int action;

    public IntentLaunchHandler(FragmentActivity activity, Intent intent, int action) {
        this.activity = activity;
        this.intent = intent;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0:
                // startActivity throws ActivityNotFoundException when no activity can handle the
                // intent, and nothing here catches it.
                activity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                activity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
