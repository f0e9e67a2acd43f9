/*
 * Glide decoder that wraps a File source unchanged in a FileResource without reading its contents.
 */
package app.jalnetec;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(Object source, Options options) throws IOException {

        File file = (File) source;

        // Accepts every source whatever the options; a non-File source fails at the cast above.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {

        File file = (File) source;

        // Width and height are ignored.
        return new FileResource(file);
    }
}
