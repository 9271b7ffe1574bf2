package app.ui.binding2;

/**
 * This is the base for a grid of four values with a description and a hyphen. The 0 passed to
 * super means no observed slots.
 */
public abstract class TextGridBaseBinding extends androidx.databinding.r_2 {

    public static final int NONE;
    static {
        NONE = 0;
    }

    public TextGridBaseBinding(Object _bindingComponent, android.view.View _root
        ,android.widget.TextView valueOne, android.widget.TextView valueTwo, android.widget.TextView valueThree, android.widget.TextView valueFour
        ,com.google.android.material.textview.MaterialTextView description, com.google.android.material.textview.MaterialTextView hyphen
    ) {
        super(0, _root, _bindingComponent);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.description = description;
        this.hyphen = hyphen;
    }
    public final android.widget.TextView valueOne;
    public final android.widget.TextView valueTwo;
    public final android.widget.TextView valueThree;
    public final android.widget.TextView valueFour;
    public final com.google.android.material.textview.MaterialTextView description;
    public final com.google.android.material.textview.MaterialTextView hyphen;
}
