package attachments.ui;

import javax.inject.Provider;

/**
 * Injector entry point of AttachmentsFragment's component; HiltAttachmentBase casts the generated
 * component to it before reading the singleton component's session store.
 */
public interface StreamContext {
    Provider encryptedSessionStoreProvider();
}
