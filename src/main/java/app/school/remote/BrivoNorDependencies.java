/*
 * Holds a DirectoryApi and a DefaultsProvider together; the constructor rejects null for either,
 * so both fields are always set.
 */
package app.school.remote;

import app.documents.api.DirectoryApi;

import app.defaults.DefaultsProvider;
import kotlin.jvm.internal.Intrinsics;

public final class BrivoNorDependencies {

    public final DirectoryApi api;
    public final DefaultsProvider brivoNorRepository;

    public BrivoNorDependencies(DirectoryApi api, DefaultsProvider brivoNorRepository) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(brivoNorRepository, "brivoNorRepository");
        this.api = api;
        this.brivoNorRepository = brivoNorRepository;
    }
}
