// Stands in for androidx.exifinterface:exifinterface's androidx.exifinterface.media.ExifInterface (not served here),
// which Glide's ExifInterfaceImageHeaderParser calls to read an image's orientation.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/** Reads the Exif tags Glide asks for through the platform's own ExifInterface. */
public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream inputStream) throws IOException {
        exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
