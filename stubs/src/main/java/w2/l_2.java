// Stand-in for the outside toast library's toast parameters (obfuscated w2.l, not served).
package w2;

import x2.c_2;

public final class l_2 {
    /** text */
    public CharSequence a;
    /** duration, -1 until chosen */
    public int b = -1;
    /** style */
    public c_2<?> c;
    /** strategy (the queue that shows it) */
    public Object d;
    /** interceptor */
    public k_2 e;
}
