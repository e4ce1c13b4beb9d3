// Stand-in for the outside toast library's toast interceptor (obfuscated w2.k, not served): lets every toast through.
package w2;

public final class k_2 {
}
