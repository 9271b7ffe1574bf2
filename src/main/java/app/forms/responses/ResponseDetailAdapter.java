/*
 * Displays the answers of one form response. Each item's element-type code becomes its view type.
 * Code 12 gets a certificate card showing the signature and completion-certificate details, and
 * every other code gets a numbered question card with its answers on separate lines. The parent
 * response is kept so the certificate card can show the guardian name, which the detail items
 * themselves do not carry. onBindViewHolder chooses the binding path by holder class, and those
 * classes were fixed by the view type in onCreateViewHolder.
 */
package app.forms.responses;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.branelor.forms.ui.models.FormIndividualResponseUI;
import com.google.android.material.card.MaterialCardView;
import app.ui.binding3.CardContainerBinding;
import app.ui.binding3.DetailCardBinding;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.mappers.CertificateOfCompletionUI;
import app.mappers.ElementType;
import app.mappers.FormIndividualResponseDetailsUI;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResponseDetailAdapter extends ListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(16);
    /**
     * Read through TabViewHolder.adapter when binding the certificate card, for the guardian name.
     */
    public final FormIndividualResponseUI responseUI;

    public ResponseDetailAdapter(FormIndividualResponseUI formIndividualResponseUI) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(formIndividualResponseUI, "formIndividualResponseUI");
        this.responseUI = formIndividualResponseUI;
    }

    @Override
    public final int getItemViewType(int position) {
        // Any code is accepted. onCreateViewHolder only special-cases 12, so every other code,
        // including unknown types, gets the question layout.
        return ((FormIndividualResponseDetailsUI) getItem(position)).typeOfElement.code;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder's class. Because onCreateViewHolder made the holder from this
        // position's view type, the class matches the item's type.
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            FormIndividualResponseDetailsUI detailsUI = (FormIndividualResponseDetailsUI) item;
            CardContainerBinding cardContainerBinding = cardViewHolder.binding;
            // Answers are numbered by their place in the response, from 1.
            ((AppCompatTextView) cardContainerBinding.divider).setText((position + 1) + ".");
            ((AppCompatTextView) cardContainerBinding.footer).setText(detailsUI.title);
            // Holds the joined answers. The question number and title views are set just above it.
            TextView textView = (AppCompatTextView) cardContainerBinding.header;
            StringBuilder answersBuilder = new StringBuilder();
            // Each answer is followed by a newline. For example, ["Yes", "No"] builds "Yes\nNo\n",
            // and an empty list builds "".
            for (String answer : detailsUI.answers) {
                answersBuilder.append(answer + "\n");
            }
            String answersText = answersBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(answersText, "toString(...)");
            // Trimming drops the final newline, turning "Yes\nNo\n" into "Yes\nNo". It also strips
            // leading whitespace from the first answer and trailing whitespace from the last.
            textView.setText(StringsKt.trim(answersText).toString());
            return;
        }
        if (holder instanceof TabViewHolder) {
            TabViewHolder tabViewHolder = (TabViewHolder) holder;
            Object signatureItem = getItem(position);
            Intrinsics.checkNotNullExpressionValue(signatureItem, "getItem(...)");
            FormIndividualResponseDetailsUI signatureUI = (FormIndividualResponseDetailsUI) signatureItem;
            DetailCardBinding detailCardBinding = tabViewHolder.binding;
            TextView dateText = detailCardBinding.dateText;
            // The guardian name comes from the response passed to the constructor, not from the
            // detail item.
            dateText.setText(detailCardBinding.card.getContext().getString(2132018099, new Object[]{tabViewHolder.adapter.responseUI.getGuardianName()}));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The status line is a localized label, then ": ", then the signature text.
            spannableStringBuilder.append(detailCardBinding.card.getContext().getString(2132018199));
            spannableStringBuilder.append(": ");
            // Style 2 is Typeface.ITALIC.
            StyleSpan styleSpan = new StyleSpan(2);
            // Captured after the label and ": " are appended, so the italic span covers only the
            // signature.
            int length = spannableStringBuilder.length();
            StringBuilder signatureBuilder = new StringBuilder();
            // Answers are joined with no separator, so ["Jane", "Doe"] shows as "JaneDoe".
            for (String answer : signatureUI.answers) {
                signatureBuilder.append(answer);
            }
            String signature = signatureBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(signature, "toString(...)");
            spannableStringBuilder.append(signature);
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, covering from the captured length to the
            // current end.
            spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
            detailCardBinding.statusText.setText(spannableStringBuilder);
            Context context = detailCardBinding.card.getContext();
            // Items of the certificate type must carry a certificate. A null one throws on the
            // first field access below.
            CertificateOfCompletionUI certificate = signatureUI.certificateOfCompletionUI;
            // The binding's field names do not describe their content. subtitleText shows the IP
            // address, authorText the sent time, actionText the viewed time, priceText the signed
            // time, titleText the accepted time and detailText the unique id, each through its own
            // format resource.
            String ipAddressText = context.getString(2132017790, new Object[]{certificate.ipAddress});
            TextView subtitleText = detailCardBinding.subtitleText;
            subtitleText.setText(ipAddressText);
            String sentAtText = detailCardBinding.card.getContext().getString(2132018175, new Object[]{certificate.sentAt});
            TextView authorText = detailCardBinding.authorText;
            authorText.setText(sentAtText);
            String viewedAtText = detailCardBinding.card.getContext().getString(2132018450, new Object[]{certificate.viewedAt});
            TextView actionText = detailCardBinding.actionText;
            actionText.setText(viewedAtText);
            String signedAtText = detailCardBinding.card.getContext().getString(2132018198, new Object[]{certificate.signedAt});
            TextView priceText = detailCardBinding.priceText;
            priceText.setText(signedAtText);
            String acceptedAtText = detailCardBinding.card.getContext().getString(2132017181, new Object[]{certificate.acceptedAt});
            TextView titleText = detailCardBinding.titleText;
            titleText.setText(acceptedAtText);
            String uniqueIdText = detailCardBinding.card.getContext().getString(2132018417, new Object[]{certificate.uniqueId});
            TextView detailText = detailCardBinding.detailText;
            detailText.setText(uniqueIdText);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ElementType elementType = ElementType.UNKNOWN;
        // Only view type 12 gets the certificate layout. The seven static label views are checked
        // for presence only and are not kept in the binding.
        if (viewType == 12) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558555, parent, false);
            // Tracks the id of the lookup about to run, so a missing child is named in the
            // exception. This holds for all fifteen lookups in the chain.
            int missingId = 2131363291;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_1) != null) {
                missingId = 2131363292;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_2) != null) {
                    missingId = 2131363293;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_3) != null) {
                        missingId = 2131363295;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_4) != null) {
                            missingId = 2131363296;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_5) != null) {
                                missingId = 2131363298;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_6) != null) {
                                    missingId = 2131363299;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.certificate_static_7) != null) {
                                        missingId = 2131363429;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_accepted_at);
                                        if (firstText != null) {
                                            missingId = 2131363536;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_ip_address);
                                            if (secondText != null) {
                                                missingId = 2131363592;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_completed_by);
                                                if (thirdText != null) {
                                                    missingId = 2131363608;
                                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_sent_at);
                                                    if (fourthText != null) {
                                                        missingId = 2131363609;
                                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_signature);
                                                        if (fifthText != null) {
                                                            missingId = 2131363610;
                                                            TextView sixthText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_signed_at);
                                                            if (sixthText != null) {
                                                                missingId = 2131363635;
                                                                TextView seventhText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_unique_id);
                                                                if (seventhText != null) {
                                                                    missingId = 2131363639;
                                                                    TextView eighthText = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_viewed_at);
                                                                    if (eighthText != null) {
                                                                        return new TabViewHolder(this, new DetailCardBinding((MaterialCardView) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any certificate child view is missing. The message names the first one
            // absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // All view types other than 12 reach here, including codes with no layout of their own.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558556, parent, false);
        int missingId = 2131363528;
        AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.response_answers);
        if (firstText != null) {
            missingId = 2131363529;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.response_question_title);
            if (secondText != null) {
                missingId = 2131363530;
                AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.response_question_number);
                if (thirdText != null) {
                    // The final 1 is stored as the binding's viewType. ProgressAdapter creates its
                    // bindings with 2.
                    return new CardViewHolder(new CardContainerBinding((MaterialCardView) view, firstText, secondText, thirdText, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
