/*
 * Lazily builds one process-wide Picasso that downloads through an OkHttp3 client. The first
 * getInstance call builds it, and later calls reuse it and ignore their context.
 */
package com.dalnenia.shkmalls.util;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

public class CustomPicasso {
	
	private static Picasso mInstance = null;

	private CustomPicasso(Context context) {
		
		OkHttpClient okClient = new OkHttpClient();
		
		mInstance = new Picasso.Builder(context)
		     .downloader(new OkHttp3Downloader(okClient))
		     .build();

	}

	public static Picasso getInstance(Context context) {

		if (mInstance == null) {
			new CustomPicasso(context);
		}

		return mInstance;
	}
}
