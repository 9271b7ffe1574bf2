package com.branelor.pbis.behavior.ui

import android.widget.TextView
import app.behavior.events.BehaviorViewModel
import app.databinding.ScreenBinding2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

/*
 * The incentives screen's views by the names IncentivesFragment reads them with, over the views its
 * binding (ScreenBinding2, layout `screen`) holds: the empty label is the subtitle (where IncentivesUiStateCollector
 * shows the message of a type with no incentives; the caption shows the rewards' points), the edit button
 * the primary button, the give button the secondary button (the one IncentivesUiStateCollector enables
 * by SubmitEnabledEvent), the history text the title, the add button the floating button.
 */
internal val ScreenBinding2.emptyLabel: TextView get() = subtitle
internal val ScreenBinding2.editButton: MaterialButton get() = primaryButton
internal val ScreenBinding2.giveButton: MaterialButton get() = secondaryButton
internal val ScreenBinding2.historyButton: TextView get() = title
internal val ScreenBinding2.addButton: FloatingActionButton get() = fab

/**
 * The layout's view model. The layout binds no expressions (ScreenBindingImpl has no variables and
 * its setVariable takes none), so there is nothing to hand it to: it is read back as null.
 */
internal var ScreenBinding2.viewModel: BehaviorViewModel?
    get() = null
    @Suppress("UNUSED_PARAMETER")
    set(value) {}
