/*
 * Builds a full-screen overlay where the user sets a quantity for each special dish: a dimmed
 * backdrop, a white panel, a title, a list of dishes, a running total and a Done button.
 * Quantities are changed directly on the SpecialDish objects in the list passed in, so the caller
 * sees the choices in that same list. createView must run before any list row is drawn, because it
 * sets the button bitmaps, the total's format string and the txtOrder view that the row buttons
 * use. The context must be both a Base, for margins, and an EReservation, which Done calls back.
 */
package com.dalnenia.shkmalls.eatEasy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.syralio.util.UiUtil;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.SpecialDish;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.List;

public class EatEasySpecialDishView {
	private static final String TAG = "EatEasySpecialDishView";
	private Context context;
	private List<SpecialDish> dishList;
	private Bitmap addImg, minusImg;
	private TextView txtOrder;
	private String orderCntFormat;

	/**
	 * Fixed view ids that the RelativeLayout rules below refer to. They are separate from the
	 * 8001–8006 ids used inside each list row.
	 */
	private static final short DISH_TITLE_RES_ID = 8007, DISH_LIST_RES_ID = 8008, DISH_ORDER_RES_ID = 8009, DISH_DONE_RES_ID = 8010, LINE_RES_ID = 8011;
	
	public EatEasySpecialDishView(Context context, List<SpecialDish> dishList) {
		this.context = context;
		this.dishList = dishList;
	}
	
