/*
 * Pairs a BrivoNorDependencies repository with a DocumentMapper store, both fixed at construction
 * and exposed as public final fields; it declares no behaviour of its own.
 */
package app.domain.usecase;

import app.documents.mapper.DocumentMapper;
import app.school.remote.BrivoNorDependencies;

public final class StoredRepositoryQuery {

   public final BrivoNorDependencies repository;

   public final DocumentMapper store;

   public StoredRepositoryQuery(BrivoNorDependencies repository, DocumentMapper store) {
      this.repository = repository;
      this.store = store;
   }
}
