package app.domain.usecase;

/**
 * Base of the fixed directory request markers held by DirectoryRequest.
 */
public abstract class DirectoryRequestBase {
}
