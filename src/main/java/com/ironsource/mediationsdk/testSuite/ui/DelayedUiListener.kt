/*
 * Holds back onUIReady from the delegate until the owner reports isReady, re-checking through the
 * owner's handler with no retry limit; onClosed passes straight through.
 */
package com.ironsource.mediationsdk.testSuite.ui

import com.ironsource.mediationsdk.testSuite.listeners.TestSuiteListener

internal class DelayedUiListener(
    private val owner: TestSuiteUiManager,
    private val delegate: TestSuiteListener
) : TestSuiteListener {

    override fun onUIReady() {
        if (owner.isReady) {
            delegate.onUIReady()
        } else {
            // not ready yet, check again later
            owner.handler.postDelayed({ onUIReady() }, DELAY)
        }
    }

    override fun onClosed() =
        delegate.onClosed()

    private companion object {
        // Re-check interval in milliseconds.
        const val DELAY = 500L
    }
}
