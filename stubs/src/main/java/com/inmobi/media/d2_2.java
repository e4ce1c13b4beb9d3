// Stand-in for a class of the InMobi SDK (com.inmobi.media.d2, not served): a type the app's dispatch code passes on.
package com.inmobi.media;

public class d2_2 {}
