package filesusecases;

import app.documents.mapper.DocumentMapper;
import app.school.remote.BrivoNorDependencies;

/**
 * Pairs the files dependency with the file authorizer, like StoredRepositoryUseCase and
 * StoredRepositoryQuery; both are stored as given.
 */
public final class DeleteFileUseCase {

   public final BrivoNorDependencies repository;

   public final DocumentMapper store;

   public DeleteFileUseCase(BrivoNorDependencies repository, DocumentMapper store) {
      this.repository = repository;
      this.store = store;
   }
}
