/*
 * Holds six text views, each stored under a value-style name and again under a second name from
 * the same constructor argument. The pairs are valueOne/btnDownloadAttachment,
 * valueTwo/btnMessageInfo, valueThree/btnRemoveFlag, valueFour/btnReportAttachment,
 * description/btnReportAttachmentDisabled and hyphen/thirdValue. No observable slots or variables
 * exist, so the fields are fixed once constructed.
 */
package app.ui.binding2;

public abstract class TextGridBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }

    public TextGridBaseBinding(Object _bindingComponent, android.view.View _root
        ,android.widget.TextView valueOne, android.widget.TextView valueTwo, android.widget.TextView valueThree, android.widget.TextView valueFour
        ,com.google.android.material.textview.MaterialTextView description, com.google.android.material.textview.MaterialTextView hyphen
    ) {
        // Each alias takes the same parameter as its value-style field, so the argument order that
        // TextGridBinding uses decides which view each button name reaches; reordering the call
        // moves both names together.
        super(_bindingComponent, _root, 0);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.description = description;
        this.hyphen = hyphen;
        this.btnDownloadAttachment = valueOne;
        this.btnMessageInfo = valueTwo;
        this.btnRemoveFlag = valueThree;
        this.btnReportAttachment = valueFour;
        this.btnReportAttachmentDisabled = description;
        this.thirdValue = hyphen;
    }
    public final android.widget.TextView valueOne;
    public final android.widget.TextView valueTwo;
    public final android.widget.TextView valueThree;
    public final android.widget.TextView valueFour;
    public final com.google.android.material.textview.MaterialTextView description;
    public final com.google.android.material.textview.MaterialTextView hyphen;
    /**
     * The same views under their layout id names, which MessageInfoFragment2 reads (the Impl's ids
     * 2131362092, 2131362104, 2131362108, 2131362112, 2131362114 sort as these names).
     */
    public final android.widget.TextView btnDownloadAttachment;
    public final android.widget.TextView btnMessageInfo;
    public final android.widget.TextView btnRemoveFlag;
    public final android.widget.TextView btnReportAttachment;
    public final com.google.android.material.textview.MaterialTextView btnReportAttachmentDisabled;
    /**
     * The sixth option row, whose id sorts last, under the name MessageInfoFragment2 reads (its
     * listener sends option 2).
     */
    public final com.google.android.material.textview.MaterialTextView thirdValue;
}
