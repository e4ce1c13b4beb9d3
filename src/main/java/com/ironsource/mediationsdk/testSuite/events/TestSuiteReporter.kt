package com.ironsource.mediationsdk.testSuite.events

import com.ironsource.mediationsdk.testSuite.TestSuiteUtils
import org.json.JSONArray

/**
 * Provides an interface for events reports .
 */
object TestSuiteReporter {


    /**
     * Report test suite opened
     */
    internal fun reportSuiteOpened() =
        reportEvent(eventId = 70)

    /**
     * Report test error
     */
    internal fun reportErrorCode(errorCode: Int) =
        reportEvent(eventId = 72, errorCode = errorCode)

    /**
     * Report event
     * @param eventId test suite event id
     * @param errorCode optional test error code
     * @param errorReason optional failure reason
     */
    internal fun reportEvent(
        eventId: Int,
        errorCode: Int? = null,
        errorReason: String? = null
    ) {
        // Built fresh for every call, so fields added below never carry over to a later event.
        val eventData = TestSuiteUtils.createEventData(false)

        errorCode?.let {

            eventData.put("errorCode", it)

            // Test suite ids are attached only when an error code is given. A reason alone never
            // carries them.
            getTestSuiteArray()?.let { testIds ->
                // if exists add relevant test suite ids to error
                eventData.put("is_test_suite", testIds)
            }
        }

        errorReason?.let {
            eventData.put("reason", it)
        }


        TestSuiteUtils.sendEvent(eventId, eventData)
    }

    /**
     * Report test suite closed
     */
    internal fun reportSuiteClosed() =
        reportEvent(eventId = 71)


    private fun getTestSuiteArray(): JSONArray? =
        TestSuiteUtils.getTestSuiteParams().let {
            // Gives null when the key is absent or maps to null, so no ids are added to the event.
            if (it.containsKey("is_test_suite")) {
                it["is_test_suite"]?.let { list ->
                    JSONArray(list)
                }
            } else {
                null
            }
        }
}
