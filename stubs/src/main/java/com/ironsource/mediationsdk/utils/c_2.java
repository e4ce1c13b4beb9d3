// Stand-in for the ironSource SDK's obfuscated auction settings (com.ironsource.mediationsdk.utils.c, not served): the fields the ad unit data reads.
package com.ironsource.mediationsdk.utils;

public class c_2 {
    public int c;
    public int h;
    public int i;
    public boolean j;
}
