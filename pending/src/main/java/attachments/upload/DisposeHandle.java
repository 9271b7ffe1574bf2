/*
 * Holds a back reference to the ApolloHttpInterceptor that created it.
 */
package attachments.upload;

public final class DisposeHandle {
    public final ApolloHttpInterceptor owner;

    public DisposeHandle(ApolloHttpInterceptor owner) {
        this.owner = owner;
    }
}
