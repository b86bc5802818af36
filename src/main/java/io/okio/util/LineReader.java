/*
 * Reads one line from an okio Buffer when the caller already knows where its line feed sits.
 */
package io.okio.util;

import okio.Buffer;

import Z2.j_2;

import kotlin.text.Charsets;

import java.io.EOFException;

public abstract class LineReader {

    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    // 读取换行符（位于 lineEnd）之前的一行，并跳过 "\n" 或 "\r\n"
    public static final String readLine(Buffer bufferedSource, long lineEnd) throws EOFException {
        j_2.f(bufferedSource, "<this>");
        String string;
        // Example: for "ab\r\n" and lineEnd 3, byte 2 is 13, so "ab" is read and the two
        // terminator bytes are skipped.
        if (lineEnd > 0 && bufferedSource.getByte(lineEnd - 1) == 13) {
            String readString = bufferedSource.readString(lineEnd - 1, Charsets.UTF_8);
            bufferedSource.skip(2L);
            string = readString;
        } else {
            // The byte at lineEnd is consumed by the skip. With lineEnd 0 the result is an empty
            // string.
            String readString2 = bufferedSource.readString(lineEnd, Charsets.UTF_8);
            bufferedSource.skip(1L);
            string = readString2;
        }
        return string;
    }

}
