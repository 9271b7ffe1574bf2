/*
 * Offers two shared DirectoryRequest instances, PRIMARY and SECONDARY, that declare no fields of
 * their own.
 */
package app.domain.usecase;

public final class DirectoryRequest extends DirectoryRequestBase {

   public static final DirectoryRequest PRIMARY = new DirectoryRequest();

   public static final DirectoryRequest SECONDARY = new DirectoryRequest();

}
