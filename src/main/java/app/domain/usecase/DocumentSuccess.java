/*
 * Wraps a Document as the successful DocumentEvent, with equality, hash and text form all taken
 * from that one document.
 */
package app.domain.usecase;

import app.document.Document;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSuccess extends DocumentEvent {

   public final Document document;

   public DocumentSuccess(Document document) {
      this.document = document;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof DocumentSuccess)) {
         return false;
      }
      DocumentSuccess documentSuccess = (DocumentSuccess) object;
      if (!Intrinsics.areEqual(this.document, documentSuccess.document)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Dereferences the document, so a null document makes hashing throw, although equals, using
      // Intrinsics.areEqual, would accept it.
      return this.document.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(document=" + this.document + ")";
   }
}
