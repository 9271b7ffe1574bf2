package editor;

/**
 * Type that widget.BaseConstraintLayout (the editor layouts' base) declares itself as; it names no
 * members.
 */
public interface ImageEditorViewModel {
}
