/*
 * Implements StoredRepositoryUseCaseContract while holding only a BrivoNorDependencies repository
 * and a DocumentMapper store, both assigned once in the constructor and final afterwards.
 */
package app.domain.usecase;

import app.documents.mapper.DocumentMapper;
import app.school.remote.BrivoNorDependencies;

public final class StoredRepositoryUseCaseImpl implements StoredRepositoryUseCaseContract {

   public final BrivoNorDependencies repository;

   public final DocumentMapper store;

   public StoredRepositoryUseCaseImpl(BrivoNorDependencies repository, DocumentMapper store) {
      this.repository = repository;
      this.store = store;
   }
}
