// Stand-in for a class of the InMobi SDK (com.inmobi.unifiedId.InMobiUserDataModel, not served): a type the app's dispatch code passes on.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {}
