/*
 * Combines a Glide source key and a signature key into one cache key, so two entries match only
 * when both parts match. equals, hashCode and the disk-cache digest all use both keys, and both
 * must be non-null because each method dereferences them.
 */
package app.article;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        } else {
            DataCacheKey other = (DataCacheKey)o;
            return this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature);
        }
    }

    @Override
    public int hashCode() {
        int result = this.sourceKey.hashCode();
        result = result * 31 + this.signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest takes the source key, then the signature; swapping the order would give
        // different disk keys for the same pair.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
