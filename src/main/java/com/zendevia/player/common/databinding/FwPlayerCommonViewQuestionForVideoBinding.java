/*
 * Wraps the video variant of the question layout, whose root is a ConstraintLayout, and holds
 * typed, non-null references to eleven views. Ten of them are children found by id, and oursider
 * is the root itself. inflate creates the layout and hands its root to bind. bind may also wrap a
 * view inflated elsewhere. Apart from the root type and oursider, the fields, lookup order and
 * failure handling match the FrameLayout-rooted question binding: each child is looked up in turn,
 * and the first missing one ends bind with an exception naming its id.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewQuestionForVideoBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind stores this same object in oursider as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText answer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView enterEmail;

    /**
     * Same instance as the root view, not a separate child.
     */
    @NonNull
    public final ConstraintLayout oursider;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final ConstraintLayout questionContainer;

    @NonNull
    public final AppCompatButton send;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final TextView thanks;

    @NonNull
    public final Barrier titleBarrier;

    public static FwPlayerCommonViewQuestionForVideoBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // No parent: the root is left detached, with no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FwPlayerCommonViewQuestionForVideoBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attach false stops the inflater from returning the parent instead of the new
        // root; passing parent still lets the root's layout params match it.
        View root = layoutInflater.inflate(PlayerResourceIds.layout.fw_player_common__view_question_for_video, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private FwPlayerCommonViewQuestionForVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText answer, @NonNull ConstraintLayout container,
            @NonNull EditText email, @NonNull TextView enterEmail,
            @NonNull ConstraintLayout oursider, @NonNull TextView prompt,
            @NonNull ConstraintLayout questionContainer,
            @NonNull AppCompatButton send, @NonNull AppCompatButton submit,
            @NonNull TextView thanks, @NonNull Barrier titleBarrier) {
        this.rootView = rootView;
        this.answer = answer;
        this.container = container;
        this.email = email;
        this.enterEmail = enterEmail;
        this.oursider = oursider;
        this.prompt = prompt;
        this.questionContainer = questionContainer;
        this.send = send;
        this.submit = submit;
        this.thanks = thanks;
        this.titleBarrier = titleBarrier;
    }

    /**
     * Fails with NullPointerException naming the first id not found, or with ClassCastException
     * when the root is not a ConstraintLayout or a child has another type.
     */
    public static FwPlayerCommonViewQuestionForVideoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, which is the failing one when control leaves the block.
        int id;
        // Each failed lookup breaks out to the error path; for example, a missing send button
        // leaves id at the send id, and the message reports that name.
        missingId: {
            id = PlayerResourceIds.id.answer;
            EditText answer = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.email;
            EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.enterEmail;
            TextView enterEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enterEmail == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for, because the child lookup only
            // looks among descendants. id is not changed here, and this cast fails before the
            // remaining lookups if the root is another type.
            ConstraintLayout oursider = (ConstraintLayout) rootView;

            id = PlayerResourceIds.id.prompt;
            TextView prompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (prompt == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.questionContainer;
            ConstraintLayout questionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.send;
            AppCompatButton send = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.submit;
            AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.thanks;
            TextView thanks = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thanks == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.titleBarrier;
            Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (titleBarrier == null) {
                break missingId;
            }

            return new FwPlayerCommonViewQuestionForVideoBinding((ConstraintLayout) rootView, answer,
                    container, email, enterEmail, oursider, prompt, questionContainer, send, submit,
                    thanks, titleBarrier);
        }
        // Converts the stored int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
