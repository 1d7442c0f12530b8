/*
 * Builds a modal picker inside a given RelativeLayout. A full-screen translucent black button
 * covers the existing content and takes taps meant for it. Over it sits a scrollable list of white
 * text rows, one per string in selectList, separated by thin divider lines. Tapping a row reports
 * its index to the SelectViewDelegate and then removes both added views, closing the picker. Row
 * height and list margins scale with Device's screen width and height.
 */
package com.syralio.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syralio.object.Device;
import com.syralio.util.UiUtil;

import java.util.List;

public class SelectView {
	private final Context context;
	private final List<String> selectList;
	private final float fontSize;
	private final SelectViewDelegate selectable;
	
	public SelectView(Context context, List<String> selectList, float fontSize, SelectViewDelegate selectable) {
		this.context = context;
		this.selectList = selectList;
		this.fontSize = fontSize;
		this.selectable = selectable;
	}
	
	public void addView(RelativeLayout rl) {
		ImageButton ib = new ImageButton(context);
        ib.setBackgroundColor(Color.argb(0xAA, 0, 0, 0));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rl.addView(ib, lp);

		// Each row is 10% of the screen width, rounded: a 1080-pixel width gives 108 + 0.5,
		// truncated to 108.
		int rowHeight = (int) (Device.screenWidth * 0.1f + 0.5);
		// Divider height and left text padding come from UiUtil.getPixel for 1 and 5 units at the
		// device density, rounded the same way.
		int rowDivider = (int) (UiUtil.getPixel(context, Device.screenDensity, 1) + 0.5);
		int leftPadding = (int) (UiUtil.getPixel(context, Device.screenDensity, 5) + 0.5);
		
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
        // Row index handed to each listener; it matches the position in selectList, starting at 0.
        int i = 0;
        for (String select : selectList) {
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        	TextView tv = UiUtil.getTextView(context, select, fontSize, Color.WHITE, 0);
        	tv.setGravity(Gravity.CENTER_VERTICAL);
        	tv.setPadding(leftPadding, 0, 0, 0);
            tv.setOnClickListener(new RowOnClickListener(rl, selectable, i));
            ll.addView(tv, rowLp);
        	
        	LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowDivider);
        	ImageView iv = new ImageView(context);
        	iv.setBackgroundColor(Color.rgb(0x4f, 0x61, 0x6d));
        	ll.addView(iv, dividerLp);
        	i++;
        }
        
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ScrollView sv = new ScrollView(context);
        sv.setBackgroundColor(Color.rgb(0x1c, 0x2e, 0x3a));
        sv.addView(ll, rlp);
		// The list is inset by 10% of the screen width on the left and right and 10% of the height
		// on the top and bottom, so a 1080x1920 screen gives margins of 108 and 192 pixels.
		int x = (int) (Device.screenWidth * 0.1f + 0.5);
		int y = (int) (Device.screenHeight * 0.1f + 0.5);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp2.setMargins(x, y, x, y);
        rl.addView(sv, lp2);
    }
    
    /**
     * Handles a tap on one row; the row index is fixed when the listener is created in addView.
     */
    private class RowOnClickListener implements OnClickListener {
    	private final RelativeLayout layout;
    	private final SelectViewDelegate selectable;
    	private final int row;
		public RowOnClickListener(RelativeLayout layout, SelectViewDelegate selectable, int row) {
			this.layout = layout;
			this.selectable = selectable;
			this.row = row;
		}
		@Override public void onClick(View view) {
			// The delegate is told first, then the last two children of the layout are removed;
			// this assumes nothing else was added to the layout after addView, or other views
			// would be removed instead.
			selectable.didSelect(row);
			// Remove the overlay button and the list added by addView
			for (int i=0; i<2; i++) {
				layout.removeViewAt(layout.getChildCount() - 1);
			}
		}
    }
}
