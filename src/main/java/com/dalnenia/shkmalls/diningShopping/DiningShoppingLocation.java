/*
 * Shows where a shop is located. The shop arrives as a JSON extra, and each of its units is listed
 * in a spinner by mall, phase, floor and unit. The chosen unit's floor plan appears in a pin view,
 * and a button opens the mall map. onCreate parses the shop, addShopNameLocation builds the row
 * with the shop name and the floor plan button, and addImage builds the spinner and the image
 * view. Changing the selection calls selectedShopUnitSpinner, which loads that unit's plan. The
 * spinner labels, selection positions and the button's target all index the same list from
 * shop.getShopUnits(), so a position means the same unit in each.
 */
package com.dalnenia.shkmalls.diningShopping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.quabeMex.MallLocation;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.FloorPlan;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.ShopCat;
import com.dalnenia.shkmalls.object.ShopUnitForShop;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.PinView;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

public class DiningShoppingLocation extends Base {
	public static final String TAG = "DiningShoppingLocation";

	public HorizontalScrollView hsv;
	private RelativeLayout.LayoutParams paramsImgUploadFloorPlan;
	private int iconW, iconH;

	/**
	 * View ids for views built in code; the layout rules below refer to 2001 and 2006 as the ids
	 * of the button row and the spinner container.
	 */
	private static final short SHOP_NAME_RES_ID = 2000;
	private static final short BTN_LINE_RES_ID = 2001;
	private static final short FLOORPLAN_BTN_RES_ID = 2002;
	private static final short BTN_ICON_RES_ID = 2003;
	private static final short BTN_TEXT_RES_ID = 2004;
	private static final short SHOP_UNIT_SPINNER_RES_ID = 2006;
	private static final short UPLOAD_FLOOR_PLAN_RES_ID = 2007;
	private static final short UPLOAD_FLOOR_PLAN_INDEX_RES_ID = 2008;

	private Spinner shopUnitSpinner;
	private PinView imgUploadFloorPlan;
	private CMSJsonDao cmsJsonDao;
	/**
	 * The shop's units, in the same order as the spinner labels and selection positions.
	 */
	private List<ShopUnitForShop> shopUnitForShopList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		showBack = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = null;

		Intent intent = getIntent();
		String shopStr = intent.getStringExtra("Shop");
		Gson gson = new Gson();
		// shop is assigned before super.onCreate runs, so it is already set during the base
		// activity's setup.
		shop = gson.fromJson(shopStr, Shop.class);

		super.onCreate(savedInstanceState);

		iconW = Device.screenWidth / 1;
		iconH = Device.screenHeight * 2 / 5;

