/*
 * Declares a binder that receives one AcsEvent to bind.
 */
package com.dalnenia.shkmalls.share.helper;

public interface StoreBinder {

    void bind(AcsEvent event);
}
