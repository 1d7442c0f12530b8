/*
 * Receives beacon ranging updates, picks which nearby beacons need a server check, and turns the
 * check results into stored push records, welcome messages and offer notifications. onUpdateBeacon
 * sorts beacons nearest first and passes them to checkBeacon, which starts a CheckBeaconTask. The
 * task's result returns through processCheckBeaconDelegate, which may start a BeaconWelcomeMsgTask
 * whose result arrives in processBeaconWelcomeMsgDelegate. The isPushing and isWelcomeMsgPushing
 * flags each allow one task of their kind at a time, and tempBeaconList holds beacon ids already
 * handled today so they are skipped until the date changes.
 */
package com.dalnenia.shkmalls.ibeacon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.dao.CMSJsonDao;
import com.dalnenia.shkmalls.ibeacon.task.BeaconWelcomeMsgDelegate;
import com.dalnenia.shkmalls.ibeacon.task.BeaconWelcomeMsgTask;
import com.dalnenia.shkmalls.ibeacon.task.CheckBeaconDelegate;
import com.dalnenia.shkmalls.ibeacon.task.CheckBeaconTask;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.offersEvents.OffersDetail;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BeaconListener implements BRTBeaconManagerListener, CheckBeaconDelegate, BeaconWelcomeMsgDelegate {

	public static String TAG = "BeaconListener";
	/**
	 * The owning service, used as the Context for DAO access, distance estimates, tasks and
	 * notifications.
	 */
	private BeaconService context;
	private boolean isPushing; //ensure 1 push within same period 
	private boolean isWelcomeMsgPushing; //ensure 1 push within same period
	private Date tempUpdateDate; //day that the list of already handled beacons belongs to
	/**
	 * Beacon ids in major_minor form already handled today; checkBeacon replaces it with an empty
	 * list when the date changes.
	 */
	private ArrayList<String> tempBeaconList;

	public BeaconListener(BeaconService context) {
		this.context = context;

		tempUpdateDate = new Date();
		tempBeaconList = new ArrayList<String>();
	}

	@Override
	public void onError(BRTThrowable throwable) {
		Log.i(TAG, "onError");
	}

    @Override
    public void onGoneBeacon(BRTBeacon beacon) {
	}

    @Override
    public void onNewBeacon(BRTBeacon beacon) {
	}

	@Override
	public void onUpdateBeacon(ArrayList<BRTBeacon> arrayList) {
		// An IllegalArgumentException raised while sorting or checking is caught, and the rest of
		// this update is dropped.
		try
		{
			// nearest beacon first
			if(arrayList.size() >= 2) {
				// Compares distances rounded to whole meters, so 1.6 m and 2.4 m both round to 2
				// and compare equal; such beacons keep their incoming order because
				// Collections.sort is stable.
				Collections.sort(arrayList, new Comparator<BRTBeacon>() {
					@Override
					public int compare(BRTBeacon b1, BRTBeacon b2) {
						double b1Distance = SHKPMallUtil.calculateBeaconDistance(context, b1.getMeasuredPower(), b1.getRssi());
						double b2Distance = SHKPMallUtil.calculateBeaconDistance(context, b2.getMeasuredPower(), b2.getRssi());
						return (int)Math.round(b1Distance) - (int)Math.round(b2Distance);
					}
				});
			}
			checkBeacon(arrayList);
		}
		catch (IllegalArgumentException e) {
		}
	}
	
	/**
	 * Each call first resets the handled list when the date has changed. It then walks the beacons
	 * nearest first and starts at most one server check.
	 */
	public void checkBeacon(ArrayList<BRTBeacon> arrayList) {
		if (tempUpdateDate == null) {
			tempUpdateDate = new Date();
		}
		
		if (tempBeaconList == null) {
			tempBeaconList = new ArrayList<String>();
		}

		//reset the handled beacons when the day changes
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Date today = new Date();

		Date temp = null;
		Date beaconDate = null;
		try {
			// Formatting and re-parsing with a day-only pattern drops the time of day, so the
			// comparison below is by calendar date only; e.g. 23:59 yesterday becomes midnight
			// yesterday, which is before midnight today.
			temp = sdf.parse(sdf.format(today)); //today
			beaconDate = sdf.parse(sdf.format(tempUpdateDate)); //date of the handled list

		} catch (ParseException e) {
			// If either date fails to parse, the whole update is skipped.
			return;
		}

		if(beaconDate.before(temp)) {
			tempUpdateDate = today;
			tempBeaconList = new ArrayList<String>();
		}

		// request a push for beacons within 10 meters
		for (BRTBeacon b : arrayList) {
			// Ids are built as major_minor, e.g. major 12 and minor 7 give "12_7";
			// processCheckBeaconDelegate splits the same form again.
			String beaconId = String.valueOf(b.getMajor())+"_"+String.valueOf(b.getMinor());
			// A beacon qualifies only while no check is running, when its uuid equals this class's
			// fixed uuid ignoring case, and when it has not been handled today.
			if(!isPushing
				&& !Util.isMissing(b.getUuid())
					&& b.getUuid().equalsIgnoreCase("e2c56db5-dffb-48d2-b060-d0f5a71096e0")
					&& tempBeaconList!=null
					&& !tempBeaconList.contains(beaconId)) {

				double distance = SHKPMallUtil.calculateBeaconDistance(context, b.getMeasuredPower(), b.getRssi());

				if(distance <= 10.0) {
					Log.i(TAG, "checkBeacon: "+beaconId+", "+b.getMeasuredPower()+", "+b.getRssi()+"~   "+distance);
						
					// Set before the lookup so later beacons in this loop are skipped. It stays
					// set until processCheckBeaconDelegate clears it, unless the branch below
					// finds that no push is needed.
					isPushing = true;

					//push only if the beacon has not pushed today
					boolean requestPush = false;
					
					Date pushDate = new Date();
					Beacon beacon = new Beacon();
					beacon.setUuid(b.getUuid());
					beacon.setMajor(b.getMajor());
					beacon.setMinor(b.getMinor());
					beacon.setLastPushTime(pushDate);

					CMSJsonDao dao = new CMSJsonDao(context, 10);
					// Reads any stored record for this beacon to learn when it last pushed.
					Beacon existedBeacon = dao.getBeacon(beacon);
					dao.close();
					// A record counts as existing only if it has a uuid and a positive major and
					// minor; otherwise the beacon is treated as never pushed and a push is
					// requested.
					if (existedBeacon != null
							&& !Util.isMissing(existedBeacon.getUuid())
							&& existedBeacon.getMajor() > 0
							&& existedBeacon.getMinor() > 0) {
						
						Date todayDate = null;
						Date lastPushDate = null;
						try {
							todayDate = sdf.parse(sdf.format(today)); //today
							lastPushDate = sdf.parse(sdf.format(existedBeacon.getLastPushTime())); //beacon push date

						} catch (ParseException e) {
							return;
						}

						// A push is requested only when the last push fell on an earlier calendar
						// day.
						if(lastPushDate.before(todayDate)) {
							requestPush = true;
						}
					} else {
						requestPush = true;
					}
					
					if(requestPush) {
						Log.i(TAG, "requestPush: "+requestPush+"--"+beaconId);
						// From API 11 the task runs on the shared thread pool rather than waiting
						// behind other AsyncTasks on the serial executor; older versions use
						// execute.
						if (Build.VERSION.SDK_INT >= 11) {
							new CheckBeaconTask(this, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 
									new String[] { beaconId });
						} else {
							new CheckBeaconTask(this, context).execute(new String[] { beaconId });
						}
					} else {
						// No push is needed today, so the beacon is marked handled and clearing
						// the flag lets the next beacon in this loop be checked.
						tempBeaconList.add(beaconId);
						isPushing = false;
					}
				}
			}
		}
	}

	/**
	 * Handles the server reply for one beacon id. It may start a welcome-message task, records
	 * each listed beacon id as pushed now, and shows at most one offer notification; when the
	 * reply lists no beacons, only the detected beacon is recorded. The finally block closes the
	 * DAO and clears isPushing, so checkBeacon can start the next check.
	 */
	@Override
	public void processCheckBeaconDelegate(BeaconJson result, String beaconId) {
		
		Log.i(TAG, "detectBeaconId:"+beaconId);
		CMSJsonDao dao = new CMSJsonDao(context, 10);
		
		try {
			//Welcome message
			if(!isWelcomeMsgPushing) {
				// The welcome task starts only when none is outstanding and the DAO reports that
				// no welcome message is stored for this beacon id.
				if(dao.isMWBPushed(beaconId)) {
					Log.d(TAG, "isMWBPushed true");
				} else {
					Log.d(TAG, "isMWBPushed false");
					
					// Cleared in the finally block of processBeaconWelcomeMsgDelegate.
					isWelcomeMsgPushing = true;
					if (Build.VERSION.SDK_INT >= 11) {
						new BeaconWelcomeMsgTask(this, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{beaconId});
					} else {
						new BeaconWelcomeMsgTask(this, context).execute(new String[]{beaconId});
					}
				}
			}
			
			if(result != null && result.getiBeaconList().size() != 0) {
					
				// Keeps only the outcome of the last add or update in the loop, and that outcome
				// gates the offer notification.
				boolean updateResult = true;
				for (String i : result.getiBeaconList()) {
					Beacon updateDetectBeacon = new Beacon();
					// Entries not in major_minor form are skipped; a non-numeric part makes
					// Integer.parseInt throw, and the catch below handles it.
					String[] temp = i.split("_");
					if(temp.length == 2) {
						updateDetectBeacon.setUuid("e2c56db5-dffb-48d2-b060-d0f5a71096e0");
						updateDetectBeacon.setMajor(Integer.parseInt(temp[0]));
						updateDetectBeacon.setMinor(Integer.parseInt(temp[1]));
						updateDetectBeacon.setLastPushTime(new Date());
						
						// An existing record gets its last push time set to now; otherwise a new
						// record is added.
						Beacon beacon = dao.getBeacon(updateDetectBeacon);
						if (beacon != null
								&& !Util.isMissing(beacon.getUuid())
								&& beacon.getMajor() > 0
								&& beacon.getMinor() > 0) {
							
							Log.d(TAG, "onRelativeBeacon update existed beacon: "+updateDetectBeacon.getMajor()+"_"+updateDetectBeacon.getMinor());
							updateResult = dao.updateBeacon(updateDetectBeacon);
						} else {
							Log.d(TAG, "onRelativeBeacon add new beacon: "+updateDetectBeacon.getMajor()+"_"+updateDetectBeacon.getMinor());
							updateResult = dao.addBeacon(updateDetectBeacon);
						}
						
						
						// Every beacon listed in the reply is marked handled today, not only the
						// detected one.
						tempBeaconList.add(i);
					}
				}
				
				//Offer notification
				if (result.getOffer() != null && updateResult) {
					// The bookmarked shop ids are reloaded for each shop id of the offer. The
					// first bookmarked match ends the loop whether or not a notification was sent.
					for (String id : result.getOffer().getShopId()) {
						Log.d(TAG, "offerShopId:"+id);
						CMSJsonDao clsShopDao = new CMSJsonDao(context, 10);
						List<String> shopIds = clsShopDao.getShopBookmarkShopId();
						clsShopDao.close();
						Log.d(TAG, "shopBookmarkShopId:"+shopIds);
						
						//bookmarked shop
						if (!Util.isMissing(shopIds) && shopIds.contains(id) && updateResult) {
	
							int offerId = createID();
							String strMallId = SHKPMallUtil.getPromoMallId(context);
							String[] arrFinalOfferMallId = strMallId.split(",");
							
							//promoted mall
							if(!Util.isMissing(result.getOffer().getMallId())) {
								// The offer is shown only if its mall id is in the comma-separated
								// promoted-mall list, e.g. "3" in "1,3,5".
								if (Arrays.asList(arrFinalOfferMallId).contains(result.getOffer().getMallId())) {
									Intent intent = new Intent(context, OffersDetail.class);
									intent.putExtra("come_from", TAG);
									// The title extra takes the title at index 0, while the
									// notification text uses the current language's entries.
									intent.putExtra("titleTag", (String) result.getOffer().getOfferTitle().get(0));
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.putExtra("Offer", new Gson().toJson(result.getOffer()));
									// A separate request code per offer keeps each pending intent
									// and its extras apart.
									PendingIntent pIntent = PendingIntent.getActivity(context, offerId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
									
									// sendNotification checks the promoted-mall list again before
									// posting.
									sendNotification(result.getOffer().getMallId(), (String) result.getOffer().getOfferTitle().get(SHKPMallUtil.getCurrentLangId(context)),
											(String) result.getOffer().getOfferCaption().get(SHKPMallUtil.getCurrentLangId(context)), pIntent);
									
									Mall lastMall = SHKPMallUtil.getMallByMallId(context, result.getOffer().getMallId());
									// The analytics event is labelled with the mall name in the
									// current language and is sent only when a tracker is
									// available.
									Tracker t = AnalyticsApplication.getAppInstance().getDefaultTracker();
									if (null != t) {
										t.send(new HitBuilders.EventBuilder()
										.setCategory("Receive")
										.setAction("PushNotification")
										.setLabel("Receive "+(String) lastMall.getMallName().get(SHKPMallUtil.getCurrentLangId(context))+" iBeacon Push Notification")
										.build());	
									}
								}
							}
							break;
						}

						
					}
				}
			} else {
				// With no beacons in the reply, only the detected beacon is recorded as pushed now
				// and marked handled for today.
				isPushing = false;
				Beacon beacon = new Beacon();
				beacon.setUuid("e2c56db5-dffb-48d2-b060-d0f5a71096e0");
				String[] temp = beaconId.split("_");
				// If the id does not split into exactly two parts, the record is looked up and
				// saved without major and minor being set.
				if(temp.length == 2) {
					beacon.setMajor(Integer.parseInt(temp[0]));
					beacon.setMinor(Integer.parseInt(temp[1]));
					tempBeaconList.add(beaconId);
				}
				beacon.setLastPushTime(new Date());
				Beacon b = dao.getBeacon(beacon);
				
				if (b != null
						&& !Util.isMissing(b.getUuid())
						&& b.getMajor() > 0
						&& b.getMinor() > 0) {
					
					Log.d(TAG, "-update");
					dao.updateBeacon(beacon);
				} else {
					Log.d(TAG, "-add");
					dao.addBeacon(beacon);
				}
			}
		} catch (Exception e) {
			// Any exception above leads to the same recording of the detected beacon as the
			// empty-reply branch, so it is not checked again today.
			Log.e(TAG, "beacon Exception:"+beaconId+"-"+e);
			Beacon beacon = new Beacon();
			beacon.setUuid("e2c56db5-dffb-48d2-b060-d0f5a71096e0");
			String[] temp = beaconId.split("_");
			if(temp.length == 2) {
				beacon.setMajor(Integer.parseInt(temp[0]));
				beacon.setMinor(Integer.parseInt(temp[1]));
				tempBeaconList.add(beaconId);
			}
			beacon.setLastPushTime(new Date());
			Beacon b = dao.getBeacon(beacon);
			
			if (b != null
					&& !Util.isMissing(b.getUuid())
					&& b.getMajor() > 0
					&& b.getMinor() > 0) {
				
				Log.e(TAG, "update");
				dao.updateBeacon(beacon);
			} else {
				Log.e(TAG, "add");
				dao.addBeacon(beacon);
			}
			isPushing = false;
		} finally {
			// Runs on every path, so the DAO is closed and isPushing is cleared even if the catch
			// block throws.
			dao.close();
			isPushing = false;
		}
	}
	
	/**
	 * Builds an int from day of month, hour, minute and second, e.g. the 5th at 14:03:09 gives
	 * "05140309", which is 5140309, and then adds Util.getRandomInt(). The largest date part,
	 * 31235959, fits in an int.
	 */
	private int createID(){
		Date now = new Date();
		Integer id = Integer.parseInt(new SimpleDateFormat("ddHHmmss",  Locale.TRADITIONAL_CHINESE).format(now));
		id += Util.getRandomInt();
		return id;
	}
	
	/**
	 * Posts only when mallId is present and in the promoted-mall list. Each post gets a new
	 * createID value, so earlier notifications stay rather than being replaced; tapping one opens
	 * pIntent and dismisses it.
	 */
	private void sendNotification(String mallId, String offerTitle, String offerCaption, PendingIntent pIntent) {
		String strMallId = SHKPMallUtil.getPromoMallId(context);
		String[] arrFinalOfferMallId = strMallId.split(",");
		
		//promoted mall
		if(!Util.isMissing(mallId)) {
			if (Arrays.asList(arrFinalOfferMallId).contains(mallId)) {
				int id = createID();
				Notification.Builder mBuilder = new Notification.Builder(context);
				mBuilder.setContentTitle(offerTitle)
					.setContentText(offerCaption)
					.setContentIntent(pIntent)
					.setAutoCancel(true)
					.setDefaults(Notification.DEFAULT_ALL);
				
				mBuilder.setSmallIcon(R.drawable.shkp_mall_icon_32x32);
				// The large icon, public visibility, high priority and the message category are set
				// only on API 21 and above.
				if (Build.VERSION.SDK_INT >= 21) {
					mBuilder.setLargeIcon(Util.readBitmap(context, R.drawable.shkp_app_icon));
					mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
					mBuilder.setPriority(Notification.PRIORITY_HIGH);
					mBuilder.setCategory(Notification.CATEGORY_MESSAGE);
					
				}
				
				NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				// The id passed to notify is what keeps each notification separate in the
				// notification shade.
				mNotificationManager.notify(id, mBuilder.build());
			}
		}
		
	}

	/**
	 * Shows the welcome notification for a promoted mall, with the mall name as its title. It
	 * records each listed beacon id with addMWB, so processCheckBeaconDelegate does not request
	 * the welcome again for those ids. Exceptions are caught without logging, and the finally
	 * block clears isWelcomeMsgPushing so another welcome task can start.
	 */
	@Override
	public void processBeaconWelcomeMsgDelegate(BeaconWelcomeMsgJson result) {
		try {
			String strMallId = SHKPMallUtil.getPromoMallId(context);
			String[] arrFinalOfferMallId = strMallId.split(",");
			
			if (result != null
					&& !Util.isMissing(result.getMallId())
					&& Arrays.asList(arrFinalOfferMallId).contains(result.getMallId())) {
				
				Intent intent = new Intent(context, StartActivity.class);
				
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The mall id is passed to StartActivity under BeaconService.TAG as the extra's
				// key.
				intent.putExtra(BeaconService.TAG, result.getMallId());
				// The fixed request code 1 with FLAG_UPDATE_CURRENT means every welcome
				// notification shares one PendingIntent, and the newest extras replace earlier
				// ones.
				PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				Mall lastMall = SHKPMallUtil.getMallByMallId(context, result.getMallId());
				sendNotification(result.getMallId(), (String) lastMall.getMallName().get(SHKPMallUtil.getCurrentLangId(context)), 
						(String) result.getWelcomeMsg().get(SHKPMallUtil.getCurrentLangId(context)), pIntent);
				
				CMSJsonDao dao = new CMSJsonDao(context, 10);
				try {
					for (String iBeacon: result.getiBeaconList()) {
						dao.addMWB(iBeacon);
					}
				} finally {
					dao.close();
				}
				
				Tracker t = AnalyticsApplication.getAppInstance().getDefaultTracker();
				if (null != t) {
					t.send(new HitBuilders.EventBuilder()
					.setCategory("Receive")
					.setAction("PushNotification")
					.setLabel("Receive "+(String) lastMall.getMallName().get(SHKPMallUtil.getCurrentLangId(context))+" iBeacon Push Notification")
					.build());	
				}
				
			}
		} catch (Exception e) {
			
		} finally {
			isWelcomeMsgPushing = false;
		}
	}
}
