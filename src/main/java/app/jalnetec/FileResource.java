/*
 * Holds a non-null File as a Glide resource whose payload is the File object itself.
 */
package app.jalnetec;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        // Rejects a null file at construction, so get never returns null.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>)file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Fixed at 1 whatever the file's length, and recycle frees nothing.
        return 1;
    }

    @Override
    public final void recycle() {

    }
}
