/*
 * Holds one CacheKey and bases equality and hashing on it alone. Two instances with equal keys, or
 * both with null keys, are equal and hash the same.
 */
package com.bumptech.glide;

import cache.CacheKey;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements Cloneable {

    public CacheKey d;

    @Override
    public final a_2 clone() {
        try {
            // super.clone makes a shallow copy, so the clone shares the same CacheKey object.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object o) {
        if (o instanceof a_2) {
            a_2 other = (a_2) o;
            return Intrinsics.areEqual(this.d, other.d);
        } else {
            return false;
        }
    }

    public final int c() {
        return d != null ? d.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof a_2) && b(o);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
