// Stand-in for the ironSource SDK's obfuscated native ad configurations (com.ironsource.mediationsdk.model.i, not served): the fields the ad unit data reads.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.c_2;

public class i_2 {
    public c_2 e = new c_2();
    public int a;
    public long b;
    public boolean c;
    public int d;
    public boolean f;
    public long g;
    public boolean h;
    public boolean i;
}
