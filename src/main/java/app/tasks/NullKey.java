/*
 * Key type whose equals returns true for the same instance and false for anything that is not a
 * NullKey. Comparing two distinct NullKey instances throws NullPointerException, and hashCode
 * always throws it, since both end in throw null.
 */
package app.tasks;

import java.util.Objects;

public final class NullKey<L> {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullKey)) {
            return false;
        }
        NullKey nullKey = (NullKey) obj;
        Objects.requireNonNull(nullKey);
        throw null;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
