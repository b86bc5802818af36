// Stand-in for kotlin.Unit under its half-renamed name: c is Unit.INSTANCE.
package M2;

public final class Unit {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;

    private Unit() {}
}
