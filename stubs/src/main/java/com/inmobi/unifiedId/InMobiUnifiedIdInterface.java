// Stand-in for an interface of the InMobi SDK (com.inmobi.unifiedId.InMobiUnifiedIdInterface, not served).
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
