package io.okio.util;

import D3.f_2;

import Z2.j_2;

import kotlin.text.Charsets;

import java.io.EOFException;

public abstract class LineReader {

    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    // 读取换行符（位于 lineEnd）之前的一行，并跳过 "\n" 或 "\r\n"
    public static final String readLine(f_2 bufferedSource, long lineEnd) throws EOFException {
        j_2.f(bufferedSource, "<this>");
        String string;
        // Byte 13 is '\r': for "ab\r\n" with lineEnd 3, this reads "ab" and skips 2 bytes. A bare
        // "\n" skips 1, and lineEnd > 0 keeps the index from going negative.
        if (lineEnd > 0 && bufferedSource.g(lineEnd - 1) == 13) {
            String readString = bufferedSource.t(lineEnd - 1, Charsets.UTF_8);
            bufferedSource.u(2L);
            string = readString;
        } else {
            String readString2 = bufferedSource.t(lineEnd, Charsets.UTF_8);
            bufferedSource.u(1L);
            string = readString2;
        }
        return string;
    }

}
