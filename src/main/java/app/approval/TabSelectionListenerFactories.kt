package app.approval

import com.branelor.thrillshare.news.list.NewsFragment
import com.branelor.thrillshare.stream.StreamFragment
import com.google.android.material.tabs.TabLayout

/**
 * The screens' one-argument calls of TabSelectionListener: each picks its own tab type (3 the news
 * list, 4 the stream).
 */
fun TabSelectionListener(fragment: NewsFragment): TabLayout.OnTabSelectedListener = TabSelectionListener(fragment, 3)

fun TabSelectionListener(fragment: StreamFragment): TabLayout.OnTabSelectedListener = TabSelectionListener(fragment, 4)
