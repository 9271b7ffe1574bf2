package app.school.remote;

import app.documents.api.DirectoryApi;

import app.defaults.DefaultsProvider;

/**
 * Holds the directory API and defaults provider; both are required non-null.
 */
public final class BrivoNorDependencies {

    public final DirectoryApi api;
    public final DefaultsProvider brivoNorRepository;

    public BrivoNorDependencies(DirectoryApi api, DefaultsProvider brivoNorRepository) {
        Ub.c_2.B(api, "api");
        Ub.c_2.B(brivoNorRepository, "brivoNorRepository");
        this.api = api;
        this.brivoNorRepository = brivoNorRepository;
    }
}
