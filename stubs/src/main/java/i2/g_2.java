// Stand-in for a library interface that R8 renamed and emptied; nothing calls it.
package i2;

public interface g_2 {
}
