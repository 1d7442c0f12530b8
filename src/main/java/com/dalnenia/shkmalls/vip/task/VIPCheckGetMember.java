/*
 * Fetches a VIP member record from the server and routes it to whichever screen started the task.
 * The request either checks a number plus encrypted password or fetches with a number plus token.
 * One constructor serves the login screen together with a side menu and its Context, and the other
 * serves the main VIP screen. Which fields are non-null decides both which progress dialog appears
 * and which callback receives the result. execute takes the base URL and a mode string; the mode
 * is stored in doInBackground and read again in onPostExecute to pick the callback.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.main.SideMenu;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPLogin;
import com.dalnenia.shkmalls.vip.VIPMain;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPCheckGetMember extends AsyncTask<String, Void, VIPMember>{
	private static final String TAG = "VIPCheckGetMember";
	/**
	 * Mode values for the second execute argument; matching uses equalsIgnoreCase, so case does
	 * not matter.
	 */
	public static final String CHECK_MEMBER = "CheckMember";
	public static final String GET_MEMBER = "GetMember";
	
	/**
	 * Each constructor sets exactly one of vipLoginContext and vipMainCotext and leaves the other
	 * null.
	 */
	private final VIPLogin vipLoginContext;
	private final VIPMain vipMainCotext;
	/**
	 * Set only by the login constructor and null on the VIPMain path; sideMenuContext is cast to
	 * Activity in onPostExecute, so it must be an Activity.
	 */
	private SideMenu sideMenu;
	private Context sideMenuContext;
	
	private ProgressDialog dialog;
	
	private VIPMember vipMember;
	/**
	 * vipMemberRequest holds the caller's input; vipMember holds the member parsed from the reply.
	 */
	private VIPMember vipMemberRequest;

	/**
	 * Filled from params[1] in doInBackground and read back in onPostExecute to choose between the
	 * check and get callbacks.
	 */
	private String checkGetMember;
	
	public VIPCheckGetMember(VIPLogin context, SideMenu sideMenu, Context sideMenuContext, VIPMember vipMember){
		this.vipLoginContext = context;
		vipMainCotext=null;
		this.sideMenu = sideMenu;
		this.sideMenuContext=sideMenuContext;
		this.vipMemberRequest = vipMember;
	}
	public VIPCheckGetMember(VIPMain vipContext, VIPMember vipMember){
		vipLoginContext=null;
		this.vipMainCotext = vipContext;
		this.vipMemberRequest = vipMember;
	}

	@Override
	protected void onPreExecute(){
		// The login screen takes precedence: when both it and sideMenuContext are set, the dialog
		// appears on the login screen. The VIPMain path shows no dialog at all.
		if(vipLoginContext != null){
			dialog = ProgressDialog.show(vipLoginContext, vipLoginContext.getText(R.string.msg_loading_title),
						vipLoginContext.getText(R.string.msg_loading_login));
		}else if(sideMenuContext != null){
			dialog = ProgressDialog.show(sideMenuContext, sideMenuContext.getText(R.string.msg_loading_title),
						sideMenuContext.getText(R.string.msg_loading_login));
		}
	}

	@Override
	protected VIPMember doInBackground(String... params){
		try{
			
			String url = params[0];
			// A second argument is required; with only one, this index access throws, is caught
			// below, and the task yields null.
			checkGetMember = params[1];
			
			Map<String, String> queryParam = new HashMap<String, String>();
			queryParam.put("number", vipMemberRequest.getNumber());
			
			String json = null;
			// Any other mode sends no request and leaves json null.
			if(CHECK_MEMBER.equalsIgnoreCase(checkGetMember)){
				queryParam.put("password", vipMemberRequest.getEncryptedPassword());
				
				// The endpoint name is appended directly to the base URL with no separator added,
				// so the caller's base URL determines the path shape.
				json = new HttpClient().getHttps(url + "check_member", queryParam);
			}else if(GET_MEMBER.equalsIgnoreCase(checkGetMember)){
				queryParam.put("token", vipMemberRequest.getToken());
				
				json = new HttpClient().getHttps(url + "get_member", queryParam);
			}
			
			Log.d(TAG, "response: " + json);
			
			
			if(!Util.isMissing(json)){
				try{
					Log.d(TAG, "json returned");
					
					JSONObject jsonObj = new JSONObject(json);
					
					vipMember = new VIPMember(jsonObj);
					return vipMember;
				}catch(JSONException e){
					Log.e(TAG, "doInBackground, " + json + ", JSONException: ", e);
				}
			}else{
				return null;
			}

		}catch(Exception e){
			Log.e(TAG, "doInBackground, Exception: ", e);
		}
		return null;
	}

	
	
	@Override
	protected void onPostExecute(VIPMember result) {
		// Each host that is set is checked; if any of them is finishing, nothing is delivered and
		// no dialog is dismissed.
		if(vipLoginContext !=null 
				&& vipLoginContext.isFinishing())
			return;
		if(sideMenuContext != null && ((Activity) sideMenuContext).isFinishing())
			return;
		if(vipMainCotext !=null && vipMainCotext.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		
		// Errors follow the same order as the dialog: the login screen's message, then a plain
		// alert on the side menu, then the main screen's message.
		if(result == null){
			if(vipLoginContext !=null && !vipLoginContext.isFinishing()){
				vipLoginContext.getVIPMsg(
						vipLoginContext.getString(R.string.error),
						vipLoginContext.getString(R.string.vip_connect_failed),
						VIPMsgWidget.msgOk,VIPMsgWidget.goNil);
	
				return;
			}else if(sideMenuContext !=null && !((Activity) sideMenuContext).isFinishing()){
				UiUtil.getAlertDialog(
						sideMenuContext, 
						R.string.error, 
						R.string.msg_internet_error, 
						R.string.vip_ok).show();
				return;
			}else if(vipMainCotext !=null && !vipMainCotext.isFinishing()){
				vipMainCotext.getVIPMsg(
						vipMainCotext.getString(R.string.error),
						vipMainCotext.getString(R.string.vip_connect_failed),
						VIPMsgWidget.msgOk,VIPMsgWidget.goNil);
				return;
			}
			return;
		}
		
		// These four fields always come from the request, replacing whatever the parsed JSON set,
		// so the next screen keeps the caller's credentials and preferences.
		result.setNumber(vipMemberRequest.getNumber());
		result.setEncryptedPassword(vipMemberRequest.getEncryptedPassword());
		result.setMallId(vipMemberRequest.getMallId());
		result.setStayLogged(vipMemberRequest.isStayLogged());
		
		if(this.vipLoginContext !=null){
			if(CHECK_MEMBER.equalsIgnoreCase(checkGetMember)){
				vipLoginContext.addVIPCheckMemberResponse(result);
			}else if(GET_MEMBER.equalsIgnoreCase(checkGetMember)){
				vipLoginContext.addVIPGetMemberResponse(result);
			}
		}else if(this.sideMenu != null){
			if(CHECK_MEMBER.equalsIgnoreCase(checkGetMember)){
				sideMenu.addVIPCheckMemberResponse(result);
			}
		}else if(vipMainCotext != null){
			// Only GET_MEMBER is handled for the main screen; any other result code leads to the
			// invalid-token message, whose follow-up action is goVIPLogin.
			if(GET_MEMBER.equalsIgnoreCase(checkGetMember)){
				// result "0" means the token is still valid
				if(result.result.equalsIgnoreCase("0"))
					vipMainCotext.addVIPGetMemberResponse(result);
				else
					vipMainCotext.getVIPMsg(
							vipMainCotext.getString(R.string.invalid_token),
							vipMainCotext.getString(R.string.login_again),
							VIPMsgWidget.msgOk,VIPMsgWidget.goVIPLogin);
			}
		}
	}

}
