package app.chat.thread2;

/**
 * Injector marker that HiltBindingFragment casts its generated component to on first attach (its
 * fragments have no injected fields, so nothing is called on it).
 */
public interface FormsUiCollectorLambda {
}
