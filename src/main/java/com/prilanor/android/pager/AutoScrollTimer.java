/*
 * Drives timed paging on the main thread: a task reposts itself every five seconds, starting five
 * seconds after construction, and calls the listener only while its active flag is set.
 */
package com.prilanor.android.pager;

import android.os.Handler;
import android.os.Looper;

public final class AutoScrollTimer {

	public final Handler handler;
	public final ScrollTask scrollTask;
	public final int interval;
	public final int startDelay;
	public final OnNextListener callback;

	public AutoScrollTimer(OnNextListener callback) {
		this.handler = new Handler(Looper.getMainLooper());
		this.interval = 5000;
		this.startDelay = 5000;
		this.scrollTask = new ScrollTask();
		this.callback = callback;
		handler.postDelayed(scrollTask, startDelay);
	}

	public final class ScrollTask implements Runnable {

		/**
		 * Starts false, so ticks do nothing until it is set.
		 */
		public boolean active;

		@Override
		public void run() {
			if (active) {
				callback.next();
			}
			handler.postDelayed(scrollTask, interval);
		}
	}

	public interface OnNextListener {
		void next();
	}
}