		addShopNameLocation();
		addImage();
	}

	private void addShopNameLocation() {
		// The shop name takes the left half of the screen width; the floor plan button sits at the
		// right edge of the same row.
		fieldWidth = (Device.screenWidth / 2);

		RelativeLayout btnLine = new RelativeLayout(context);
		btnLine.setId(BTN_LINE_RES_ID);

		TextView shopNameTV = SHKPMallUtil.getTextView(this,
				shop.getShopName().get(SHKPMallUtil.getCurrentLangId(context)),
				Common.stdmFontSize, -12763843, 0);
		shopNameTV.setId(SHOP_NAME_RES_ID);
		shopNameTV.setGravity(Gravity.LEFT | Gravity.CENTER);
		shopNameTV.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				fieldWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		btnLine.addView(shopNameTV, params);

		RelativeLayout floorPlanBtnContainer = new RelativeLayout(context);
		floorPlanBtnContainer.setId(FLOORPLAN_BTN_RES_ID);
		floorPlanBtnContainer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Log.d(TAG, "view clicked");
				// the spinner only exists when the shop has at least one unit
				if (shopUnitSpinner == null) {
					return;
				}
				// Opens the mall map for the floor plan of the unit selected in the spinner,
				// tagging the request with this screen's TAG.
				Intent intent = new Intent(context, MallLocation.class);
				intent.putExtra("come_from", TAG);
				intent.putExtra("floorPlanId", shop.getShopUnits()
						.get(shopUnitSpinner.getSelectedItemPosition())
						.getFloorPlanId());
				startActivity(intent);
			}
		});

		String floorPlanTxt = getString(R.string.mall_floorplan);
		// The rounded label is added only when the floor plan string is not missing; otherwise the
		// clickable container has no child.
		if (!Util.isMissing(floorPlanTxt)) {

			TextView floorPlanTV = SHKPMallUtil.getDarkRoundCornerTextView(
					this, floorPlanTxt, Common.stdFontSize, -12763843, 0);
			floorPlanTV.setId(BTN_TEXT_RES_ID);
			RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			floorPlanBtnContainer.addView(floorPlanTV, textParams);
		}

		RelativeLayout.LayoutParams SKPParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		SKPParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		btnLine.addView(floorPlanBtnContainer, SKPParams);
		RelativeLayout.LayoutParams btnLineParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The row is placed above the sibling with id 1006, with margins on top, bottom and right.
		btnLineParams.addRule(RelativeLayout.ABOVE, 1006);
		btnLineParams.topMargin = margin;
		btnLineParams.bottomMargin = margin;
		btnLineParams.rightMargin = margin;
		layout.addView(btnLine, btnLineParams);
	}

	private void addImage() {
		shopUnitForShopList = shop.getShopUnits();
		// With no units there is no spinner or floor plan image, and shopUnitSpinner stays null,
		// which the button's click handler checks.
		if (shopUnitForShopList.size() > 0) {
			List<String> shopUnitLocations = getShopUnitLocation();
			RelativeLayout shopUnitSpinnerContainer;
			RelativeLayout.LayoutParams shopUnitSpinnerContainerParams;

			RelativeLayout.LayoutParams params;

			shopUnitSpinnerContainer = new RelativeLayout(this);
			shopUnitSpinnerContainer.setBackgroundColor(-1118482);
			shopUnitSpinnerContainer.setId(SHOP_UNIT_SPINNER_RES_ID);

			shopUnitSpinner = new Spinner(this);
			ArrayAdapter spinnerAdapter = new ArrayAdapter(this,
					R.layout.spinner_item, R.id.spinner_text, shopUnitLocations);
			spinnerAdapter
					.setDropDownViewResource(R.layout.spinner_dropdown_item);
			shopUnitSpinner.setAdapter(spinnerAdapter);
			shopUnitSpinner.setBackgroundColor(-1);
			shopUnitSpinner.setPadding(0, 0, 0, 0);
			shopUnitSpinner
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							Log.d(TAG, "spinner selected item: "
									+ shopUnitSpinner.getSelectedItem()
									+ ", position: " + position);
							// Each selection change reloads the floor plan image for the unit at
							// that position.
							selectedShopUnitSpinner(position);
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							Log.d(TAG, "spinner selected item: "
									+ "onNothingSelected");
						}
					});
			// Starts at the first unit without animating the change.
			shopUnitSpinner.setSelection(0, false);

			params = new RelativeLayout.LayoutParams(Device.screenWidth,
					fieldHeight);
			params.topMargin = margin;
			params.leftMargin = margin;
			params.rightMargin = margin;
			params.bottomMargin = margin;
			shopUnitSpinnerContainer.addView(shopUnitSpinner, params);

			shopUnitSpinnerContainerParams = new RelativeLayout.LayoutParams(
					Device.screenWidth, fieldHeight + margin * 2);
			// Placed headY pixels from the top of the layout.
			shopUnitSpinnerContainerParams.topMargin = headY;
			layout.addView(shopUnitSpinnerContainer, shopUnitSpinnerContainerParams);

			imgUploadFloorPlan = new PinView(this);
			imgUploadFloorPlan.setId(UPLOAD_FLOOR_PLAN_RES_ID);
			imgUploadFloorPlan.setScrollContainer(true);

			// The pin view is three screen widths wide and fills the height between the spinner
			// container (2006) and the button row (2001).
			paramsImgUploadFloorPlan = new RelativeLayout.LayoutParams(
					Device.screenWidth * 3, RelativeLayout.LayoutParams.WRAP_CONTENT);
			paramsImgUploadFloorPlan.addRule(RelativeLayout.BELOW, 2006);
			paramsImgUploadFloorPlan.addRule(RelativeLayout.ABOVE, 2001);

			layout.addView(imgUploadFloorPlan, paramsImgUploadFloorPlan);
		}
	}

	/**
	 * Looks up the unit's floor plan by mall id and floor plan id; when none is found, the pin
	 * view is left as it was. Otherwise the pin view first gets the unit and the shop's category
	 * type, which is empty when the shop has no category. Then the plan image is loaded into it,
	 * with an animated placeholder shown while it downloads.
	 */
	private void selectedShopUnitSpinner(int position) {
		ShopUnitForShop shopUnitForShop = shopUnitForShopList.get(position);
		FloorPlan floorPlan = SHKPMallUtil.getCmsFloorPlanByFloorPlanId(this,
				shopUnitForShop.getMallId(), shopUnitForShop.getFloorPlanId());
		if (floorPlan != null) {
			ShopCat shopCat = shop.getShopCat();
			String categoryType = "";
			if (shopCat != null)
				categoryType = shopCat.getCategoryType();
			imgUploadFloorPlan.setShopUnitForShop(shopUnitForShop);
			imgUploadFloorPlan.setShopCatType(categoryType);
			CustomPicasso
					.getInstance(context)
					.load(SHKPMallUtil.checkImageUrl(floorPlan
							.getUploadFloorPlan()))
					.placeholder(R.drawable.progress_animation)
					.into(imgUploadFloorPlan);
		}
	}

	/**
	 * Builds one label per unit from mall name, phase name, floor and unit, skipping missing parts
	 * and trimming the ends. Names use the current language, and the phase is looked up only when
	 * the shop has a mall. Example: mall "M", phase "P", floor "2F", unit "201" gives "M P 2F
	 * 201". With no mall and no floor plan, the builder holds " 201", which trims to "201".
	 */
	private List<String> getShopUnitLocation() {
		List<String> shopUnitLocations = new ArrayList<String>();
		cmsJsonDao = new CMSJsonDao(context, 10);
		String mallName = "";
		String phaseName = "";
		Mall mall = shop.getMall();
		if (mall != null) {
			mallName = mall.getMallName()
					.get(SHKPMallUtil.getCurrentLangId(context));

			MallPhase mallPhase = SHKPMallUtil.getMallPhaseByPhaseId(context,
					shop.getPhaseId());
			if (mallPhase != null) {
				phaseName = mallPhase.getPhaseName().get(
						SHKPMallUtil.getCurrentLangId(context));
			}
		}
		for (ShopUnitForShop shopUnitForShop : shopUnitForShopList) {
			StringBuilder shopLocation = new StringBuilder("");
			if (!Util.isMissing(mallName)) {
				shopLocation.append(mallName).append(" ");
			}
			if (!Util.isMissing(phaseName)) {
				shopLocation.append(phaseName).append(" ");
			}
			FloorPlan floorPlan = SHKPMallUtil.getCmsFloorPlanByFloorPlanId(
					context, shopUnitForShop.getMallId(),
					shopUnitForShop.getFloorPlanId());
			if (floorPlan != null && floorPlan.getFloor() != null) {
				String floor = floorPlan.getFloor().get(
						SHKPMallUtil.getCurrentLangId(context));
				shopLocation.append(floor);
			}
			shopLocation.append(" ").append(shopUnitForShop.getShopUnit());
			shopUnitLocations.add(shopLocation.toString().trim());
		}

		// Closed before returning; the DAO is opened afresh on each call.
		cmsJsonDao.close();
		return shopUnitLocations;
	}

	@Override
	public void reloadLang() {

	}
}
