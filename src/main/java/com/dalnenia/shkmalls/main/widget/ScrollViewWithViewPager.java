package com.dalnenia.shkmalls.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that lets a horizontally scrolled child, such as a pager, keep a sideways gesture
 * instead of having it taken as a vertical scroll.
 */
public class ScrollViewWithViewPager extends ScrollView  {

	private GestureDetector mGestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener(){
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// once a mainly horizontal scroll is seen, stop intercepting until the gesture ends
			if (isCanScroll){
				isCanScroll = Math.abs(distanceY) >= Math.abs(distanceX);
			}
				
			return isCanScroll;
			
		}
	});
	
	private boolean isCanScroll = true;
	
	public ScrollViewWithViewPager(Context context) {
		this(context,null);
	}
	
	public ScrollViewWithViewPager(Context context,AttributeSet attrs){
		super(context, attrs);
	}
	
	
	
		@Override
	    public boolean onInterceptTouchEvent(MotionEvent ev) {
		    switch (ev.getAction() ) {
		        case MotionEvent.ACTION_DOWN:
		        case MotionEvent.ACTION_UP:
		            // Touching down or releasing the finger re-arms vertical interception, so each
		            // new gesture starts out allowed to scroll vertically.
		            isCanScroll = true;
		    }

		    // Intercepts only when ScrollView itself would and the detector still sees a mainly
		    // vertical scroll; either one returning false leaves the event with the child.
		    return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
		}

}
