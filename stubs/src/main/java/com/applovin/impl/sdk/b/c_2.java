// Stand-in for an internal class of the AppLovin SDK (com.applovin.impl.sdk.b.c, not served): a pending reward's result and parameters.
package com.applovin.impl.sdk.b;

import java.util.Map;

public class c_2 {
    public Map<String, String> a() {
        return null;
    }

    public String b() {
        return null;
    }
}
