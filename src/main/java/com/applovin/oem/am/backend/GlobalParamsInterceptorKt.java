package com.applovin.oem.am.backend;

import okio.Buffer;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

/**
 * Heuristic text check. It looks at no more than the first 64 bytes and 16 code points. An empty
 * buffer counts as text.
 */
public final class GlobalParamsInterceptorKt {
    /**
     * @param buffer the message to test.
     * @return true if {@code buffer} appears to contain a UTF-8 encoded string.
     */
    final public static boolean isProbablyUtf8(@androidx.annotation.NonNull Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");

        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size();
            // copyTo does not consume the source, so the caller can still read the full body
            // afterwards.
            buffer.copyTo(prefix, 0L, byteCount > 64 ? 64 : byteCount);
            int i = 0;
            // Sixteen code points of at most 4 bytes each fit in 64 bytes, so the cap never splits
            // a character.
            while (i < 16) {
                i++;
                if (prefix.exhausted()) return true;
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return pass, while other control characters such as
                // NUL mean binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }

    }
}
