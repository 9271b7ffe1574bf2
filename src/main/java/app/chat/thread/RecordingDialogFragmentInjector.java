package app.chat.thread;

import javax.inject.Provider;

/**
 * Entry point that HiltFragment (the base of RecordingDialogFragment) casts its generated component
 * to before it injects; its getter hands on the singleton component's dispatchers provider.
 */
public interface RecordingDialogFragmentInjector {
    Provider dispatchersProvider();
}
