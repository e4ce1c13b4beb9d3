// Stand-in for an internal class of the AppLovin SDK (com.applovin.impl.sdk.e.ab, not served): the task base z_2 extends; it sends nothing.
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.y_2;

import org.json.JSONObject;

public abstract class ab implements Runnable {
    protected final String g;
    protected final o_2 f;
    protected final y_2 h = new y_2();

    public ab(String tag, o_2 sdk) {
        this.g = tag;
        this.f = sdk;
    }

    public int h() {
        return 0;
    }

    protected JSONObject i() {
        return new JSONObject();
    }

    protected void a(JSONObject body, b_2.d_2<JSONObject> callback) {
    }

    protected void a(int code) {
    }
}
