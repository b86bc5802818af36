// Stand-in for an R8 string-concatenation outline under an obfuscated holder: concat joins the
// parts in order.
package util;

public final class StringUtils {
    private StringUtils() {}

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
