/*
 * Shows the live camera photo of a found car. onCreate reads the car-check response from the
 * intent, runs the base setup, logs a screen view and adds a grey full-width background.
 * addLiveCarPhoto then stacks an ImageView on that background and loads the car's live photo into
 * it. The photo's position depends on the background's id, so the background must be added first.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyCheckCarResponse;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyCheckCarResponseCar;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class ParkEasyLiveCarPhoto extends Base {
    public static final String TAG = "ParkEasyLiveCarPhoto";

    protected ParkEasyCheckCarResponse parkEasyCheckCarResponse;

    /**
     * BKG_RES_ID is the anchor that the live photo's ALIGN_TOP and ALIGN_BOTTOM rules refer to.
     * These ids are set with setId on the views created here.
     */
    private static final short BKG_RES_ID = 2001;
    private static final short LIVE_CAR_PHOTO_RES_ID = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showBack = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = null;

        txtTitleInt = R.string.park_easy;

        // Read before super.onCreate. addLiveCarPhoto calls getCar() on it without a null check,
        // so the intent must carry this extra.
        parkEasyCheckCarResponse = (ParkEasyCheckCarResponse) getIntent().getParcelableExtra("ParkEasyCheckResponse");

        super.onCreate(savedInstanceState);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // For a mall whose first name is A, this logs "A Live Car Photo".
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " " + "Live Car Photo");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // The grey background is added whether or not a live photo exists, so the area between the
        // top offset and the view with id 1006 is always filled.
        ImageView bkg = new ImageView(this);
        bkg.setBackgroundColor(0xFFEEEEEE);
        bkg.setId(BKG_RES_ID);
        RelativeLayout.LayoutParams rlpBkg = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlpBkg.topMargin = headY;
        // keep above the bottom banner view
        rlpBkg.addRule(RelativeLayout.ABOVE, 1006);
        layout.addView(bkg, rlpBkg);

        addLiveCarPhoto();
    }

    private void addLiveCarPhoto() {
        ParkEasyCheckCarResponseCar car = parkEasyCheckCarResponse.getCar();

        // The live photo value is used directly as the image address, after checkImageUrl. The
        // car-search screen instead builds its address from request ids. With no car or no live
        // photo, only the grey background shows.
        if (car != null && !Util.isMissing(car.getLivePhoto())) {
            int screenWidth = Device.screenWidth;

            ImageView livePhoto = new ImageView(this);
            livePhoto.setId(LIVE_CAR_PHOTO_RES_ID);
            // Width is fixed to the screen, and the view spans the grey background so the image,
            // scaled by resize(screenWidth, 0) below, is centred within it.
            RelativeLayout.LayoutParams rlpLivePhoto = new RelativeLayout.LayoutParams(screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Together with ALIGN_BOTTOM, this rule makes the photo view span exactly the
            // background's height. The rules resolve only because the background is a sibling in
            // the same layout.
            rlpLivePhoto.addRule(RelativeLayout.ALIGN_TOP, BKG_RES_ID);
            rlpLivePhoto.addRule(RelativeLayout.ALIGN_BOTTOM, BKG_RES_ID);
            layout.addView(livePhoto, rlpLivePhoto);

            CustomPicasso.getInstance(context)
                    .load(SHKPMallUtil.checkImageUrl(car.getLivePhoto()))
                    .placeholder(R.drawable.progress_animation)
                    .resize(screenWidth, 0)
                    .into(livePhoto);
        }
    }

    @Override
    public void reloadLang() {
    }
}
