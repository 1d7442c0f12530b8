/*
 * Inflates the trivia giveaway layout, or wraps a view tree that is already inflated, and exposes
 * typed references to its named child views next to the FrameLayout root. The one-argument inflate
 * delegates to the three-argument inflate. That method inflates without attaching, adds the root
 * to the parent only on request, and hands the root to bind. bind looks up every required child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. All fields are final and are set once in the private constructor, so an instance keeps the
 * views found at bind time.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.player.pager.livestreamplayer.R;
import com.zendevia.player.pager.livestreamplayer.internal.widget.lottery.LotteryTextView;

/**
 * Holds final references to views found under one root. The class itself never shows, hides or
 * fills any of them; callers do that through the public fields.
 */
public final class FwLivestreamPlayerViewTriviaGiveawayBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout there, and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar autoPlayProgressBar;

    /**
     * The first of several ConstraintLayout sections in this binding, along with
     * enterEmailContainer, enteredContainer and winedContainer. Each one is a separate lookup, and
     * each one must exist for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText email;

    @NonNull
    public final LinearLayout emailFillingContainer;

    @NonNull
    public final AppCompatTextView enterAs;

    @NonNull
    public final TextView enterEmail;

    @NonNull
    public final ConstraintLayout enterEmailContainer;

    @NonNull
    public final AppCompatTextView enterEmailGiveawayTitle;

    @NonNull
    public final AppCompatImageView enterEmailMinimize;

    @NonNull
    public final AppCompatImageView enteredClose;

    @NonNull
    public final ConstraintLayout enteredContainer;

    @NonNull
    public final AppCompatTextView error;

    @NonNull
    public final AppCompatTextView giveawayTitle;

    @NonNull
    public final ImageView icEntered;

    @NonNull
    public final AppCompatTextView icWined;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final AppCompatImageView minimize;

    /**
     * A ViewPager2 rather than a plain layout, so callers fill it through an adapter instead of
     * adding child views to it.
     */
    @NonNull
    public final ViewPager2 questionContainer;

    @NonNull
    public final LinearLayout questionIndicatorContainer;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final AppCompatTextView termsAndService;

    @NonNull
    public final AppCompatTextView winComing;

    @NonNull
    public final AppCompatImageView winedClose;

    @NonNull
    public final ConstraintLayout winedContainer;

    @NonNull
    public final AppCompatTextView winedSubtitle;

    @NonNull
    public final AppCompatTextView winedTitle;

    /**
     * Declared as the module's own LotteryTextView widget, so the view with this id in the layout
     * must be of that class, or the cast in bind fails.
     */
    @NonNull
    public final LotteryTextView winner;

    @NonNull
    public final LinearLayout winnerList;

    @NonNull
    public final ScrollView winnerListContainer;

    /**
     * Passes a null parent and no attach. The inflated root therefore gets no layout params built
     * from a parent, and its layout_* attributes are not applied until something adds it to a
     * container.
     */
    @NonNull
    public static FwLivestreamPlayerViewTriviaGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise addView throws a
     * NullPointerException. A null parent with false is accepted.
     */
    @NonNull
    public static FwLivestreamPlayerViewTriviaGiveawayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. With true, LayoutInflater returns the parent
        // instead of the inflated view, and bind would then search the wrong tree. The parent is
        // still passed so that the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.fw_livestream_player__view_trivia_giveaway, parent, false);
        if (attachToParent) {
            // The root is attached only after inflation has completed, so the returned binding's
            // root is the same view that now sits inside parent.
            parent.addView(root);
        }
        // Called after any attach. The lookups only search below root, so the order has no effect
        // on what they find.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and every reference arrives here
     * already checked for null.
     */
    private FwLivestreamPlayerViewTriviaGiveawayBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar autoPlayProgressBar, @NonNull ConstraintLayout container, @NonNull EditText email,
            @NonNull LinearLayout emailFillingContainer, @NonNull AppCompatTextView enterAs,
            @NonNull TextView enterEmail, @NonNull ConstraintLayout enterEmailContainer,
            @NonNull AppCompatTextView enterEmailGiveawayTitle, @NonNull AppCompatImageView enterEmailMinimize,
            @NonNull AppCompatImageView enteredClose, @NonNull ConstraintLayout enteredContainer,
            @NonNull AppCompatTextView error, @NonNull AppCompatTextView giveawayTitle, @NonNull ImageView icEntered,
            @NonNull AppCompatTextView icWined, @NonNull LinearLayout indicatorContainer,
            @NonNull AppCompatImageView minimize, @NonNull ViewPager2 questionContainer,
            @NonNull LinearLayout questionIndicatorContainer, @NonNull AppCompatButton submit,
            @NonNull AppCompatTextView termsAndService, @NonNull AppCompatTextView winComing,
            @NonNull AppCompatImageView winedClose, @NonNull ConstraintLayout winedContainer,
            @NonNull AppCompatTextView winedSubtitle, @NonNull AppCompatTextView winedTitle,
            @NonNull LotteryTextView winner, @NonNull LinearLayout winnerList,
            @NonNull ScrollView winnerListContainer) {
        this.rootView = rootView;
        this.autoPlayProgressBar = autoPlayProgressBar;
        this.container = container;
        this.email = email;
        this.emailFillingContainer = emailFillingContainer;
        this.enterAs = enterAs;
        this.enterEmail = enterEmail;
        this.enterEmailContainer = enterEmailContainer;
        this.enterEmailGiveawayTitle = enterEmailGiveawayTitle;
        this.enterEmailMinimize = enterEmailMinimize;
        this.enteredClose = enteredClose;
        this.enteredContainer = enteredContainer;
        this.error = error;
        this.giveawayTitle = giveawayTitle;
        this.icEntered = icEntered;
        this.icWined = icWined;
        this.indicatorContainer = indicatorContainer;
        this.minimize = minimize;
        this.questionContainer = questionContainer;
        this.questionIndicatorContainer = questionIndicatorContainer;
        this.submit = submit;
        this.termsAndService = termsAndService;
        this.winComing = winComing;
        this.winedClose = winedClose;
        this.winedContainer = winedContainer;
        this.winedSubtitle = winedSubtitle;
        this.winedTitle = winedTitle;
        this.winner = winner;
        this.winnerList = winnerList;
        this.winnerListContainer = winnerListContainer;
    }

    /**
     * Precondition: rootView must be a FrameLayout, and every child view must match its declared
     * type, otherwise a ClassCastException is thrown. A missing id leads to a NullPointerException
     * that names the id.
     */
    @NonNull
    public static FwLivestreamPlayerViewTriviaGiveawayBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up. When a break leaves the block, it still names the
        // view that was not found, and the error path uses it.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw. For example, if autoPlayProgressBar and container are found but
        // email is not, id is R.id.email when control reaches the throw.
        missingId: {
            id = R.id.autoPlayProgressBar;
            // ViewBindings.findChildViewById searches the descendants of rootView for the id. The
            // cast checks only views that exist; a missing view yields null, which the next check
            // catches.
            ProgressBar autoPlayProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (autoPlayProgressBar == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.email_filling_container;
            LinearLayout emailFillingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailFillingContainer == null) {
                break missingId;
            }

            id = R.id.enter_as;
            AppCompatTextView enterAs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (enterAs == null) {
                break missingId;
            }

            id = R.id.enterEmail;
            TextView enterEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enterEmail == null) {
                break missingId;
            }

            id = R.id.enter_email_container;
            ConstraintLayout enterEmailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (enterEmailContainer == null) {
                break missingId;
            }

            id = R.id.enter_email_giveaway_title;
            AppCompatTextView enterEmailGiveawayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (enterEmailGiveawayTitle == null) {
                break missingId;
            }

            id = R.id.enter_email_minimize;
            AppCompatImageView enterEmailMinimize = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (enterEmailMinimize == null) {
                break missingId;
            }

            id = R.id.entered_close;
            AppCompatImageView enteredClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (enteredClose == null) {
                break missingId;
            }

            id = R.id.enteredContainer;
            ConstraintLayout enteredContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (enteredContainer == null) {
                break missingId;
            }

            id = R.id.error;
            AppCompatTextView error = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.giveaway_title;
            AppCompatTextView giveawayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (giveawayTitle == null) {
                break missingId;
            }

            id = R.id.icEntered;
            ImageView icEntered = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icEntered == null) {
                break missingId;
            }

            id = R.id.icWined;
            AppCompatTextView icWined = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (icWined == null) {
                break missingId;
            }

            id = R.id.indicatorContainer;
            LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.minimize;
            AppCompatImageView minimize = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (minimize == null) {
                break missingId;
            }

            // The pager is required like every other view here. A layout without it fails at this
            // step, even if all the views before it are present.
            id = R.id.question_container;
            ViewPager2 questionContainer = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.question_indicator_container;
            LinearLayout questionIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.terms_and_service;
            AppCompatTextView termsAndService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (termsAndService == null) {
                break missingId;
            }

            id = R.id.win_coming;
            AppCompatTextView winComing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (winComing == null) {
                break missingId;
            }

            id = R.id.wined_close;
            AppCompatImageView winedClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (winedClose == null) {
                break missingId;
            }

            id = R.id.wined_container;
            ConstraintLayout winedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (winedContainer == null) {
                break missingId;
            }

            id = R.id.wined_subtitle;
            AppCompatTextView winedSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (winedSubtitle == null) {
                break missingId;
            }

            id = R.id.wined_title;
            AppCompatTextView winedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (winedTitle == null) {
                break missingId;
            }

            id = R.id.winner;
            LotteryTextView winner = (LotteryTextView) ViewBindings.findChildViewById(rootView, id);
            if (winner == null) {
                break missingId;
            }

            id = R.id.winner_list;
            LinearLayout winnerList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (winnerList == null) {
                break missingId;
            }

            id = R.id.winner_list_container;
            ScrollView winnerListContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (winnerListContainer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of rootView to FrameLayout happens
            // only here, so a root of the wrong type is reported after the children have been
            // found.
            return new FwLivestreamPlayerViewTriviaGiveawayBinding((FrameLayout) rootView, autoPlayProgressBar,
                    container, email, emailFillingContainer, enterAs, enterEmail, enterEmailContainer,
                    enterEmailGiveawayTitle, enterEmailMinimize, enteredClose, enteredContainer, error, giveawayTitle,
                    icEntered, icWined, indicatorContainer, minimize, questionContainer, questionIndicatorContainer,
                    submit, termsAndService, winComing, winedClose, winedContainer, winedSubtitle, winedTitle, winner,
                    winnerList, winnerListContainer);
        }
        // getResourceName returns the full package:type/entry form of the id, for example a name
        // ending in "id/email". This makes the message name the view instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a null return, so callers
        // never receive a binding that is only partly filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
