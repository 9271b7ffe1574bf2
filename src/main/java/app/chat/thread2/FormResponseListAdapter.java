package app.chat.thread2;

/**
 * Injector marker that HiltBottomSheetBindingFragment casts its generated component to on first
 * attach (nothing is called on it).
 */
public interface FormResponseListAdapter {
}
