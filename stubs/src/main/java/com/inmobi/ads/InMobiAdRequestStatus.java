// Stand-in for a class of the InMobi SDK (com.inmobi.ads.InMobiAdRequestStatus, not served): a type the app's dispatch code passes on.
package com.inmobi.ads;

public class InMobiAdRequestStatus {}
