package app.image;

/**
 * Type of ImageSourceContext's loader (Glide's package-private ThumbnailQuery, which code outside
 * Glide can't name); nothing is called on it.
 */
public interface ImageLoader {
}
