package app.ui.binding2;

/**
 * Holds a label and a floating action button, each reachable under two field names that the
 * constructor fills from the same two arguments.
 */
public abstract class FabTextBaseBinding extends androidx.databinding.ViewDataBinding {
    /** Views under the names the thread adapter reads. */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionFab;
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public static final int NONE;
    static {
        NONE = 0;
    }

    public FabTextBaseBinding(Object _bindingComponent, android.view.View _root
        ,androidx.appcompat.widget.AppCompatTextView label, com.google.android.material.floatingactionbutton.FloatingActionButton actionButton
    ) {
        // The constructor takes the label first, then the button; primary names and aliases come
        // from the same arguments, so they never diverge.
        super(_bindingComponent, _root, 0);
        this.actionFab = actionButton;
        this.labelView = label;
        this.label = label;
        this.actionButton = actionButton;
    }
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;
}
