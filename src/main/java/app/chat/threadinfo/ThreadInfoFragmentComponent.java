package app.chat.threadinfo;

/**
 * Marker type with no members. HiltFragmentBase casts its generated component to this type when it
 * injects ThreadInfoFragment.
 */
public interface ThreadInfoFragmentComponent {
}
