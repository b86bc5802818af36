// Stand-in for kotlin.Unit under its obfuscated name: c is Unit.INSTANCE.
package M2;

public final class m_2 {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;

    private m_2() {}
}
