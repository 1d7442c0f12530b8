/*
 * Lists the user's bookmarked shops of one category, dining or shopping, picked by the "come_from"
 * argument. Tapping a row opens that shop's detail screen, and in edit mode taps select rows so
 * their bookmarks can be deleted together. onCreateView builds the views through drawUI, then
 * onActivityCreated fills shopList on an AsyncTask while a progress panel shows. The adapter reads
 * the shared fields shopList, selectedIdStr and isEditing on each redraw, and the click handlers
 * change them before calling invalidateViews. clickedPosition keeps the last tapped row so that
 * refreshUI can drop it once its bookmark is gone.
 */
package com.dalnenia.shkmalls.bookmark;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.syralio.util.LocaleUtil.isEn;
import static com.syralio.util.UiUtil.getWidthByTargetHeight;
import static com.syralio.util.Util.isMissing;
import static com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment.SHOP_CAT_TYPE_DINING;
import static com.dalnenia.shkmalls.diningShopping.DiningShoppingFragment.SHOP_CAT_TYPE_SHOPPING;
import static com.dalnenia.shkmalls.util.SHKPMallUtil.deleteBookmark;
import static com.dalnenia.shkmalls.util.SHKPMallUtil.getBitmap;
import static com.dalnenia.shkmalls.util.SHKPMallUtil.getCurrentLangId;
import static com.dalnenia.shkmalls.util.SHKPMallUtil.searchShop;
import static com.dalnenia.shkmalls.util.SHKPMallUtil.sortShopListByBookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.syralio.util.UiUtil;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.diningShopping.DiningShoppingDetail;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.object.ShopCat;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

public class BookmarkDiningShoppingFragment extends Fragment{

	// Variables
	public final static String 					TAG 			= "BookmarkDSFragment";
	/**
	 * View ids for the dining option icons in each row; addIconSameLine sets them on the icons so
	 * each icon can be placed LEFT_OF the one before it.
	 */
	private static final short SHARE_ICON_ID = 7827;
	private static final short LOCATION_ICON_ID = 7828;
	private static final short TICKET_ICON_ID = 7829;
	private static final short MENU_ICON_ID = 7830;
	private static final short BOOKMARK_ICON_ID = 7831;
	private static final short RESERVED_ICON_ID = 7832;
	private static final short OFFER_ICON_ID = 7833;
	private Context							context;
    private List<Shop>						shopList;
	/**
	 * Stays null unless from matches R.string.dining or R.string.shopping in onActivityCreated.
	 */
	protected String						shopCatType;
	/**
	 * A string resource id passed in the arguments; it picks the category and turns the dining
	 * icon row and the larger logo on or off.
	 */
	private Integer 						from;
	
	// Views
	private ListView						shopListView;
	private RelativeLayout					processLayout;
	private RelativeLayout					editLayout;

	private boolean							isEditing;
	/**
	 * Shop ids ticked in edit mode; the back and trash buttons replace it with a new empty list.
	 */
	private List<String>					selectedIdStr;
	
	// Asynctask
	private AsyncTask 						searchAsyncTask = null;
	
	// Properties
	private int								padding;
	private int								margin;
	private int 							toolH;
	
	// Const
	private static final short 				ICON_RES_ID 		= 2000;
    private static final short 				SELECTED_RES_ID 	= 2001;
    private static final short 				TXT_SHOP_NAME_RES_ID = 2002;
    private static final short 				TXT_SHOP_CAT_NAME_RES_ID = 2003;
    private static final short 				EDIT_LAYOUT_RES_ID 	= 2004;
    private static final short 				IMG_LINE_RES_ID 	= 2005;
    
    /**
     * Static, so it is shared by every instance of this fragment and keeps its value after the
     * view is rebuilt; -1 means no row has been tapped yet.
     */
    private static int clickedPosition 		= -1;
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = (this.getActivity());
		
		// From
		from = (getArguments().getInt("come_from"));
		
		// Shop List
		shopList = new ArrayList<Shop>();
		
		// Edit View
		selectedIdStr = new ArrayList<String>();
		isEditing = false;
				
