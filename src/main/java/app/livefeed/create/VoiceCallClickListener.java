/*
 * Click handler for the three VoiceCallBottomSheet controls, chosen by the id given at
 * construction: id 0 is the voice call card, id 1 the text-to-speech card and any other id the
 * close button. Only the voice call path checks a permission.
 */
package app.livefeed.create;

import android.view.View;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceCallClickListener implements View.OnClickListener {
  public final int $r8$classId;
  public final VoiceCallBottomSheet fragment;

  public VoiceCallClickListener(VoiceCallBottomSheet voiceCallBottomSheet, int i) {
    this.$r8$classId = i;
    this.fragment = voiceCallBottomSheet;
  }

  @Override
  public final void onClick(View view) {
    int i = this.$r8$classId;
    VoiceCallBottomSheet voiceCallBottomSheet = this.fragment;
    switch (i) {
      case 0:
        {
          int clinit = VoiceCallBottomSheet.$r8$clinit;
          Intrinsics.checkNotNullParameter(voiceCallBottomSheet, "this$0");
          // With RECORD_AUDIO already granted, the choice goes through at once. Otherwise the
          // launcher requests the permission and the sheet is left open.
          if (ContextCompat.checkSelfPermission(voiceCallBottomSheet.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
            Function0 function0 = voiceCallBottomSheet.voiceCallSelect;
            if (function0 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("voiceCallSelect");
              throw null;
            }
            function0.invoke();
            voiceCallBottomSheet.dismiss();
          } else {
            boolean shouldShowRequestPermissionRationale = voiceCallBottomSheet.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
            androidx.activity.result.ActivityResultLauncher launcher = voiceCallBottomSheet.permissionLauncher;
            if (shouldShowRequestPermissionRationale) {
              launcher.launch("android.permission.RECORD_AUDIO");
            } else {
              launcher.launch("android.permission.RECORD_AUDIO");
            }
          }
          return;
        }
      case 1:
        {
          int clinit = VoiceCallBottomSheet.$r8$clinit;
          Intrinsics.checkNotNullParameter(voiceCallBottomSheet, "this$0");
          Function0 function0 = voiceCallBottomSheet.textToSpeech;
          if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
            throw null;
          }
          // Text to speech needs no permission: the callback runs and then the sheet dismisses.
          function0.invoke();
          voiceCallBottomSheet.dismiss();
          return;
        }
      default:
        {
          int clinit = VoiceCallBottomSheet.$r8$clinit;
          Intrinsics.checkNotNullParameter(voiceCallBottomSheet, "this$0");
          Function1 function1 = voiceCallBottomSheet.closeModal;
          if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeModal");
            throw null;
          }
          // The close button does not dismiss the sheet itself. It only passes the sheet to
          // closeModal, the same call onCancel makes.
          function1.invoke(voiceCallBottomSheet);
          return;
        }
    }
  }
}
