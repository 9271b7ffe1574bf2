package functional;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * The recycled-state check that a pooled object carries (app.imagecache.MessageDigestHasher keeps
 * one): Glide's StateVerifier, which the pool reads through ImageSource.getVerifier.
 */
public final class StateHolder {
    public final StateVerifier verifier = StateVerifier.newInstance();
}
