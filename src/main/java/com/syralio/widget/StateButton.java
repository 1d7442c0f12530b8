/*
 * A Button that wraps whatever background drawable it is given, so the background follows the
 * button's state: darkened while pressed, half transparent while disabled, and plain otherwise.
 */
package com.syralio.widget;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class StateButton extends Button {
	
	public StateButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public StateButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public StateButton(Context context) {
		super(context);
	}
	
	@Override
	public void setBackgroundDrawable(Drawable d) {
		// The given drawable becomes the single layer of the wrapper.
		super.setBackgroundDrawable(new ButtonBackgroundDrawable(d));
	}
	
	protected class ButtonBackgroundDrawable extends LayerDrawable {
		public ButtonBackgroundDrawable(Drawable d) {
			super(new Drawable[] { d });
		}
		
		@Override
		protected boolean onStateChange(int[] states) {
			boolean enabled = false;
			boolean pressed = false;
			
			for (int state : states) {
				if (state == android.R.attr.state_enabled)
					enabled = true;
				else if (state == android.R.attr.state_pressed)
					pressed = true;
			}
			
			// mutate() keeps the filter and alpha changes from spreading to other drawables that
			// share the same constant state.
			mutate();
			if (enabled && pressed) {
				// Multiplies each colour channel by 0xCC/0xFF and adds 1 to blue, so a white pixel
				// (255) becomes 204 in red and green and 205 in blue.
				setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000001));
			} else if (!enabled) {
				setColorFilter(null);
				// 127 out of 255 is about half opacity.
				setAlpha(127);
			} else {
				setColorFilter(null);
				setAlpha(255);
			}
			invalidateSelf();
			
			return super.onStateChange(states);
		}
		
		@Override
		public boolean isStateful() {
			return true;
		}
	}
}
