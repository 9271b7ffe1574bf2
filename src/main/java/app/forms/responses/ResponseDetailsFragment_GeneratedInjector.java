package app.forms.responses;

/**
 * Injector type of the form responses screen: ResponseDetailsFragment casts its fragment component
 * to it on attach. The fragment has no injected fields, so it declares no members.
 */
public interface ResponseDetailsFragment_GeneratedInjector {
}
