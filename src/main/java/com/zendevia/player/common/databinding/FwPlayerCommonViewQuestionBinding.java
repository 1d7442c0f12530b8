/*
 * Wraps the question layout, a FrameLayout root, and holds typed, non-null references to its ten
 * named child views, so callers reach the answer and email fields, the send and submit buttons,
 * the prompt and thanks texts and the containers without repeated lookups. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each child by id and builds the
 * instance through the private constructor. bind can also wrap a view inflated elsewhere. All
 * fields are final and set once, so the binding reflects the view tree as it was when bind ran.
 */
package com.zendevia.player.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.PlayerResourceIds;

public final class FwPlayerCommonViewQuestionBinding implements ViewBinding {

    /**
     * Held privately and exposed through getRoot, which narrows the return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText answer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView enterEmail;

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

    public static FwPlayerCommonViewQuestionBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent: the root gets no parent-derived layout params and stays
        // detached, so the caller must add it to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    public static FwPlayerCommonViewQuestionBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false even when attachToParent is true, because inflating with
        // attach true would return the parent rather than the new root; the parent is still passed
        // so the root's layout params are built for that parent.
        View root = layoutInflater.inflate(PlayerResourceIds.layout.fw_player_common__view_question, parent, false);
        // When this flag is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which passes only views it actually found.
     */
    private FwPlayerCommonViewQuestionBinding(@NonNull FrameLayout rootView, @NonNull EditText answer,
            @NonNull ConstraintLayout container, @NonNull EditText email,
            @NonNull TextView enterEmail, @NonNull TextView prompt,
            @NonNull ConstraintLayout questionContainer,
            @NonNull AppCompatButton send, @NonNull AppCompatButton submit,
            @NonNull TextView thanks, @NonNull Barrier titleBarrier) {
        this.rootView = rootView;
        this.answer = answer;
        this.container = container;
        this.email = email;
        this.enterEmail = enterEmail;
        this.prompt = prompt;
        this.questionContainer = questionContainer;
        this.send = send;
        this.submit = submit;
        this.thanks = thanks;
        this.titleBarrier = titleBarrier;
    }

    /**
     * Throws NullPointerException naming the first missing id, in the order below, and
     * ClassCastException if a view at an id has another type; rootView must also be a FrameLayout
     * for the final cast.
     */
    public static FwPlayerCommonViewQuestionBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when control leaves the block early, it holds the id
        // that failed.
        int id;
        // Labelled block: any failed lookup breaks out to the error path below, and reaching the
        // return means all ten views were found. For example, if prompt is missing, id holds the
        // prompt id at the break and the message names that resource.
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

            // The root is cast only here, so a non-FrameLayout root fails only after every child
            // lookup has succeeded.
            return new FwPlayerCommonViewQuestionBinding((FrameLayout) rootView, answer, container,
                    email, enterEmail, prompt, questionContainer, send, submit, thanks,
                    titleBarrier);
        }
        // getResourceName turns the int id into its full package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
