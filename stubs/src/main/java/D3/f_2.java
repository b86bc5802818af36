// Stand-in for okio's Buffer under its obfuscated name (okio is not on the project's class path;
// only io.okio.util.LineReader names it): the unread bytes, with g getByte, t readString and
// u skip, which consume from the front as okio's do.
package D3;

import java.io.EOFException;
import java.nio.charset.Charset;

public class f_2 {
    private final byte[] data;
    private int pos;

    public f_2(byte[] data) {
        this.data = data;
    }

    /** getByte: the byte at index, counted from the first unread byte. */
    public byte g(long index) {
        return data[pos + (int) index];
    }

    /** readString: the next byteCount bytes decoded with charset. */
    public String t(long byteCount, Charset charset) throws EOFException {
        if (pos + byteCount > data.length) throw new EOFException();
        String text = new String(data, pos, (int) byteCount, charset);
        pos += (int) byteCount;
        return text;
    }

    /** skip: drops the next byteCount bytes. */
    public void u(long byteCount) throws EOFException {
        if (pos + byteCount > data.length) throw new EOFException();
        pos += (int) byteCount;
    }
}
