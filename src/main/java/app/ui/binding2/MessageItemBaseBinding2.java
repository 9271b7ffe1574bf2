/*
 * Holds the views of a chat message row as final fields set once by the constructor, plus two
 * plain slots for the message and the thread view model. Several views are stored twice:
 * attachment also as attachmentIcon, root2 as container, statusIndicator as divider, cardView as
 * bubble, messageStatusIcon as statusIcon and time as timeLabel. Code reading either name reaches
 * the same view object. No observable fields are registered (local field count 0).
 */
package app.ui.binding2;

public abstract class MessageItemBaseBinding2 extends androidx.databinding.ViewDataBinding {
    /** Views under the names the text message holder reads. */
    public final android.widget.ImageView attachmentIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public static final int NONE;
    static {
        NONE = 0;
    }

    /**
     * Thirteen views arrive by position; where two parameters share a type, such as the ImageViews
     * or the AppCompatTextViews, only the argument order decides which field gets which view.
     */
    public MessageItemBaseBinding2(Object _bindingComponent,
        android.view.View _root, com.google.android.material.button.MaterialButton actionButton
        ,androidx.appcompat.widget.AppCompatTextView senderName, android.view.View statusIndicator, android.widget.TextView body
        ,android.widget.ImageView avatar, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout root2
        ,android.widget.ImageView messageStatusIcon, android.widget.ImageView attachment, androidx.recyclerview.widget.RecyclerView attachmentList
        ,com.branelor.core.ui.customviews.TimeAgo timestamp, android.widget.LinearLayout footer, androidx.appcompat.widget.AppCompatTextView time
    ) {
        // The first two aliases are assigned before the primary names; the order does not matter,
        // since each final field is set exactly once from a parameter.
        super(_bindingComponent, _root, 0);
        this.attachmentIcon = attachment;
        this.container = root2;
        this.actionButton = actionButton;
        this.senderName = senderName;
        this.statusIndicator = statusIndicator;
        this.body = body;
        this.avatar = avatar;
        this.cardView = cardView;
        this.root2 = root2;
        this.messageStatusIcon = messageStatusIcon;
        this.attachment = attachment;
        this.attachmentList = attachmentList;
        this.timestamp = timestamp;
        this.footer = footer;
        this.time = time;
        this.divider = statusIndicator;
        this.bubble = cardView;
        this.statusIcon = messageStatusIcon;
        this.timeLabel = time;
    }
    /** The same views under the names MessageItemBinding binds. */
    public final android.view.View divider;
    public final androidx.cardview.widget.CardView bubble;
    public final android.widget.ImageView statusIcon;
    public final androidx.appcompat.widget.AppCompatTextView timeLabel;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView senderName;
    public final android.view.View statusIndicator;
    public final android.widget.TextView body;
    public final android.widget.ImageView avatar;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout root2;
    public final android.widget.ImageView messageStatusIcon;
    public final android.widget.ImageView attachment;
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    public final com.branelor.core.ui.customviews.TimeAgo timestamp;
    public final android.widget.LinearLayout footer;
    public final androidx.appcompat.widget.AppCompatTextView time;
    /**
     * Plain mutable fields with no setter in this class; nothing here requests a rebind when they
     * are assigned.
     */
    public com.branelor.chat.ui.messages.thread.models.MessageUI message;
    public app.chat.thread.ThreadViewModel viewModel;
}
