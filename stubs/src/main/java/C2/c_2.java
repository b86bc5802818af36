// Stand-in for androidx.core's DifferentialMotionFlingTarget under its obfuscated name: a starts a
// fling, l stops it, j is the scaled scroll factor.
package C2;

public interface c_2 {
    boolean a(float velocity);

    void l();

    float j();
}
