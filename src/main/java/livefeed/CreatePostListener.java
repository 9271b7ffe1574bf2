package livefeed;

import app.livefeed.create.FormResponsesComponent;
import app.livefeed.create.RecordFragmentInjector;
import app.livefeed.create.ThreadSelectionEvent;
import app.livefeed.create.CreatePostEvent;
import app.livefeed.create.TemplateMarker;

/**
 * Marker type with no members, implemented by the view model component for the create post screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface CreatePostListener extends FormResponsesComponent, RecordFragmentInjector, ThreadSelectionEvent, CreatePostEvent, TemplateMarker {
}
