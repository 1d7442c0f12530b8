/*
 * Builds a full-screen tutorial overlay inside a host RelativeLayout: a dimmed backdrop, a close
 * button, and three arrows with captions placed at fixed offsets and at the positions the caller
 * passes in. addView keeps the host layout in a field and adds the overlay as its newest child.
 * closeTutorialView then removes the host's last child, so it must follow addView, with nothing
 * added to the host in between. The context must be a Base activity for the padding lookup.
 */
package com.dalnenia.shkmalls.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class TutorialView {

	private static final String TAG = TutorialView.class.getSimpleName();
	
	private Context context;
	private static final short BTN_CLOSE_ID = 1801;
	private static final short IMG_FAV_ARROW_ID = BTN_CLOSE_ID + 1;
	private static final short TXT_FAVOURITE_ID = BTN_CLOSE_ID + 2;
	private static final short IMG_MENU_ARROW_ID = BTN_CLOSE_ID + 3;
	private static final short TXT_MENU_ID = BTN_CLOSE_ID + 4;
	private static final short IMG_MALL_ARROW_ID = BTN_CLOSE_ID + 5;
	private static final short TXT_MALL_ID = BTN_CLOSE_ID + 6;
	
	private RelativeLayout layout;
	
	public TutorialView(Context context) {
		this.context = context;
	}

	/**
	 * favLeft is the favourites arrow's top margin and fixed doubles the top margin of the menu
	 * and mall arrows; both are in pixels. The call also saves the first-open flag as false.
	 */
	public void addView(RelativeLayout layout, int favLeft, int fixed) {
		this.layout = layout;
		RelativeLayout.LayoutParams lp = null;
		Bitmap b = null;
		
		int menuTxtWidth = getIntPixel(130);
		int menuTxtLeft = getIntPixel(20);
		int menuTxtTop = getIntPixel(5);
		int arrowFavRight = getIntPixel(25);
		int arrowMenuLeft = getIntPixel(40);
		int arrowMallRight = getIntPixel(80);
		int mallTxtRight = getIntPixel(50);
		
		RelativeLayout vMain = new RelativeLayout(context);
		// All overlay views go into vMain, so removing this one child removes the whole tutorial.
		layout.addView(vMain, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// An ImageButton is clickable by default, so taps on the dimmed area land on it rather
		// than on the views behind.
		ImageButton btnBg = new ImageButton(context);
		btnBg.setBackgroundColor(0xff3d3d3d);
		btnBg.setAlpha(0.75f);
		vMain.addView(btnBg, new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight));
		
		b = SHKPMallUtil.getBitmap(context, R.drawable.btn_cross);
		Button btnClose = UiUtil.getImageButton(context, b);
		btnClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeTutorialView();
			}
		});
		btnClose.setId(BTN_CLOSE_ID);
		int w = b.getWidth();
		int h = b.getHeight();
		// The size is scaled twice: the bitmap size times 0.8 goes through the proportion helpers,
		// then times 0.8 again below; a 100 px wide bitmap ends near 64 px before proportional
		// scaling.
		w = SHKPMallUtil.getProportionWidth(w * 0.8f);
		h = SHKPMallUtil.getProportionHeight(h * 0.8f);

		int margin = ((Base) context).getPadding();
		lp = new RelativeLayout.LayoutParams((int) (w * 0.8), (int) (h * 0.8));
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.setMargins(0, margin * 2, margin * 4, 0);
		
		vMain.addView(btnClose, lp);
		
		TextView txtMenu = new TextView(context);
		txtMenu.setText(context.getString(R.string.all_fuction_here));
		txtMenu.setId(TXT_MENU_ID);
		txtMenu.setTextSize(Common.fontSize);
		txtMenu.setGravity(Gravity.CENTER);
		lp = new RelativeLayout.LayoutParams(menuTxtWidth, LayoutParams.WRAP_CONTENT);
		// RelativeLayout resolves rules by id when it lays out, so the caption can refer to the
		// arrow even though the arrow is added after it.
		lp.addRule(RelativeLayout.BELOW, IMG_MENU_ARROW_ID);
		lp.setMargins(menuTxtLeft, menuTxtTop, 0, 0);
		vMain.addView(txtMenu, lp);
		
		b = SHKPMallUtil.getBitmap(context, R.drawable.graphic_instruction_arrow3);
		h = SHKPMallUtil.getProportionHeight(b.getHeight());
		w = SHKPMallUtil.getProportionWidth(b.getWidth() * 1.2f);
		ImageView imgMenu = new ImageView(context);
		imgMenu.setId(IMG_MENU_ARROW_ID);
		imgMenu.setImageBitmap(b);
		lp = new RelativeLayout.LayoutParams(w, h);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Both top arrows sit at half of fixed from the top; the menu and mall arrows are widened
		// by 1.2 and the favourites arrow is made taller by 1.2.
		lp.setMargins(arrowMenuLeft, fixed/2, 0, 0);
		vMain.addView(imgMenu, lp);
		
		TextView txtMall = new TextView(context);
		txtMall.setText(context.getString(R.string.select_mall_here));
		txtMall.setId(TXT_MALL_ID);
		txtMall.setTextSize(Common.fontSize);
		txtMall.setGravity(Gravity.CENTER);
		lp = new RelativeLayout.LayoutParams(menuTxtWidth, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.BELOW, IMG_MALL_ARROW_ID);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.setMargins(0, menuTxtTop, mallTxtRight, 0);
		vMain.addView(txtMall, lp);
		
		b = SHKPMallUtil.getBitmap(context, R.drawable.graphic_instruction_arrow2);
		h = SHKPMallUtil.getProportionHeight(b.getHeight());
		w = SHKPMallUtil.getProportionWidth(b.getWidth() * 1.2f);
		ImageView imgMall = new ImageView(context);
		imgMall.setId(IMG_MALL_ARROW_ID);
		imgMall.setImageBitmap(b);
		lp = new RelativeLayout.LayoutParams(w, h);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp.setMargins(0, fixed/2, arrowMallRight, 0);
		vMain.addView(imgMall, lp);
		
		b = SHKPMallUtil.getBitmap(context, R.drawable.graphic_instruction_arrow);
		h = SHKPMallUtil.getProportionHeight(b.getHeight() * 1.2f);
		w = SHKPMallUtil.getProportionWidth(b.getWidth());
		ImageView imgFav = new ImageView(context);
		imgFav.setId(IMG_FAV_ARROW_ID);
		imgFav.setImageBitmap(b);
		lp = new RelativeLayout.LayoutParams(w, h);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.setMargins(0, favLeft, arrowFavRight, 0);
		vMain.addView(imgFav, lp);
		
		TextView txtFavourite = new TextView(context);
		txtFavourite.setText(context.getString(R.string.fav_header));
		txtFavourite.setId(TXT_FAVOURITE_ID);
		txtFavourite.setTextSize(Common.fontSize);
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Places the caption relative to the favourites arrow: for example favLeft 300, arrow
		// height 60 and 10 dp equal to 20 px give a top margin of 260.
		lp.setMargins(0, favLeft - h + getIntPixel(10), w - getIntPixel(10), 0 );
		vMain.addView(txtFavourite, lp);
		
		SHKPMallUtil.saveFirstOpenApp(context, false);
	}
		
	protected float getPixel(int dp) {
		return UiUtil.getPixel(context, Device.screenDensity, dp);
	}
	
	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel, for example 12.6 becomes 13.
	 */
	protected int getIntPixel(int dp) {
		return (int) (getPixel(dp) + 0.5);
	}
	
	/**
	 * Clears Common.isOpenView, removes the overlay and nulls the context, so any later addView on
	 * this instance fails at its first pixel conversion.
	 */
	public void closeTutorialView() {
		Common.isOpenView = false;
		layout.removeViewAt(layout.getChildCount()-1);
		context = null;
	}
}
