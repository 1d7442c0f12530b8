/*
 * Puts a shared HttpUtil behind the app's HTTP client interface and returns each response as a
 * string, byte array or bitmap. The first constructor call sets up a signing SSL socket factory
 * and the HttpUtil, both held in static fields, and later instances reuse them. Each request
 * method except postHttpsMutli logs any exception and returns null, so callers must treat null as
 * failure.
 */
package com.dalnenia.shkmalls.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.syralio.util.HttpUtil;
import com.syralio.util.MultipartUtility;
import com.syralio.util.ShkpSignSSLSocketFactory;
import com.syralio.util.Util;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Map;

public class HttpClient implements com.syralio.api.HttpClient {
	private static final String TAG = "HttpClient";
	/**
	 * Shared by all instances. It stays null if setup failed, and the next constructor call then
	 * tries again.
	 */
	private static HttpUtil httpUtil = null;
	private static ShkpSignSSLSocketFactory sslSign;
	
	/**
	 * Key store, algorithm, certificate and I/O errors are only logged and leave httpUtil null.
	 * The two declared exceptions are passed to the caller if thrown.
	 */
	public HttpClient() throws KeyManagementException, UnrecoverableKeyException{
		if(httpUtil != null)
			return;
		try{
		
			sslSign = new ShkpSignSSLSocketFactory();
			sslSign.trustSelfSignedCert();
			Log.i(TAG,"------ init HttpClient ------"); 
			httpUtil = new HttpUtil();
		  }
		
		  catch (KeyStoreException e) {
			   Log.e(TAG,"KeyStoreException: ",e);
		  } catch (NoSuchAlgorithmException e) {
			   Log.e(TAG,"NoSuchAlgorithmException: ",e);
		  } catch (CertificateException e) {
			   Log.e(TAG,"CertificateException: ",e);
		  } catch (IOException e) {
			   Log.e(TAG,"IOException: ",e);
		  }
	}

	@Override
	public String getHttps(String uri, Map<String, String> params) {
		String response =null;
		try {
			 byte[] bytes = uri.getBytes("UTF-8");
             String encUri = new String(bytes, "UTF-8");
			// If setup failed, the resulting NullPointerException is caught below and null is
			// returned.
			response =  httpUtil.get(encUri,params);
		} catch (Exception e) {
			Log.e(TAG,"Exception in getHttps: ",e);
		}
		return response;
	}

	@Override
	public String postHttps(String uri, Map<String, String> params) {
		String response =null;
		try {
			 byte[] bytes = uri.getBytes("UTF-8");
             String encUri = new String(bytes, "UTF-8");
			response =  httpUtil.post(encUri,params);
		} catch (Exception e) {
			Log.e(TAG,"Exception in postHttps: ",e);
		}
		
		return response;
	}
	
	/**
	 * The LMS variants pass an auth token through to HttpUtil along with the URI and parameters.
	 */
	public String getLMSHttps(String uri,String authToken, Map<String, String> params){
		String response =null;
		try {
			byte[] bytes;

			bytes = uri.getBytes("UTF-8");

            String encUri = new String(bytes, "UTF-8");
			response =  httpUtil.lmsGet(encUri,authToken,params);
		} catch (Exception e) {
			Log.e(TAG,"Exception in getLMSHttps: ",e);
		}
		return response;
	}
	
	public String postLMSHttps(String uri,String authToken,String body, Map<String, String> params) {
		String response =null;
		try {
			 byte[] bytes = uri.getBytes("UTF-8");
             String encUri = new String(bytes, "UTF-8");
			response =  httpUtil.lmsPost(encUri,authToken,body,params);
		} catch (Exception e) {
			Log.e(TAG,"Exception in postLMSHttps: ",e);
		}
		
		return response;
	}

	/**
	 * Sends body as JSON in the given charset, with the same token handling as the other LMS
	 * calls.
	 */
	public String postJsonLMSHttps(String uri,String authToken,String body, String charset) {
		String response =null;
		try {
			 byte[] bytes = uri.getBytes("UTF-8");
             String encUri = new String(bytes, "UTF-8");
			response =  httpUtil.lmsPostJson(encUri,authToken,body,charset);
		} catch (Exception e) {
			Log.e(TAG,"Exception in postLMSHttps: ",e);
		}

		return response;
	}

	/**
	 * Unlike the other methods, this one passes the URI to HttpUtil exactly as given.
	 */
	public String postJsonHttps(String uri, String body) {
		String response =null;
		try {
			response =  httpUtil.postJson(uri,body);
		} catch (Exception e) {
			Log.e(TAG,"Exception in postHttps: ",e);
		}

		return response;
	}

	@Override
	public byte[] getHttpsBinary(String uri, Map<String, String> params) {
		byte[] response = null;
		try {
			byte[] bytes = uri.getBytes("UTF-8");
            String encUri = new String(bytes, "UTF-8");
			response = httpUtil.getBinary(encUri,params);
		} catch (Exception e) {
			Log.e(TAG,"Exception in getHttpsBinary: ",e);
		}
		
		return response;
	}
	
	/**
	 * Returns the bitmap HttpUtil decodes from the response, or null if anything throws.
	 */
	public Bitmap getHttpsBitmap(String uri, Map<String, String> params) {
		Bitmap response = null;
		try {
			byte[] bytes = uri.getBytes("UTF-8");
            String encUri = new String(bytes, "UTF-8");
			response = httpUtil.getBitmap(encUri,params);
		} catch (Exception e) {
			Log.e(TAG,"Exception in getHttpsBitmap: ",e);
		}
		
		return response;
	}

	/**
	 * Builds a UTF-8 multipart request that sends every entry of params as a form field. It adds
	 * one file part named by resType only when resType is present and resFile is non-null. Nothing
	 * here is caught, so an IOException reaches the caller instead of a null result.
	 */
	public List<String> postHttpsMutli(String uri, Map<String, String> params, String resType, File resFile) throws IOException {

		MultipartUtility multipart = null;

		byte[] bytes = uri.getBytes("UTF-8");
		String encUri = new String(bytes, "UTF-8");
		multipart = new MultipartUtility(encUri, "UTF-8");
		multipart.addFormFields(params);
		if (!Util.isMissing(resType) && resFile != null)
			multipart.addFilePart(resType, resFile);
		List<String> response = multipart.finish();

		return response;
	}

}
