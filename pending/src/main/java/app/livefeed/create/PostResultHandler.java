/*
 * Serves the create-post fragment as two callbacks at once: a rich-editor text listener and an
 * activity-result callback. On each edit, the editor's HTML is reduced to trimmed plain text and
 * its length goes to the view model's validationTrigger. The member count label is then recoloured
 * by comparing that length with messageMaxLength. On an activity result, the result code picks one
 * reaction: launching a follow-up coroutine on the fragment's lifecycle scope, unchecking the
 * staff checkbox, or passing the binding root to a helper. Both callbacks reach the fragment only
 * through the reference captured at construction.
 */
package app.livefeed.create;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.databinding3.FeedCreateBinding;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One instance can be registered both with the editor and with an activity-result launcher,
 * because it implements both interfaces over the same fragment.
 */
public final class PostResultHandler implements androidx.activity.result.ActivityResultCallback, jp.wasabeef.richeditor.RichEditor.OnTextChangeListener {
    public final LiveFeedCreatePostFragment fragment;

    public PostResultHandler(LiveFeedCreatePostFragment liveFeedCreatePostFragment) {
        this.fragment = liveFeedCreatePostFragment;
    }

    @Override
    public final void onTextChange(String str) {
        int i = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
        LiveFeedCreatePostFragment liveFeedCreatePostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(liveFeedCreatePostFragment, "this$0");
        // Jsoup parses the editor HTML and wholeText keeps only text content, so markup does not
        // count toward the length. Trimming then drops outer whitespace: "<p> Hi </p>" gives " Hi
        // ", which counts as 2.
        String wholeText = org.jsoup.Jsoup.parse(str).wholeText();
        Intrinsics.checkNotNullExpressionValue(wholeText, "wholeText(...)");
        String obj = kotlin.text.StringsKt.trim(wholeText).toString();
        CreatePostViewModel viewModel = liveFeedCreatePostFragment.getViewModel();
        int length = obj.length();
        // The length is reported before the colour check, so validation sees every edit, including
        // edits that go over the limit.
        viewModel.validationTrigger.k(Integer.valueOf(length));
        // Message longer than the allowed maximum
        if (obj.length() > Ub.c_2.C0((Integer) liveFeedCreatePostFragment.getViewModel().messageMaxLength.d())) {
            // Over the limit, the count label takes the first colour resource and the method
            // returns early, so the second colour below is never applied on top of it.
            FeedCreateBinding feedCreateBinding = (FeedCreateBinding) liveFeedCreatePostFragment.getBinding();
            Context context = liveFeedCreatePostFragment.requireContext();
            int a = androidx.core.content.ContextCompat.getColor(context, 2131100477);
            feedCreateBinding.memberCountText.setTextColor(a);
            return;
        }
        // A length equal to the maximum still lands here. Setting this colour on every in-limit
        // edit also restores it after the text shrinks back under the limit.
        FeedCreateBinding feedCreateBinding2 = (FeedCreateBinding) liveFeedCreatePostFragment.getBinding();
        Context context2 = liveFeedCreatePostFragment.requireContext();
        int a11 = androidx.core.content.ContextCompat.getColor(context2, 2131100474);
        feedCreateBinding2.memberCountText.setTextColor(a11);
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int i = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
        LiveFeedCreatePostFragment liveFeedCreatePostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(liveFeedCreatePostFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        boolean z = false;
        Boolean bool = null;
        // -1 and 0 are the Activity RESULT_OK and RESULT_CANCELED values, and 1 is
        // RESULT_FIRST_USER. Any other code is ignored.
        switch (result.getResultCode()) {
            case -1:
                LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(liveFeedCreatePostFragment);
                CoroutineDispatcher dispatcherMain = liveFeedCreatePostFragment.dispatcherMain;
                // dispatcherMain is a late-initialised property. Reading it before it is set
                // throws UninitializedPropertyAccessException instead of launching on a null
                // dispatcher.
                if (dispatcherMain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dispatcherMain");
                    throw null;
                }
                // The follow-up runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed. It receives the whole result, including its data
                // intent.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, dispatcherMain, kotlinx.coroutines.CoroutineStart.DEFAULT, new continueFlowOnDialogDismiss(liveFeedCreatePostFragment, result, null));
                return;
            case 0:
                Intent intent = result.getData();
                // The checkbox is cleared only when all four checks pass. First, the returned
                // intent carries uncheckInsta=true; a missing intent yields null here. Second,
                // instagramEnabled is set. Third, staffCheckBox.r is false. Fourth, the
                // attachments flow's current value is not a ResetTemplateAction.
                if (Ub.c_2.F0(intent != null ? Boolean.valueOf(intent.getBooleanExtra("uncheckInsta", false)) : bool) && Ub.c_2.F0((Boolean) liveFeedCreatePostFragment.getViewModel().instagramEnabled.d()) && !((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).staffCheckBox.r && !(liveFeedCreatePostFragment.getViewModel().attachmentsFlow.d.getValue() instanceof ResetTemplateAction)) {
                    z = true;
                }
                if (z) {
                    ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).staffCheckBox.setChecked(false);
                }
                return;
            case 1:
                // For code 1, only the binding's root view and a string resource id are handed to
                // y0_2.z0. Nothing else in the fragment changes.
                View root = ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                androidx.lifecycle.y0_2.z0(root, 2132017811, true, 12);
                return;
            default:
                return;
        }
    }
}
