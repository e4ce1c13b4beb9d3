/*
 * Mutable box around a single public int, which starts at zero.
 */
package playerevents;

public final class Index {
    public int index;
}