		// drawUI must run here because onActivityCreated then uses processLayout and shopListView.
		return drawUI();
	}
    
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // from is an Integer, so this compares against the unboxed resource id; any other value
        // leaves shopCatType as it was.
        if(R.string.dining == from){
			shopCatType = SHOP_CAT_TYPE_DINING;
			
		}else if(R.string.shopping == from){
			shopCatType = SHOP_CAT_TYPE_SHOPPING;
			
		}

        final String finalMallId	= Common.mallSelected.getMallId();
        
        // Cancels any earlier load so two tasks never write shopList at the same time.
        if(searchAsyncTask!=null){
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		
		// The progress panel shows and the list is hidden until onPostExecute swaps them back.
		processLayout.setVisibility(View.VISIBLE);
		shopListView.setVisibility(View.GONE);

		searchAsyncTask = new AsyncTask<Void, String, String>() {

			@Override
			protected String doInBackground(Void... params) {
				try{
					// Replaces the shopList field with a new list; the adapter reads the field on
					// each call, so it picks up the new list at the next redraw. If this throws,
					// shopList keeps the empty list from onCreateView.
					shopList = searchShop(context, null, shopCatType, null, null, finalMallId, null, null, false, true, false, null, false, false, true);
					sortShopListByBookmark(context, shopList);
				}catch(Exception e){
					Log.e(TAG, "doInBackground, Exception: searchShop");
				}
				return null;
			}

			// Runs on the UI thread once doInBackground returns; a task cancelled in onDestroy or
			// on reload does not reach this method.
			protected void onPostExecute(String result) {
				try{
					if(processLayout!=null){
						processLayout.setVisibility(View.GONE);
					}
					shopListView.setVisibility(View.VISIBLE);

					if (shopListView != null) {
						shopListView.invalidateViews();
					}
				}catch(Exception e){
					Log.e(TAG, "onPostExecute: " + e);
				}
			}
		}.execute();
        
    }
    
    public void onDestroy(){
		Log.i(TAG,"onDestroy");
		// Cancels the load so that onPostExecute never touches views of a fragment that has been
		// destroyed.
		if(searchAsyncTask!=null){
			searchAsyncTask.cancel(true);
			searchAsyncTask = null;
		}
		super.onDestroy();
	}
    
    /**
     * Re-reads the bookmarked shop ids and drops the tapped row if its id is no longer among them,
     * for example after its bookmark is removed on the detail screen. Does nothing while
     * clickedPosition is -1.
     */
    public void refreshUI(){
    	Log.i(TAG,"clickedPosition: " + clickedPosition);
    	if (clickedPosition != -1) {
    		// The DAO is opened only for this one query and closed right away.
    		CMSJsonDao dao = new CMSJsonDao(context, 10);
    		List<String> idStrList = dao.getShopBookmarkShopId();
    		dao.close();
    		if (!idStrList.contains(shopList.get(clickedPosition).getShopId())) {
    			shopList.remove(clickedPosition);
    		}
    		shopListView.invalidateViews();
    	}
    }
	
	/**
	 * Builds a RelativeLayout that stacks the edit bar, a thin grey line and the list, with the
	 * progress panel added first and sized to the screen width.
	 */
	private RelativeLayout drawUI(){

		RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundColor(0xFFEEEEEE);
    
        // Process Layout
        processLayout = new RelativeLayout(context);
        processLayout.setBackgroundColor(Color.WHITE);
        ProgressBar pBar = new ProgressBar(context);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        processLayout.addView(pBar, progressParams);
        RelativeLayout.LayoutParams processParams = new RelativeLayout.LayoutParams(Device.screenWidth, MATCH_PARENT);
        layout.addView(processLayout,processParams);
        
        // Padding / Margin
        padding = ((Base) context).getPadding();
		margin = ((Base) context).getMargin();

		// toolH
		toolH = ((Base) context).getIntPixel(40);

		// Edit Bar
		editLayout = new RelativeLayout(context);
		// The id lets the line below use a BELOW rule against the edit bar; the list is likewise
		// placed BELOW the line by its id.
		editLayout.setId(EDIT_LAYOUT_RES_ID);
		editLayout.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(Device.screenWidth, WRAP_CONTENT);
		layout.addView(editLayout, editParams);
		
		// Line
		ImageView line = new ImageView(context);
		line.setBackgroundColor(0xFFEEEEEE);
		line.setId(IMG_LINE_RES_ID);
		RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(Device.screenWidth, padding);
		lineParams.addRule(RelativeLayout.BELOW, EDIT_LAYOUT_RES_ID);
		lineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(line, lineParams);
        
        // ListView
        shopListView = new ListView(context);
		MyCustomAdapter adapter = new MyCustomAdapter();
		shopListView.setAdapter(adapter);
	
		shopListView.setFocusable(false);
		shopListView.setVerticalScrollBarEnabled(false);
		shopListView.setDivider(new ColorDrawable(0xFFEEEEEE));
		// The divider uses the same grey as the background and is padding pixels high, so rows
		// look like separate cards.
		shopListView.setDividerHeight(padding);
		shopListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		
		RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(Device.screenWidth, MATCH_PARENT);
		listViewParams.addRule(RelativeLayout.BELOW, IMG_LINE_RES_ID);
		layout.addView(shopListView, listViewParams);

		// Add Edit Layout
		addEditLayout();
        
        return layout;
	}
	
	/**
	 * Rebuilds the edit bar for the current mode and installs the matching item click listener. It
	 * must run again each time isEditing changes or selectedIdStr changes, otherwise the bar and
	 * the tap behaviour stay in the old mode.
	 */
	private void addEditLayout(){
		editLayout.removeAllViews();
		if(!isEditing){
			// Edit Button
			TextView editButton = UiUtil.getTextView(context, getString(R.string.edit),
					Common.stdFontSize, 0xFF3D3D3D, 0);
			editButton.setGravity(Gravity.CENTER);
			editButton.setAllCaps(true);
			editButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Switches into edit mode, then rebuilds the bar and redraws the rows so their
					// tick marks show.
					isEditing = !isEditing;
					addEditLayout();
					shopListView.invalidateViews();
				}
			});
			RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, toolH);
			editParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			editParams.rightMargin = margin*2;
			editLayout.addView(editButton, editParams);
			
			/*
			 * List view item clicked listener
			 */
			shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
					Log.d(TAG, "item clicked: "+pos);
					clickedPosition = pos;
					// A tap on an empty list does nothing; otherwise the whole Shop is sent to the
					// detail activity as a JSON string under "Shop".
					if(shopList.size() == 0){
						return;
					}
					Intent intent = new Intent(context, DiningShoppingDetail.class); 
					intent.putExtra("Shop", new Gson().toJson(shopList.get(pos)));
	    			context.startActivity(intent);
				}
			});
		}else{
			//Edit Layout
			Bitmap trash = getBitmap(context, R.drawable.icon_trash);
			Bitmap btnBack = getBitmap(context, R.drawable.btn_back_mybookmark);

			// Calulate Button Width
			int iconWH = ((Base) context).getIconWH();
			// Scales each bitmap's width to the icon height; a padding of width/8 follows, e.g.
			// backW 80 gives 10 pixels on each side.
			int trashW = getWidthByTargetHeight(trash, iconWH);
			int backW = getWidthByTargetHeight(btnBack, iconWH);
			
			// Back Button
			ImageView backButton = new ImageView(context);
			backButton.setImageBitmap(btnBack);
			backButton.setPadding(backW/8, iconWH/8, backW/8, iconWH/8);
			
			backButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Leaving edit mode throws away the current selection.
					selectedIdStr = new ArrayList<String>();
					isEditing = !isEditing;
					addEditLayout();
					shopListView.invalidateViews();
				}
			});
			
			RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backW, iconWH);
			backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			// Centres the icon in the bar; with toolH 120 and iconWH 60 the top margin is
			// (120-60)/2 = 30.
			backParams.topMargin = (toolH-iconWH)/2;
			backParams.leftMargin = margin;
			editLayout.addView(backButton, backParams);
			
			//Selected
			String text = selectedIdStr.size() + "";
			// Only English adds a space, so three ticked rows show "3 " plus the selected text in
			// English and "3" followed directly by the text in other languages.
			if(isEn()){
				text+= " ";
			}
			text+=getString(R.string.selected);
			TextView txtSelected = UiUtil.getTextView(context, text, 
					Common.stdFontSize, 0xFF3D3D3D, 0);
			txtSelected.setGravity(Gravity.CENTER_VERTICAL);
			txtSelected.setAllCaps(false);
			RelativeLayout.LayoutParams sParams = new RelativeLayout.LayoutParams(
					WRAP_CONTENT, toolH);
			sParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			// Starts the label to the right of the back button: its left margin plus the button
			// width plus padding.
			sParams.leftMargin = margin*2+backW+padding;
			editLayout.addView(txtSelected, sParams);
			
			// Trash
			ImageView trashButton = new ImageView(context);
			
			trashButton.setImageBitmap(trash);
			trashButton.setPadding(trashW/8, iconWH/8, trashW/8, iconWH/8);
			
			trashButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Walks from the end so that removing an element does not shift rows that have
					// not been checked yet.
					for(int i=shopList.size()-1; i>=0; i--){
						if(selectedIdStr.contains(shopList.get(i).getShopId())){
							shopList.remove(shopList.get(i));
						}
					}
					// Removes the ticked ids from the stored shop bookmarks, then clears the
					// selection; isEditing is left unchanged, so the screen stays in edit mode.
					deleteBookmark(context, context.getString(R.string.shop), selectedIdStr);
					selectedIdStr = new ArrayList<String>();
					addEditLayout();
					shopListView.invalidateViews();
				}
			});
			
			RelativeLayout.LayoutParams trashParams = new RelativeLayout.LayoutParams(trashW, iconWH);
			trashParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			trashParams.rightMargin = margin*2;
			trashParams.topMargin = (toolH-iconWH)/2;
			editLayout.addView(trashButton, trashParams);
			
			
			/*
			 * List view item clicked listener
			 */
			shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
					Log.d(TAG, "item clicked: "+pos);
					clickedPosition = pos;
					if(shopList.size() == 0){
						return;
					}
					// Toggles the tapped shop: an id already ticked is removed (only the first
					// case-insensitive match), otherwise it is added. The bar is then rebuilt so
					// its count matches.
					if(selectedIdStr.contains(shopList.get(pos).getShopId())){
						for(int i=0; i<selectedIdStr.size(); i++){
							if(selectedIdStr.get(i).equalsIgnoreCase(shopList.get(pos).getShopId())){
								Log.d(TAG, "shop removed: "+shopList.get(pos).getShopId());
								selectedIdStr.remove(i);
								break;
							}
						}
					}else{
						Log.d(TAG, "offer selected: "+shopList.get(pos).getShopId());
						selectedIdStr.add(shopList.get(pos).getShopId());
					}
					addEditLayout();
					shopListView.invalidateViews();
				}
			});
		}
	}
	

	/**
	 * Adapter over the shopList field; rows are built once and reused through a ViewHolder kept in
	 * the row's tag.
	 */
	private class MyCustomAdapter extends BaseAdapter {

		public MyCustomAdapter(){
			notifyDataSetChanged();
		}

		public int getCount() {
			return shopList.size();
		}

		public Shop getItem(int position) {
			// Returns null for an empty list instead of indexing into it.
			if(shopList.size() == 0){
				return null;
			}
			return shopList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int pos, View view, ViewGroup parent) {

			// Selected
			Bitmap selected = getBitmap(context, R.drawable.btn_tick_mybookmark);

			// Calulate Icon height
			int iconH = ((Base) context).getIntPixel(60);
			// Calulate Icon width for shop
			int iconW = ((Base) context).getIntPixel(60);

			int iconWH = ((Base) context).getIconWH();
			int selectedW = ((Base) context).getIconWH();
			
			// TextView width
			int txtLayoutW = Device.screenWidth - iconW - margin * 4 - selectedW;
			
			// Icon Layout Width
			int iconSetW = Device.screenWidth - iconW - margin * 3;

			// Dining rows use a 90-unit logo and recompute the text width to match.
			if (from == R.string.dining) {
				iconW = ((Base) context).getIntPixel(90);
				iconH = ((Base) context).getIntPixel(90);
				txtLayoutW = Device.screenWidth - iconW - margin * 4 - selectedW;
			}

			
			// Row
			RelativeLayout row;

			// Square Border
			ImageView imgBorder;

			// img Icon
			ImageView imgIcon;

			// Shop Name
			TextView txtShopName;

			// Shop Category Name
			TextView txtShopCatName;
			
			// Selected
			ImageView imgSelected;

			// Holder
			ViewHolder holder;

			Shop shop = getItem(pos);
			
			// editView
			RelativeLayout iconSetView;
			
			// A new row is built only when the list has no view to reuse; a reused row gets its
			// views back from the holder and all data is set again below.
			if (view == null) {
				row = new RelativeLayout(context);
				row.setBackgroundColor(Color.WHITE);
				row.setPadding(margin, padding, margin, padding);

				imgBorder = new ImageView(context);
				imgBorder.setBackgroundColor(0xFFEEEEEE);
				RelativeLayout.LayoutParams imgBorderParams = new RelativeLayout.LayoutParams(iconW, iconH);
				row.addView(imgBorder, imgBorderParams);

				imgIcon = new ImageView(context);
				imgIcon.setId(ICON_RES_ID);
				imgIcon.setBackgroundColor(Color.WHITE);
				// The logo sits 1 unit inside the grey border on each side and is 2 units smaller,
				// so the border shows as a thin frame.
				RelativeLayout.LayoutParams imgIconParams = new RelativeLayout.LayoutParams(
						iconW - ((Base) context).getIntPixel(2), 
						iconH - ((Base) context).getIntPixel(2));
				imgIconParams.setMargins(((Base) context).getIntPixel(1), 
						((Base) context).getIntPixel(1), ((Base) context).getIntPixel(1), ((Base) context).getIntPixel(1));
				row.addView(imgIcon, imgIconParams);

				txtShopName = SHKPMallUtil.getTextView(context, 
						shop.getShopName().get(getCurrentLangId(context)), Common.stdFontSize, 
						0xFF3D3D3D, 1);
				txtShopName.setId(TXT_SHOP_NAME_RES_ID);
				txtShopName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

				RelativeLayout.LayoutParams txtShopNameParams = new RelativeLayout.LayoutParams(txtLayoutW, WRAP_CONTENT);
				txtShopNameParams.leftMargin = margin + iconW;
				row.addView(txtShopName, txtShopNameParams);

				txtShopCatName = SHKPMallUtil.getTextView(context, 
						"", Common.stdsFontSize, 0xFF808080, 0);
				txtShopCatName.setId(TXT_SHOP_CAT_NAME_RES_ID);
				txtShopCatName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

				RelativeLayout.LayoutParams txtShopCatNameParams = new RelativeLayout.LayoutParams(txtLayoutW, WRAP_CONTENT);
				txtShopCatNameParams.addRule(RelativeLayout.BELOW, TXT_SHOP_NAME_RES_ID);
				txtShopCatNameParams.leftMargin = margin + iconW;
				row.addView(txtShopCatName, txtShopCatNameParams);
				
				imgSelected = new ImageView(context);
				imgSelected.setId(SELECTED_RES_ID);
				imgSelected.setImageBitmap(selected);
				RelativeLayout.LayoutParams imgSelectedParams = new RelativeLayout.LayoutParams(iconWH, selectedW);
				imgSelectedParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				
				row.addView(imgSelected, imgSelectedParams);
				
				iconSetView = new RelativeLayout(context);
				
				// The icon set is only added to dining rows, but the holder keeps it either way.
				if(from == R.string.dining){
					// RIGHT
					iconSetView.setGravity(Gravity.RIGHT);
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSetW, WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.BELOW, TXT_SHOP_CAT_NAME_RES_ID);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					row.addView(iconSetView, layoutParams);
				}
				
				holder = new ViewHolder();
				holder.imgIcon = imgIcon;
				holder.txtShopName = txtShopName;
				holder.txtShopCatName = txtShopCatName;
				holder.imgSelected = imgSelected;
				holder.iconSetView = iconSetView;
				row.setTag(holder);
			} else {
				row = (RelativeLayout) view;
				holder = (ViewHolder) row.getTag();
			}

			// Picks the fallback logo for the category; -1 means no category is set, so no error
			// image is given.
			int defRes = -1;
			if (SHOP_CAT_TYPE_DINING.equals(shopCatType)) {
				defRes = R.drawable.default_dining_logo;
			} else if (SHOP_CAT_TYPE_SHOPPING.equals(shopCatType)) {
				defRes = R.drawable.default_shopping_logo;
			}

			if (defRes != -1) {
				CustomPicasso.getInstance(context)
				.load(SHKPMallUtil.checkImageUrl(shop.getShopLogo())).placeholder(R.drawable.progress_animation)
				.error(defRes)
				.into(holder.imgIcon);
			}else{
				CustomPicasso.getInstance(context)
				.load(SHKPMallUtil.checkImageUrl(shop.getShopLogo())).placeholder(R.drawable.progress_animation)
				.into(holder.imgIcon);
			}
			
			// In edit mode every tick shows faded at 0.3 and is fully opaque only for a selected
			// shop.
			if (isEditing) {
				holder.imgSelected.setVisibility(View.VISIBLE);
				holder.imgSelected.setAlpha((float) 0.3);
				if (selectedIdStr.contains(shopList.get(pos).getShopId())) {
					holder.imgSelected.setAlpha(1.0f);
				} else {
					if (!shop.isBookmark()) {
						holder.imgSelected.setAlpha((float) 0.3);
					}
				}

			} else {
				holder.imgSelected.setVisibility(View.GONE);
			}
			
			// Shop Name
			holder.txtShopName.setText(shop.getShopName().get(getCurrentLangId(context)));
			
			// Shop Category Name
			ShopCat shopCat = shop.getShopCat();
			
			if(shopCat !=null){
				holder.txtShopCatName.setText(shopCat.getCategoryName().get(getCurrentLangId(context)));
			}else{
				holder.txtShopCatName.setText("");
			}

			// Shop Opt Icons
			if(from == R.string.dining){
				
				// Remove all views
				holder.iconSetView.removeAllViews();
				
				// Share icon
				addIconSameLine(R.drawable.icon_share, SHARE_ICON_ID, 0, holder.iconSetView);
				
				// Address icon
				addIconSameLine(R.drawable.icon_address, LOCATION_ICON_ID, SHARE_ICON_ID, holder.iconSetView);
				
				// Tracks the last icon added so that each optional icon is placed left of
				// whichever icon came before it. For example, with no eat-easy value but a menu,
				// the menu icon goes left of the location icon.
				short LAST_ICON = LOCATION_ICON_ID;
				// Eseat
				if(!isMissing(shop.getEatEasy()) && !shop.getEatEasy().equalsIgnoreCase("-1")){
					addIconSameLine(R.drawable.icon_eticket, TICKET_ICON_ID, LOCATION_ICON_ID, holder.iconSetView);
					LAST_ICON = TICKET_ICON_ID;
				}

				// MENU
				if(!isMissing(shop.getMenu1().get(getCurrentLangId(context)))||
						!isMissing(shop.getMenu2().get(getCurrentLangId(context)))||
						!isMissing(shop.getMenu3().get(getCurrentLangId(context)))){
					addIconSameLine(R.drawable.icon_viewmenu, MENU_ICON_ID, LAST_ICON, holder.iconSetView);
					LAST_ICON = MENU_ICON_ID;
				}

				// Bookmark
				addIconSameLine(R.drawable.icon_section_mybookmarks_2, BOOKMARK_ICON_ID, LAST_ICON, holder.iconSetView);
				LAST_ICON = BOOKMARK_ICON_ID;
				
				// Reserved
				if(shop.getTableBooking().equalsIgnoreCase("1")){
					addIconSameLine(R.drawable.icon_reserved, RESERVED_ICON_ID, LAST_ICON, holder.iconSetView);
					LAST_ICON = RESERVED_ICON_ID;
				}
				
				// Offer Icon
				if (!isMissing(shop.getHasOffer()) && shop.getHasOffer().equals("1")) {
					addIconSameLine(R.drawable.icon_section_offers, OFFER_ICON_ID, LAST_ICON, holder.iconSetView);
				}
			}
			
			return row;
		}

		public class ViewHolder {
			public ImageView imgIcon;
			public TextView txtShopName;
			public TextView txtShopCatName;
			public ImageView imgSelected;
			public RelativeLayout iconSetView;
		}
	}
	
	/**
	 * Adds an icon sized by getProportionWidth/Height(50). With prevIconID 0 there is no rule, so
	 * the icon sits where the parent's gravity puts it; each later icon goes LEFT_OF the previous
	 * one with a margin, so the row grows leftward from the first icon.
	 */
	public void addIconSameLine(int resID, int iconID, int prevIconID, RelativeLayout parent){
		Bitmap icon = getBitmap(context, resID);
		final int iconW = SHKPMallUtil.getProportionWidth(50.0F);
		final int iconH = SHKPMallUtil.getProportionHeight(50.0F);
		ImageView img = new ImageView(context);
		img.setImageBitmap(icon);
		img.setId(iconID);

		RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(iconW, iconH);
		if(prevIconID > 0){
			imgParams.addRule(RelativeLayout.LEFT_OF, prevIconID);
			imgParams.rightMargin = margin;
		}
		parent.addView(img,imgParams);
	}
}
