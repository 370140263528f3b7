/*
 * Supplies one QuestionFragment page per node, with the page count taken from the items list. Each
 * fragment gets only its position, not the node itself.
 */
package com.welranex.cognition.business_user.question.simplytest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.question.simplytest.fragment.QuestionFragment
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * ViewPager2 控制类
 */
class QuestionPagerAdapter(private val items: List<NodeBo<Any>>?, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return QuestionFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        // A null list gives zero pages.
        return items?.size ?: 0
    }

}
