package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;

/**
 * 图片资源仓库
 * 管理动画中使用的外部图片
 */
public final class ImageAssetStore {
    /**
     * 图片资源映射表
     * Key: 图片 ID
     * Value: LottieImageAsset 对象
     */
    public final HashMap imageAssets;
    
    /**
     * 应用上下文
     * 回调不是 View 时为 null
     */
    public final Context appContext;
    
    /**
     * 图片文件夹路径
     * 非空时确保以 "/" 结尾
     */
    public final String imagesFolder;
    
    /**
     * Bitmap 设置锁
     * 静态锁对象，用于同步 Bitmap 的设置操作
     */
    public static final Object bitmapLock = new Object();

    /**
     * 构造函数
     * 初始化图片资源仓库
     * 
     * @param callback Drawable 回调，用于获取 View 上下文
     * @param imagesFolder 图片文件夹路径
     * @param imageAssets 图片资源映射表
     */
    public ImageAssetStore(Drawable.Callback callback, String imagesFolder, HashMap imageAssets) {
        // A null or empty folder is stored as given. Otherwise a single "/" is appended when
        // missing, so "images" becomes "images/" and "images/" stays as it is.
        if (!TextUtils.isEmpty((CharSequence)imagesFolder)) {
            // 确保文件夹路径以 "/" 结尾，便于后续拼接文件路径
            char c = imagesFolder.charAt(imagesFolder.length() - 1);
            if (c != '/') {
                this.imagesFolder = imagesFolder.concat("/");
            } else {
                this.imagesFolder = imagesFolder;
            }
        } else {
            this.imagesFolder = imagesFolder;
        }
        this.imageAssets = imageAssets;
        // The application context is kept, not the View's own context. Without a View callback,
        // appContext stays null.
        if (!(callback instanceof View)) {
            this.appContext = null;
            return;
        }
        this.appContext = ((View)callback).getContext().getApplicationContext();
    }

    /**
     * 设置 Bitmap 到图片资源元数据中
     * 线程安全的 Bitmap 设置方法
     * 
     * @param key 图片 ID，用于查找对应的图片资源元数据
     * @param bitmap 要设置的 Bitmap 对象
     */
    public final void setBitmap(String key, Bitmap bitmap) {
        // The lock is static, so bitmap writes are serialized across every store instance. The key
        // must already exist in imageAssets, or the cast result is null and the assignment throws.
        Object object = bitmapLock;
        // 使用同步锁确保线程安全
        synchronized (object) {
            ((LottieImageAsset)this.imageAssets.get(key)).bitmap = bitmap;
            return;
        }
    }
}
