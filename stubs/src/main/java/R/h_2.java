// Stand-in for an androidx.core interface that R8 renamed and emptied; nothing calls it.
package R;

public interface h_2 {
}
