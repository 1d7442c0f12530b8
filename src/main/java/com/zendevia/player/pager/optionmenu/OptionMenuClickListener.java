/*
 * Dispatches a click to one of two static subtitle option handlers for the given
 * OptionMenuAdapter, selected by the number fixed at construction.
 */
package com.zendevia.player.pager.optionmenu;

import android.view.View;

public final class OptionMenuClickListener
        implements View.OnClickListener {
    public final int selector;
    public final OptionMenuAdapter adapter;

    public OptionMenuClickListener(OptionMenuAdapter optionMenuAdapter, int i) {
        this.selector = i;
        this.adapter = optionMenuAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                OptionMenuAdapter.SubtitleSelectionViewHolder.onLiveCaptionClick(this.adapter, view);
                return;
            // Any selector other than 0 runs onSubtitleOffClick.
            default:
                OptionMenuAdapter.SubtitleSelectionViewHolder.onSubtitleOffClick(this.adapter, view);
                return;
        }
    }
}
