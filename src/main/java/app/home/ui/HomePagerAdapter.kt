/*
 * Supplies the four main pages to a ViewPager2, building each page once and reusing it from a
 * cache keyed by position.
 */
package app.home.ui

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.adapter.HomeFragment
import app.home.web.WebViewFragment
import app.scheme.SchemeFragment
import app.ui.mine.MineFragment

class HomePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Sized to itemCount, so 4 slots; it fills only as createFragment is called.
     */
    val fragmentCache : SparseArray<Fragment> by lazy { SparseArray(itemCount) }

    override fun createFragment(position: Int): Fragment {
        var fragment = fragmentCache[position]
        if (fragment != null) {
            return fragment
        }
        // Positions 0 to 3 each map to one page; getItemCount returning 4 keeps other positions
        // from being asked for.
        val newFragment : Fragment? = when (position) {
            0 -> HomeFragment()
            1 -> WebViewFragment()
            2 -> SchemeFragment()
            3 -> MineFragment()
            else -> null
        }

        newFragment?.let {
            fragmentCache.append(position, it)
        }
        return newFragment!!
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 将Adapter的缓存数量限制添加到recyclerView视图的缓存中
        recyclerView.setItemViewCacheSize(itemCount)
    }

    override fun getItemCount(): Int {
        // Changing this count also changes the cache size and the view cache set on attach.
        return 4
    }
}
