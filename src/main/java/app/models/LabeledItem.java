package app.models;

/**
 * An entry picked on the score form, shown there by its label (FormScreenBinding's item text).
 */
public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
