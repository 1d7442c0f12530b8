/*
 * Subclasses ViewPager, adding only the one-argument Context constructor.
 */
package com.dalnenia.shkmalls.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

public class WidgetViewPager extends ViewPager {

	public WidgetViewPager(Context context) {
		super(context);
	}
}
