// Stand-in for an internal class of the InMobi SDK (com.inmobi.unifiedId.InMobiUnifiedIdService, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel model) {
    }

    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
