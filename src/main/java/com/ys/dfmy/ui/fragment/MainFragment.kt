/*
 * Hosts the two main pages in a ViewPager2, with a bottom bar that switches between them. The
 * hualang tab shows page 0, the mine tab shows page 1, and the create button navigates to the
 * painting screen. Tab clicks move the pager without animation and then call handlerBottomBar,
 * which swaps the icons and text colours so the bar matches the page.
 */
package com.ys.dfmy.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment
import com.ys.dfmy.app.ext.initMain
import com.ys.dfmy.databinding.FragmentMainBinding
import com.ys.dfmy.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ViewPager2>(R.id.mainViewpager).initMain(this)
        // Opens on page 0 without calling handlerBottomBar, so the bar's first look comes from the
        // layout itself.
        requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)

        requireView().findViewById<LinearLayout>(R.id.home_bottombar_hualang_root).setOnClickListener {
            // Tapping the tab that is already shown does nothing, so neither the page nor the bar
            // is changed.
            if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem != 0) {
                requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
                handlerBottomBar(0)
            }
        }

        requireView().findViewById<ImageView>(R.id.home_bottombar_create).setOnClickListener {
            // Navigates away without changing the pager page or the bottom bar.
            nav().navigateAction(R.id.action_homeFragment_to_paintingFragment)
        }

        requireView().findViewById<LinearLayout>(R.id.home_bottombar_mine_root).setOnClickListener {
            if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem != 1) {
                requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                handlerBottomBar(1)
            }
        }
    }

    /**
     * An index of 0 highlights the hualang tab and greys out mine. Any other value, not only 1,
     * highlights mine and greys out hualang.
     */
    fun handlerBottomBar(index: Int) {
        if (index == 0) {
            requireView().findViewById<ImageView>(R.id.home_bottombar_hualang_image).setImageResource(R.drawable.home_bottombar_hualang_select)
            requireView().findViewById<TextView>(R.id.home_bottombar_hualang_text).setTextColor(resources.getColor(R.color.module_title))

            requireView().findViewById<ImageView>(R.id.home_bottombar_mine_image).setImageResource(R.drawable.home_bottombar_mine_normal)
            requireView().findViewById<TextView>(R.id.home_bottombar_mine_text).setTextColor(resources.getColor(R.color.colorBlack666))
        } else {
            requireView().findViewById<ImageView>(R.id.home_bottombar_hualang_image).setImageResource(R.drawable.home_bottombar_hualang_normal)
            requireView().findViewById<TextView>(R.id.home_bottombar_hualang_text).setTextColor(resources.getColor(R.color.colorBlack666))

            requireView().findViewById<ImageView>(R.id.home_bottombar_mine_image).setImageResource(R.drawable.home_bottombar_mine_select)
            requireView().findViewById<TextView>(R.id.home_bottombar_mine_text).setTextColor(resources.getColor(R.color.module_title))
        }
    }

    /**
     * Left empty, so this screen registers no observers.
     */
    override fun createObserver() {}
}
