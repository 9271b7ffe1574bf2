package com.branelor.chat.ui.messages.thread.presentation

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BaseHomeBinding
import com.google.android.material.button.MaterialButton

/*
 * The message info layout's views (fragment_message_info, bound by HomeScreenBinding) under the
 * names the message info screen reads them by; the base binding holds them under its own names.
 */

/** The attachment icon beside the header (iv_file). */
val BaseHomeBinding.ivFile: ImageView get() = avatarImage

/** Opens the seen-by list (iv_expand). */
val BaseHomeBinding.ivExpand: MaterialButton get() = tertiaryButton
val BaseHomeBinding.doneButton: MaterialButton get() = tertiaryButton

/** Closes the seen-by list (iv_collapse). */
val BaseHomeBinding.ivCollapse: MaterialButton get() = primaryButton

/** Opens the sent-to list (iv_expand_sent). */
val BaseHomeBinding.ivExpandSent: MaterialButton get() = cancelButton

/** Closes the sent-to list (iv_collapse_sent). */
val BaseHomeBinding.ivCollapseSent: MaterialButton get() = secondaryButton

/** The seen-by list (rv_seen). */
val BaseHomeBinding.rvSeen: RecyclerView get() = primaryList

/** The sent-to list (rv_sent). */
val BaseHomeBinding.rvSent: RecyclerView get() = secondaryList
