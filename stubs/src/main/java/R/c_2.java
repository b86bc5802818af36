// Stand-in for androidx.core's ContentInfoCompat.Compat (a private interface of the library) under
// its obfuscated name: the clip, flags, wrapped ContentInfo and source.
package R;

import android.content.ClipData;
import android.view.ContentInfo;

public interface c_2 {
    ClipData b();

    int e();

    ContentInfo f();

    int i();
}
