/*
 * Returns a Typeface for a font family name. On first request it creates the Typeface in normal
 * style and keeps it in a static map for later calls. If creation throws, a default typeface is
 * returned instead and is not cached, so the next call with that name tries again.
 */
package app.widget;

import Z2.j_2;

import android.graphics.Typeface;

import kotlin.text.StringsKt;

import java.util.HashMap;

public abstract class TypefaceCache {
    public static final HashMap cache = new HashMap<>();

    public static Typeface getTypeface(String fontName) {
        HashMap hashMap = cache;
        // A null from the map is treated as a miss. The map has no lock, so concurrent calls can
        // each create and store a typeface for the same name.
        Typeface orPut = (Typeface) hashMap.get(fontName);
        if (orPut != null) {
            return orPut;
        }
        try {
            // Style 0 is Typeface.NORMAL.
            Typeface font = Typeface.create(fontName, 0);
            j_2.b(font, "it");
            hashMap.put(fontName, font);
            return font;
        } catch (Exception e) {
            // Fall back to a default typeface, bold for "medium" or "bold" font names
            Typeface fallback;
            // The match is case sensitive, so "sans-serif-medium" gives DEFAULT_BOLD while
            // "Roboto-Bold" gives DEFAULT.
            if (!StringsKt.contains(fontName, "medium", false) && !StringsKt.contains(fontName, "bold", false)) {
                fallback = Typeface.DEFAULT;
                j_2.b(fallback, "Typeface.DEFAULT");
            } else {
                fallback = Typeface.DEFAULT_BOLD;
                j_2.b(fallback, "Typeface.DEFAULT_BOLD");
            }
            return fallback;
        }
    }
}
