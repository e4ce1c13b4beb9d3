// Stand-in for an interface of the Vungle SDK (com.vungle.ads.InitializationListener, not served).
package com.vungle.ads;

public interface InitializationListener {
}
