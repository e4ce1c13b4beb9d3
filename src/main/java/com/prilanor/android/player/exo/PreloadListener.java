/*
 * Callback that reports the outcome of preloading one url.
 */
package com.prilanor.android.player.exo;

/** 预加载结束：url 的开头是否已缓存。 */
public interface PreloadListener {
    void onPreloaded(String url, boolean cached);
}
