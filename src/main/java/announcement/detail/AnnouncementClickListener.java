/*
 * One click listener serves two controls of AnnouncementDetailSheet, told apart by the action code
 * given at construction. Code 0 switches the sheet to its empty-state layout and then launches a
 * coroutine in SeenByViewModel's scope that collects data for the sheet's announcementId. Any
 * other code dismisses the sheet. Each step reads the sheet's binding again, and an unset binding
 * or announcementId ends in an uninitialized-property exception.
 */
package announcement.detail;

import android.view.View;

import app.attachments.binding.AttachmentTabsBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementClickListener implements View.OnClickListener {
    /**
     * 0 selects the reload path; every other value falls to the dismiss branch.
     */
    public final int action;
    public final AnnouncementDetailSheet sheet;

    public AnnouncementClickListener(AnnouncementDetailSheet announcementDetailSheet, int i) {
        this.action = i;
        this.sheet = announcementDetailSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AnnouncementDetailSheet sheet = this.sheet;
        switch (i) {
            case 0:
                int i2 = AnnouncementDetailSheet.defaultId;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                AttachmentTabsBinding attachmentTabsBinding = sheet.binding;
                if (attachmentTabsBinding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE: the empty group is shown and the
                    // header and container are hidden before the load is launched.
                    attachmentTabsBinding.groupEmpty.setVisibility(0);
                    AttachmentTabsBinding attachmentTabsBinding2 = sheet.binding;
                    if (attachmentTabsBinding2 != null) {
                        attachmentTabsBinding2.groupHeader.setVisibility(8);
                        AttachmentTabsBinding attachmentTabsBinding3 = sheet.binding;
                        if (attachmentTabsBinding3 != null) {
                            attachmentTabsBinding3.container.setVisibility(8);
                            // The view model is taken from the sheet's lazy holder, so the same
                            // SeenByViewModel instance serves repeated clicks.
                            SeenByViewModel seenByViewModel = (SeenByViewModel) sheet.viewModel.getValue();
                            String str = sheet.announcementId;
                            if (str != null) {
                                // Fire-and-forget launch in the view model's scope with the
                                // default start mode. It is cancelled when the view model is
                                // cleared, not when the sheet closes, and the click returns
                                // without waiting for it.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(seenByViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectAnnouncementDetailCoroutine(seenByViewModel, str, null));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("announcementId");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i3 = AnnouncementDetailSheet.defaultId;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The dismiss path touches no binding, so it works even before the view was bound.
                sheet.dismiss();
                return;
        }
    }
}
