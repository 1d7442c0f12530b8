/*
 * Backs a vertical, text-only picker list of malls. Each row is a centred TextView built in code,
 * and the name and id arrays are padded with blank rows before and after the real entries. The row
 * at selectedIndex plus the padding offset is drawn bold and opaque, and it is the only row that
 * can be clicked. The rows next to it get the large font at low opacity. Tapping the selected row
 * registers the mall for push updates, stores it, clears the shared selection in Common and
 * restarts LandingPage with the stored Uri.
 */
package com.dalnenia.shkmalls.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.main.task.UpdatePushTask;
import com.dalnenia.shkmalls.object.Common;

public class ViticalTextScrollRecycleAdapter extends RecyclerView.Adapter<ViticalTextScrollRecycleAdapter.ViewHolder>{
	private static final String TAG = "TextScrollRecycleAdp";
	/**
	 * Id given to each row's TextView in onCreateViewHolder so the ViewHolder can find it again
	 * with findViewById.
	 */
	public static int TXT_VIEW_RES_ID = 3379;
	/**
	 * Number of blank rows increaseArray puts before the real entries; subtracting it turns an
	 * adapter position back into an index of the unpadded list.
	 */
	public static int ADAPTER_OFFEST = 2;
	
	/**
	 * Index into the unpadded name list, not an adapter position.
	 */
	public int selectedIndex;
	public String[] text;
	public String[] mallIdStrList;
	private String selectedMallId;
	private int viewW,rowH, textColor;
	private Context mContext;
	
	private Uri data;
	
	public static class ViewHolder extends RecyclerView.ViewHolder {
		private TextView txtView;
	    public ViewHolder(View rowView) {
	        super(rowView);
	        txtView = (TextView) rowView.findViewById(TXT_VIEW_RES_ID);
	    }
	}
	public ViticalTextScrollRecycleAdapter(Context context, String[] text, String[] mallIdStrList, int selectedIndex,int width, int height, Uri data) {
		// A colour of -1 is the ARGB int 0xFFFFFFFF, so text is drawn opaque white.
		init(context, text, mallIdStrList, selectedIndex, width, height, -1, data);
	}
	private void init(Context context, String[] text, String[] mallIdStrList, int selectedIndex,int width, int height, int color, Uri data) {
		this.text = increaseArray(text);
		this.mallIdStrList = increaseArray(mallIdStrList);
		this.selectedIndex = selectedIndex;
		this.viewW = width;
		this.textColor = color;
		this.mContext = context;
		this.rowH = height;
		this.data = data;
	}
	
	// Pads the array with two empty entries at the start and three at the end
	public String[] increaseArray(String[] text){
		// Worked example: three names give eight entries, with blanks at 0, 1, 5, 6 and 7 and the
		// names at 2 to 4; the input array must be non-null.
		String[] returnStr = new String[text.length + 5];
		int index = 0;
		
		for(int a=0; a<returnStr.length; a++){
			if(a == 0 || a == 1 || a == returnStr.length - 1 || a == returnStr.length - 2 || a == returnStr.length - 3){
				returnStr[a] = "";
			}else{
				returnStr[a] = text[index];
				index++;
			}
		}
		return returnStr;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
		RelativeLayout rowView = new RelativeLayout(mContext);
		
		TextView textview = new TextView(mContext);
		textview.setId(TXT_VIEW_RES_ID);
		textview.setGravity(Gravity.CENTER); 
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewW, rowH);
		params.setMargins(0, 0, 0, 0);
		textview.setLayoutParams(params);
		
		rowView.addView(textview);
		android.widget.RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(viewW,RelativeLayout.LayoutParams.WRAP_CONTENT);
		rowView.setLayoutParams(params1);
		
		// This is rowView; the recycler attaches it to parent itself.
		View rowChild = rowView;
		ViewHolder vh = new ViewHolder(rowChild);
		return vh;
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Every property is reset first because a recycled holder keeps the bold style, alpha and
		// click listener of the row it last showed.
		holder.txtView.setTypeface(Typeface.create("", Typeface.NORMAL));
		holder.txtView.setTextSize(Common.stdlFontSize);
		holder.txtView.setTextColor(textColor);
		holder.txtView.setAlpha(0.2f);
		holder.txtView.setOnClickListener(null);

		if(text != null){
			holder.txtView.setText(text[position]);
		}
		
		// Selected row: emphasised, and tapping it switches to that mall
		if(selectedIndex == position - ADAPTER_OFFEST){
			holder.txtView.setTypeface(Typeface.create("", Typeface.BOLD));
			holder.txtView.setTextSize(Common.loginFontSize);
			holder.txtView.setAlpha(1.0f);

			if(mallIdStrList != null) {
				holder.txtView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// executeOnExecutor exists only from Honeycomb on; with the thread pool,
						// the push update is not queued behind other AsyncTasks.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
							// mallIdStrList is padded like text, so the adapter position picks the
							// id of the tapped row; the id is sent with a trailing comma.
							new UpdatePushTask(mContext).executeOnExecutor(
									AsyncTask.THREAD_POOL_EXECUTOR, mallIdStrList[position] + ",");
						} else {
							new UpdatePushTask(mContext).execute(mallIdStrList[position] + ",");
						}
						
						SHKPMallUtil.saveMallId(mContext, mallIdStrList[position]);
						
						Common.mallSelectedIndex = -1;
						Common.mallSelected = null;
						
						Intent openPageIntent = new Intent(mContext, LandingPage.class);
						openPageIntent.setData(data);
						mContext.startActivity(openPageIntent);
						((Activity)mContext).finish();
					}
				});
			}
		}
		
		// Neighbour rows: with selectedIndex 4, positions 5 and 7 match and get the large font at
		// 0.3 alpha. A row cannot be both selected and a neighbour, so this never undoes the
		// selected-row styling.
		int checkIndexDown = (position - ADAPTER_OFFEST - 1);
		int checkIndexUp = (position - ADAPTER_OFFEST + 1);
		if((checkIndexDown >= 0 && selectedIndex == checkIndexDown ) || (checkIndexUp < text.length && selectedIndex == checkIndexUp)){
			
			holder.txtView.setTypeface(Typeface.create("", Typeface.NORMAL));
			holder.txtView.setTextSize(Common.loginFontSize);
			holder.txtView.setAlpha(0.30f);
		}
	}
	
	@Override
	public int getItemCount() {
		return (text != null)? text.length: 0;
	}
	
}
