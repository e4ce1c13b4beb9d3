/*
 * Lifecycle stages in declaration order from Create to Destroy; ComponentDialog uses Create,
 * Resume and Destroy.
 */
package com.prilanor.android.app.core;

public enum LifecycleState {
    Create, Start, Resume, Pause, Stop, Destroy
}
