package androidx.activity

/** The R8-merged back-press callback under the name the threads screen calls (ProcessAttachmentContinuation). */
fun A_2(target: Any, kind: Int): OnBackPressedCallback = ProcessAttachmentContinuation(target, kind)
