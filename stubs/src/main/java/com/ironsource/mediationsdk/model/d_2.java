// Stand-in for the ironSource SDK's obfuscated banner configurations (com.ironsource.mediationsdk.model.d, not served): the fields the ad unit data reads.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.c_2;

public class d_2 {
    public c_2 i = new c_2();
    public int b;
    public long c;
    public boolean d;
    public int h;
    public int g;
    public boolean k;
    public long l;
    public boolean m;
    public boolean n;
}
