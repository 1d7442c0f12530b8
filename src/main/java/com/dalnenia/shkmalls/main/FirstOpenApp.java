/*
 * Shows a full-screen startup image, a centred prompt and a vertical list of malls from which the
 * user picks one. onCreate records a screen view with the analytics tracker, clears stored
 * shop-category interests through CMSJsonDao and loads the ranked mall list. It then fills two
 * parallel arrays of names and ids and calls addMallScroll. That method wires a RecyclerView to
 * the adapter and to a MallOnScrollListener, which writes the centred row back into the static
 * selectedMallIndex and the adapter's selectedIndex.
 */
package com.dalnenia.shkmalls.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.main.listener.MallOnScrollListener;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.util.ViticalTextScrollRecycleAdapter;

import java.util.List;

public class FirstOpenApp extends Base {
    public static final String TAG = "FirstOpenApp";
    private final static short TXT_DESC_RES_ID = 2000;
    private final static short MALL_LIST_RES_ID = 2001;
    /**
     * The chosen index is static, so it outlives this activity instance for as long as the process
     * lives; the adapter belongs to this instance. The scroll listener updates both while scrolling.
     */
    private ViticalTextScrollRecycleAdapter adapter;
    /**
     * When scrolling stops, MallOnScrollListener clamps this to the range 0 to mallList.size() -
     * 1.
     */
    public static int selectedMallIndex;
    public List<Mall> mallList;

    /**
     * Parallel arrays: index i in both refers to mallList.get(i).
     */
    private String[] mallStrList;
    private String[] mallIdStrList;
    private RecyclerView galleryMall;
    private int titleW;
    private int titleH;
    private int contentH;
    private int txtStepH;
    private int leftMargin;
    private int margin;
    private int fieldHeight;
    private int padding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // runs its own onCreate.
        isStart = true;
        super.onCreate(savedInstanceState);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName("Main 1st default mall");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        Log.d(TAG, "GA set screenName: Main 1st default mall");

        Bitmap bmp = SHKPMallUtil.getBitmap(context, R.drawable.startup_mall);
        ImageButton photoKey = new ImageButton(this);
        photoKey.setBackground(new BitmapDrawable(getResources(), bmp));
        // The button is sized to the whole screen, so the startup image fills the background
        // behind the prompt and the list.
        RelativeLayout.LayoutParams tableIconParam = new RelativeLayout.LayoutParams(Device.screenWidth, Device.screenHeight);
        layout.addView(photoKey, tableIconParam);

        padding = getPadding();
        margin = getIntPixel(25);
        // The DAO is opened only to delete the stored shop-category interests, and is closed
        // straight away.
        CMSJsonDao cmsJsonDao = new CMSJsonDao(context, 10);
        cmsJsonDao.deleteAllShopCatIntesested();
        cmsJsonDao.close();
        mallList = SHKPMallUtil.getRankedMallList(context);

        // Showing the dialog does not stop onCreate: the rest still runs with zero-length arrays,
        // and the activity finishes only when OK is pressed.
        if (mallList.size() == 0) {

            AlertDialog.Builder Failmessage = new AlertDialog.Builder(context);
            AlertDialog alertDialog = Failmessage.create();
            alertDialog.setIcon(android.R.drawable.ic_dialog_info);

            alertDialog.setMessage(context.getText(R.string.msg_internet_error));


            //set ok button and define it action
            DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FirstOpenApp.this.finish();
                    return;
                }
            };
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), ok);

            //show the alert dialog
            alertDialog.show();
        }

        TextView txtDes = SHKPMallUtil.getTextView(this, getString(R.string.your_favorite_mall), Common.largeFontSize, android.graphics.Color.WHITE, 0);
        txtDes.setId(TXT_DESC_RES_ID);
        txtDes.setGravity(Gravity.CENTER);
        txtDes.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams tableIconParam_2 = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tableIconParam_2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The prompt starts two fifths of the way down the screen; for example, a height of 1920
        // gives a top margin of 768.
        tableIconParam_2.topMargin = Device.screenHeight * 2 / 5;

        layout.addView(txtDes, tableIconParam_2);
        mallStrList = new String[mallList.size()];
        mallIdStrList = new String[mallList.size()];
        for (int i = 0; i < mallList.size(); i++) {
            // getMallName() returns a map keyed by the current language id, and its value is cast
            // to String.
            mallStrList[i] = (String) mallList.get(i).getMallName().get(SHKPMallUtil.getCurrentLangId(this));
            mallIdStrList[i] = mallList.get(i).getMallId();
        }

        addMallScroll();

    }

    @Override
    public void reloadLang() {
    }

    private void addMallScroll() {
        int galleryW = Device.screenWidth;
        // The list takes three eighths of the screen height and each row a fifth of that, so five
        // rows fill it; for example, 1920 gives 720 and rows of 144.
        int galleryH = Device.screenHeight * 3 / 8;
        int rowH = galleryH / 5;
        // The intent's data URI is passed unchanged to the adapter.
        Uri data = getIntent().getData();
        adapter = new ViticalTextScrollRecycleAdapter(context, mallStrList, mallIdStrList,
                selectedMallIndex, galleryW, rowH, data);
        galleryMall = new RecyclerView(this);
        galleryMall.setId(MALL_LIST_RES_ID);
        galleryMall.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lm.setAutoMeasureEnabled(false);
        lm.setItemPrefetchEnabled(false);
        galleryMall.setAdapter(adapter);
        galleryMall.setLayoutManager(lm);
        galleryMall.addOnScrollListener(new MallOnScrollListener(this, lm, adapter, rowH));
        //jump to the index
        galleryMall.getLayoutManager().scrollToPosition(selectedMallIndex);
        galleryMall.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        galleryMall.setFocusableInTouchMode(true);
        RelativeLayout.LayoutParams galleryParam = new RelativeLayout.LayoutParams(galleryW, galleryH);
        // Placed below the prompt by its id, with a gap of three paddings.
        galleryParam.topMargin = padding * 3;
        galleryParam.addRule(RelativeLayout.BELOW, TXT_DESC_RES_ID);
        layout.addView(galleryMall, galleryParam);
    }
}
