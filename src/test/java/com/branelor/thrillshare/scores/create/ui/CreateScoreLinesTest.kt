package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.databinding.form.FormScreenBinding
import app.models.Filter
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.scores.create.ScoreViewHolder
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.scores.list.ScoresFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** On the score form with score lines, a line typed in stays and the add button under the list adds a blank one. */
@RunWith(RobolectricTestRunner::class)
class CreateScoreLinesTest {
    @Test
    fun theAddButtonAddsAScoreLine() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.scoresFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val scores = host.childFragmentManager.primaryNavigationFragment as ScoresFragment
        scores.viewModel.organizationsRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(304, "Athletics", listOf(Filter(7, "Varsity")), SectionType.ATHLETICS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        scores.binding.addFab.performClick()
        ShadowLooper.idleMainLooper()
        val form = host.childFragmentManager.primaryNavigationFragment as CreateScoreFragment
        val binding = form.binding as FormScreenBinding

        binding.firstRadioButton.performClick() // versus with score lines
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        // the type's blank line takes the place of the form's starting one once the list has diffed it
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (form.adapter.currentList.firstOrNull() === form.viewModel.scoreLines.value?.firstOrNull()) break
            Thread.sleep(50)
        }
        val list = binding.scoreLinesRecyclerView
        waitForItems(list, 1)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = (list.findViewHolderForAdapterPosition(0) as ScoreViewHolder).binding
        row.eTxtComment.setText("1st quarter 7-3")

        binding.buttonForward.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("1st quarter 7-3", ""), form.viewModel.scoreLines.value!!.map { it.comment.orEmpty() })
        waitForItems(list, 2)
        assertEquals(2, list.adapter!!.itemCount)
    }

    // The list adapter diffs a new list on a background thread and shows it from the main looper.
    private fun waitForItems(list: androidx.recyclerview.widget.RecyclerView, count: Int) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (list.adapter!!.itemCount == count) return
            Thread.sleep(50)
        }
    }
}
