/*
 * Holds the views of a downloadable attachment row, each stored from the constructor into a final
 * field, plus a mutable AttachmentUi item that DownloadItemBinding reads when it binds.
 */
package app.ui.binding2;

public abstract class DownloadItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }

    public DownloadItemBaseBinding(Object _bindingComponent,
        android.view.View _root, com.branelor.core.ui.customviews.DownloadButtonProgress progress
        ,android.widget.ImageView extensionType, androidx.constraintlayout.widget.ConstraintLayout menu, android.widget.ImageView menuKebap
        ,android.widget.TextView fileNameText, android.widget.TextView caption
    ) {
        // Zero local observable fields: the item is read directly on each rebind and is not
        // observed for changes.
        super(_bindingComponent, _root, 0);
        this.progress = progress;
        this.extensionType = extensionType;
        this.menu = menu;
        this.menuKebap = menuKebap;
        this.fileNameText = fileNameText;
        this.caption = caption;
    }
    public final com.branelor.core.ui.customviews.DownloadButtonProgress progress;
    public final android.widget.ImageView extensionType;
    public final androidx.constraintlayout.widget.ConstraintLayout menu;
    public final android.widget.ImageView menuKebap;
    public final android.widget.TextView fileNameText;
    public final android.widget.TextView caption;
    /**
     * Set this before a rebind runs; DownloadItemBinding reads it once per executeBindings and
     * accepts null.
     */
    public app.ui.attachments.AttachmentUi item;
}
