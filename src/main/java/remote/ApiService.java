package remote;

/**
 * Announcement service that Retrofit builds for the announcement module (binding 28 of the
 * view-model component); ConfigHolder holds it as its source.
 */
public interface ApiService {
}
