package com.zendevia.imageloader.internal

import android.graphics.Bitmap
import android.util.LruCache

/** Keeps the most recently used bitmaps by key, at most maxSize of them. */
internal class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize)
