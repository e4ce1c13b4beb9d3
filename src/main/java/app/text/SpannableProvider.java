/*
 * Single-method contract for any type that can supply a SpannableString.
 */
package app.text;

import android.text.SpannableString;

public interface SpannableProvider {
    SpannableString getSpannable();
}
