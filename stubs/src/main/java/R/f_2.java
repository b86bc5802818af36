// Stand-in for androidx.core's ContentInfoCompat under its obfuscated name: it wraps its Compat.
package R;

public final class f_2 {
    public final c_2 compat;

    public f_2(c_2 compat) {
        this.compat = compat;
    }
}
