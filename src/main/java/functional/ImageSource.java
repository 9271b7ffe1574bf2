package functional;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * An object that Glide's factory pools hand out and take back (FactoryPools.Poolable), with its
 * state check under the name the copies use (getResult); the pool reads it as getVerifier.
 */
public interface ImageSource extends FactoryPools.Poolable {

    StateHolder getResult();

    @Override
    default StateVerifier getVerifier() {
        return getResult().verifier;
    }
}
