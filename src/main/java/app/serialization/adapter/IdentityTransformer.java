package app.serialization.adapter;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * This is the identity transformer, which returns the input as output.
 */
public final class IdentityTransformer implements TypeTransformer {
  /**
   * One shared instance is enough because the transformer holds no state.
   */
  public static final IdentityTransformer INSTANCE = new IdentityTransformer();

  @Override
  public final Resource transform(
      Resource value, Options context) {
    // context is ignored; the same holder object comes back unchanged.
    return value;
  }
}
