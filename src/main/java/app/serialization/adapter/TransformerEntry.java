/*
 * Pairs an input Class and an output Class with the TypeTransformer for them; all three are stored
 * exactly as given, unchecked.
 */
package app.serialization.adapter;

public final class TransformerEntry {
    public final Class inputType;
    public final Class outputType;
    public final TypeTransformer transformer;

    public TransformerEntry(Class inputType, Class outputType, TypeTransformer typeTransformer) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.transformer = typeTransformer;
    }
}
