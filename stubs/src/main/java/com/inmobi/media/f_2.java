// Stand-in for a class of the InMobi SDK (com.inmobi.media.f, not served): a type the app's dispatch code passes on.
package com.inmobi.media;

public class f_2 {}
