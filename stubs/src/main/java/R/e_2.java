// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (a private interface of the
// library) under its obfuscated name: build (a real ContentInfoCompat), extras, link Uri and
// flags.
package R;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    androidx.core.view.ContentInfoCompat d();

    void g(Bundle extras);

    void h(Uri linkUri);

    void m(int flags);
}
