/*
 * Starts the image-editor flow from the create-post fragment when a view is clicked. It reads from
 * the fragment's preferences whether the share-images dialog has been shown. y0_2.b0 then receives
 * that flag, the fragment's context and child fragment manager, and an ImageEditorLauncher. The
 * launcher wraps the same flag, the fragment and the result launcher. Mode 0 passes 0 to
 * ImageEditorLauncher, every other mode passes 1, and otherwise the two branches are identical.
 */
package app.livefeed.create;

import android.content.Context;
import android.view.View;

import app.preferences.EncryptedSessionStore;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StartForResultClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveFeedCreatePostFragment fragment;
    /**
     * The launcher is never started here. It is only handed on to ImageEditorLauncher.
     */
    public final androidx.activity.result.ActivityResultLauncher startForResult;

    public StartForResultClickListener(LiveFeedCreatePostFragment liveFeedCreatePostFragment, androidx.activity.result.ActivityResultLauncher startForResult, int mode) {
        this.mode = mode;
        this.fragment = liveFeedCreatePostFragment;
        this.startForResult = startForResult;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        androidx.activity.result.ActivityResultLauncher startForResult = this.startForResult;
        LiveFeedCreatePostFragment liveFeedCreatePostFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(liveFeedCreatePostFragment, "this$0");
                Intrinsics.checkNotNullParameter(startForResult, "$startForResult");
                // preferences is a late-initialised property. Reading it before it is set throws
                // UninitializedPropertyAccessException instead of passing null on.
                EncryptedSessionStore encryptedSessionStore = liveFeedCreatePostFragment.preferences;
                if (encryptedSessionStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The flag is read once per click and given both to y0_2.b0 and to the launcher,
                // so both see the same value.
                boolean isShareImagesDialogShown = encryptedSessionStore.isShareImagesDialogShown();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here.
                Context requireContext = liveFeedCreatePostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // getChildFragmentManager also throws if the fragment has not been attached.
                androidx.fragment.app.FragmentManager childFragmentManager = liveFeedCreatePostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                androidx.lifecycle.y0_2.b0(requireContext, isShareImagesDialogShown, childFragmentManager, new ImageEditorLauncher(isShareImagesDialogShown, liveFeedCreatePostFragment, startForResult, 0));
                return;
            default:
                // Mode 2 or any other non-zero mode lands here and behaves exactly like mode 1.
                int i3 = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(liveFeedCreatePostFragment, "this$0");
                Intrinsics.checkNotNullParameter(startForResult, "$startForResult");
                EncryptedSessionStore encryptedSessionStore2 = liveFeedCreatePostFragment.preferences;
                if (encryptedSessionStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                boolean isShareImagesDialogShown2 = encryptedSessionStore2.isShareImagesDialogShown();
                Context requireContext2 = liveFeedCreatePostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                androidx.fragment.app.FragmentManager childFragmentManager2 = liveFeedCreatePostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                // Only this final argument differs from the mode-0 branch.
                androidx.lifecycle.y0_2.b0(requireContext2, isShareImagesDialogShown2, childFragmentManager2, new ImageEditorLauncher(isShareImagesDialogShown2, liveFeedCreatePostFragment, startForResult, 1));
                return;
        }
    }
}
