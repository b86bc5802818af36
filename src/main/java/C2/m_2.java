// The image picker's dismiss-listener wrapper, under the obfuscated name the app uses (R8 merged
// several lambdas into it, hence the kind): kind 2 runs the wrapped function when the chooser
// dialog is dismissed.
package C2;

import kotlin.jvm.functions.Function0;

public final class m_2 {
    public final int kind;
    public final Function0 target;

    public m_2(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    /** The chooser was dismissed. */
    public void a() {
        target.invoke();
    }
}
