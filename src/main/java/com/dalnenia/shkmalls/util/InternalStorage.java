/*
 * Holds one shared object per key in static fields, so values last only as long as the process and
 * every caller gets the same instance. writeObject stores by key, readObject returns what was
 * stored, and neither reads its Context argument.
 */
package com.dalnenia.shkmalls.util;

import android.content.Context;

import com.dalnenia.shkmalls.object.CMSMall;
import com.dalnenia.shkmalls.object.ShopCat;
import com.dalnenia.shkmalls.offersEvents.object.Event;
import com.dalnenia.shkmalls.offersEvents.object.Offer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InternalStorage {
	
	public static final String cmsMall = "cmsMall";
    public static final String offerList = "offersList";
    public static final String eventList = "eventsList";
    public static final String shopCatList = "shopCatList";
    
    public static CMSMall cmsMalObj;
    public static List<Offer> offerListObj;
    public static List<ShopCat> shopCatListObj;
    public static List<Event> eventListObj;
	
	private InternalStorage(){}
    
    /**
     * A key outside the four constants is ignored. The casts run at store time, so a wrong type
     * throws ClassCastException; lists must be ArrayList instances, while their element types are
     * not checked.
     */
    public static void writeObject(Context context, String key, Object object) throws IOException {
    	switch (key) {
		case InternalStorage.cmsMall:
			cmsMalObj = (CMSMall) object;
			break;

		case InternalStorage.offerList:
			offerListObj = (ArrayList<Offer>) object;
			break;
			
		case InternalStorage.eventList:
			eventListObj = (ArrayList<Event>) object;
			break;
			
		case InternalStorage.shopCatList:
			shopCatListObj = (ArrayList<ShopCat>) object;
			break;

		default:
			break;
		}
    }
    
    /**
     * Returns null for an unknown key or for a key not yet written; the declared IOException and
     * ClassNotFoundException are never thrown here.
     */
    public static Object readObject(Context context, String key) throws IOException, ClassNotFoundException {
    	Object object = null;
        switch (key) {
		case InternalStorage.cmsMall:
			object = cmsMalObj;
			break;
			
		case InternalStorage.offerList:
			object = offerListObj;
			break;
			
		case InternalStorage.eventList:
			object = eventListObj;
			break;
			
		case InternalStorage.shopCatList:
			object = shopCatListObj;
			break;

		default:
			break;
		}
        
        return object;
    }
}
