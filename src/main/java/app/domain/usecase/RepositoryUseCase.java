/*
 * Holds a BrivoNorDependencies repository. When invoked with a document id, it hands itself and
 * that id to FileInfoUseCaseKt.fileInfo and returns the resulting flow of DocumentEvent values
 * unchanged.
 */
package app.domain.usecase;

import app.school.remote.BrivoNorDependencies;

import kotlinx.coroutines.flow.Flow;

public final class RepositoryUseCase {

   public final BrivoNorDependencies repository;

   public RepositoryUseCase(BrivoNorDependencies repository) {
      this.repository = repository;
   }

   /** The details screen's file info (DocumentsDetailViewModel calls getFileInfo(documentId)): see FileInfoUseCase.kt. */
   public final Flow<DocumentEvent> invoke(String documentId) {
      return FileInfoUseCaseKt.fileInfo(this, documentId);
   }
}
