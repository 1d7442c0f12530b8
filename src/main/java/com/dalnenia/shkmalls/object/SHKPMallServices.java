/*
 * Describes one entry in a list of mall services. Each entry has an integer id, a name given as
 * text or as an int resource reference, normal and selected icons, a colour, a highlight flag, an
 * intent parameter string and a Class object. The int constants name ids 0 to 19 with no gaps. The
 * getters and setters pass values straight through without checks.
 */
package com.dalnenia.shkmalls.object;

import android.graphics.Bitmap;

public class SHKPMallServices {
	
	/**
	 * The values run 0 to 19 without gaps; changing a number changes the meaning of any stored or
	 * compared id that uses it.
	 */
	public static final int SERVICES_HEADER = 0;
	public static final int SERVICES_OFFERS_EVENTS = 1;
	public static final int SERVICES_SHOPPING_DIRECTORY = 2;
	public static final int SERVICES_EATEASY = 3;
	public static final int SERVICES_PARKEASY = 4;
	public static final int SERVICES_MALL_INFO = 5;
	public static final int SERVICES_FLOOR_PLAN = 6;
	public static final int SERVICES_TRANSPORTATION = 7;
	public static final int SERVICES_SERVICE_FACILITIES = 8;
	public static final int SERVICES_SELRERO = 9;
	public static final int SERVICES_MY_FAVOURITE = 10;
	public static final int SERVICES_MY_BOOKMARK = 11;
	public static final int SERVICES_APP_SETTINGS = 12;
	public static final int SERVICES_NO_CLICK = 13;
	public static final int SERVICES_VIPLOGIN = 14;
	public static final int SERVICES_COMMENT = 15;
	public static final int SERVICES_SERVICE_MOVIES = 16;
	public static final int SERVICES_LUCKYDRAW = 17;
	public static final int SERVICES_EVENT_CHECK_IN = 18;
	public static final int SERVICES_VIP = 19;

	
	
	public int serviceId;
	public String serviceName;
	/**
	 * The setter stores the Bitmap reference itself and makes no copy, so recycling the bitmap
	 * elsewhere affects this entry too.
	 */
	public Bitmap serviceIcon;
	public Bitmap serviceIconSelected;
	public int serviceNameRid;
	public int serviceColor;
	public boolean highLightService;
	public String intentParam;
	/**
	 * The wildcard type accepts any Class object; nothing here restricts which one.
	 */
	public Class<?> serviceCls;
	public int getServiceId() {
		return serviceId;
	}
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}
	public Bitmap getServiceIcon() {
		return serviceIcon;
	}
	public void setServiceIcon(Bitmap serviceIcon) {
		this.serviceIcon = serviceIcon;
	}
	public int getServiceNameRid() {
		return serviceNameRid;
	}
	public void setServiceNameRid(int serviceNameRid) {
		this.serviceNameRid = serviceNameRid;
	}
	public int getServiceColor() {
		return serviceColor;
	}
	public void setServiceColor(int serviceColor) {
		this.serviceColor = serviceColor;
	}
	public Class<?> getServiceCls() {
		return serviceCls;
	}
	public void setServiceCls(Class<?> serviceCls) {
		this.serviceCls = serviceCls;
	}
	public Bitmap getServiceIconSelected() {
		return serviceIconSelected;
	}
	public void setServiceIconSelected(Bitmap serviceIconSelected) {
		this.serviceIconSelected = serviceIconSelected;
	}
	public boolean isHighLightService() {
		return highLightService;
	}
	public void setHighLightService(boolean highLightService) {
		this.highLightService = highLightService;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getIntentParam() {
		return intentParam;
	}
	public void setIntentParam(String intentParam) {
		this.intentParam = intentParam;
	}
}
