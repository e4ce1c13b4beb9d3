/*
 * Reports a pending reward. The subclass supplies the reward through b(), run() turns it into a
 * JSON body and sends it with a callback. On success the callback hands the response to
 * b(JSONObject), and on error it passes the code to a(int). When there is no reward, c() runs
 * instead.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class z_2 extends ab {
    public abstract com.applovin.impl.sdk.b.c_2 b();

    public abstract void c();

    public abstract void b(JSONObject jSONObject);

    @Override
    public int h() {
        return f.a(com.applovin.impl.sdk.c.b_2.bM).intValue();
    }

    /**
     * Builds the request body on top of i(). "result" always carries reward.b(), and "params" is
     * added only when reward.a() returns a non-null map.
     */
    private JSONObject a(com.applovin.impl.sdk.b.c_2 reward) {
        JSONObject json = i();
        JsonUtils.putString(json, "result", reward.b());
        Map<String, String> params = reward.a();
        if (params != null) {
            JsonUtils.putJSONObject(json, "params", new JSONObject(params));
        }
        return json;
    }

    public z_2(String str, com.applovin.impl.sdk.o_2 sdk) {
        super(str, sdk);
    }

    @Override
    public void run() {
        com.applovin.impl.sdk.b.c_2 reward = b();
        if (reward != null) {
            if (com.applovin.impl.sdk.y_2.a()) {
                h.b(g, "Reporting pending reward: " + reward + "...");
            }
            a(a(reward), new com.applovin.impl.sdk.network.b_2.d_2<JSONObject>() {
                @Override
                public void a(JSONObject jSONObject, int code) {
                    z_2.this.b(jSONObject);
                }

                @Override
                public void a(int code, String str, JSONObject jSONObject) {
                    z_2.this.a(code);
                }
            });
        } else {
            if (com.applovin.impl.sdk.y_2.a()) {
                h.e(g, "Pending reward not found");
            }
            // With no pending reward nothing is sent, and c() is the only follow-up.
            c();
        }
    }
}
