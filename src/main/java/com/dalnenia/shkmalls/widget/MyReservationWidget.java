/*
 * Builds the views of one restaurant reservation row in code inside a caller's RelativeLayout, and
 * fills a container with cards for pre-ordered special dishes. addReservationInView lays out a
 * framed shop logo, text, button, icon and divider views, empty status and remark texts, an empty
 * pre-order block and a bottom gray band, and ties them together through RelativeLayout rules on
 * the fixed ids declared here. It also stores the host's margin and padding in fields that
 * addSpDishes later reads, so it has to run first on the same instance. The context must be a Base
 * activity, because its pixel and margin helpers supply the sizes.
 */
package com.dalnenia.shkmalls.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationEReservationDetailResponse;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationEReservationSpDishesResponse;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyReservationWidget {

	public final static String TAG = MyReservationWidget.class.getSimpleName();
	
	/**
	 * View ids counted up from 2000 (for example TIME_RES_ID is 2003) so that sibling views in the
	 * row can anchor to each other with BELOW, RIGHT_OF and similar rules.
	 */
	public final static short ICON_RES_ID = 2000;
	public final static short SHOP_NAME_RES_ID = ICON_RES_ID + 1;
	public final static short TIME_RES_ID = ICON_RES_ID + 3;
	public final static short STATUS_TEXT_RES_ID = ICON_RES_ID + 4;
	public final static short REMARK_TEXT_RES_ID = ICON_RES_ID + 6;
	public final static short NO_PEOPLE_RES_ID = ICON_RES_ID + 7;
	public final static short NO_PEOPLE_NO_RES_ID = ICON_RES_ID + 8;
	public final static short CANCEL_TEXT_RES_ID = ICON_RES_ID + 9;

	public final static short GRAY_LINE_RES_ID = ICON_RES_ID + 14;
	public final static short REMARK_ICON_RES_ID = ICON_RES_ID + 15;
	public final static short RESERVATION_ICON_RES_ID = ICON_RES_ID + 16;
	public final static short RESERVATION_SPDISH_LAYOUT_RES_ID = ICON_RES_ID + 17;
	public final static short RESERVATION_SPDISH_DETAIL_LAYOUT_RES_ID = ICON_RES_ID + 18;
	public final static short PRE_ORDER_LAYOUT_RES_ID = ICON_RES_ID + 19;
	
	/**
	 * Cast to Base wherever a pixel, margin or padding value is needed, so it has to be a Base
	 * instance.
	 */
	private Context context;
	/**
	 * Set on each addReservationInView call and read again by addSpDishes; both stay 0 until the
	 * first call.
	 */
	private int margin, padding;

	public MyReservationWidget(Context context) {
		this.context = context;
	}

	/**
	 * marginRightFix is added to the left offsets of the text column and to several right margins,
	 * which shifts the content by that many pixels.
	 */
	public void addReservationInView(RelativeLayout rl, EReservationEReservation er, int marginRightFix) {
			padding = ((Base) context).getPadding();
			margin = ((Base) context).getMargin();
			
			int shopNameWidth = ((Base) context).getIntPixel(150), shopNameHeight = ((Base) context).getIntPixel(15);
			int menuIconWidth = ((Base) context).getIntPixel(60), menuIconHeight = ((Base) context).getIntPixel(60);

			
			// A gray square sits behind a white logo view that is 2 dp smaller, so about one dp of
			// gray shows on each side as a frame.
			ImageView logoBg = new ImageView(context);
			logoBg.setBackgroundColor(0xffeeeeee);
			RelativeLayout.LayoutParams vRLLp = new RelativeLayout.LayoutParams(menuIconWidth, menuIconHeight);
			vRLLp.setMargins(margin, margin, margin, margin);
			rl.addView(logoBg, vRLLp);

			ImageView logo = new ImageView(context);
			logo.setId(ICON_RES_ID);
			logo.setBackgroundColor(Color.WHITE);
			vRLLp = new RelativeLayout.LayoutParams(menuIconWidth - ((Base) context).getIntPixel(2),
					menuIconHeight - ((Base) context).getIntPixel(2));
			// A 1 dp left and top inset with a 58 dp box inside a 60 dp box leaves matching gray
			// edges on the right and bottom too.
			vRLLp.setMargins(margin + ((Base) context).getIntPixel(1), margin + ((Base) context).getIntPixel(1), margin, margin);
			rl.addView(logo, vRLLp);

			Shop shop = er.getShop();
			// With no shop, the logo keeps its white background with no image and no shop name
			// view is added.
			if (shop != null) {

				CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(shop.getShopLogo()))
						.placeholder(R.drawable.progress_animation).error(R.drawable.default_dining_logo).fit().centerCrop().into(logo);

				// The shop name is looked up by the current language id, so a name must exist for
				// that id.
				String shopName = shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context));
				TextView shopNameView = SHKPMallUtil
						.getTextView(context, shopName, Common.stdsFontSize, 0xff3d3d3d, Gravity.NO_GRAVITY);
				shopNameView.setId(SHOP_NAME_RES_ID);
				shopNameView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				shopNameView.setSingleLine();
				vRLLp = new RelativeLayout.LayoutParams(shopNameWidth, shopNameHeight);
				vRLLp.topMargin = margin;
				// Starts the text column past the icon: for example a margin of 10 px with a 60 px
				// icon and marginRightFix 0 gives 10*2+60+0 = 80 px.
				vRLLp.leftMargin = margin * 2 + menuIconWidth + marginRightFix;

				rl.addView(shopNameView, vRLLp);
			}
			
			// With the default pattern, 14:05 is shown as "02:05 PM" in an English default locale;
			// the Chinese pattern moves the marker before the hour.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
			// Chinese languages (ids 1 and 2) put the AM/PM marker before the time
			if (SHKPMallUtil.getCurrentLangId(context) == 1
					|| SHKPMallUtil.getCurrentLangId(context) == 2) {
				dateFormat = new SimpleDateFormat("yyyy/MM/dd a hh:mm");
			}
			TextView timeTextView = SHKPMallUtil.getTextView(context, dateFormat.format(er.getRevDateTime()), Common.stdsFontSize,
					0xff808080, Gravity.NO_GRAVITY);
			timeTextView.setId(TIME_RES_ID);
			timeTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			vRLLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			vRLLp.addRule(RelativeLayout.BELOW, SHOP_NAME_RES_ID);
			vRLLp.leftMargin = margin * 2 + menuIconWidth + marginRightFix;
			rl.addView(timeTextView, vRLLp);

			
			// The party size is followed by the R.string.pax text, with a space between them only
			// when LocaleUtil.isEn() is true; for example 4 becomes 4, a space, then that text.
			String noPeopleText = er.getPpl() + (LocaleUtil.isEn() ? " " : "") + context.getString(R.string.pax);
			TextView noOfPeopleTextView = SHKPMallUtil.getTextView(context, noPeopleText,
								Common.stdsFontSize, 0xff808080, Gravity.NO_GRAVITY);
			noOfPeopleTextView.setId(NO_PEOPLE_NO_RES_ID);
			noOfPeopleTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			vRLLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			vRLLp.addRule(RelativeLayout.BELOW, TIME_RES_ID);
			vRLLp.leftMargin = margin * 2 + menuIconWidth + marginRightFix;
			rl.addView(noOfPeopleTextView, vRLLp);

			TextView cancelButton = SHKPMallUtil
					.getDarkRoundCornerTextView(context, context.getString(R.string.cancel),
							Common.stdsFontSize, 0xff3d3d3d, 0);
			cancelButton.setId(CANCEL_TEXT_RES_ID);
			vRLLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			vRLLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			vRLLp.topMargin = margin;
			// Pinned to the right edge, and marginRightFix widens its right margin so it moves
			// left together with the rest of the row.
			vRLLp.rightMargin = margin + marginRightFix;
			rl.addView(cancelButton, vRLLp);

			ImageView lineView = new ImageView(context);
			lineView.setBackgroundColor(0xffeeeeee);
			lineView.setId(GRAY_LINE_RES_ID);
			// The divider spans the screen width minus both margins; aligning it right with a
			// right margin of margin leaves the same gap on the left.
			vRLLp = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, ((Base) context).getIntPixel(1));
			vRLLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			vRLLp.addRule(RelativeLayout.BELOW, ICON_RES_ID);
			vRLLp.bottomMargin = padding;
			vRLLp.rightMargin = margin;
			rl.addView(lineView, vRLLp);

			Bitmap remarkBitmap = Util.readBitmap(context, R.drawable.icon_remark);
			Bitmap reservedBitmap = Util.readBitmap(context, R.drawable.icon_reserved);
			int remarkIconSize = ((Base) context).getIntPixel(20);
			// The reserved icon uses 1.2 times the remark icon size before proportional scaling,
			// for example 20 px becomes 24 px before getProportionWidth and getProportionHeight.
			float reservedIconSize = remarkIconSize * 1.2f;
			int reservedIconWidth = SHKPMallUtil.getProportionWidth(reservedIconSize);
			int reservedIconHeight = SHKPMallUtil.getProportionHeight(reservedIconSize);

			ImageView ivRemark = new ImageView(context);
			ivRemark.setImageBitmap(remarkBitmap);
			ivRemark.setId(REMARK_ICON_RES_ID);
			// Integer division: a 40 px icon gets 5 px padding on each side, which shrinks the
			// drawn bitmap inside its box.
			int remarkIconPadding = remarkIconSize / 8;
			ivRemark.setPadding(remarkIconPadding, remarkIconPadding, remarkIconPadding, remarkIconPadding);
			vRLLp = new RelativeLayout.LayoutParams(remarkIconSize, remarkIconSize);
			vRLLp.addRule(RelativeLayout.BELOW, GRAY_LINE_RES_ID);
			vRLLp.leftMargin = margin + marginRightFix;
			rl.addView(ivRemark, vRLLp);

			// Created with empty text; only its id and its place right of the remark icon are set
			// here.
			TextView reservationStatus = SHKPMallUtil.getTextView(context, "",
					Common.stdsFontSize, 0xff808080, Gravity.NO_GRAVITY);
			reservationStatus.setId(STATUS_TEXT_RES_ID);
			reservationStatus.setGravity(Gravity.TOP | Gravity.LEFT);
			vRLLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			vRLLp.addRule(RelativeLayout.BELOW, GRAY_LINE_RES_ID);
			vRLLp.addRule(RelativeLayout.RIGHT_OF, REMARK_ICON_RES_ID);
			vRLLp.leftMargin = margin;
			vRLLp.rightMargin = margin + marginRightFix;
			rl.addView(reservationStatus, vRLLp);

			TextView remarkText = SHKPMallUtil.getTextView(context, "",
					Common.stdsFontSize, 0xff808080, Gravity.NO_GRAVITY);
			remarkText.setId(REMARK_TEXT_RES_ID);
			remarkText.setGravity(Gravity.TOP | Gravity.LEFT);
			vRLLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			vRLLp.addRule(RelativeLayout.BELOW, STATUS_TEXT_RES_ID);
			vRLLp.addRule(RelativeLayout.RIGHT_OF, REMARK_ICON_RES_ID);
			vRLLp.leftMargin = margin;
			// The wider right margin leaves room for the reserved icon pinned at the right edge,
			// so remark text does not run under it.
			vRLLp.rightMargin = margin * 2 + marginRightFix + reservedIconWidth;
			rl.addView(remarkText, vRLLp);

			ImageView ivReservation = new ImageView(context);
			ivReservation.setImageBitmap(reservedBitmap);
			ivReservation.setId(RESERVATION_ICON_RES_ID);
			vRLLp = new RelativeLayout.LayoutParams(reservedIconWidth, reservedIconHeight);
			vRLLp.addRule(RelativeLayout.BELOW, GRAY_LINE_RES_ID);
			vRLLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			vRLLp.topMargin = padding;
			vRLLp.rightMargin = margin;
			rl.addView(ivReservation, vRLLp);

			// Passing 0 means MeasureSpec.UNSPECIFIED for both axes, so each view measures its
			// natural size outside a layout pass.
			remarkText.measure(0, 0);
			ivReservation.measure(0, 0);

				// An empty pre-order block: two stacked inner layouts, the second placed below the
				// first, are added here with no children.
				RelativeLayout rlPreOrder = new RelativeLayout(context);
				rlPreOrder.setId(PRE_ORDER_LAYOUT_RES_ID);
				rlPreOrder.setPadding(margin * 0, margin, margin * 0, margin * 0);
				
				RelativeLayout rlProductLayout = new RelativeLayout(context);
				rlProductLayout.setId(RESERVATION_SPDISH_LAYOUT_RES_ID);
				
				rlPreOrder.addView(rlProductLayout, new RelativeLayout.LayoutParams(Device.screenWidth - margin*2, LayoutParams.WRAP_CONTENT));
				
				RelativeLayout rlProductDetailLayout = new RelativeLayout(context);
				rlProductDetailLayout.setId(RESERVATION_SPDISH_DETAIL_LAYOUT_RES_ID);

				RelativeLayout.LayoutParams rlProductDetailLayoutLp = new RelativeLayout.LayoutParams(Device.screenWidth - margin*2, LayoutParams.WRAP_CONTENT);
				rlProductDetailLayoutLp.addRule(RelativeLayout.BELOW, RESERVATION_SPDISH_LAYOUT_RES_ID);
				
				rlPreOrder.addView(rlProductDetailLayout, rlProductDetailLayoutLp);
				
				
				RelativeLayout.LayoutParams rlPreOrderLp = new RelativeLayout.LayoutParams(Device.screenWidth - margin*2, LayoutParams.WRAP_CONTENT);
				rlPreOrderLp.addRule(RelativeLayout.BELOW, REMARK_TEXT_RES_ID);
				// Sits below the remark text with a left margin and a bottom margin of twice the
				// margin.
				rlPreOrderLp.setMargins(margin, 0, 0, margin * 2);
				
				rl.addView(rlPreOrder, rlPreOrderLp);
				
			// An empty TextView serves as a full-width gray band whose height equals the padding,
			// pinned to the bottom of the row.
			TextView grayLineView = SHKPMallUtil.getTextView(context, "",
					Common.stdsFontSize, 0xff808080, Gravity.NO_GRAVITY);
			
			grayLineView.setBackgroundColor(0xffeeeeee);
			RelativeLayout.LayoutParams vlpGrayLineView = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, padding);
			vlpGrayLineView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			rl.addView(grayLineView, vlpGrayLineView);
	}
	
	/**
	 * Adds one card per special dish to rlProductLayout; it uses the margin and padding fields, so
	 * addReservationInView must have run before on this instance. orderStatus 1 adds a status line
	 * to each card.
	 */
	public void addSpDishes(RelativeLayout rlProductLayout, int orderStatus, EReservationEReservationDetailResponse er) {

		List<EReservationEReservationSpDishesResponse> sdList = er.getSpDishes();

			// Card ids start at 10001, so each card can anchor below the one made just before it
			// through viewId-1.
			int viewId = 10000; 
			for (EReservationEReservationSpDishesResponse sdish : sdList) {

				RelativeLayout rlSpDish = new RelativeLayout(context);
				rlSpDish.setId(++viewId);
				rlSpDish.setBackgroundResource(R.drawable.spdish_bkg);
				
				rlSpDish.setPadding(0, padding, 0, padding);

				String spDishName;
				// Chooses the traditional Chinese, simplified Chinese or English dish name, with
				// English for any other locale.
				if (LocaleUtil.isZht()) {
					spDishName = sdish.getSdZht();
				} else if (LocaleUtil.isZhs()) {
					spDishName = sdish.getSdZhs();
				} else {
					spDishName = sdish.getSdEn();
				}

				TextView dishNameTextView = SHKPMallUtil.getTextView(context, spDishName, Common.stdsFontSize,
																0xff3d3d3d, Gravity.NO_GRAVITY);
				// The ids 9001 to 9003 repeat in every card; they resolve only inside their own
				// card's RelativeLayout, so the BELOW rules stay within one card.
				dishNameTextView.setId(9001);
				dishNameTextView.setPadding(margin, 0, margin, 0);
				RelativeLayout.LayoutParams rlDishNameLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				rlSpDish.addView(dishNameTextView, rlDishNameLp);
				
				// The quantity line reads "X " followed by the quantity, for example "X 3".
				TextView dishQuantityTextView = SHKPMallUtil.getTextView(context, "X " + sdish.getSdQty(), Common.stdsFontSize,
														0xff3d3d3d, Gravity.NO_GRAVITY);
				dishQuantityTextView.setId(9002);
				dishQuantityTextView.setPadding(margin, 0, margin, 0);
				RelativeLayout.LayoutParams rlDishQuantityLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				rlDishQuantityLp.addRule(RelativeLayout.BELOW, dishNameTextView.getId());
				rlSpDish.addView(dishQuantityTextView, rlDishQuantityLp);
				// Only for orderStatus 1: the line defaults to the confirmed text in green.
				if (orderStatus == 1) {
					String statusText = context.getString(R.string.confirmed);
					// When Util.isMissing is false for any of the three reject texts, the current
					// locale's reject text replaces the confirmed text.
					if (!Util.isMissing(sdish.getSdRejectZht()) || !Util.isMissing(sdish.getSdRejectZhs()) || !Util.isMissing(sdish.getSdRejectEn())) {
						if (LocaleUtil.isZht()) {
							statusText = sdish.getSdRejectZht();
						} else if (LocaleUtil.isZhs()) {
							statusText = sdish.getSdRejectZhs();
						} else {
							statusText = sdish.getSdRejectEn();
						}
						// A locale with no reject text of its own, while another language has one,
						// ends up with an empty status text.
						if (statusText == null) {
							statusText = "";
						}
					}

					TextView statusTextView = SHKPMallUtil.getTextView(context, statusText,
								Common.stdsFontSize, 0xff3bb628, Gravity.NO_GRAVITY);
					statusTextView.setId(9003);
					statusTextView.setPadding(margin, 0, margin, 0);
										
					RelativeLayout.LayoutParams rlStatusTextLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					// rejected dishes are shown in red
					if (!statusText.equalsIgnoreCase(context.getString(R.string.confirmed))) {
						statusTextView.setTextColor(0xffd72d2d);
					}
					rlStatusTextLp.addRule(RelativeLayout.BELOW, dishQuantityTextView.getId());
					rlSpDish.addView(statusTextView, rlStatusTextLp);
				}
				
				RelativeLayout.LayoutParams rlSpDishLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				rlSpDishLp.addRule(RelativeLayout.BELOW, viewId-1);
				// The negative top margin lets cards overlap slightly; for example padding 20
				// gives -4 px.
				rlSpDishLp.topMargin = -padding/5;
				rlProductLayout.addView(rlSpDish, rlSpDishLp);
			}
	}

}
