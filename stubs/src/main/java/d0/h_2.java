// Stand-in for emoji2's EmojiTextViewHelper under its obfuscated name: it keeps the view it helps.
package d0;

import android.widget.TextView;

public final class h_2 {
    public final TextView view;

    public h_2(TextView view) {
        this.view = view;
    }
}
