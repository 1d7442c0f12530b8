/*
 * Backs a sticky-header list of malls grouped by district. Each row shows a logo, a name, a short
 * location and a button that makes that mall the default. Tapping a mall already in the saved
 * promo id list saves it as the default at once. Otherwise the adapter appends the mall's id and
 * starts a SettingPushTask; because it is its own delegate, pushTaskResult then saves the new
 * promo list and the default mall once the server answers. The pendingMallIds field lets taps made
 * while a push is in flight build on that push's list instead of the saved one, and a failed push
 * offers retry or cancel.
 */
package com.dalnenia.shkmalls.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syralio.object.Device;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.settings.task.SettingPushDelegate;
import com.dalnenia.shkmalls.settings.task.SettingPushTask;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SettingAllMallAdapter extends BaseAdapter implements StickyListHeadersAdapter, SettingPushDelegate {

	public static final String TAG = "SettingAllMallAdapter";
	
	/**
	 * District codes compared case-insensitively with Mall.getDistrict() in getHeaderId and
	 * getHeaderView; their order gives header ids 0, 1 and 2.
	 */
	public static String TYPE_HKI = "0",
			TYPE_KW = "1",
			TYPE_NT = "2";
	
	private List<Mall> mallList;
	
	private AppSetting context;
	private SettingPushDelegate delegate;
	/**
	 * Id of the last tapped mall that needed a push; pushTaskResult overwrites it with the last id
	 * of the list the server accepted.
	 */
	private String saveMallId;
	/**
	 * Id list sent by the latest push that has not yet returned, or null when none is outstanding.
	 */
	private String pendingMallIds;
    /**
     * May be null, in which case the click handler sends no analytics event.
     */
    private Tracker mTracker;
	
	public SettingAllMallAdapter(Tracker tracker,List<Mall> mallList, AppSetting context){
		super();
		this.context = context;
		this.mallList = mallList;
        this.mTracker = tracker;
		// The adapter hands itself to every SettingPushTask, so task results arrive in
		// pushTaskResult.
		this.delegate = this;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.mallList.size();
	}

	@Override
	public Mall getItem(int arg0) {
		// Returns null only for an empty list; any other position goes straight to List.get, which
		// throws when the position is out of range.
		return mallList.size()==0?null:mallList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View cView, ViewGroup arg2) {
		ViewHolder holder;
		View convertView = cView;
		final Mall mall = getItem(position);
		
		this.context.getPadding();
		int margin = this.context.getMargin(),
				logoWidth = this.context.getIntPixel(40), 
				logoHeight = this.context.getIntPixel(40); 
		
		// Child views are built only when no recycled row is given; everything after this branch
		// rebinds on every call, because a recycled row may have shown another mall.
		if(convertView == null){
			RelativeLayout relativeLayout = new RelativeLayout(this.context);
			
			convertView = relativeLayout;

			//image	
			ImageView imgIcon = new ImageView(this.context);
			imgIcon.setBackgroundColor(Color.WHITE);
			// The icon box is getIntPixel(2) smaller than the logo size on each axis, and the
			// Picasso resize below uses the same width so the image fits the box.
			RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(logoWidth-this.context.getIntPixel(2), logoHeight-this.context.getIntPixel(2));
			iconLayoutParams.setMargins(margin, 0, margin, 0);
			iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, relativeLayout.getId());
			relativeLayout.addView(imgIcon,iconLayoutParams);
			
			//Mall name
			TextView txtMallName = SHKPMallUtil.getTextView(context,"",Common.stdFontSize,0xFF3D3D3D,0);
			txtMallName.setGravity(Gravity.LEFT|Gravity.BOTTOM);
			txtMallName.setBackgroundColor(Color.TRANSPARENT);
			RelativeLayout.LayoutParams mallNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,logoHeight/2);
			// The name starts past the logo width plus a margin on each side of the icon; for
			// example, a logo width of 80 and a margin of 10 give a left margin of 100.
			mallNameParams.leftMargin = (logoWidth)+(margin*2);
			
			relativeLayout.addView(txtMallName,mallNameParams);
			
			//Mall Loc. Short
			TextView txtLocShort = SHKPMallUtil.getTextView(context,mall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, 0xFF808080, 0);
			txtLocShort.setGravity(Gravity.LEFT|Gravity.TOP);
			txtLocShort.setBackgroundColor(Color.TRANSPARENT);
			RelativeLayout.LayoutParams txtLocShortParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,logoHeight/2);
			// The name has a top margin of 0, so the location line starts half the logo height
			// down, stacking the two texts in the logo's height.
			txtLocShortParams.topMargin = mallNameParams.topMargin+mallNameParams.height;
			txtLocShortParams.leftMargin = mallNameParams.leftMargin;
			relativeLayout.addView(txtLocShort,txtLocShortParams);
			
			//Selected TextView
			TextView txtSelected = SHKPMallUtil.getDarkRoundCornerTextView(context, "", Common.stdFontSize, 0xFF3D3D3D, 0);
			txtSelected.setPadding(this.context.getIntPixel(15), this.context.getIntPixel(4), this.context.getIntPixel(15), this.context.getIntPixel(4));
			txtSelected.setTag(mall.getMallId());
			txtSelected.setAllCaps(false);
			RelativeLayout.LayoutParams selectedParams = new RelativeLayout.LayoutParams(Device.screenWidth/4, RelativeLayout.LayoutParams.WRAP_CONTENT);
			selectedParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			selectedParams.addRule(RelativeLayout.CENTER_VERTICAL, relativeLayout.getId());
			selectedParams.rightMargin = margin;
			relativeLayout.addView(txtSelected, selectedParams);
			
			holder = new ViewHolder();
			
			holder.imgIcon = imgIcon;
			holder.txtMallName = txtMallName;
			holder.txtLocShort = txtLocShort;
			holder.txtSelected = txtSelected;
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();			
		}
		
		// A target height of 0 lets Picasso keep the aspect ratio from the given width; the
		// progress drawable shows while loading and the default mall drawable on error.
		CustomPicasso.getInstance(this.context)
		.load(SHKPMallUtil.checkImageUrl(mall.getMallLogo1()))
		.placeholder(R.drawable.progress_animation)
		.error(R.drawable.default_mall)
		.resize(logoWidth-this.context.getIntPixel(2), 0)		
		.into(holder.imgIcon);

		holder.txtMallName.setText(mall.getMallName().get(SHKPMallUtil.getCurrentLangId(this.context)));
		
		holder.txtLocShort.setText(mall.getLocShort().get(SHKPMallUtil.getCurrentLangId(this.context)));
		
		// Retagging is needed because the click handler reads the id from the tag; a recycled view
		// still carries the id of the mall it was built for.
		holder.txtSelected.setTag(mall.getMallId());
		// The button counts as selected when this mall's id equals the saved default, and that
		// state drives the background, label, text colour and alpha below.
		holder.txtSelected.setSelected(mall.getMallId().equals(SHKPMallUtil.getMallId(this.context))?true:false);
		holder.txtSelected.setBackgroundResource(holder.txtSelected.isSelected()?R.drawable.dark_round_corner_solid:R.drawable.dark_round_corner);
		holder.txtSelected.setText(this.context.getString((holder.txtSelected.isSelected()?R.string.fav_mall_selected:R.string.fav_mall_select)));
		holder.txtSelected.setTextColor(holder.txtSelected.isSelected()?Color.WHITE:0xFF3D3D3D);
		if(holder.txtSelected.isSelected() == false)
			holder.txtSelected.setAlpha((float)0.3);
		else
			holder.txtSelected.setAlpha((float)1);
		// The listener reads the tag at click time, so it always acts on the mall the row
		// currently shows.
		final ViewHolder savedHolder = holder;
		holder.txtSelected.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				String oldPromoMallIds = SHKPMallUtil.getPromoMallId(context);
				
				// The saved promo ids are split on commas and matched against the tag; a match
				// means no push is needed, so only the default mall is saved and the list redrawn.
				if(Arrays.asList(oldPromoMallIds.split(",")).contains(savedHolder.txtSelected.getTag())){
					SHKPMallUtil.saveMallId(context, (String)savedHolder.txtSelected.getTag());
					notifyDataSetChanged();
				}else{
					saveMallId = (String)savedHolder.txtSelected.getTag();
					// The id and a trailing comma are appended to the outstanding list if a push
					// is in flight, else to the saved list; with pending "3," tapping mall 5 sends
					// "3,5,".
					String newMallIds = (pendingMallIds != null ? pendingMallIds : oldPromoMallIds) + (String)savedHolder.txtSelected.getTag() + ",";
					pendingMallIds = newMallIds;
					// On API 11 and later the thread pool executor runs the push alongside other
					// AsyncTasks instead of queuing it on the default executor.
					if(android.os.Build.VERSION.SDK_INT >= 11)
						new SettingPushTask(context, delegate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newMallIds);
					else
						new SettingPushTask(context, delegate).execute(newMallIds);
				}

                // GoogleAnalytics
                if (mTracker != null) {
                    // The label always uses the name at index 0, whatever the current language.
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Set")
                            .setAction("Default_Mall")
                            .setLabel("Set Default Mall " + mall.getMallName().get(0))
                            .build());
                }
			}
			
		});

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// Adjacent rows with equal ids share one header; any district outside the three codes gets
		// id 3 and, in getHeaderView, empty header text.
		if(this.mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_HKI))
			return 0;
		else if(this.mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_KW))
			return 1;
		else if(this.mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_NT))
			return 2;
		
		return 3;
	}

	@Override
	public View getHeaderView(final int position, View cView, ViewGroup parent) {
		
		HeaderViewHolder holder;
		View convertView = cView;
		int padding = this.context.getPadding();
		int margin = this.context.getMargin();
		
		if(convertView == null){
			RelativeLayout headerView = new RelativeLayout(this.context);
			convertView = headerView;
			
			TextView headerTxt = SHKPMallUtil.getTextView(this.context, "", Common.stdFontSize, Color.WHITE, 0);
			headerTxt.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
			headerTxt.setPadding(margin, margin, margin, margin);
			headerTxt.setBackgroundColor(0xFF3D3D3D);
			// Giving the header a click listener makes it clickable, so taps on it are consumed by
			// the header.
			headerTxt.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View arg0) {
				}
				
			});
			RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The top margin is applied only when a header is first built for a position other
			// than 0; a recycled header keeps the margins it was built with.
			if(position != 0)
				headerParams.topMargin = padding;
			headerParams.bottomMargin = padding;
			
			headerView.addView(headerTxt,headerParams);
			
			holder = new HeaderViewHolder();
			holder.headerTxt = headerTxt;
			
			convertView.setTag(holder);
		}else{
			holder = (HeaderViewHolder)convertView.getTag();
		}
		
		if(this.mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_HKI))
			holder.headerTxt.setText(this.context.getString(R.string.hki));
		else if(this.mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_KW))
			holder.headerTxt.setText(this.context.getString(R.string.kw));
		else if(this.mallList.get(position).getDistrict().equalsIgnoreCase(TYPE_NT))
			holder.headerTxt.setText(this.context.getString(R.string.nt));
		else
			holder.headerTxt.setText("");

		return convertView;
	}
	
	public class ViewHolder{
		public ImageView imgIcon;
		public TextView txtMallName;
		public TextView txtLocShort;
		public TextView txtSelected;
	}
	
	@Override
	public void pushTaskResult(String result, String newMallStr) {
		// Failure covers a status that Util.isMissing rejects and the "F1001" status;
		// doInBackground returns an empty string on any exception or when the response has no
		// status.
		if(Util.isMissing(result) || result.equalsIgnoreCase("F1001")){
			AlertDialog alert = new AlertDialog.Builder(this.context).create();
			alert.setMessage(this.context.getString(R.string.alert_setting_push_fail));
			// Retry re-sends the same id list with a fresh task, whose result comes back through
			// this method again.
			alert.setButton(DialogInterface.BUTTON_POSITIVE, this.context.getString(R.string.retry), new DialogInterface.OnClickListener(){
				public void onClick(final DialogInterface dialog, int which) {                                        
					dialog.dismiss();
					Log.i(TAG,"push retry");
					if(android.os.Build.VERSION.SDK_INT >= 11)
						new SettingPushTask(context, delegate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newMallStr);
					else
						new SettingPushTask(context, delegate).execute(newMallStr);
				}
			}); 
			alert.setButton(DialogInterface.BUTTON_NEGATIVE, this.context.getString(R.string.cancel), new DialogInterface.OnClickListener(){
				public void onClick(final DialogInterface dialog,int which) {
					Log.i(TAG,"push cancel");			
					// pendingMallIds is cleared only if it still equals this list, so cancelling
					// an older push does not drop a newer outstanding list.
					if(newMallStr.equals(pendingMallIds))
						pendingMallIds = null;
					dialog.dismiss();
				}
			});
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		}else{
			// On success the pushed list becomes the saved promo id list, and the activity
			// refreshes its promo buttons.
			SHKPMallUtil.savePromoMallId(this.context, newMallStr);
			context.resetPromoBtns();
			
			if(newMallStr.equals(pendingMallIds))
				pendingMallIds = null;
			// split drops the trailing empty string, so the last element is the id appended by the
			// tap; "3,5," gives ["3","5"] and saves "5" as the default mall.
			String[] pushedIds = newMallStr.split(",");
			saveMallId = pushedIds[pushedIds.length-1];
			SHKPMallUtil.saveMallId(this.context, saveMallId);
			
			// Redrawing marks the new default's button as selected and dims all the others.
			this.notifyDataSetChanged();
		}
	}
	
	public class HeaderViewHolder{
		TextView headerTxt;
	}

}
