// Stand-in for androidx.core's FileProvider static helper under its obfuscated name: d is
// getUriForFile (arguments in the order the caller gives them: context, file, authority).
package H;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class b_2 {
    private b_2() {}

    public static Uri d(Context context, File file, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
