/*
 * Holds two attribute id arrays: CONTENT_ATTRS with one entry and SELECTABLE_ATTRS with two.
 */
package app.dialog;

public abstract class ThemeAttrs {
   public static final int[] CONTENT_ATTRS = new int[]{2130969324};
   public static final int[] SELECTABLE_ATTRS = new int[]{2130968800, 2130968801};
}
