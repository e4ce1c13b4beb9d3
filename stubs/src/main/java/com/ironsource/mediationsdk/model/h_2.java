// Stand-in for the ironSource SDK's obfuscated interstitial configurations (com.ironsource.mediationsdk.model.h, not served): the fields the ad unit data reads.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.c_2;

public class h_2 {
    public c_2 g = new c_2();
    public int c;
    public int e;
    public boolean d;
    public int f;
    public boolean i;
    public long j;
    public boolean k;
    public boolean l;
}
