/*
 * Holds the views of a card row with a button, an icon and two text lines. The constructor stores
 * each view once under its own name, and stores the icon, title and time views again under a
 * second name. Callers reading either name get the same view object. It registers no observable
 * fields (local field count 0).
 */
package app.ui.binding2;

public abstract class ActionButtonBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }

    public ActionButtonBaseBinding(Object _bindingComponent,
        android.view.View _root, com.google.android.material.button.MaterialButton downloadButton
        ,androidx.constraintlayout.widget.ConstraintLayout downloadLayout, android.widget.ImageView downloadIcon, android.widget.TextView title
        ,android.widget.TextView time
    ) {
        super(_bindingComponent, _root, 0);
        this.downloadButton = downloadButton;
        this.downloadLayout = downloadLayout;
        this.downloadIcon = downloadIcon;
        this.title = title;
        this.time = time;
        // Each alias is assigned from the same parameter as its primary field, so iconView ==
        // downloadIcon, titleView == title and subtitleView == time for the whole life of the
        // binding.
        this.iconView = downloadIcon;
        this.titleView = title;
        this.subtitleView = time;
    }
    /** The same icon, title and second-line views under the names CardButtonBinding binds. */
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.google.android.material.button.MaterialButton downloadButton;
    public final androidx.constraintlayout.widget.ConstraintLayout downloadLayout;
    public final android.widget.ImageView downloadIcon;
    public final android.widget.TextView title;
    public final android.widget.TextView time;
    /**
     * Plain mutable field with no setter; nothing in this class schedules a rebind when it is
     * assigned.
     */
    public app.ui.attachments.AttachmentUi item;
}
