/*
 * Collects a report on one message in a bottom sheet: a reason picked from a radio group, free
 * text with a count label, and a submit button, while the canSend, snackbar and retry streams of
 * the fragment's ThreadViewModel are observed. setupViews wires all of this and puts the reported
 * item's id on the view model's form, which setReportReason fills in further.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.branelor.chat.R
import app.ui.binding2.BaseFormBinding
import java.util.Timer
import app.chat.thread2.HiltBottomSheetBindingFragment
import app.chat.thread2.ReportMessageClickListener
import app.chat.thread2.ReportMessageFragmentArgs
import app.chat.thread2.ReportMessageObserver
import app.chat.thread2.ReportRadioCheckedListener
import app.ui.listeners.SwitchableTextWatcher
import app.chat.thread.ThreadTimerTask
import app.chat.thread.ThreadViewModel
import app.ui.dialog.BaseViewModel

class ReportMessageFragment : HiltBottomSheetBindingFragment<BaseFormBinding>() {

    /**
     * Scoped to this fragment, so the form state lasts only as long as the sheet.
     */
    val reportViewModel by viewModels<ThreadViewModel>()
    val navArgs by navArgs<ReportMessageFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_report_message

    override fun getBaseViewModel(): BaseViewModel = reportViewModel

    override fun setupViews() {
        val spannableString = SpannableString(getString(R.string.form_hint_report))
        // Colors the one character from index 18 up to 19 red; the hint string needs at least 19
        // characters or setSpan throws.
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            18,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.hintText.text = spannableString
        binding.genderGroup.setOnCheckedChangeListener(ReportRadioCheckedListener(this, 0))
        binding.etReport.addTextChangedListener(SwitchableTextWatcher(this, 5))
        binding.submitButton.setOnClickListener(ReportMessageClickListener(this, 0))
        reportViewModel.canSend.observe(
            viewLifecycleOwner,
            Observer(ReportMessageObserver(this, 0))
        )
        reportViewModel.snackbar.observe(viewLifecycleOwner, Observer(ReportMessageObserver(this, 1)))
        reportViewModel.retry.observe(viewLifecycleOwner, Observer(ReportMessageObserver(this, 2)))

        binding.formToolbar.setNavigationOnClickListener(ReportMessageClickListener(this, 1))
        reportViewModel.reportMessageForm.id = navArgs.item.id
    }

    /**
     * Records the reason on the form and marks a reason as selected, then recounts the current
     * text so the label and the delayed task run with the new state; if the field's text is null,
     * no recount runs.
     */
    fun setReportReason(reason: String) {
        reportViewModel.reportMessageForm.reasonType = reason.toString()
        reportViewModel.reasonSelected.value = true
        binding.etReport.text?.let { updateCharCount(it.length) }
    }

    fun updateCharCount(count: Int) {
        binding.labelText.text = String.format(
            getString(R.string.form_number_of_characters_remaining), count, 5000
        )

        // Runs ThreadTimerTask with this count about 50 ms later on the Timer's own background
        // thread, not the main thread.
        Timer().schedule(ThreadTimerTask(reportViewModel, count), 50)
    }

    override fun onResume() {
        super.onResume()

        binding.root.requestLayout()
    }
}
