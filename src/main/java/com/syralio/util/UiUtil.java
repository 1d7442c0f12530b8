/*
 * Builds Android dialogs and widgets in code, classifies the device screen size, and scales bitmap
 * dimensions. The text-based widget factories share populateTextView, which skips empty text, a
 * non-positive size and a non-positive style so the widget keeps its defaults for those. The
 * screen checks read the size bits of the configuration's screenLayout. isLargeScreen also feeds
 * getPixel, which doubles its result on large and extra-large screens.
 */
package com.syralio.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class UiUtil {
	private static final String TAG = "UiUtil";
	/**
	 * It equals the platform's extra-large size value, 4. As a constant it can serve as an int
	 * switch label.
	 */
	private static final byte SCREENLAYOUT_SIZE_XLARGE = 0x00000004;
	
	public static AlertDialog getAlertDialog(Context ctx, int title, int messageId, int buttonRes) {
		// The message resource is resolved to text here, and the overload below builds the dialog.
		return getAlertDialog(ctx, title, ctx.getText(messageId), buttonRes);
	}
	
	public static AlertDialog getAlertDialog(Context ctx, int title, CharSequence message, int buttonRes) {
		AlertDialog dialog = new AlertDialog.Builder(ctx).create();
		// Back presses and outside touches cannot dismiss the dialog, so the single positive
		// button is the only way to close it. A title of 0 or less leaves it untitled.
		dialog.setCancelable(false);
		dialog.setIcon(android.R.drawable.stat_notify_error);
		if (title > 0)
			dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, ctx.getText(buttonRes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		return dialog;
	}
	
	public static TextView getTextView(Context ctx, CharSequence text, float textSize, int textColor, int textStyle) {
		TextView tv = new TextView(ctx);
		populateTextView(tv, text, textSize, textColor, textStyle);
		return tv;
	}
	
	public static EditText getEditText(Context ctx, CharSequence text, float textSize, int textColor, int textStyle) {
		EditText et = new EditText(ctx);
		populateTextView(et, text, textSize, textColor, textStyle);
		return et;
	}
	
	public static Button getButton(Context ctx, CharSequence text, float textSize, int textColor, int textStyle) {
		Button bt = new Button(ctx);
		populateTextView(bt, text, textSize, textColor, textStyle);
		return bt;
	}
	
	public static Button getImageButton(Context ctx, Bitmap bitmap) {
		Button bt = new Button(ctx);
		// A null bitmap gives a transparent background instead of an image.
		if (bitmap == null)
			bt.setBackgroundColor(Color.TRANSPARENT);
		else
			bt.setBackgroundDrawable(new BitmapDrawable(ctx.getResources(), bitmap));
		return bt;		
	}
	
	public static Button getImageButton(Context ctx, int resId) {
		Button ib = new Button(ctx);
		// Ids below 1 are treated as absent, since 0 is never a valid resource id.
		if (resId < 1)
			ib.setBackgroundColor(Color.TRANSPARENT);
		else
			ib.setBackgroundResource(resId);
		return ib;		
	}
	
	private static void populateTextView(TextView tv, CharSequence text, float textSize, int textColor, int textStyle) {
		if(!Util.isMissing(text))
			tv.setText(text);
		
		if(textSize > 0)
			tv.setTextSize(textSize);
		
		// The color is applied unconditionally, so passing 0 gives fully transparent text.
		tv.setTextColor(textColor);
		
		if(textStyle > 0)
			tv.setTypeface(null, textStyle);
	}
	
    private static int getSreenType(Context ctx) {
    	Configuration config = ctx.getResources().getConfiguration();
		// Masking keeps only the size bucket and drops other screenLayout bits such as long-screen
		// flags.
		int screenType = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return screenType;
    }
	
	public static void debugScreenType(Context ctx) {
	    int screenType = getSreenType(ctx);
		switch (screenType) {
	        case Configuration.SCREENLAYOUT_SIZE_SMALL:
	            Toast.makeText(ctx, "Small screen", Toast.LENGTH_LONG).show();
	            Log.i(TAG, "Small screen");
	            break;
	        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	            Toast.makeText(ctx, "Normal screen", Toast.LENGTH_LONG).show();
	            Log.i(TAG, "Normal screen");
	            break;
	        case Configuration.SCREENLAYOUT_SIZE_LARGE:
	            Toast.makeText(ctx, "Large screen", Toast.LENGTH_LONG).show();
	            Log.i(TAG, "Large screen");
	            break;
	        case SCREENLAYOUT_SIZE_XLARGE:
	            Toast.makeText(ctx, "XLarge screen", Toast.LENGTH_LONG).show();
	            Log.i(TAG, "XLarge screen");
	            break;
	        // This is reached for the undefined bucket 0 or any value outside the four known
	        // sizes.
	        default:
	            Toast.makeText(ctx, "Unknow screen, screenType: " + screenType, Toast.LENGTH_LONG).show();
	            Log.i(TAG, "Unknow screen, screenType: " + screenType);
	    }
	}
	
	public static boolean isLargeScreen(Context ctx) {
		int screenType = getSreenType(ctx);
		return (screenType == Configuration.SCREENLAYOUT_SIZE_LARGE || screenType == SCREENLAYOUT_SIZE_XLARGE);
	}
	
	public static float getPixel(Context ctx, float dp, float dpi) {
		// For example, dp 10 and dpi 1.5 give 15 on a normal screen and 30 on a large one.
		float scale = (isLargeScreen(ctx) ? 2 : 1);
		return dp * dpi * scale;
	}
	
	public static int getHeightByTargetWidth(Bitmap bitmap, int targetWidth){
		float ratio = (float) bitmap.getHeight() / (float) bitmap.getWidth();
		// Adding 0.5 before truncation rounds to the nearest integer for positive values. For
		// example, a 300-wide, 200-high bitmap with target width 100 gives 66.67 + 0.5, truncated
		// to 67.
		return (int) ((float) ratio * targetWidth + 0.5);
	}
	
	public static int getWidthByTargetHeight(Bitmap bitmap, int targetHeight){
		float ratio = (float) bitmap.getWidth() /  (float) bitmap.getHeight();
		// This mirrors the height case. A 200-wide, 300-high bitmap with target height 100 gives
		// 66.67 + 0.5, truncated to 67.
		return (int) ((float) ratio * targetHeight + 0.5);
	}
	
	/**
	 * Draws {@code src} on {@code target} at the given position.
	 */
	public static void drawOnImage(Bitmap src, Bitmap target, float l, float t) {
		// The canvas draws straight into target, so target must be a mutable bitmap and is changed
		// in place. A null paint uses default drawing.
		Canvas canvas = new Canvas(target);
		canvas.drawBitmap(src, l, t, null);
	}
}
