/*
 * Shows the floor-plan image for the selected mall, picked through a phase spinner and a floor
 * spinner in a grey bar under the header. onCreate builds the views in addImage and fills the
 * phase list. It greys out the phase spinner when there is at most one phase, fills the floor list
 * for the current phase and loads that floor's image. Both spinner listeners write into the shared
 * phase and floor index fields, then call searchFloorPlan, which reads floorList and the floor
 * index. The phase listener also rebuilds floorList first, except on its first call while
 * firstShowView is still set.
 */
package com.dalnenia.shkmalls.quabeMex;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.FloorPlan;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.PinView;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

public class MallLocation extends Base {
	public static final String TAG = "MallLocation";

	/**
	 * Fixed view ids so RelativeLayout rules can place views against each other, such as the floor
	 * spinner right of the phase spinner and the floor plan below the spinner bar.
	 */
	private static final short MALL_NAME_RES_ID = 2000;
	private static final short PHASE_SPINNER_RES_ID = 2001;
	private static final short FLOOR_SPINNER_RES_ID = 2002;
	private static final short UPLOAD_FLOOR_PLAN_RES_ID = 2003;
	private static final short SPINNER_RES_ID = 2005;

	public Mall mall;

	private int iconW, iconH;

	/**
	 * Floor plan id from the intent; when a floor of the current phase has this id,
	 * setFloorNameList preselects it.
	 */
	private String shopFloor;
	private String shopPhase;

	private RelativeLayout searchBkg;
	private List<String> phaseNameList;
	private List<MallPhase> phaseList;
	private Spinner phaseSpinner;
	/**
	 * Phase spinner position, used as an index into mall.getPhase() when the floor list is built.
	 */
	private int phaseSelectedIndexMallLocation;
	private List<String> floorNameList;
	private List<FloorPlan> floorList;
	protected ArrayAdapter<String> floorDataAdapter;
	private Spinner floorSpinner;
	/**
	 * Position in floorList of the floor whose image is shown; -1 until setFloorNameList first
	 * runs and turns it into 0.
	 */
	private int floorSelectedIndexMallLocation;
	private PinView imgUploadFloorPlan;
	private RelativeLayout.LayoutParams paramsImgUploadFloorPlan;

	private int phaseFloorWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These settings are assigned before super.onCreate, so they are already set when it runs.
		showHome = true;
		titleStr = getString(R.string.app_name);
		btnBackClass = LandingPage.class;
		hasTitle = true;
		bmpIconInt = R.drawable.icon_section_floorplan;
		txtTitleInt = R.string.floorplan;

		comeFrom = getIntent().getStringExtra("come_from");
		shopFloor = getIntent().getStringExtra("floorPlanId");
		// A non-missing come_from swaps the home button for a back button and clears the back
		// target class.
		if (!Util.isMissing(comeFrom)) {
			btnBackClass = null;
			showHome = false;
			showBack = true;
		}

		super.onCreate(savedInstanceState);

		// The screen view is named after the first entry of the mall's name list.
		if (mTracker != null && Common.mallSelected != null) {
			mTracker.setScreenName(Common.mallSelected.getMallName().get(0)
					+ " Floorplan");
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
			Log.d(TAG,
					"GA set screenName: "
							+ Common.mallSelected.getMallName().get(0)
							+ " Floorplan");
		}

		iconW = Device.screenWidth;
		iconH = Device.screenHeight * 2 / 5;
		// Falls back to an empty Mall when none is selected, so mall is never null below.
		if (Common.mallSelected != null)
			mall = Common.mallSelected;
		else
			mall = new Mall();

