/*
 * Contract for turning one Glide Resource into another, given load Options.
 */
package app.serialization.adapter;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface TypeTransformer {
    public Resource transform(Resource value, Options context);
}
