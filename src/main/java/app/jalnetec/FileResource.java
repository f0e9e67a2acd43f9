package app.jalnetec;

import androidx.activity.k_2;

import java.io.File;

import v2.v_2;

public final class FileResource implements v_2 {

    public final Object file;

    public FileResource(File file) {
        k_2.m(file);
        this.file = file;
    }

    @Override
    public final Class<File> c() {
        // Runtime class of the held file, so File or a subclass.
        return (Class<File>)file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int b() {
        // Fixed size of 1, whatever the file's length.
        return 1;
    }

    /**
     * Nothing is released; the file is neither closed nor deleted.
     */
    @Override
    public final void e() {

    }
}
