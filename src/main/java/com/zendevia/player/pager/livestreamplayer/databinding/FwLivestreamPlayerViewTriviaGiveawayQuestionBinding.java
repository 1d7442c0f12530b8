/*
 * Inflates or wraps the trivia question layout and exposes its error label, its options
 * RecyclerView and its prompt title, with a ConstraintLayout root. The inflate overloads chain
 * down to bind. bind requires all three children and throws, naming the first one missing, so
 * every instance holds non-null views.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewTriviaGiveawayQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView errorToProceed;

    @NonNull
    public final RecyclerView optionsRecyclerView;

    @NonNull
    public final TextView questionPromptTitle;

    @NonNull
    public static FwLivestreamPlayerViewTriviaGiveawayQuestionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerViewTriviaGiveawayQuestionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root and not the parent.
        // The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fw_livestream_player__view_trivia_giveaway_question, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws.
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

    private FwLivestreamPlayerViewTriviaGiveawayQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView errorToProceed, @NonNull RecyclerView optionsRecyclerView,
            @NonNull TextView questionPromptTitle) {
        this.rootView = rootView;
        this.errorToProceed = errorToProceed;
        this.optionsRecyclerView = optionsRecyclerView;
        this.questionPromptTitle = questionPromptTitle;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, and its children must match the declared
     * types, otherwise casts throw ClassCastException.
     */
    @NonNull
    public static FwLivestreamPlayerViewTriviaGiveawayQuestionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, with id still set to the view that was not
        // found. For example, if the options list is missing, the message names
        // optionsRecyclerView's id.
        missingId: {
            id = R.id.error_to_proceed;
            AppCompatTextView errorToProceed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorToProceed == null) {
                break missingId;
            }

            id = R.id.optionsRecyclerView;
            RecyclerView optionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.question_prompt_title;
            TextView questionPromptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionPromptTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a wrong root type
            // surfaces at this step.
            return new FwLivestreamPlayerViewTriviaGiveawayQuestionBinding((ConstraintLayout) rootView,
                    errorToProceed, optionsRecyclerView, questionPromptTitle);
        }
        // Resolves the id to its full resource name, so the exception message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
