// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name: a mutable int, a.
package Z2;

public final class q_2 {
    public int a;
}
