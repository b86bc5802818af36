// Stand-in for androidx.core's AccessibilityNodeInfoCompat under its obfuscated name; nothing
// makes one.
package S;

public final class f_2 {
}
