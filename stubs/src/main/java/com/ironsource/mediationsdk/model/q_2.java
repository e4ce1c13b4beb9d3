// Stand-in for the ironSource SDK's obfuscated rewarded video configurations (com.ironsource.mediationsdk.model.q, not served): the fields the ad unit data reads.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.c_2;

public class q_2 {
    public c_2 m = new c_2();
    public int c;
    public int e;
    public boolean d;
    public int g;
    public int f;
    public boolean h;
    public long i;
    public boolean j;
    public boolean k;
}
