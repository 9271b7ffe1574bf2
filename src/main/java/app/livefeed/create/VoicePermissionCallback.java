package app.livefeed.create;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * VoiceCallBottomSheet's RECORD_AUDIO permission result: once granted, the voice call choice
 * completes as it does when the permission is already held (VoiceCallClickListener case 0: the
 * selection callback runs, then the sheet closes). A refusal leaves the sheet open.
 */
public final class VoicePermissionCallback implements ActivityResultCallback<Boolean> {
    public final VoiceCallBottomSheet sheet;

    public VoicePermissionCallback(VoiceCallBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            Function0 function0 = this.sheet.voiceCallSelect;
            if (function0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voiceCallSelect");
                throw null;
            }
            function0.invoke();
            this.sheet.dismiss();
        }
    }
}
