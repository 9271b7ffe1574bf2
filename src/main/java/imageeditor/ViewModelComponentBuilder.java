package imageeditor;

/**
 * Implemented by the component that builds the view model component.
 */
public interface ViewModelComponentBuilder {
}
