package app.documents.flow;

/**
 * Marker type with no members. HiltBaseViewerFragment casts its generated component to this type when it
 * injects DocumentOptionsBottomSheet.
 */
public interface DocumentOptionsBottomSheetInjector {
}
