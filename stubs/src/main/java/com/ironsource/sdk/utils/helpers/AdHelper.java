// Stand-in for the ironSource SDK's AdHelper (not served).
package com.ironsource.sdk.utils.helpers;

public class AdHelper {
}
