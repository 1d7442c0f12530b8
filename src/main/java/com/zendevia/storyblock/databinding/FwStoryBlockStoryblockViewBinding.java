package com.zendevia.storyblock.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zendevia.storyblock.StoryBlockResourceIds;
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwStoryBlockStoryblockViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    public final FwProgressBar loader;
    public final View pipCover;

    /**
     * Passes no parent, so layout attributes on the root element are not resolved against any
     * parent.
     */
    public static FwStoryBlockStoryblockViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FwStoryBlockStoryblockViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand only when attachToParent is true; the parent still
        // supplies layout params. A true attachToParent with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(StoryBlockResourceIds.layout.fw_story_block__storyblock_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FwStoryBlockStoryblockViewBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FwProgressBar fwProgressBar, View view) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
        this.loader = fwProgressBar;
        this.pipCover = view;
    }

    public static FwStoryBlockStoryblockViewBinding bind(View view) {
        FrameLayout frameLayout;
        FwProgressBar fwProgressBar;
        View findChildViewById;
        // id holds the id being looked up, so the exception names the first missing child, checked
        // in the order container, loader, pip_cover. The root must be a FrameLayout, and that cast
        // runs only after all three are found.
        int id = StoryBlockResourceIds.id.container;
        frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = StoryBlockResourceIds.id.loader;
            fwProgressBar = (FwProgressBar) ViewBindings.findChildViewById(view, id);
            if (fwProgressBar != null) {
                id = StoryBlockResourceIds.id.pip_cover;
                findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    return new FwStoryBlockStoryblockViewBinding((FrameLayout) view, frameLayout, fwProgressBar, findChildViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
