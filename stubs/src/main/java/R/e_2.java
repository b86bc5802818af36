// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (a private interface of the
// library) under its obfuscated name: build, extras, link Uri and flags.
package R;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    f_2 d();

    void g(Bundle extras);

    void h(Uri linkUri);

    void m(int flags);
}
