package app.serialization.adapter;

import app.sync.MessageSyncCoroutine;

import app.components.ActivityComponentHolder;

/**
 * This is the identity transformer, which returns the input as output.
 */
public final class IdentityTransformer implements TypeTransformer {
  /**
   * One shared instance is enough because the transformer holds no state.
   */
  public static final IdentityTransformer INSTANCE = new IdentityTransformer();

  @Override
  public final ActivityComponentHolder transform(
      ActivityComponentHolder value, MessageSyncCoroutine context) {
    // context is ignored; the same holder object comes back unchanged.
    return value;
  }
}
