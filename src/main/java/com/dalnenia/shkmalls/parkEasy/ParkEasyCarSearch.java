/*
 * Shows the parking-lot photo for a car that was found. onCreate reads the car-check response and
 * the original request from the intent, runs the base activity's setup and logs a screen view.
 * addCarPhoto then builds the image address from the request's mall and phase ids and the car's
 * photo name, and loads the image into a full-width PinView.
 */
package com.dalnenia.shkmalls.parkEasy;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyCheckCarResponse;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyCheckCarResponseCar;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.PinView;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class ParkEasyCarSearch extends Base {
    public static final String TAG = "ParkEasyCarSearch";

    protected ParkEasyCheckCarResponse parkEasyCheckCarResponse;
    protected ParkEasy parkEasyRequest;

    /**
     * Ids for the views this screen adds; only CAR_PHOTO_RES_ID is given to a view here.
     */
    private static final short CAR_PHOTO_RES_ID = 2001;
    private static final short CAR_PHOTO_INDEX_RES_ID = 2002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showBack = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = null;

        txtTitleInt = R.string.park_easy;

        // Both extras are read before super.onCreate. addCarPhoto later calls getCar() on the
        // response and reads ids from the request without null checks, so the starting intent must
        // carry both extras.
        parkEasyCheckCarResponse = (ParkEasyCheckCarResponse) getIntent().getParcelableExtra("ParkEasyCheckResponse");
        parkEasyRequest = (ParkEasy) getIntent().getParcelableExtra("ParkEasy");

        super.onCreate(savedInstanceState);

        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // The screen name joins the mall's first name with a fixed label, so a mall whose first
        // name is A gives "A Find My Car".
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " " + "Find My Car");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        addCarPhoto();
    }

    @Override
    public void reloadLang() {
    }

    private void addCarPhoto() {
        ParkEasyCheckCarResponseCar car = parkEasyCheckCarResponse.getCar();
        int screenWidth = Device.screenWidth;

        // With no car, or no photo name, nothing is added below the top offset. Example: mall id
        // M1, phase P2 and photo B3 give ME_SERVER + "/upload/M1/P2/car%20lot%20image/B3.png",
        // where %20 is an encoded space.
        if (car != null && !Util.isMissing(car.getCarPhoto())) {
            String imgUrl = Common.ME_SERVER + "/upload/" + parkEasyRequest.getMallId() + "/" + parkEasyRequest.getPhaseId() + "/car%20lot%20image/" + car.getCarPhoto() + ".png";

            PinView carPhoto = new PinView(this);
            carPhoto.setId(CAR_PHOTO_RES_ID);
            RelativeLayout.LayoutParams rlpCarPhoto = new RelativeLayout.LayoutParams(screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The top margin headY starts the photo at the offset the base class supplies.
            // MATCH_PARENT height with the ABOVE rule fills the space down to the view with id
            // 1006.
            rlpCarPhoto.topMargin = headY;
            // keep above the bottom banner view
            rlpCarPhoto.addRule(RelativeLayout.ABOVE, 1006);
            layout.addView(carPhoto, rlpCarPhoto);

            // A target height of 0 lets Picasso keep the image's aspect ratio while scaling its
            // width to the screen. The placeholder animation shows until the load completes.
            CustomPicasso.getInstance(context)
                    .load(SHKPMallUtil.checkImageUrl(imgUrl))
                    .placeholder(R.drawable.progress_animation)
                    .resize(screenWidth, 0)
                    .into(carPhoto);
        }
    }
}
