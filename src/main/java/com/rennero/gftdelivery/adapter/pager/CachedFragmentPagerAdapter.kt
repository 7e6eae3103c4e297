package com.rennero.gftdelivery.adapter.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A base class similar to [FragmentPagerAdapter] that keeps an in-memory cache of its instantiated fragments.
 */
abstract class CachedFragmentPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keyed by page position. A position is present only between instantiateItem and destroyItem.
     */
    private val fragmentCache = HashMap<Int, Fragment>()

    /**
     * Removes the item from the cache.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Evicted before the superclass detaches the fragment, so the cache never keeps a
        // destroyed page.
        fragmentCache.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Instantiates the item and stores it in the cache.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment it already holds rather than a new one from
        // getItem. The cache stores whichever instance is live.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentCache[position] = fragment
        return fragment
    }
}