		if (mall != null) {
			addImage();

			phaseSelectedIndexMallLocation = 0;
			// -1 marks that no floor has been chosen yet; setFloorNameList resets it to 0 before
			// looking for a default or shop floor.
			floorSelectedIndexMallLocation = -1;// for not all phase

			// Lets the phase spinner's first selection callback skip rebuilding the floor list,
			// which onCreate builds itself just below.
			firstShowView = true;
			// phase list without an "all" entry
			if (phaseDataAdapter != null && phaseSpinner != null) {
				SHKPMallUtil.setPhaseNameListNoAll(context, phaseNameList, phaseDataAdapter,
						phaseSpinner, phaseSelectedIndex);
			}
			checkPhaseNameList();

			if (floorDataAdapter != null && floorSpinner != null) {
				setFloorNameList();
			}

			// Loads the image for the initial phase and floor selection.
			searchFloorPlan();
		}
	}

	private void addImage() {

		// Two half-width spinners plus three margins span the screen: with a 1080 px screen and a
		// 20 px margin, phaseFloorWidth is 1020 and each spinner 510, so 20 padding + 510 + 20 gap
		// + 510 + 20 padding gives 1080.
		phaseFloorWidth = Device.screenWidth - (margin * 3);

		// spinner bkg
		searchBkg = new RelativeLayout(this);
		searchBkg.setBackgroundColor(0xFFEEEEEE);
		searchBkg.setId(SPINNER_RES_ID);
		searchBkg.setPadding(margin, margin, margin, margin);

		// spinner1
		phaseNameList = new ArrayList<String>();

		phaseSpinner = new Spinner(context);
		phaseSpinner.setId(PHASE_SPINNER_RES_ID);
		phaseDataAdapter = new ArrayAdapter<String>(context,
				R.layout.spinner_item, R.id.spinner_text, phaseNameList);
		phaseDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		phaseSpinner.setAdapter(phaseDataAdapter);
		phaseSpinner.setBackgroundColor(0xFFFFFFFF);
		phaseSpinner.setPadding(padding, 0, padding * 2, 0);
		phaseSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						Log.d(TAG, "spinner selected item: "
								+ phaseSpinner.getSelectedItem() + ", position: " + position);

						phaseSelectedIndexMallLocation = position;
						// A new phase starts at its first floor; setFloorNameList may then move
						// the index to the phase's default floor or the shop floor.
						floorSelectedIndexMallLocation = 0;
						// On the first callback only the flag is cleared, so the list onCreate
						// built is kept, but searchFloorPlan still runs.
						if (floorSpinner != null && !firstShowView) {
							setFloorNameList();
						} else {
							firstShowView = false;
						}
						searchFloorPlan();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						Log.d(TAG, "spinner selected item: onNothingSelected");
					}

				});

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (phaseFloorWidth * 0.5),
				fieldHeight);
		searchBkg.addView(phaseSpinner, params);

		floorNameList = new ArrayList<String>();

		floorSpinner = new Spinner(this);
		floorSpinner.setId(FLOOR_SPINNER_RES_ID);
		floorDataAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, R.id.spinner_text, floorNameList);
		floorDataAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		floorSpinner.setAdapter(floorDataAdapter);
		floorSpinner.setBackgroundColor(0xFFFFFFFF);
		floorSpinner.setPadding(0, 0, 0, 0);
		floorSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						Log.d(TAG,
								"spinner selected item: "
										+ floorSpinner.getSelectedItem()
										+ ", position: " + position);

						floorSelectedIndexMallLocation = position;
						searchFloorPlan();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						Log.d(TAG, "spinner selected item: onNothingSelected");
					}

				});
		params = new RelativeLayout.LayoutParams((int) (phaseFloorWidth * 0.5),
				fieldHeight);
		params.addRule(RelativeLayout.BELOW, MALL_NAME_RES_ID);
		params.addRule(RelativeLayout.RIGHT_OF, PHASE_SPINNER_RES_ID);
		params.leftMargin = margin;
		searchBkg.addView(floorSpinner, params);

		RelativeLayout.LayoutParams paramsBkg = new RelativeLayout.LayoutParams(
				Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Placed headY pixels from the top so the bar sits under the header.
		paramsBkg.topMargin = headY;
		layout.addView(searchBkg, paramsBkg);

		// phase list without an "all" entry
		if (phaseDataAdapter != null && phaseSpinner != null) {
			SHKPMallUtil.setPhaseNameListNoAll(context, phaseNameList, phaseDataAdapter,
					phaseSpinner, phaseSelectedIndex);
		}

		imgUploadFloorPlan = new PinView(this);
		imgUploadFloorPlan.setId(UPLOAD_FLOOR_PLAN_RES_ID);
		// Three screens wide, stretched between the spinner bar and the view with id 1006.
		paramsImgUploadFloorPlan = new RelativeLayout.LayoutParams(
				Device.screenWidth * 3, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsImgUploadFloorPlan.addRule(RelativeLayout.BELOW, SPINNER_RES_ID);
		paramsImgUploadFloorPlan.addRule(RelativeLayout.ABOVE, 1006);
		layout.addView(imgUploadFloorPlan, paramsImgUploadFloorPlan);
	}

	private void setFloorNameList() {
		Log.d(TAG, "setFloorNameList");
		if (floorNameList != null) {
			floorNameList.clear();
		}
		// Turns the "not yet chosen" marker into the first floor.
		if (floorSelectedIndexMallLocation == -1) {
			floorSelectedIndexMallLocation = 0;
		}
		floorList = new ArrayList<FloorPlan>();
		// With no phases floorList stays empty, so the floor spinner shows nothing and
		// searchFloorPlan loads nothing.
		if (mall.getPhase().isEmpty()) {
			floorDataAdapter.notifyDataSetChanged();
			return;
		}
		MallPhase mallPhase = mall.getPhase().get(phaseSelectedIndexMallLocation);
		// Keeps only this mall's floor plans whose phase id matches the selected phase, ignoring
		// case.
		for (FloorPlan floorPlan : SHKPMallUtil.getCmsFloorPlanListByMallId(
				context, mall.getMallId())) {
			if (floorPlan.getPhaseId().equalsIgnoreCase(mallPhase.getPhaseId())) {
				floorList.add(floorPlan);
			}
		}
		// Each match overwrites the index, so the last matching floor in list order wins; within
		// one floor the shop floor id is checked after the default floor.
		for (int i = 0; i < floorList.size(); i++) {
			FloorPlan floorPlan = floorList.get(i);
			if (!Util.isMissing(mallPhase.getDefaultFloor())) {
				if (mallPhase.getDefaultFloor().equalsIgnoreCase(
						floorPlan.getFloorPlanId())) {
					floorSelectedIndexMallLocation = i;
				}
			}

			if (floorPlan.getFloorPlanId().equals(shopFloor)) {
				floorSelectedIndexMallLocation = i;
			}

			// Floor name in the current language, with "---" shown when it is missing.
			String floorName = floorPlan.getFloor().get(SHKPMallUtil.getCurrentLangId(context));
			if (Util.isMissing(floorName)) {
				floorName = "---";
			}
			floorNameList.add(floorName);
		}
		floorDataAdapter.notifyDataSetChanged();
		// Applies the chosen index without animating the spinner.
		floorSpinner.setSelection(floorSelectedIndexMallLocation, false);
	}

	private void searchFloorPlan() {
		// Loads nothing when the index is past the end, e.g. an empty floorList with index 0.
		if (floorList.size() > floorSelectedIndexMallLocation) {
			FloorPlan floorPlan = floorList.get(floorSelectedIndexMallLocation);
			if (floorPlan != null) {
				// The image URL goes through checkImageUrl before Picasso loads it into the
				// PinView.
				CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(floorPlan.getUploadFloorPlan())).into(imgUploadFloorPlan);
			}
		}
	}

	private void checkPhaseNameList() {
		if (phaseNameList != null && phaseSpinner != null) {
			// At most one phase leaves nothing to choose: a 10% black overlay of the spinner's
			// size dims it and the spinner is disabled. The overlay has no position rules, so it
			// shares the spinner's top-left spot.
			if (phaseNameList.size() <= 1) {
				// disable phase spinner by adding a view above it
				View field = new ImageView(context);
				field.setBackgroundColor(0xFF000000);
				field.setAlpha(0.1f);
				RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
						(int) (phaseFloorWidth * 0.5), fieldHeight);
				searchBkg.addView(field, params2);
				phaseSpinner.setEnabled(false);

			} else {
				phaseSpinner.setEnabled(true);
			}
		}
	}

	@Override
	public void reloadLang() {
	}
}
