/*
 * Wraps the second video question layout, a FrameLayout root with twelve required children.
 * Besides the answer and email fields and the send and submit buttons, these include a close
 * image, an error text, an input barrier and a title. inflate builds the view tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and builds the binding through the
 * private constructor. The object holds only final references, so it describes the tree as it was
 * at bind time, and views added or replaced later are not reflected.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewQuestionForVideoV2Binding implements ViewBinding {

    /**
     * Kept private; getRoot exposes it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText answer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView enterEmail;

    /**
     * bind's cast requires the view at this id to be an AppCompatTextView or a subclass; a plain
     * TextView there throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView error;

    @NonNull
    public final Barrier inputBarrier;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final ConstraintLayout questionContainer;

    @NonNull
    public final AppCompatButton send;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final AppCompatTextView title;

    public static FwPlayerCommonViewQuestionForVideoV2Binding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, leaving the root detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    public static FwPlayerCommonViewQuestionForVideoV2Binding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the new root, not the parent; the parent,
        // when given, still shapes the root's layout params.
        View root = layoutInflater.inflate(PlayerResourceIds.layout.fw_player_common__view_question_for_video_v2, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so with attachToParent true a missing child throws while the
        // root is already inside parent.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private: the only path to an instance is bind, which passes only views it found.
     */
    private FwPlayerCommonViewQuestionForVideoV2Binding(@NonNull FrameLayout rootView,
            @NonNull EditText answer, @NonNull ImageView close,
            @NonNull ConstraintLayout container, @NonNull EditText email,
            @NonNull TextView enterEmail, @NonNull AppCompatTextView error,
            @NonNull Barrier inputBarrier, @NonNull TextView prompt,
            @NonNull ConstraintLayout questionContainer, @NonNull AppCompatButton send,
            @NonNull AppCompatButton submit, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.answer = answer;
        this.close = close;
        this.container = container;
        this.email = email;
        this.enterEmail = enterEmail;
        this.error = error;
        this.inputBarrier = inputBarrier;
        this.prompt = prompt;
        this.questionContainer = questionContainer;
        this.send = send;
        this.submit = submit;
        this.title = title;
    }

    /**
     * Throws NullPointerException for the first id, in the order below, that has no matching
     * descendant; a view of another type at an id throws ClassCastException.
     */
    public static FwPlayerCommonViewQuestionForVideoV2Binding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path knows which id failed.
        int id;
        // Breaking out of this labelled block skips the return and reaches the error path. For
        // example, if close and title are both missing, id holds the close id, because close is
        // checked second and the block stops there.
        missingId: {
            id = PlayerResourceIds.id.answer;
            EditText answer = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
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

            id = PlayerResourceIds.id.error;
            AppCompatTextView error = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = PlayerResourceIds.id.inputBarrier;
            Barrier inputBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (inputBarrier == null) {
                break missingId;
            }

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

            id = PlayerResourceIds.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens last, after all twelve children are found.
            return new FwPlayerCommonViewQuestionForVideoV2Binding((FrameLayout) rootView, answer,
                    close, container, email, enterEmail, error, inputBarrier, prompt,
                    questionContainer, send, submit, title);
        }
        // getResourceName gives the readable name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
