// Stand-in for an internal class of the AppLovin SDK (com.applovin.impl.sdk.o, not served): the SDK object whose settings the task reads.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.b_2;

public class o_2 {
    public Integer a(b_2 key) {
        return key.defaultValue;
    }
}
