/*
 * Implements EventReporter by handing every event and its map to EventLogger.log.
 */
package com.ironsource.sdk.events

internal class ReportForwarder : EventReporter {

    override fun report(event: Events.Event, map: Map<String, Any>) {
        EventLogger.log(event, map)
    }
}
