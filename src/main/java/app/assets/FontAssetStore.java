package app.assets;

import fonts.FontLoader;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import logging.Logger;

import java.util.HashMap;

/**
 * 字体资源仓库
 * 持有字体加载所需的资产管理器和缓存
 */
public final class FontAssetStore {
    /**
     * Android 资产管理器
     * 回调不是 View 时为 null
     */
    public final AssetManager assets;
    
    /**
     * 字体加载器
     */
    public final FontLoader fontLoader = new FontLoader();
    
    /**
     * 字体缓存
     */
    public final HashMap fontTypefaces = new HashMap<>();
    
    /**
     * 已注册的字体族
     */
    public final HashMap fontFamilies = new HashMap<>();
    
    /**
     * 字体文件扩展名
     */
    public String fontExtension = ".ttf";

    /**
     * 构造函数
     * 初始化字体资源仓库
     * 
     * @param callback Drawable 回调，用于获取 View 上下文
     */
    public FontAssetStore(Drawable.Callback callback) {
        // Only a View callback can supply a Context. Any other callback, including null, leaves
        // assets null, so every later use of assets has to handle null.
        if (!(callback instanceof View)) {
            // 不在 View 中，无法获取资产管理器
            Logger.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View)callback).getContext().getAssets();
    }
}
