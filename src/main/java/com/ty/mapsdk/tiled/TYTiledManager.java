/*
 * Loads a building's tile-info JSON array and looks up single map entries in it by floor or map
 * id. The constructor starts loading at once: a cached file under the mapcache directory is parsed
 * synchronously, otherwise the file is downloaded through TaskExecutor and parsed in the callback.
 * Both paths store the array in allTileInfo and notify the static listener, which
 * setOnLoadListener also feeds when data is already present, so a listener set after construction
 * still receives cached data. Lookups return null until loading has finished.
 */
package com.ty.mapsdk.tiled;

import android.os.Environment;

import com.ty.mapsdk.net.DownloadRequest;
import com.ty.mapsdk.net.RequestType;
import com.ty.mapsdk.net.TaskExecutor;
import com.ty.mapsdk.util.FileUtil;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TYTiledManager {

	private String buildingID;
	private static String serverUrl = "https://tiles.example";
	final String dir = Environment.getExternalStorageDirectory().getPath() + File.separator + "mapcache";

	/**
	 * Set true only by a successful parse in tileInfoByPath; a failed parse leaves it as it was.
	 */
	public Boolean isLoaded = false;
	public JSONArray allTileInfo;
	/**
	 * Static, so one listener serves every instance: setting it on any manager replaces it for
	 * all, and each manager's load reports to whichever listener was set last.
	 */
	private static TYTiledManager.OnTileInfoLoadListener listener;

	public TYTiledManager(String buildingID) {
		super();
		this.buildingID = buildingID;
	    String url = serverUrl + "/map.base/files-upload/data/Tile/json/TileInfo-" + buildingID + ".json";
        // The downloaded file is kept as the building id plus ".json" in the cache directory and
        // reused on the next construction.
        String filePath = dir + File.separator + buildingID + ".json";
	    tileInfoByUrl(url, filePath);
	}

	/**
	 * 替换楼层字符串的前缀
	 */
	private String normalizeFloor(String floor) {
		if (floor.startsWith("") || floor.startsWith("")) {
			floor = floor.replaceFirst("", "").replaceFirst("", "");
		} else if (floor.startsWith("") || floor.startsWith("")) {
			floor = floor.replaceFirst("", "").replaceFirst("", "");
		}
		return floor;
	}

	/**
	 * True only when the whole string parses as an int, e.g. "3" or "-2", but not "B1".
	 */
	private static boolean isNumeric(String str) {
		try {
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 根据floor获取tile请求信息
	 */
	public JSONObject tileInfoByFloor(String floor) {
		 // A leading minus is dropped, so "-2" is looked up as "2".
		 if (floor.startsWith("-")){
		 	floor = floor.replaceFirst("-", "");
		 }else if(isNumeric(floor)){
		 	floor = String.format("", floor);
		 }

	     // The upper-cased floor is tried as is first; the normalized form is used only when that
	     // finds nothing.
	     JSONObject tileInfo = tileInfoByMapID(buildingID + floor.toUpperCase());
	     if (tileInfo == null) {
	         tileInfo = tileInfoByMapID(buildingID + normalizeFloor(floor.toUpperCase()));
	     }

	     return tileInfo;
	}

	/**
	 * 根据地图id获取tile请求信息
	 */
	public JSONObject tileInfoByMapID(String mapid) {
		if (this.allTileInfo == null || this.allTileInfo.length() == 0) {
			return null;
		}

			try {
				// Linear scan returning the first entry whose tileMatrixSet equals mapid exactly;
				// a non-object element throws JSONException, which ends the scan with null.
				for (int i = 0; i < this.allTileInfo.length(); i++) {
					JSONObject jinfo = (JSONObject) (this.allTileInfo.getJSONObject(i));
					String tileMatrixSet = jinfo.optString("tileMatrixSet");
					if (tileMatrixSet.equals(mapid)) {
						return jinfo;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}


		return null;
	}

	/**
	 * 通过提供的url加载tileInfo.json，本地文件存在时直接读取
	 */
	public void tileInfoByUrl(String url, String filePath) {
        // A cached file is parsed on the calling thread and reported before returning, with no
        // network request.
        if (filePath != null && FileUtil.fileExists(filePath)) {
	        this.allTileInfo = tileInfoByPath(filePath);
	         if (listener != null) {
	        	 listener.onTileInfoLoad(buildingID, this.allTileInfo);
	         }
            return;
        }

        DownloadRequest request = new DownloadRequest(url);
        // With no file path the download is saved in the mapcache directory under the URL's last
        // path segment.
        request.setSaveFilePath(filePath != null ? filePath :
				Environment.getExternalStorageDirectory().getPath() +
				File.separator + "mapcache" + File.separator + url.substring(url.lastIndexOf("/")));

        TaskExecutor.getInstance().execute(request, RequestType.DOWNLOAD, new TaskExecutor.ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // The callback receives the saved file path, which is parsed the same way as a
                // cached file.
                allTileInfo = tileInfoByPath(result);
                if (TYTiledManager.listener != null) {
                    TYTiledManager.listener.onTileInfoLoad(buildingID, allTileInfo);
                }
            }
        });
	}


	/**
	 * 通过本地json文件初始化Tile信息
	 */
	public JSONArray tileInfoByPath(String path) {
		String jstring = FileUtil.readFile(path);
		// This local shadows the field; callers store the returned array themselves.
		JSONArray allTileInfo = null;
		try {
			allTileInfo = new JSONArray(jstring);
			this.isLoaded = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return allTileInfo;
	}

	public interface OnTileInfoLoadListener{
		void onTileInfoLoad(String buildingId, JSONArray tileInfo);
	};

	public void setOnLoadListener(TYTiledManager.OnTileInfoLoadListener listener){
		TYTiledManager.listener = listener;
		// Tile info read from the cache in the constructor is already here: hand it on now.
		if (listener != null && this.allTileInfo != null) {
			listener.onTileInfoLoad(buildingID, this.allTileInfo);
		}
	}
}
