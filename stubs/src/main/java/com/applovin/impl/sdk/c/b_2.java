// Stand-in for an internal class of the AppLovin SDK (com.applovin.impl.sdk.c.b, not served): a settings key with its default.
package com.applovin.impl.sdk.c;

public class b_2 {
    public static final b_2 bM = new b_2("tr_to", 30000);

    public final String name;
    public final Integer defaultValue;

    public b_2(String name, Integer defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
