/*
 * Concrete DiskCacheFactory that adds nothing to the base class setup.
 */
package app.imagecache;

import app.binding.AssignmentDependencies;

public final class InternalDiskCacheFactory extends DiskCacheFactory {

    public InternalDiskCacheFactory(
            AssignmentDependencies config) {
        super(config);
    }
}
