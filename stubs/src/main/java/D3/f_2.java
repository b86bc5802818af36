// Stand-in for okio's Buffer under its obfuscated name, as io.okio.util.LineReader reads it:
// g getByte, t readString and u skip hand on to the okio Buffer it wraps (okio is on the class
// path for okhttp, which uCrop uses).
package D3;

import java.io.EOFException;
import java.nio.charset.Charset;
import okio.Buffer;

public class f_2 {
    private final Buffer buffer;

    public f_2(Buffer buffer) {
        this.buffer = buffer;
    }

    public byte g(long index) {
        return buffer.getByte(index);
    }

    public String t(long byteCount, Charset charset) throws EOFException {
        return buffer.readString(byteCount, charset);
    }

    public void u(long byteCount) throws EOFException {
        buffer.skip(byteCount);
    }
}
