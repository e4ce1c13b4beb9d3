/*
 * Prebuilt option set of the three JSON names nm, mm and hd, for matching keys with a Lottie
 * JsonReader.
 */
package zaldetro;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class AnimKeys {
    public static final JsonReader.Options names = JsonReader.Options.of("nm", "mm", "hd");
}
