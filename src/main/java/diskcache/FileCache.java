package diskcache;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Glide's DiskCache under the name MarketRouter's merged cache part uses.
 */
public interface FileCache extends DiskCache {
}
