package app.jalnetec;

import java.io.File;
import java.io.IOException;

import t2.h_2;
import t2.j_2;

import v2.v_2;

public final class FileDecoder implements j_2 {

    @Override
    public final boolean a(Object source, h_2 options) throws IOException {

        File file = (File) source;

        // Accepts every source, but the cast above still throws for a source that is not a File.
        return true;
    }

    @Override
    public final v_2 b(Object source, int width, int height, h_2 options) throws IOException {

        File file = (File) source;

        // width and height are ignored; the file itself becomes the resource.
        return new FileResource(file);
    }
}