	/**
	 * Every call creates new views and reassigns txtOrder, so row buttons update the total of the
	 * overlay built last.
	 */
	public RelativeLayout createView() {
		orderCntFormat = context.getString(R.string.special_dish_count);
		int margin = ((Base) context).getMargin();
		int smallPadding = ((Base) context).getPadding();
		addImg = SHKPMallUtil.getBitmap(context, R.drawable.btn_food_plus);
		minusImg = SHKPMallUtil.getBitmap(context, R.drawable.btn_food_minus);
		final RelativeLayout bkgLayout = new RelativeLayout(context);
		bkgLayout.setBackgroundColor(Color.TRANSPARENT);
		
		RelativeLayout.LayoutParams bkgParams;
		
		//dimmed background
		ImageView bkgHelper = new ImageView(context);
		bkgHelper.setBackgroundColor(Color.BLACK);
		bkgHelper.setAlpha(0.80f);
		bkgParams = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		bkgLayout.addView(bkgHelper, bkgParams);
		
		// The white panel is inset by twice the margin on every side. For example, a margin of 10
		// gives a 20-pixel inset.
		int layHalf = margin * 2;
		//ImageView
		ImageView bkgImg = new ImageView(context);
		bkgImg.setBackgroundColor(Color.WHITE);
		bkgParams = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
		bkgParams.setMargins(layHalf, layHalf, layHalf, layHalf);
		bkgLayout.addView(bkgImg, bkgParams);

		//title
		int headHeight = SHKPMallUtil.getProportionHeight(120);
		TextView txtTitle = SHKPMallUtil.getTextView(context, context.getText(R.string.special_dish_title), Common.fontSize, 0xFF3D3D3D, 1);
		txtTitle.setId(DISH_TITLE_RES_ID);
		txtTitle.setGravity(Gravity.LEFT | Gravity.CENTER);
		txtTitle.setBackgroundColor(Color.WHITE);
		txtTitle.setPadding(margin, 0, 0, 0);
		bkgParams = new RelativeLayout.LayoutParams(Device.screenWidth, headHeight);
		bkgParams.setMargins(layHalf, layHalf, layHalf, 0);
		bkgLayout.addView(txtTitle, bkgParams);
		
		//button - done
		TextView txtBtnDone = SHKPMallUtil.getDarkRoundCornerTextView(context, context.getText(R.string.special_dish_done), Common.stdmFontSize, 0xFF3D3D3D, 0);
		txtBtnDone.setId(DISH_DONE_RES_ID);
		txtBtnDone.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// Done only hides the overlay and does not remove it from its parent, then tells
				// the EReservation activity that selection has finished.
				bkgLayout.setVisibility(View.GONE);
				((EReservation) context).returnFromSpecialDish();
			}
		});
		// Done is a quarter of the screen wide and sits at the bottom right. Its right and bottom
		// margins of 3*margin put it inside the panel's 2*margin inset.
		bkgParams = new RelativeLayout.LayoutParams(Device.screenWidth/4, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bkgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bkgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		bkgParams.setMargins(margin, margin, margin*3, margin*3);
		bkgLayout.addView(txtBtnDone, bkgParams);
		
		
		//order completed
		int orderCnt = 0;
		for (SpecialDish srcDish: dishList)
			orderCnt += srcDish.getQty();
		String orderCntMsg = String.format(orderCntFormat, orderCnt);
		txtOrder = SHKPMallUtil.getTextView(context, orderCntMsg, Common.stdmFontSize, 0xFF808080, 0);
		txtOrder.setId(DISH_ORDER_RES_ID);
		txtOrder.setGravity(Gravity.LEFT | Gravity.CENTER);
		txtOrder.setBackgroundColor(Color.WHITE);
		// measure(0, 0) passes UNSPECIFIED specs, which gives the button's natural height. The
		// total text then uses that height so it lines up with Done on the same row.
		txtBtnDone.measure(0, 0);
		bkgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, txtBtnDone.getMeasuredHeight());
		bkgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		bkgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bkgParams.addRule(RelativeLayout.LEFT_OF, DISH_DONE_RES_ID);
		bkgParams.setMargins(margin*3, margin, margin, margin*3);
		bkgLayout.addView(txtOrder, bkgParams);
		
		//line
		ImageView imgLine = new ImageView (context);
		imgLine.setId(LINE_RES_ID);
		imgLine.setBackgroundColor(0xFFEEEEEE);
		// Screen width minus 4*margin matches the panel's inner width between its two 2*margin
		// insets. The height smallPadding/4 uses integer division, so a padding of 6 gives 1
		// pixel.
		bkgParams = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 4, smallPadding/4);
		bkgParams.addRule(RelativeLayout.ABOVE, DISH_ORDER_RES_ID);
		bkgParams.setMargins(layHalf, 0, 0, smallPadding/4);
		bkgLayout.addView(imgLine, bkgParams);
		
		//listview
		ListView dishListView = new ListView(context);
		dishListView.setId(DISH_LIST_RES_ID);
		dishListView.setAdapter(new DishAdapter(context, dishList));
		dishListView.setBackgroundColor(Color.WHITE);
		// The list is placed below the title and above the divider, so it scrolls within the space
		// left between them.
		bkgParams = new RelativeLayout.LayoutParams(Device.screenWidth - (margin*4), RelativeLayout.LayoutParams.WRAP_CONTENT);
		bkgParams.addRule(RelativeLayout.BELOW, DISH_TITLE_RES_ID);
		bkgParams.addRule(RelativeLayout.ABOVE, LINE_RES_ID);
		bkgParams.setMargins(layHalf, 0, 0, 0);
		bkgLayout.addView(dishListView, bkgParams);
		return bkgLayout;
	}
	
	/**
	 * Binds each dish to a row with its photo, name, price and minus/quantity/plus controls. The
	 * buttons change the dish's quantity and refresh both the row and the overlay's total.
	 */
	public class DishAdapter extends BaseAdapter {
		private Context context;
		private List<SpecialDish> dishes;
		private static final short DISH_PHOTO_RES_ID = 8001, DISH_NAME_RES_ID = 8002, DISH_PRICE_RES_ID = 8003, 
									DISH_ADD_RES_ID = 8004, DISH_MINUS_RES_ID = 8005, DISH_QTY_RES_ID = 8006;
		public DishAdapter(Context context, List<SpecialDish> dishes) {
			this.context = context;
			this.dishes = dishes;
		}
		@Override
		public int getCount() {
			return dishes.size();
		}
		
		@Override
		public SpecialDish getItem(int position) {
			return dishes.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			// Returns the index of the first element in the list that equals this dish.
			return dishes.indexOf(getItem(position));
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			int bkgHalf = ((Base) context).getMargin();
			View view = convertView;
			// bkgHalf is doubled to match the panel inset, so innerLayoutWidth is the panel width.
			// For example, a 1080 screen with margin 10 gives 1080 - 40 = 1040.
			bkgHalf = bkgHalf * 2;
			
			final SpecialDish dish = getItem(position);
			int innerLayoutWidth = Device.screenWidth - bkgHalf*2;
			// Row views are built only when none is recycled. A recycled row reuses the views kept
			// in its ViewHolder tag.
			if (null == convertView) {
				RelativeLayout listLayout = new RelativeLayout(context);
				view = listLayout;
				
				//photo
				int dishImgHeight = SHKPMallUtil.getProportionHeight(innerLayoutWidth * 0.5f);
				ImageView imgPhoto = new ImageView(context);
				imgPhoto.setId(DISH_PHOTO_RES_ID);
				imgPhoto.setBackgroundColor(Color.WHITE);
				RelativeLayout.LayoutParams listLayoutParams = new RelativeLayout.LayoutParams(innerLayoutWidth, dishImgHeight);
				listLayout.addView(imgPhoto, listLayoutParams);
				//name
				TextView txtName = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xFF808080, 0);
				txtName.setId(DISH_NAME_RES_ID);
				txtName.setGravity(Gravity.LEFT | Gravity.CENTER);
				listLayoutParams = new RelativeLayout.LayoutParams(innerLayoutWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				listLayoutParams.addRule(RelativeLayout.BELOW, DISH_PHOTO_RES_ID);
				listLayoutParams.setMargins(bkgHalf, bkgHalf, bkgHalf, 0);
				listLayout.addView(txtName, listLayoutParams);
				//price
				TextView txtPrice = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xFF808080, 0);
				txtPrice.setId(DISH_PRICE_RES_ID);
				txtPrice.setGravity(Gravity.LEFT | Gravity.CENTER);
				listLayoutParams = new RelativeLayout.LayoutParams(innerLayoutWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				listLayoutParams.addRule(RelativeLayout.BELOW, DISH_NAME_RES_ID);
				listLayoutParams.setMargins(bkgHalf, bkgHalf/2, bkgHalf, bkgHalf);
				listLayout.addView(txtPrice, listLayoutParams);
				
				//add
				int dishBtnSize = SHKPMallUtil.getProportionWidth(addImg.getWidth() * 0.7f);
				Button addBtn = UiUtil.getImageButton(context, addImg);
				addBtn.setId(DISH_ADD_RES_ID);
				listLayoutParams = new RelativeLayout.LayoutParams(dishBtnSize, dishBtnSize);
				listLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				listLayoutParams.addRule(RelativeLayout.BELOW, DISH_PRICE_RES_ID);
				listLayoutParams.setMargins(0, 0, bkgHalf/2, 0);
				listLayout.addView(addBtn, listLayoutParams);
				//quantity
				TextView txtQty = SHKPMallUtil.getTextView(context, "", Common.stdlFontSize, 0xFF808080, 0);
				txtQty.setId(DISH_QTY_RES_ID);
				txtQty.setGravity(Gravity.CENTER);
				listLayoutParams = new RelativeLayout.LayoutParams(dishBtnSize, dishBtnSize);
				listLayoutParams.addRule(RelativeLayout.LEFT_OF, DISH_ADD_RES_ID);
				listLayoutParams.addRule(RelativeLayout.BELOW, DISH_PRICE_RES_ID);
				listLayoutParams.setMargins(0, 0, 0, bkgHalf);
				listLayout.addView(txtQty, listLayoutParams);
				//minus
				Button minusBtn = UiUtil.getImageButton(context, minusImg);
				minusBtn.setId(DISH_MINUS_RES_ID);
				listLayoutParams = new RelativeLayout.LayoutParams(dishBtnSize, dishBtnSize);
				listLayoutParams.addRule(RelativeLayout.LEFT_OF, DISH_QTY_RES_ID);
				listLayoutParams.addRule(RelativeLayout.BELOW, DISH_PRICE_RES_ID);
				listLayoutParams.setMargins(0, 0, 0, bkgHalf);
				listLayout.addView(minusBtn, listLayoutParams);
				
				holder = new ViewHolder(imgPhoto, txtName, txtPrice, txtQty, addBtn, minusBtn);
				view.setTag(holder);
				
			}else {
				// view holder pattern
				holder = (ViewHolder) convertView.getTag();
				
			}
			
			// The name list is indexed by the current language id.
			holder.txtName.setText(dish.getDishName().get(SHKPMallUtil.getCurrentLangId(context)));
			
			// Shows one decimal place, so 42.0 displays as "$42.0" and 12.34 as "$12.3".
			String dispPrice = String.format("$%.1f", dish.getPrice());
			holder.txtPrice.setText(dispPrice);
			
			holder.txtQty.setText(String.valueOf(dish.getQty()));
			// Listeners are attached again on every bind, because a recycled row may now show a
			// different dish. Each closure captures this call's dish and holder.
			holder.addBtn.setOnClickListener(new View.OnClickListener() {
				 @Override
				 public void onClick(View v) {
					 // Plus stops at maxQty. For example, with qty 2 and maxQty 2 a tap changes
					 // nothing. Otherwise the row updates and the total is summed again over the
					 // whole list.
					 if (dish.getQty() < dish.getMaxQty()) {
						 dish.setQty(dish.getQty()+1);
						 
						 holder.txtQty.setText(String.valueOf(dish.getQty()));
						 int orderCnt = 0;
						 for (SpecialDish srcDish: dishList)
							 orderCnt += srcDish.getQty();
						 String orderCntMsg = String.format(orderCntFormat, orderCnt);
						 txtOrder.setText(orderCntMsg);
						
						 
					 }
				 }
				 
			});
			holder.minusBtn.setOnClickListener(new View.OnClickListener() {
				 @Override
				 public void onClick(View v) {
					 // Minus stops at zero, so a quantity never goes negative.
					 if (dish.getQty() > 0) {
						 dish.setQty(dish.getQty()-1);
						 
						 holder.txtQty.setText(String.valueOf(dish.getQty()));
						 int orderCnt = 0;
						 for (SpecialDish srcDish: dishList)
							 orderCnt += srcDish.getQty();
						 String orderCntMsg = String.format(orderCntFormat, orderCnt);
						 txtOrder.setText(orderCntMsg);
					 }
				 }
				});
			
			 // Width is set to the panel width and height 0 lets Picasso keep the aspect ratio.
			 // The placeholder shows while loading and the default dining image replaces a failed
			 // load.
			 CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(dish.getImageUrl()))
						.placeholder(R.drawable.progress_animation)
						.error(R.drawable.default_dining_detail)
						.resize(innerLayoutWidth, 0)
						.into(holder.imageView);
			return view;
		}
		
		/**
		 * Holds the row's child views so a recycled row can be bound again without findViewById.
		 */
		private class ViewHolder {
			ImageView imageView;
			TextView txtName, txtPrice, txtQty;
			Button addBtn, minusBtn;
			public ViewHolder(ImageView imageView, TextView txtName, TextView txtPrice, TextView txtQty, Button addBtn, Button minusBtn) {
				this.txtName = txtName;
				this.imageView = imageView;
				this.txtPrice = txtPrice;
				this.txtQty = txtQty;
				this.addBtn = addBtn;
				this.minusBtn = minusBtn;
			}
		}
		
	}
}
