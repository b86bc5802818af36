/*
 * Each method makes one platform call and returns its result, or returns nothing for the setters.
 * ContentInfo and RoundedCorner exist only from API 31, so callers must check the SDK level first.
 */
package app.randomize;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/** Direct calls to platform APIs for {@link ContentInfo} and rounded window corners. */
public abstract class PlatformApiHelper {

  public static ContentInfo.Builder newContentInfoBuilder(
      ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static void setBuilderFlags(
      ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setBuilderExtras(
      ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

    public static RoundedCorner getTopLeftCorner(
            WindowInsets insets)
    {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT; the call returns null when that corner is
        // not rounded.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(
            WindowInsets insets)
    {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT, with the same null result when that
        // corner is not rounded.
        return insets.getRoundedCorner(1);
    }


}
