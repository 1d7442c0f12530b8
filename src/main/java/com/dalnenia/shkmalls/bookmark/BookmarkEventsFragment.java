/*
 * Lists the events returned by a search for the currently selected mall, with a toolbar that
 * switches between a browse mode and a selection mode. onCreateView resets the list, selection and
 * mode and builds the whole view tree in code. onActivityCreated then runs the search on a
 * thread-pool AsyncTask, showing a spinner until the list is swapped in and redrawn. The fields
 * eventList, selectedIdStr and isEditing are shared by the toolbar, the click listeners and the
 * adapter. Each change to them is followed by rebuilding the toolbar with addEditLayout and
 * invalidating the list views. In browse mode a tap opens the event detail screen; in selection
 * mode taps toggle event IDs, and the trash icon removes the chosen events from the list and
 * passes their IDs to the bookmark delete call.
 */
package com.dalnenia.shkmalls.bookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.offersEvents.EventsDetail;
import com.dalnenia.shkmalls.offersEvents.object.Event;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class BookmarkEventsFragment extends Fragment {
    public static final String TAG = "BookmarkEventsFragment";
    /**
     * IDs given to views built in code so that RelativeLayout BELOW rules can point at them; the
     * values are distinct within this file, which those rules rely on.
     */
    private static final short TXT_EVENT_PERIOD_RES_ID = 7808;
    private static final short TXT_EVENT_NAME_RES_ID = 2002;
    private static final short TXT_EVENT_DESCRIPTION_RES_ID = 2003;
    private static final short ICON_RES_ID = 2000;
    private static final short SELECTED_RES_ID = 2001;
    private static final short EVENT_PHOTO_RES_ID = 7812;
    private static final short EDIT_LAYOUT_RES_ID = 2004;
    private static final short IMG_LINE_RES_ID = 2005;

    private Context context;

    private RelativeLayout processLayout;
    private RelativeLayout editLayout;
    private ListView eventListView;

    /**
     * Rows shown by the adapter, indexed by list position: replaced wholesale by the background
     * search and shrunk in place by the trash action.
     */
    private List<Event> eventList;
    /**
     * Event IDs ticked in selection mode; replaced with a fresh empty list on back and after
     * deletion, and its size is the count shown in the toolbar.
     */
    private List<String> selectedIdStr;

    /**
     * Taken from the host activity in drawUI, so drawUI must run before addEditLayout or getView
     * use them; toolH is the toolbar height, 40 converted to pixels.
     */
    private int padding, toolH, margin;

    /**
     * False means browse mode (taps open details), true means selection mode (taps toggle ticks).
     */
    private boolean isEditing;

    /**
     * Kept so a repeated onActivityCreated or onDestroy can cancel the running search.
     */
    private AsyncTask searchAsyncTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be the hosting activity, because drawUI and the adapter cast it to Base.
        context = getActivity();
        eventList = new ArrayList<Event>();
        selectedIdStr = new ArrayList<String>();
        isEditing = false;
        // Building the views here ensures processLayout and eventListView exist before
        // onActivityCreated touches them.
        return drawUI();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read on the main thread and captured as final, so the background search uses the mall
        // selected when it was launched.
        final String finalMallId = Common.mallSelected.getMallId();
        // An earlier search is cancelled before a new one starts.
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
        // Spinner shown and list hidden until onPostExecute swaps them back.
        processLayout.setVisibility(View.VISIBLE);
        eventListView.setVisibility(View.GONE);

        searchAsyncTask = new AsyncTask<Void, String, String>() {

            @Override
            public String doInBackground(final Void... params) {

                try {
                    // If the search throws, the assignment never happens and eventList keeps its
                    // previous contents, on first run the empty list from onCreateView, so the
                    // list just shows no rows.
                    eventList = SHKPMallUtil.searchEvent(context, finalMallId, null, null, null, false, true, false, null, 1, 1);
                } catch (final Exception e) {
                    Log.e(TAG, "doInBackground, Exception: searchEvent");
                }

                // The result value is unused; the data reaches the UI through the eventList field
                // instead.
                return null;
            }

            @Override
            public void onPostExecute(final String result) {

                // Runs on the main thread; invalidateViews makes the adapter re-read eventList.
                // Any exception here is logged rather than rethrown.
                try {
                    if (processLayout != null) {
                        processLayout.setVisibility(View.GONE);
                    }
                    eventListView.setVisibility(View.VISIBLE);
                    if (eventListView != null) {
                        eventListView.invalidateViews();
                    }
                } catch (final Exception e) {
                    Log.e(TAG, "onPostExecute: " + e);

                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        // A cancelled AsyncTask does not run onPostExecute, so the task will not touch this
        // fragment's views once it is destroyed.
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
        super.onDestroy();
    }

    public void refreshUI() {

    }

    /**
     * Builds a grey root holding a white full-size spinner layer, then a white toolbar at the top,
     * a grey strip of height padding below it, and the list below that strip. Later children draw
     * over the spinner layer, which is why the list is hidden while loading.
     */
    private RelativeLayout drawUI() {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundColor(0xffeeeeee);

        processLayout = new RelativeLayout(context);
        processLayout.setBackgroundColor(0xffffffff);

        final ProgressBar pb = new ProgressBar(context);
        final RelativeLayout.LayoutParams pbParams = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
        pbParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        processLayout.addView(pb, pbParams);
        // Every width here is Device.screenWidth, so the layout is sized for the full screen
        // width.
        final RelativeLayout.LayoutParams processLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(processLayout, processLayoutParams);

        // Needed before the toolbar strip and list divider are sized below.
        padding = ((Base) context).getPadding();
        margin = ((Base) context).getMargin();
        toolH = ((Base) context).getIntPixel(40);

        editLayout = new RelativeLayout(context);
        editLayout.setId(EDIT_LAYOUT_RES_ID);
        editLayout.setBackgroundColor(0xffffffff);
        RelativeLayout.LayoutParams editLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(editLayout, editLayoutParams);

        final ImageView lineTop = new ImageView(context);
        lineTop.setBackgroundColor(0xffeeeeee);
        lineTop.setId(IMG_LINE_RES_ID);
        RelativeLayout.LayoutParams lineTopLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, padding);
        // The strip hangs off the toolbar's ID, and the list at the next step hangs off the
        // strip's ID.
        lineTopLayoutParams.addRule(RelativeLayout.BELOW, EDIT_LAYOUT_RES_ID);
        lineTopLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(lineTop, lineTopLayoutParams);

        eventListView = new ListView(context);
        // The adapter reads the fragment's fields live, so changing them and invalidating the list
        // is enough to redraw.
        final MyCustomAdapter adapter = new MyCustomAdapter();
        eventListView.setAdapter(adapter);
        eventListView.setFocusable(false);
        eventListView.setVerticalScrollBarEnabled(false);
        // Divider uses the root's grey, so rows appear as white cards separated by a gap of
        // padding height.
        eventListView.setDivider(new ColorDrawable(0xffeeeeee));
        eventListView.setDividerHeight(padding);
        eventListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        final RelativeLayout.LayoutParams eventListViewLayoutParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        eventListViewLayoutParams.addRule(RelativeLayout.BELOW, IMG_LINE_RES_ID);
        layout.addView(eventListView, eventListViewLayoutParams);

        // Filled last because it attaches item click listeners to eventListView, which must
        // already exist.
        addEditLayout();

        return layout;
    }

    /**
     * Rebuilds the toolbar from scratch for the current isEditing value and replaces the list's
     * item click listener to match. It is called after every mode or selection change so the
     * selected count stays current.
     */
    private void addEditLayout() {
        // Old children are cleared so repeated calls do not stack toolbars.
        editLayout.removeAllViews();
        if (!isEditing) {
            //非editing模式
            final TextView txtEdit = UiUtil.getTextView(context, getString(R.string.edit), Common.stdFontSize, 0xff3d3d3d, 0);
            txtEdit.setGravity(Gravity.CENTER);
            txtEdit.setAllCaps(true);
            txtEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Switching to selection mode; invalidating makes each row show its tick icon.
                    isEditing = !isEditing;
                    addEditLayout();
                    eventListView.invalidateViews();
                }
            });

            final RelativeLayout.LayoutParams txtEditLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, toolH);
            txtEditLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Same right margin as the trash icon in selection mode, so Edit and trash occupy the
            // same spot.
            txtEditLayoutParams.rightMargin = margin * 2;

            editLayout.addView(txtEdit, txtEditLayoutParams);

            eventListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    Log.d(TAG, "item clicked: " + position);

                    // Ignores taps when there are no events.
                    if (eventList.size() == 0) {
                        return;
                    }

                    final Intent intent = new Intent(context, EventsDetail.class);
                    // The event travels to EventsDetail as a Gson JSON string under the extra key
                    // "Event", so the detail screen must read that key.
                    final String json = new Gson().toJson(eventList.get(position));
                    intent.putExtra("Event", json);
                    context.startActivity(intent);
                }
            });

        } else {
            //editing模式
            final Bitmap bmpTrash = SHKPMallUtil.getBitmap(context, R.drawable.icon_trash);
            final Bitmap bmpBack = SHKPMallUtil.getBitmap(context, R.drawable.btn_back_mybookmark);

            // Both icons share the height iconSize, each width derived from its bitmap's aspect
            // ratio.
            final int iconSize = ((Base) context).getIconWH();
            final int backWidth = UiUtil.getWidthByTargetHeight(bmpBack, iconSize);

            final int trashWidth = UiUtil.getWidthByTargetHeight(bmpTrash, iconSize);

            final ImageView imgBack = new ImageView(context);
            imgBack.setImageBitmap(bmpBack);
            // One eighth of each side is padding: with iconSize 64, 8 pixels top and bottom leave
            // 48 for the image.
            imgBack.setPadding(backWidth / 8, iconSize / 8, backWidth / 8, iconSize / 8);
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Back discards the current selection before returning to browse mode.
                    selectedIdStr = new ArrayList<String>();
                    isEditing = !isEditing;
                    addEditLayout();
                    eventListView.invalidateViews();
                }
            });
            final RelativeLayout.LayoutParams imgBackLayoutParams = new RelativeLayout.LayoutParams(backWidth, iconSize);
            imgBackLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Centres the icon vertically in the toolbar: toolH 120 and iconSize 64 give a top
            // margin of 28.
            imgBackLayoutParams.topMargin = (toolH - iconSize) / 2;
            imgBackLayoutParams.leftMargin = margin;

            editLayout.addView(imgBack, imgBackLayoutParams);

            // With three IDs selected, English gives "3", a space and the selected string; other
            // languages omit the space.
            String selectedNum = selectedIdStr.size() + (LocaleUtil.isEn() ? " " : "") + getString(R.string.selected);
            final TextView txtSelected = UiUtil.getTextView(context, selectedNum, Common.stdFontSize, 0xff3d3d3d, 0);
            txtSelected.setGravity(Gravity.CENTER_VERTICAL);
            txtSelected.setAllCaps(false);
            final RelativeLayout.LayoutParams txtSelectedLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, toolH);
            txtSelectedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Label starts just right of the back icon: margin 10, backWidth 50 and padding 5 give
            // a left margin of 75.
            txtSelectedLayoutParams.leftMargin = margin * 2 + backWidth + padding;
            editLayout.addView(txtSelected, txtSelectedLayoutParams);

            final ImageView imgTrash = new ImageView(context);
            imgTrash.setImageBitmap(bmpTrash);
            imgTrash.setPadding(trashWidth / 8, iconSize / 8, trashWidth / 8, iconSize / 8);
            imgTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // Walks backward so removing index i does not shift entries not yet visited.
                    for (int i = eventList.size() - 1; i >= 0; i--) {

                        if (selectedIdStr.contains(eventList.get(i).getEventId())) {
                            eventList.remove(eventList.get(i));
                        }
                    }
                    // Deletion is sent with the localised events label and the selected IDs; the
                    // screen then stays in selection mode with the count reset to zero.
                    SHKPMallUtil.deleteBookmark(context, context.getString(R.string.events), selectedIdStr);
                    selectedIdStr = new ArrayList<String>();
                    addEditLayout();
                    eventListView.invalidateViews();
                }
            });
            final RelativeLayout.LayoutParams imageTrashLayoutParams = new RelativeLayout.LayoutParams(trashWidth, iconSize);
            imageTrashLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imageTrashLayoutParams.rightMargin = margin * 2;
            imageTrashLayoutParams.topMargin = (toolH - iconSize) / 2;
            editLayout.addView(imgTrash, imageTrashLayoutParams);

            eventListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    Log.d(TAG, "item clicked: " + position);

                    if (eventList.size() == 0) {
                        return;
                    }

                    // Toggle: an already selected ID is removed by the loop below, which drops the
                    // first entry equal to it ignoring case and stops; an unselected ID is
                    // appended.
                    if (selectedIdStr.contains(eventList.get(position).getEventId())) {

                        for (int i = 0; i < (selectedIdStr.size()); i++) {

                            if (selectedIdStr.get(i).equalsIgnoreCase(eventList.get(position).getEventId())) {

                                Log.d(TAG, "event removed: " + eventList.get(position).getEventId());
                                selectedIdStr.remove(i);
                                break;

                            }
                        }
                    } else {

                        Log.d(TAG, "event selected: " + eventList.get(position).getEventId());
                        selectedIdStr.add(eventList.get(position).getEventId());
                    }

                    // Rebuilding the toolbar refreshes the count label; invalidating refreshes the
                    // tick opacity on each row.
                    addEditLayout();
                    eventListView.invalidateViews();
                }
            });
        }
    }

    /**
     * Holds no data of its own: count, rows and tick state come from eventList, selectedIdStr and
     * isEditing.
     */
    private class MyCustomAdapter extends BaseAdapter {

        public MyCustomAdapter() {

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return eventList.size();
        }

        @Override
        public Event getItem(final int position) {
            if (eventList.size() == 0) {
                return null;
            }
            return eventList.get(position);
        }

        @Override
        public long getItemId(final int id) {
            // The list position doubles as the row ID.
            return id;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
            final Event entry = getItem(position);
            View view;
            final ViewHolder holder;

            final int photoWidth = Device.screenWidth;
            // Banner height used when the image fails, from a 260:640 ratio of the width: a width
            // of 1080 gives roughly 439.
            final int photoHeight = SHKPMallUtil.getProportionHeightForFullFinalWidth(260.0F, 640.0F, photoWidth);
            final int textLayoutWidth = ((Base) context).getIntPixel(200);

            // A row's views are built once and cached in a ViewHolder tag; recycled rows reuse
            // them. Everything bound below (visibility, alpha, text, image) is therefore set on
            // every call, or a recycled row would keep another event's state.
            if (convertView == null) {
                final RelativeLayout layout = new RelativeLayout(context);
                view = layout;

                layout.setBackgroundColor(0xffffffff);
                layout.setPadding(0, padding, 0, 0);

                final Bitmap btnSelectedBmp = SHKPMallUtil.getBitmap(context, R.drawable.btn_tick_mybookmark);

                final int selectedWidth = ((Base) context).getIconWH();
                final int selectedHeight = ((Base) context).getIconWH();
                final RelativeLayout.LayoutParams imgLayoutLayoutParams;

                //region txtEventPeriod
                final TextView txtEventPeriod = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff808080, 0);
                // Row layout: period at top left, name below it, full-width banner below the name,
                // tick icon at top right.
                txtEventPeriod.setId(TXT_EVENT_PERIOD_RES_ID);
                txtEventPeriod.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                final RelativeLayout.LayoutParams txtEventPeriodLayoutParams = new RelativeLayout.LayoutParams(textLayoutWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                txtEventPeriodLayoutParams.leftMargin = margin;
                layout.addView(txtEventPeriod, txtEventPeriodLayoutParams);
                //endregion

                //region txtEventName
                final TextView txtEventName = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xff3d3d3d, 1);
                txtEventName.setId(TXT_EVENT_NAME_RES_ID);
                txtEventName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                final RelativeLayout.LayoutParams txtEventNameLayoutParams = new RelativeLayout.LayoutParams(textLayoutWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                txtEventNameLayoutParams.addRule(RelativeLayout.BELOW, TXT_EVENT_PERIOD_RES_ID);
                txtEventNameLayoutParams.leftMargin = margin;
                layout.addView(txtEventName, txtEventNameLayoutParams);
                //endregion

                //region imgEventBanner
                final ImageView imgEventBanner = new ImageView(context);
                imgEventBanner.setId(EVENT_PHOTO_RES_ID);
                final RelativeLayout.LayoutParams imgEventbannerLayoutParams = new RelativeLayout.LayoutParams(photoWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgEventbannerLayoutParams.addRule(RelativeLayout.BELOW, TXT_EVENT_NAME_RES_ID);
                imgEventbannerLayoutParams.topMargin = padding;
                layout.addView(imgEventBanner, imgEventbannerLayoutParams);
                //endregion

                //region imgSelected
                final ImageView imgSelected = new ImageView(context);
                imgSelected.setId(SELECTED_RES_ID);
                imgSelected.setImageBitmap(btnSelectedBmp);

                imgLayoutLayoutParams = new RelativeLayout.LayoutParams(selectedWidth, selectedHeight);
                imgLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                imgLayoutLayoutParams.rightMargin = margin;
                layout.addView(imgSelected, imgLayoutLayoutParams);
                //endregion

                holder = new ViewHolder();
                holder.txtEventPeriod = txtEventPeriod;
                holder.txtEventName = txtEventName;
                holder.imgSelected = imgSelected;
                holder.imgEventBanner = imgEventBanner;

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // In selection mode every tick shows at 30% opacity and at full opacity when its event
            // ID is selected; in browse mode it is removed from layout.
            if (isEditing) {
                holder.imgSelected.setVisibility(View.VISIBLE);
                holder.imgSelected.setAlpha(.3F);

                if (selectedIdStr.contains(eventList.get(position).getEventId())) {
                    holder.imgSelected.setAlpha(1F);
                } else if (!entry.isBookmark()) {
                    holder.imgSelected.setAlpha(.3F);
                }
            } else {
                holder.imgSelected.setVisibility(View.GONE);
            }

            // Period text is the start date, then " - " and the end date when each is present;
            // when Util.isMissing rejects the result the view is hidden so a recycled row keeps no
            // old period.
            final StringBuilder strBuilder = new StringBuilder("");

            if (entry.getEventDate() != null) {
                strBuilder.append(entry.getFormattedEventDate());
            }

            if (entry.getEventEndDate() != null) {
                strBuilder.append(" - ");
                strBuilder.append(entry.getFormattedEventEndDate());
            }

            final String eventPeriod = strBuilder.toString();
            if (!Util.isMissing(eventPeriod)) {
                holder.txtEventPeriod.setVisibility(View.VISIBLE);
                holder.txtEventPeriod.setText(eventPeriod);
            } else {
                holder.txtEventPeriod.setVisibility(View.GONE);
            }

            // Name is picked from the event's per-language values using the current language ID,
            // and hidden when missing.
            final String eventName = entry.getEventName().get(SHKPMallUtil.getCurrentLangId(context));
            if (!Util.isMissing(eventName)) {
                holder.txtEventName.setVisibility(View.VISIBLE);
                holder.txtEventName.setText(eventName);
            } else {
                holder.txtEventName.setVisibility(View.GONE);
            }

            final ViewHolder finalHolder = holder;

            // Banner URL is chosen for the current language and passed through checkImageUrl.
            // Resizing to the screen width with height 0 makes Picasso keep the image's aspect
            // ratio. On success the view wraps the image; on error it takes the fixed photoHeight
            // so the default image fills a banner-shaped slot.
            CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(entry.getEventBannerImage().get(SHKPMallUtil.getCurrentLangId(context))))
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.default_event)
                    .resize(photoWidth, 0)
                    .into(holder.imgEventBanner, new Callback() {
                        @Override
                        public void onSuccess() {
                            finalHolder.imgEventBanner.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        }

                        @Override
                        public void onError() {
                            finalHolder.imgEventBanner.getLayoutParams().height = photoHeight;
                        }
                    });

            return view;
        }

        /**
         * Caches the four child views a row updates, so getView avoids looking them up again.
         */
        public class ViewHolder {
            public TextView txtEventPeriod;
            public TextView txtEventName;
            public ImageView imgSelected;
            public ImageView imgEventBanner;
        }
    }
}
