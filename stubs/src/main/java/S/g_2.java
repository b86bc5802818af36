// Stand-in for androidx.core's AccessibilityNodeProviderCompat under its obfuscated name: it keeps
// the object that provides the nodes.
package S;

public final class g_2 {
    public final Object provider;

    public g_2(Object provider) {
        this.provider = provider;
    }
}
