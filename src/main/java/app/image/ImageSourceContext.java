/*
 * Bundles image header parsers, an image loader, a Glide bitmap pool and a content resolver into
 * one holder whose final fields are set once by the constructor.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import app.market.router.PermissionChecker;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ImageSourceContext {

    static {
        // Runs once when this class is initialised; the created PermissionChecker is not kept.
        new PermissionChecker();

    }

    public final ImageLoader loader;
    public final BitmapPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    public ImageSourceContext(List<ImageHeaderParser> parsers,
                              ImageLoader loader,
                              BitmapPool bitmapPool,
                              ContentResolver resolver) {

        this.loader = loader;
        this.bitmapPool = bitmapPool;
        this.contentResolver = resolver;
        this.parsers = parsers;

    }
}
