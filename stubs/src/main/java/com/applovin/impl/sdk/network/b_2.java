// Stand-in for an internal class of the AppLovin SDK (com.applovin.impl.sdk.network.b, not served): the request callback type.
package com.applovin.impl.sdk.network;

public class b_2 {
    public interface d_2<T> {
        void a(T response, int code);

        void a(int code, String error, T response);
    }
}
