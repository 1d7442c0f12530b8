/*
 * A Runnable that requests layout on a view group, with kind choosing how. Kind 0 treats the group
 * as a FwVideoFeedView, and every other value treats it as a FireworkRecyclerView.
 */
package com.zendevia.videofeed;

import android.view.ViewGroup;

public final class FeedPostAction implements Runnable {
    public final int kind;
    public final ViewGroup group;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The group must match kind's type; otherwise the cast throws ClassCastException
                // when the runnable runs, not at construction.
                FwVideoFeedView$init$7$1.init$requestRecyclerLayout((FwVideoFeedView) this.group);
                break;
            default:
                FireworkRecyclerView.runRequestLayout((FireworkRecyclerView) this.group);
                break;
        }
    }

    public FeedPostAction(ViewGroup group, int kind) {
        super();
        this.kind = kind;
        this.group = group;
    }

}
