/*
 * Supplies ViewPager pages from an ordered list of tabs, each pairing a title with a fragment
 * created when addTab is called. The page count, titles and fragments are all read from that list
 * by position, so tabs must be added before the pager asks for them. createTabView separately
 * inflates a custom tab header showing a status title and a count. The parent adapter records each
 * instantiated fragment by position.
 */
package com.rennero.gftdelivery.adapter.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rennero.gftdelivery.R
import com.rennero.gftdelivery.ViewIds
import com.rennero.gftdelivery.extensions.goneIf
import com.rennero.gftdelivery.interfaces.SearchFilterListener
import com.rennero.gftdelivery.utils.AppConstants

class TabFragmentAdapter(private val activity: FragmentActivity, fm: FragmentManager?) : CachedFragmentPagerAdapter(fm) {
    /**
     * Insertion order is page order; positions index straight into this list.
     */
    private val tabs = ArrayList<TabInfo>()

    init {
        ArrayList<TabInfo>()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        return tabs[position].fragment
    }

    fun addTab(fragmentClass: Class<out SearchFilterListener>, args: Bundle?, tabTitle: String?) {
        // Fragment.instantiate creates the class by name, so it must also be a Fragment with a
        // public no-argument constructor, or creation fails at runtime.
        tabs.add(TabInfo(tabTitle, Fragment.instantiate(activity, fragmentClass.name, args)))
    }

    fun createTabView(statusPos: Int, count: Int?, isClickable: Boolean): View? {
        // With no parent given, the root's layout_ attributes are ignored until the tab container
        // attaches the view.
        val tabView = LayoutInflater.from(activity).inflate(R.layout.inflate_tab_layout, null, false)
        val tabTitle = tabView.findViewById<TextView>(R.id.tabTitle)
        val tabCount = tabView.findViewById<TextView>(R.id.tabCount)
        // statusPos indexes AppConstants.statusText, a list of string resource ids; an
        // out-of-range position throws.
        tabTitle.text = tabView.context.resources.getString(AppConstants.statusText[statusPos])
        // count must be non-null here, or the !! throws.
        tabCount.text = count!!.toString()
        tabView.findViewById<RelativeLayout>(ViewIds.layoutTabCount).goneIf(isClickable)
        return tabView
    }

    class TabInfo(val title: String?, val fragment: Fragment)
}
