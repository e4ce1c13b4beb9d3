/*
 * Refresh states in declaration order, from reset through pulling to refreshing.
 */
package com.prilanor.android.view.draglib;

/** 下拉刷新的状态：复位、拉动中、松手可刷新、即将刷新、刷新中。 */
public enum State {
    Reset, Pulling, ReleaseToRefresh, PreRefresh, Refreshing
}
