/*
 * Holds a MessageDigest alongside one StateHolder created with the instance. getResult always
 * returns that same holder, satisfying ImageSource.
 */
package app.imagecache;

import java.security.MessageDigest;

import functional.ImageSource;
import functional.StateHolder;

public final class MessageDigestHasher implements ImageSource {
    public final StateHolder result = new StateHolder();
    public final MessageDigest digest;

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateHolder getResult() {
        return result;
    }
}
