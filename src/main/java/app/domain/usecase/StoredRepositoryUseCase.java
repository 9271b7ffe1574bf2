/*
 * Holds a BrivoNorDependencies repository and a DocumentMapper store, both set once in the
 * constructor and exposed as public final fields; no methods are declared.
 */
package app.domain.usecase;

import app.documents.mapper.DocumentMapper;
import app.school.remote.BrivoNorDependencies;

public final class StoredRepositoryUseCase {

   public final BrivoNorDependencies repository;

   public final DocumentMapper store;

   public StoredRepositoryUseCase(BrivoNorDependencies repository, DocumentMapper store) {
      this.repository = repository;
      this.store = store;
   }
}
