// Stand-in for an internal class of the Firebase datatransport SDK (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer, not served): the members the app's dispatch code calls, doing nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static void b(WorkInitializer owner) {
    }
}
