/*
 * Serves as a Glide cache signature built from a content hash: two signatures match only when
 * their hash strings are equal, and the hash bytes feed the disk cache key, so a new hash misses
 * older cached entries.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class HashSignature implements Key {

    private String hash;

    /**
     * hash must be non-null, because equals, hashCode and updateDiskCacheKey all dereference it.
     */
    public HashSignature(String hash) {
        this.hash = hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HashSignature) {
            HashSignature other = (HashSignature) obj;
            return hash.equals(other.hash);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return hash.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        md.update(hash.getBytes());
    }
}
