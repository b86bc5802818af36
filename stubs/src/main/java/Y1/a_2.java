// Stand-in for a library interface that R8 renamed and emptied; nothing calls it.
package Y1;

public interface a_2 {
}
