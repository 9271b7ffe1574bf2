package app.domain.usecase;

import app.school.remote.BrivoNorDependencies;

/**
 * Holds a dependency and nothing else; no behaviour is shown here.
 */
public final class RepositoryUseCase {

   public final BrivoNorDependencies repository;

   public RepositoryUseCase(BrivoNorDependencies repository) {
      this.repository = repository;
   }
}
