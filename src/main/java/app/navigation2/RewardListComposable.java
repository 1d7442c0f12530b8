/*
 * Renders DocumentScreen for a pushed destination, assembling its inputs from the back-stack
 * arguments without ever failing on missing ones. The rewardId string, the child list of a
 * RewardListPhases parcel, and a QueueState mapped through QueueStatusMapper.toQueueState are each
 * optional. The navController and activity result launcher from the constructor are passed through
 * unchanged.
 */
package app.navigation2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.dalnenia.shkmalls.model.reward.RewardListPhases;
import app.home2.DocumentScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import queue.state.QueueState;
import queue.state.QueueStatusMapper;
import queueui.QueueUiState;

import java.io.Serializable;
import java.util.List;

public final class RewardListComposable implements Function4 {
    public final N2.y_2 navController;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;

    public RewardListComposable(N2.y_2 navController, ManagedActivityResultLauncher<Intent, ActivityResult> launcher) {
        this.navController = navController;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope pushComposable = (AnimatedContentScope) p1;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(pushComposable, "$this$pushComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle arguments = backStackEntry.getArguments();
        String rewardId;
        // Falls back to an empty string when there is no bundle or no rewardId string, so
        // DocumentScreen always gets a non-null id.
        if (arguments == null || (rewardId = arguments.getString("rewardId")) == null) {
            rewardId = "";
        }
        Bundle phasesArguments = backStackEntry.getArguments();
        RewardListPhases rewardListPhases = phasesArguments != null ? (RewardListPhases) phasesArguments.getParcelable("rewardListPhases") : null;
        Bundle statusArguments = backStackEntry.getArguments();
        // enqueueStatus is used only if it is a QueueState; any other stored type, or none, yields
        // null.
        Serializable serializable = statusArguments != null ? statusArguments.getSerializable("enqueueStatus") : null;
        QueueState queueState = serializable instanceof QueueState ? (QueueState) serializable : null;
        // Only the child list of the phases wrapper is passed on, and it is null when the parcel
        // is absent.
        List child = rewardListPhases != null ? rewardListPhases.getChild() : null;
        // Mapping runs only when a status exists, so DocumentScreen receives null rather than a
        // mapped default.
        QueueUiState queueUiState = queueState != null ? QueueStatusMapper.toQueueState(queueState) : null;
        DocumentScreen.DocumentScreen(this.navController, rewardId, child, queueUiState, this.launcher, composer, 32768);
        return Unit.INSTANCE;
    }
}
