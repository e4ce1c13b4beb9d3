// Stand-in for the ironSource SDK's obfuscated load settings (com.ironsource.mediationsdk.adunit.c.c.a, not served).
package com.ironsource.mediationsdk.adunit.c.c;

public class a_2 {
    public enum a_3 {
        MANUAL, MANUAL_WITH_AUTOMATIC_RELOAD, AUTOMATIC_LOAD_AFTER_CLOSE, AUTOMATIC_LOAD_WHILE_SHOW
    }

    public final a_3 mode;
    public final int a;
    public final int b;
    public final long delay;

    public a_2(a_3 mode, int a, int b, long delay) {
        this.mode = mode;
        this.a = a;
        this.b = b;
        this.delay = delay;
    }
}
