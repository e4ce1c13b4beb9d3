package com.snap.corekit;

/**
 * 手势分发器跟随的翻页任务。
 */
public interface d_2 extends Runnable {
}
