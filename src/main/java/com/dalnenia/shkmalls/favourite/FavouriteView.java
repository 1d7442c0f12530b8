/*
 * Builds a settings screen where the user picks one of seven mall features as a favourite, and
 * stores that choice. onCreate reads the stored ordinal, then addParkingFav, addDiningFav and
 * addBookmark stack three white tables beneath a header. Each row holds a round select button, a
 * label and an icon, and every button is tagged with its FavouriteSelection and collected in
 * favBtnList. A click passes the tag to updateSelection, which darkens and ticks that button,
 * resets the previously chosen one and saves the new ordinal. The header and the first two tables
 * carry fixed ids, so each later table can be placed below the one before it.
 */
package com.dalnenia.shkmalls.favourite;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavouriteView extends Base {

    /**
     * The seven choices a user can set as favourite. Ordinals are what gets saved, so reordering
     * or inserting constants would change the meaning of values already stored.
     */
    public enum FavouriteSelection {
        FavCarVacancy, FavCarSearch, FavParkingOffer, FavTicket, FavTableBooking, FavDining, FavBookmark;

        /**
         * Lookup from ordinal to constant, filled once in the static block below; with seven
         * constants it holds keys 0 to 6.
         */
        private static final Map<Integer, FavouriteSelection> intToTypeMap = new HashMap<Integer, FavouriteSelection>();

        static {
            for (FavouriteSelection type : FavouriteSelection.values()) {
                intToTypeMap.put(type.ordinal(), type);
            }

        }

        /** Maps a stored ordinal back to its selection, falling back to FavTicket for unknown values. */
        public static FavouriteSelection fromInt(int i) {
            // Example: 3 returns FavTicket and 6 returns FavBookmark, while 9 or -1 find no entry
            // and take the fallback below.
            FavouriteSelection type = intToTypeMap.get(i);
            if (type == null)
                return FavTicket;
            return type;
        }

    }

    public static final String TAG = "FavouriteView";

    /**
     * Width and height of each right-hand feature icon, both set from getIntPixel(30).
     */
    private int bmpW, bmpH;
    /**
     * Square size of each round select button, also used as the header height and to size the tick
     * inset.
     */
    private int tickW, tickH;
    private Bitmap bmpTick;
    /**
     * Constant that updateSelection last marked, so the next call can reset only that one button
     * instead of every button; null until the first call.
     */
    private FavouriteSelection previousSelect;

    /**
     * Every select button in screen order, seven in all once the three add methods have run;
     * updateSelection walks this list.
     */
    private List<ImageView> favBtnList;

    /**
     * Ordinal read from storage in onCreate; the add methods compare each button's ordinal to it
     * to draw the starting state.
     */
    private int selectedFav;
    /**
     * View ids for RelativeLayout BELOW rules: each table is placed under the view carrying the
     * previous id.
     */
    private static final short FAV_HEADER_ID = 11001, PARKING_FAV_TBL_ID = 11002, DINING_FAV_TBL_ID = 11003,
            BOOKMARK_FAV_TBL_ID = 11004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These inherited settings are assigned before super.onCreate, so anything the base class
        // does with them during its own onCreate sees these values.
        showHome = true;
        titleStr = getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_favourite;
        txtTitleInt = R.string.my_favourite;

        super.onCreate(savedInstanceState);

        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // Screen name is the first entry of the selected mall's name list plus a fixed suffix.
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " Favourite Selection");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        addSv(0, 0);
        sLayout.setBackgroundColor(0xFFEEEEEE);
        sv.setBackgroundColor(0xFFEEEEEE);
        // The tick bitmap and its derived sizes must exist before the add methods run, since every
        // row uses bmpTick, tickW and tickH.
        bmpTick = SHKPMallUtil.getBitmap(this, R.drawable.btn_tick_thin);
        // Button size is the proportional width of 2.3 times the tick bitmap's width; the height
        // is copied so the oval is a circle.
        tickW = SHKPMallUtil.getProportionWidth((float) bmpTick.getWidth() * 2.3f);
        tickH = tickW;

        bmpW = getIntPixel(30);
        bmpH = getIntPixel(30);

        TextView txtHeader = SHKPMallUtil.getTextView(this, getString(R.string.fav_header), Common.stdFontSize,
                0xFF3D3D3D, Typeface.NORMAL);
        txtHeader.setId(FAV_HEADER_ID);
        txtHeader.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        txtHeader.setPadding(margin + padding, 0, 0, 0);
        txtHeader.setBackgroundColor(0xFFFFFFFF);

        // Header spans the screen width and is as tall as one select button.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Device.screenWidth, tickW);
        sLayout.addView(txtHeader, param);

        // Read before the tables are built, because each add method compares against it; the list
        // must likewise exist before they add to it. The three add calls must keep this order, as
        // each later table refers to the id of the one added before.
        selectedFav = SHKPMallUtil.getFavourite(this);
        favBtnList = new ArrayList<>();
        addParkingFav();
        addDiningFav();
        addBookmark();
        // Brings previousSelect in line with the starting state and saves it. If the stored value
        // is out of range, say 9, no button matched while building; fromInt then gives FavTicket,
        // which is ticked here and 3 is written back.
        updateSelection(FavouriteSelection.fromInt(selectedFav));
    }

    /**
     * Builds the parking table with rows for FavCarVacancy, FavCarSearch and FavParkingOffer, in
     * that order.
     */
    private void addParkingFav() {
        TableLayout table = new TableLayout(this);
        table.setId(PARKING_FAV_TBL_ID);
        table.setBackgroundColor(0xFFFFFFFF);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Device.screenWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Hangs the table half a margin under the header through its id, so the header must
        // already have been added with FAV_HEADER_ID.
        param.addRule(RelativeLayout.BELOW, FAV_HEADER_ID);
        param.topMargin = margin / 2;

        Bitmap bmpFav1 = SHKPMallUtil.getBitmap(this, R.drawable.icon_carvancy);
        Bitmap bmpFav2 = SHKPMallUtil.getBitmap(this, R.drawable.icon_carsearch);
        Bitmap bmpFav3 = SHKPMallUtil.getBitmap(this, R.drawable.icon_parkingoffer);
        // b runs from 1 to 3 and picks each row's tag, icon and label in the switch below.
        for (int b = 1; b < 4; b++) {
            TableRow row = new TableRow(this);
            RelativeLayout rel = new RelativeLayout(this);
            rel.setBackgroundColor(0xFFFFFFFF);
            rel.setPadding(0, padding, 0, padding);

            ImageView imgFav = new ImageView(this);
            imgFav.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
            RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(bmpW, bmpH);
            relParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
            relParam.setMargins(margin, 0, margin * 2, 0);
            rel.addView(imgFav, relParam);

            // Declared final so the click listener can read this button's tag; the tag is set
            // later in the switch, before any click can happen.
            final ImageView btn = new ImageView(this);
            btn.setBackgroundResource(R.drawable.light_gray_oval_solid);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read at click time, so the value set by the switch is what gets
                    // passed.
                    FavouriteSelection fav = (FavouriteSelection) btn.getTag();
                    updateSelection(fav);
                }

            });
            relParam = new RelativeLayout.LayoutParams(tickW, tickH);
            relParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
            relParam.setMargins(margin + padding, 0, margin, 0);
            rel.addView(btn, relParam);

            TextView txtTitle = SHKPMallUtil.getTextView(this, "", Common.stdFontSize,
                    0xFF3D3D3D, Typeface.NORMAL);
            txtTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Left margin pushes the label past the button, which takes margin plus padding on its
            // left, tickW of width and margin on its right.
            relParam.setMargins(margin * 3 + tickW, 0, 0, 0);
            relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
            rel.addView(txtTitle, relParam);

            Bitmap bmp = null;
            switch (b) {
                case 1:
                    btn.setTag(FavouriteSelection.FavCarVacancy);
                    imgFav.setImageBitmap(bmpFav1);
                    txtTitle.setText(R.string.car_vacancy);
                    break;
                case 2:
                    btn.setTag(FavouriteSelection.FavCarSearch);
                    imgFav.setImageBitmap(bmpFav2);
                    txtTitle.setText(R.string.car_search);
                    break;
                case 3:
                    btn.setTag(FavouriteSelection.FavParkingOffer);
                    imgFav.setImageBitmap(bmpFav3);
                    txtTitle.setText(R.string.parking_offers);
                    break;
                default:
                    imgFav.setImageBitmap(bmp);
                    txtTitle.setText("");
                    break;
            }

            // Initial look: the button whose ordinal equals the stored one gets the dark oval, the
            // tick and an inset of a quarter of its size on each side; for example tickW 40 gives
            // 10 on each side, leaving a 20 pixel square for the tick.
            FavouriteSelection fav = (FavouriteSelection) btn.getTag();
            ((ImageView) btn).setBackgroundResource(
                    fav.ordinal() == selectedFav ? R.drawable.dark_oval_solid : R.drawable.light_gray_oval_solid);
            btn.setImageBitmap(fav.ordinal() == selectedFav ? bmpTick : null);
            if (fav.ordinal() == selectedFav)
                btn.setPadding(tickW / 4, tickH / 4, tickW / 4, tickH / 4);

            // Adding order fixes the order updateSelection visits buttons; the result does not
            // depend on it, since each button is judged by its own tag.
            favBtnList.add(btn);

            TableRow.LayoutParams rowParam = new TableRow.LayoutParams(Device.screenWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            row.addView(rel, rowParam);

            TableLayout.LayoutParams tableParam = new TableLayout.LayoutParams(Device.screenWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            table.addView(row, tableParam);
        }
        sLayout.addView(table, param);
    }

    /**
     * Same row layout as the parking table, for FavTicket, FavTableBooking and FavDining, placed
     * under the parking table by its id.
     */
    private void addDiningFav() {
        TableLayout table = new TableLayout(this);
        table.setId(DINING_FAV_TBL_ID);
        table.setBackgroundColor(0xFFFFFFFF);
        RelativeLayout.LayoutParams tableParam = new RelativeLayout.LayoutParams(Device.screenWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tableParam.addRule(RelativeLayout.BELOW, PARKING_FAV_TBL_ID);
        tableParam.topMargin = margin / 2;

        Bitmap bmpFav1 = SHKPMallUtil.getBitmap(this, R.drawable.icon_eticket);
        Bitmap bmpFav2 = SHKPMallUtil.getBitmap(this, R.drawable.icon_reserved);
        Bitmap bmpFav3 = SHKPMallUtil.getBitmap(this, R.drawable.icon_section_eateasy);

        // b continues from 4 to 6 so the switch cases stay distinct from the parking rows; the
        // number itself is not the stored ordinal, e.g. FavTicket has ordinal 3 but b 4.
        for (int b = 4; b < 7; b++) {
            TableRow row = new TableRow(this);
            RelativeLayout rel = new RelativeLayout(this);
            rel.setBackgroundColor(0xFFFFFFFF);
            rel.setPadding(0, padding, 0, padding);

            ImageView imgFav = new ImageView(this);
            imgFav.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
            RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(bmpW, bmpH);
            relParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
            relParam.setMargins(margin, 0, margin * 2, 0);
            rel.addView(imgFav, relParam);

            final ImageView btn = new ImageView(this);
            btn.setBackgroundResource(R.drawable.light_gray_oval_solid);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FavouriteSelection fav = (FavouriteSelection) btn.getTag();
                    updateSelection(fav);

                }

            });
            relParam = new RelativeLayout.LayoutParams(tickW, tickH);
            relParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relParam.setMargins(margin + padding, 0, margin, 0);
            relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
            rel.addView(btn, relParam);

            TextView txtTitle = SHKPMallUtil.getTextView(this, "", Common.stdFontSize,
                    0xFF3D3D3D, Typeface.NORMAL);
            txtTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Label starts at margin plus padding plus tickW plus margin, which is exactly the
            // button's left margin, width and right margin added up.
            relParam.setMargins(margin * 2 + padding + tickW, 0, 0, 0);
            relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
            rel.addView(txtTitle, relParam);

            Bitmap bmp = null;
            switch (b) {
                case 4:
                    btn.setTag(FavouriteSelection.FavTicket);
                    imgFav.setImageBitmap(bmpFav1);
                    txtTitle.setText(R.string.e_ticket);
                    break;
                case 5:
                    btn.setTag(FavouriteSelection.FavTableBooking);
                    imgFav.setImageBitmap(bmpFav2);
                    txtTitle.setText(R.string.e_table_booking);
                    break;
                case 6:
                    btn.setTag(FavouriteSelection.FavDining);
                    imgFav.setImageBitmap(bmpFav3);
                    txtTitle.setText(R.string.dining);
                    break;
                default:
                    imgFav.setImageBitmap(bmp);
                    txtTitle.setText("");
                    break;
            }

            FavouriteSelection fav = (FavouriteSelection) btn.getTag();
            ((ImageView) btn).setBackgroundResource(
                    fav.ordinal() == selectedFav ? R.drawable.dark_oval_solid : R.drawable.light_gray_oval_solid);
            btn.setImageBitmap(fav.ordinal() == selectedFav ? bmpTick : null);
            if (fav.ordinal() == selectedFav)
                btn.setPadding(tickW / 4, tickH / 4, tickW / 4, tickH / 4);

            favBtnList.add(btn);

            TableRow.LayoutParams rowParam = new TableRow.LayoutParams(Device.screenWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            row.addView(rel, rowParam);

            TableLayout.LayoutParams rowTableParam = new TableLayout.LayoutParams(Device.screenWidth,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            table.addView(row, rowTableParam);
        }
        sLayout.addView(table, tableParam);
    }

    /**
     * Single-row table for FavBookmark, placed under the dining table; it gets no id because
     * nothing is laid out below it.
     */
    private void addBookmark() {
        TableLayout table = new TableLayout(this);
        table.setBackgroundColor(0xFFFFFFFF);
        RelativeLayout.LayoutParams tableParam = new RelativeLayout.LayoutParams(Device.screenWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tableParam.addRule(RelativeLayout.BELOW, DINING_FAV_TBL_ID);
        tableParam.topMargin = margin / 2;

        Bitmap bmpFav1 = SHKPMallUtil.getBitmap(this, R.drawable.icon_section_mybookmarks_2);

        TableRow row = new TableRow(this);
        RelativeLayout rel = new RelativeLayout(this);
        rel.setBackgroundColor(0xFFFFFFFF);
        rel.setPadding(0, padding, 0, padding);

        ImageView imgFav = new ImageView(this);
        imgFav.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(bmpW, bmpH);
        relParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
        relParam.setMargins(margin, 0, margin * 2, 0);
        rel.addView(imgFav, relParam);

        final ImageView btn = new ImageView(this);
        btn.setBackgroundResource(R.drawable.light_gray_oval_solid);
        // Besides updating the selection, this listener sends an analytics event naming the chosen
        // feature; of the seven buttons only this one does so.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavouriteSelection fav = (FavouriteSelection) btn.getTag();
                updateSelection(fav);

                // Turns the tag into a readable label for the event; for example FavBookmark gives
                // the label "Set My Favourite to My bookmark".
                String category = "";
                switch (fav) {
                    case FavBookmark:
                        category = "My bookmark";
                        break;
                    case FavCarSearch:
                        category = "Car Search";
                        break;
                    case FavCarVacancy:
                        category = "Car Vacancy";
                        break;
                    case FavParkingOffer:
                        category = "Parking Offers";
                        break;
                    case FavTicket:
                        category = "E-ticket";
                        break;
                    case FavTableBooking:
                        category = "E-table Booking";
                        break;
                    case FavDining:
                        category = "Dining";
                        break;
                    default:
                        category = "";
                        break;
                }
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Set").setAction("MyFavourite")
                        .setLabel("Set My Favourite to " + category).build());

            }

        });
        relParam = new RelativeLayout.LayoutParams(tickW, tickH);
        relParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
        relParam.setMargins(margin + padding, 0, margin, 0);
        rel.addView(btn, relParam);

        TextView txtTitle = SHKPMallUtil.getTextView(this, "", Common.stdFontSize,
                0xFF3D3D3D, Typeface.NORMAL);
        txtTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParam.setMargins(margin * 2 + padding + tickW, 0, 0, 0);
        relParam.addRule(RelativeLayout.CENTER_VERTICAL, rel.getId());
        rel.addView(txtTitle, relParam);

        // The tag is set before the state check below, which casts it back to read the ordinal.
        btn.setTag(FavouriteSelection.FavBookmark);
        imgFav.setImageBitmap(bmpFav1);
        txtTitle.setText(R.string.my_bookmark);

        FavouriteSelection fav = (FavouriteSelection) btn.getTag();
        ((ImageView) btn).setBackgroundResource(
                fav.ordinal() == selectedFav ? R.drawable.dark_oval_solid : R.drawable.light_gray_oval_solid);
        btn.setImageBitmap(fav.ordinal() == selectedFav ? bmpTick : null);
        if (fav.ordinal() == selectedFav)
            btn.setPadding(tickW / 4, tickH / 4, tickW / 4, tickH / 4);

        favBtnList.add(btn);

        TableRow.LayoutParams rowParam = new TableRow.LayoutParams(Device.screenWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        row.addView(rel, rowParam);

        TableLayout.LayoutParams rowTableParam = new TableLayout.LayoutParams(Device.screenWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        table.addView(row, rowTableParam);
        sLayout.addView(table, tableParam);
    }

    /**
     * Marks fav as chosen and persists its ordinal. Only two buttons change: the one tagged fav is
     * darkened and ticked, and the one tagged previousSelect is reset. That is enough because at
     * most one button is ever dark, the one matching previousSelect.
     */
    private void updateSelection(FavouriteSelection fav) {
        for (ImageView btn : favBtnList) {
            FavouriteSelection favVal = (FavouriteSelection) btn.getTag();
            // Checked before the previous-selection branch, so choosing the current choice again
            // leaves it dark rather than resetting it.
            if (favVal == fav) {
                btn.setBackgroundResource(R.drawable.dark_oval_solid);
                btn.setImageBitmap(bmpTick);
                btn.setPadding(tickW / 4, tickH / 4, tickW / 4, tickH / 4);
            } else if (previousSelect != null && favVal == previousSelect) {
                btn.setBackgroundResource(R.drawable.light_gray_oval_solid);
                btn.setImageBitmap(null);
            }
        }
        // Stored after the loop, so the next call knows which button to reset.
        previousSelect = fav;
        // Written so that onCreate can restore it through getFavourite and fromInt on the next
        // visit.
        SHKPMallUtil.saveFavourite(this, fav.ordinal());
    }

    @Override
    public void reloadLang() {

    }

}
