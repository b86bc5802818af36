// Stand-in for androidx.documentfile's TreeDocumentFile under its obfuscated name (R8 renamed its
// members): a is the context, b the document's Uri; the name and the children come from the real
// DocumentFile.
package Z;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public final class a_2 {
    public final Context a;
    public final Uri b;

    public a_2(Context context, Uri uri) {
        this.a = context;
        this.b = uri;
    }

    /** getName. */
    public String a() {
        return DocumentFile.fromTreeUri(a, b).getName();
    }

    /** getUri. */
    public Uri b() {
        return b;
    }

    /** listFiles. */
    public a_2[] c() {
        DocumentFile[] children = DocumentFile.fromTreeUri(a, b).listFiles();
        a_2[] files = new a_2[children.length];
        for (int i = 0; i < children.length; i++) {
            files[i] = new a_2(a, children[i].getUri());
        }
        return files;
    }
}
