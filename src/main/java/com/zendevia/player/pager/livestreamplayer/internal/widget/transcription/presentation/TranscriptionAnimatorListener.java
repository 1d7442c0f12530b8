/*
 * Receives every frame of a value animation and forwards it by kind to the object held in target.
 * That object is cast per branch to a transcription view, a trivia view or pager, a card helper, a
 * rounded layout, a drawer or a text field delegate. From kind 4 on, the frame is handled inline
 * instead of through a static handler. Kind and target must match, or the cast throws on the first
 * frame.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import animation.Interpolation;
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation.TriviaGiveawayView;
import com.google.android.material.card.MaterialCardViewHelper;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.textfield.e_2;
import com.google.android.material.textfield.g_2;

public final class TranscriptionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which handler this instance runs.
    public final int kind;
    public final Object target;

    public TranscriptionAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                LiveTranscriptionView.onFadeUpdate((LiveTranscriptionView) this.target, animation);
                return;
            case 1:
                LiveTranscriptionViewV2.onFadeUpdate((LiveTranscriptionViewV2) this.target, animation);
                return;
            case 2:
                TriviaGiveawayView.onPagerWidthUpdate((ViewPager2) this.target, animation);
                return;
            case 3:
                TriviaGiveawayView.onProgressAnimationUpdate((TriviaGiveawayView) this.target, animation);
                return;
            case 4:
                MaterialCardViewHelper materialCardViewHelper = (MaterialCardViewHelper) this.target;
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                // Alpha is the animated float scaled to 0–255 and truncated, so 0.5 gives 127. The
                // raw float is also kept in x.
                materialCardViewHelper.j.setAlpha((int) (255.0f * floatValue));
                materialCardViewHelper.x = floatValue;
                return;
            case 5:
                float floatValue2 = ((Float) animation.getAnimatedValue()).floatValue();
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.target;
                // Passes the layout's current left, top, right and bottom to a() together with the
                // animated float, so every frame keeps the bounds the layout has at that moment.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), floatValue2);
                return;
            case 6:
                float animatedFraction = animation.getAnimatedFraction();
                // Uses the animator's fraction rather than its value. lerp gets a_2.a as start, 0
                // as end and the fraction, and its result goes with the fixed colour constant to
                // ColorUtils.d, whose return becomes the drawer's scrim colour.
                int scrimColor = ColorUtils.d(-1728053248, Interpolation.lerp(com.google.android.material.navigation.a_2.a, 0, animatedFraction));
                ((DrawerLayout) this.target).setScrimColor(scrimColor);
                return;
            default:
                g_2 delegate = (e_2) this.target;
                // Applies the animated value as the float alpha of the delegate's d field.
                delegate.d.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
        }
    }
}
