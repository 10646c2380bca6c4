/*
 * Builds the home screen: a banner header above a two-column grid, both fed by
 * RequestHomeViewModel. The first requests go out from initView through initData2. The same pair
 * is sent again on loading-page retry and on pull-to-refresh, and load-more asks for the list with
 * false instead of true. createObserver passes banner results into the pager through parseState,
 * and passes list results to loadListData together with the adapter, the load service, the
 * recycler and the refresh layout. Tapping a banner page or a grid item opens the detail screen
 * with that item as the "huaLangInfo" parcelable.
 */
package com.ys.dfmy.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.ext.init
import com.ys.dfmy.app.ext.initFloatBtn
import com.ys.dfmy.app.ext.initFooter
import com.ys.dfmy.app.ext.loadListData
import com.ys.dfmy.app.ext.loadServiceInit
import com.ys.dfmy.app.ext.showLoading
import com.ys.dfmy.app.weight.recyclerview.DefineLoadMoreView
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.data.model.bean.HuaLangInfoReq
import com.ys.dfmy.databinding.FragmentHomeBinding
import com.ys.dfmy.ui.adapter.HuaLangBannerAdapter
import com.ys.dfmy.ui.adapter.NewHuaLangAdapter
import com.ys.dfmy.viewmodel.request.RequestHomeViewModel
import com.ys.dfmy.viewmodel.state.HomeViewModel
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class HomeFragment : BaseFragment1<HomeViewModel,FragmentHomeBinding>() {
    private lateinit var footView: DefineLoadMoreView

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()




    lateinit var bannerViewPager: BannerViewPager<HuaLangInfo>

    private var isRefresh = false

    private lateinit var headView : View
    private lateinit var loadsir : LoadService<Any>

    private val huaLangBannerAdapter:HuaLangBannerAdapter by lazy{ HuaLangBannerAdapter() }
    private val newHuaLangAdapter:NewHuaLangAdapter by lazy{ NewHuaLangAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        // The header is inflated without a parent because it is attached to the recycler later as
        // a header view.
        headView  = LayoutInflater.from(context).inflate(R.layout.fragment_home_head,null)
        bannerViewPager = headView.findViewById(R.id.banner_view)
        // Each builder call only configures the pager; create() at the end applies the settings,
        // so it must stay last.
        bannerViewPager
            .setLifecycleRegistry(lifecycle)
            .setAdapter(huaLangBannerAdapter)
            .setIndicatorMargin(0,0,0,140)
            .setOnPageClickListener { view, position ->
                nav().navigateAction(R.id.action_homeFragment_to_paintingDetailFragment , Bundle().apply {
                    // Here the position indexes the pager's own data list directly, with no
                    // offset.
                    putParcelable("huaLangInfo", bannerViewPager.data[position])
                })
            }
            .create()
        // initData2 fires the requests and sets the item click listener before the load service
        // and recycler below are set up.
        initData2()
        // Retry shows the loading state again and reloads the banner and the list from the first page.
        loadsir = loadServiceInit(requireView().findViewById(R.id.swipeRefresh)) {
            //点击重试时触发的操作
            showLoading(loadsir)
            isRefresh = true
            requestHomeViewModel.getHuaLangList(HuaLangInfoReq(1,""))
            requestHomeViewModel.getNewHuaLangList(true)
        }
        // The grid has two columns, and the adapter starts with an empty list that loadListData
        // fills.
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(GridLayoutManager(context ,2), newHuaLangAdapter)
        // Because the header takes the first slot, item positions in the recycler are one higher
        // than data indices.
        recyclerView.addHeaderView(headView)
        // initFooter returns the load-more footer view, which is kept in footView.
        footView = recyclerView.initFooter {
            //触发加载更多时
            isRefresh = false
           requestHomeViewModel.getNewHuaLangList(false)
        }

        recyclerView.initFloatBtn(requireView().findViewById<FloatingActionButton>(R.id.floatbtn))
        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) .init {
            isRefresh = true
            requestHomeViewModel.getHuaLangList(HuaLangInfoReq(1,""))
            requestHomeViewModel.getNewHuaLangList(true)
        }
    }

   fun  initData2() {
       requestHomeViewModel. getHuaLangList(HuaLangInfoReq(1,""))
       requestHomeViewModel.getNewHuaLangList(true)

       newHuaLangAdapter.setOnItemClickListener { adapter, view, position ->
           nav().navigateAction(R.id.action_homeFragment_to_paintingDetailFragment , Bundle().apply {
               // The position is shifted down by one to skip the header, so tapping the first grid
               // item, reported as position 1, opens data[0].
               putParcelable("huaLangInfo", newHuaLangAdapter.data[position - 1])
           })
       }

    }

    override fun createObserver() {
        // parseState gets only a success handler here, so the banner changes only when data
        // arrives.
        requestHomeViewModel.huaLangList.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, {
                    //请求成功
              bannerViewPager.refreshData(it)
                }
            )

        }
        // loadListData gets the load service and both views so it can update the list, the loading
        // page and the refresh spinner from one result.
        requestHomeViewModel.newHuaLangList.observe(viewLifecycleOwner) { resultState ->
            loadListData(resultState, newHuaLangAdapter, loadsir, requireView().findViewById(
                R.id.recyclerView), requireView().findViewById(R.id.swipeRefresh))
        }
    }
}
