package eventcreate;

/**
 * Marker type with no members: the type that ContentTextFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through eventcreate.EventCreateListener.
 */
public interface CreateEventContentTextFragmentInjector {
}
