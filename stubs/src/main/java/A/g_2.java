// Stand-in for R8's outlined string-building helpers under an obfuscated name (made by the
// optimizer, not by the app): m appends two strings to a builder and returns its text, l joins
// three strings.
package A;

public final class g_2 {
    private g_2() {}

    public static String m(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
