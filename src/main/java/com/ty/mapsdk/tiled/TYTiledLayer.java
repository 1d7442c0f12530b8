/*
 * Serves map tiles to the map SDK's tiled layer from a per-building disk cache, downloading any
 * tile not yet on disk. The constructor parses tile parameters from the map-info JSON, derives the
 * building id and base URL from the parameter identifier, ensures the cache root exists and calls
 * reloadLayer, which pushes the tiling scheme, extents and spatial reference into the base layer
 * before reinitializing it. The base layer then asks getTile for each tile, and getTile maps
 * level, column and row to one relative path shared by the cache file and the download.
 */
package com.ty.mapsdk.tiled;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import com.esri.android.map.TiledServiceLayer;
import com.ty.mapsdk.net.DownloadRequest;
import com.ty.mapsdk.net.Downloader;
import com.ty.mapsdk.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class TYTiledLayer extends TiledServiceLayer {
	final static String TAG = TYTiledLayer.class.getSimpleName();
	String mapCache;
	private TileParameter parameter;
	final String mapServer = "https://tiles.example";
	private String baseUrl;
	private String buildId;
	private String urlPath = "/map/tile/cache";
	/**
	 *
	 * @param jmapInfo 地图信息列表的地图json对象
	 */
	public TYTiledLayer(JSONObject jmapInfo) {
		super("");
		mapCache = Environment.getExternalStorageDirectory().getPath() + File.separator + "mapcache";
		// A null map info returns here, leaving parameter, buildId and baseUrl null and the layer
		// never reloaded.
		if (jmapInfo == null) {
			Log.e(TAG, "mapInfo not found.");
			return;
		}

        parameter = TileParameter.parseTileInfo(jmapInfo);
        // The building id is the identifier text before the first underscore, e.g. "ABCD1234_F01"
        // gives "ABCD1234".
        buildId = parameter.getIdentifier().split("_")[0];
        // Tiles are grouped under the first four characters of the building id, then the full id,
        // e.g. ".../ABCD/ABCD1234"; an id shorter than four characters throws here.
        baseUrl = mapServer + urlPath + File.separator +
				buildId.substring(0, 4) + File.separator + buildId;

		File cache = new File(mapCache);
		if (!cache.exists()){
			cache.mkdirs();
		}
		reloadLayer();
	}

    /**
     * 删除地图缓存
     */
    public void removeTileCache(){
		// Only this building's subfolder is cleared, and reloading drops tiles the layer already
		// holds so they are fetched again.
		FileUtil.clearCacheDir(mapCache + File.separator + buildId);
		reloadLayer();
	}

    /**
     * 重新加载tiledLayer
     */
    private void reloadLayer(){
    	setTileInfo(parameter.getTileInfo());
    	setFullExtent(parameter.getFullEnvelope());
    	setDefaultSpatialReference(parameter.getSpatialReference());
    	setInitialExtent(parameter.getFullEnvelope());
    	// The setters above run first so that reinitializing uses the parsed tiling scheme rather
    	// than what the layer had before.
    	clearTiles();
    	reinitializeLayer(getCredentials());
	}

    /*
     * 下载指定层级的tile
     *
     * @param level 地图ArcGIS层级 @return 函数执行返回Tile字节数据
     */
    @Override
    protected byte[] getTile(int level, int col, int row) throws Exception {
        // Folder grouping grows every two levels: level 0 gives z 0, level 1 gives 1, levels 2 and
        // 3 give 2, level 4 gives 3.
        int z = 0;
        if(level != 0){
        	z = level / 2 + 1;
        }
        // Round-tripping through the index keeps the column and flips the row, e.g. level 2, col
        // 1, row 0: index 1*4+0 = 4, back to col 4/4 = 1 and row 3-0 = 3.
        int tileIndex = toTileIndex(level, col, row);
        int[] rowCol = toTileCoords(tileIndex, level);
        int colf = (int) Math.pow(2, z);
        // With identifier "ABCD1234_F01", level 2, col 1, flipped row 3 and colf 4 the path is
        // "ABCD1234_F01/F01_02/0_0/01_03.png"; an identifier without an underscore throws here.
        String rcPath = String.format("%s/%s_%02d/%s_%s/%02d_%02d.png", parameter.getIdentifier(),
                parameter.getIdentifier().split("_")[1], level, rowCol[0]/colf, rowCol[1]/colf,
				rowCol[0], rowCol[1]);
        String resourceUrl = String.format("", baseUrl, rcPath);
        // The cache file mirrors the relative tile path under the cache root and building id, so a
        // later request for the same tile is answered from disk.
        String savePath = mapCache + File.separator + buildId + File.separator + rcPath;
        File saveFile = new File(savePath);
        if (saveFile.exists()) {
			return readFileBytes(saveFile);
        } else {
        	DownloadRequest request = new DownloadRequest(resourceUrl);
        	request.setSaveFilePath(savePath);
            // The downloader returns the path it saved to, and the bytes are read back from that
            // path.
            String path = Downloader.download(request);
            return readFileBytes(new File(path));
        }
    }

    /* *
     * 根据Tile索引获取列号和行号
     *
   	 * @param tileIndex Tile索引
     * @param level 地图ArcGIS层级 @return 列号和行号数组
     */
    private int[] toTileCoords(int tileIndex, int level) {
        // Inverse of toTileIndex with the row counted from the opposite edge: column is index /
        // 2^level, row is 2^level - 1 - index % 2^level.
        int tileCount = (int) Math.pow(2, level);
        int col = tileIndex / tileCount;
        int row = (tileCount - 1) - tileIndex % tileCount;
        int[] rowCol = new int[2];
        rowCol[0] = col;
        rowCol[1] = row;
        return rowCol;
    }
    /*
     * 根据列号和行号获取Tile索引
     *
     * @param col 列号
     * @param row 行号
     * @param level 地图ArcGIS层级 @return Tile索引
     */
    private int toTileIndex(int level, int col, int row) {
        // Column-major index, e.g. level 3 (8 tiles per side), col 2, row 5 gives 21; it holds
        // only while row is below 2^level and the result fits an int.
        int tileCount = (int) Math.pow(2, level);
        int tileIndex = col * tileCount + row;
        return tileIndex;
    }

    /*
     *
     * 读取文件字节流
     *
     * @param file 传入的文件
     * @return 文件的字节流 */
    private byte[] readFileBytes(File file) {
        // Returns null when the file is absent; exceptions below are printed, not thrown, so a
        // failed open also yields null.
        if (!file.exists()) {
        	return null;
        }
        FileInputStream fis = null;
        byte[] bytes = null;
        try {
			fis = new FileInputStream(file);
			bytes = new byte[fis.available()];
			fis.read(bytes);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream even when reading throws.
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
            }
        }
        return bytes;
	}


    /**
     * Changes where getTile and removeTileCache read and write; only the default root is created
     * by the constructor.
     */
    public void setMapCache(String mapCache) {
		this.mapCache = mapCache;
	}

    public void setBaseUrl(String baseUrl){
		this.baseUrl = baseUrl;
	}
}
