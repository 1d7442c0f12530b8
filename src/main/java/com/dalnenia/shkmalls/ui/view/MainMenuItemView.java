/*
 * Shows one tab of the main menu: it inflates its own layout, shows a TabItem's title in the
 * chosen language with the route's string resource as fallback, and switches text style and icon
 * between the selected and unselected looks. setupView must run first, because bindTitle and the
 * icon update skip their work while item is null.
 */
package com.dalnenia.shkmalls.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenia.shkmalls.R;

import errors.NoWhenBranchException;

import app.config3.Language;

import tabbar.TabItem;

import text.StringUtils;

public final class MainMenuItemView extends FrameLayout {

    public TabItem item;

    public MainMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_menu_item, this, true);
    }

    public void setupView(TabItem item) {
        this.item = item;

        // Every newly bound item starts in the unselected look.
        updateSelectionState(false);
    }

    public void bindTitle(Language language) {
        if(this.item != null) {
            String title = null;

            // Picks by ordinal: 0 is English, 1 Traditional Chinese and 2 Simplified Chinese, and
            // a Language with ordinal 3 or higher throws NoWhenBranchException.
            switch (language.ordinal()) {
                case 0:
                    title = this.item.titleEnglish;
                    break;
                case 1:
                    title = this.item.titleTraditionalChinese;
                    break;
                case 2:
                    title = this.item.titleSimplifiedChinese;
                    break;
                default:
                    throw new NoWhenBranchException(0);
            }

            // A null title, or one StringUtils counts as blank, falls back to the string at the
            // route's titleResId.
            if (title == null || StringUtils.isBlank(title)) {
                ((TextView)findViewById(R.id.menuTextView)).setText(item.route.titleResId);
            } else {
                ((TextView)findViewById(R.id.menuTextView)).setText(title);
            }

        }
    }

    public void updateSelectionState(boolean selected) {
        if(selected) {
            ((TextView)findViewById(R.id.menuTextView)).setTextAppearance(R.style.TabSelectedText);
        } else {
            ((TextView)findViewById(R.id.menuTextView)).setTextAppearance(R.style.TabUnselectedText);
        }

        // The text style changes even with no item, but the icon needs the item's route to choose
        // between its selected and unselected drawables.
        if(this.item != null) {
            int drawableId = selected ? this.item.route.selectedIconResId : this.item.route.unselectedIconResId;
            ((ImageView)findViewById(R.id.menuImageView)).setImageResource(drawableId);
        }
    }
}
