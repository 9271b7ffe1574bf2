package app.domain.usecase;

/**
 * Contract that StoredRepositoryUseCaseImpl fulfils; nothing is called through it yet.
 */
public interface StoredRepositoryUseCaseContract {
}
