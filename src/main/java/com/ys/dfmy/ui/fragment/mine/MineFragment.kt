/*
 * Shows the user's profile header and a two-column grid of their works, and keeps a second "no
 * works" header in step with the loaded list. Setup inflates the headers, wires their entries to
 * navigation targets, and attaches the loading overlay, pull-to-refresh and load-more footer.
 * Every one of these triggers goes through loadMyWorks, which asks RequestMineViewModel for works.
 * The observer on myWorksList then fills the adapter and adds or removes the empty-works header.
 * The loading overlay and recycler must exist before the first load, so initData2 runs last in
 * initView.
 */
package com.ys.dfmy.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.ext.init
import com.ys.dfmy.app.ext.initFloatBtn
import com.ys.dfmy.app.ext.initFooter
import com.ys.dfmy.app.ext.loadListData
import com.ys.dfmy.app.ext.loadServiceInit
import com.ys.dfmy.app.ext.showLoading
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.app.weight.recyclerview.DefineLoadMoreView
import com.ys.dfmy.data.model.bean.CollectUrlResponse
import com.ys.dfmy.databinding.FragmentMineBinding
import com.ys.dfmy.ui.adapter.NewHuaLangAdapter
import com.ys.dfmy.viewmodel.request.RequestMineViewModel
import com.ys.dfmy.viewmodel.state.MineViewModel
import kotlinx.android.synthetic.main.fragment_mine.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MineFragment  : BaseFragment1<MineViewModel, FragmentMineBinding>() {


    /**
     * Starts empty; loadListData fills it from the observed results.
     */
    private val newHuaLangAdapter: NewHuaLangAdapter by lazy { NewHuaLangAdapter(arrayListOf()) }
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    /**
     * Both headers are inflated in initView, so touching them earlier throws because they are not
     * yet initialised.
     */
    private lateinit var headView: View
    private lateinit var headViewEmptyWorks: View
    private var footView: DefineLoadMoreView? = null
    private lateinit var loadsir: LoadService<Any>


    override fun initView(savedInstanceState: Bundle?) {

        headView = LayoutInflater.from(context).inflate(R.layout.fragment_mine_head, null);
        headViewEmptyWorks = LayoutInflater.from(context).inflate(R.layout.fragment_mine_head_empty_works, null);

        headView.findViewById<ImageView>(R.id.unser_bind_phone)!!.setOnClickListener {
            nav().navigateAction(R.id.action_homeFragment_to_registerFragment)
        }

        headView.findViewById<LinearLayout>(R.id.mine_module_questions)!!.setOnClickListener {
            // Opens the web screen by passing a CollectUrlResponse under the "collectUrl" key,
            // with the page title taken from a string resource.
            nav().navigateAction(R.id.action_to_webFragment, bundleOf("collectUrl" to CollectUrlResponse("",0,"https://www.app-host.example/web/question.html",resources.getString(R.string.mine_module_questions),0,0,1)))
        }

        headView.findViewById<LinearLayout>(R.id.mine_module_about_us)!!.setOnClickListener {
            nav().navigateAction(R.id.action_homeFragment_to_aboutFragment)
        }


        headView.findViewById<LinearLayout>(R.id.mine_module_yhxy)!!.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, bundleOf("collectUrl" to CollectUrlResponse("",0,"https://www.app-host.example/web/yhxy.html",resources.getString(R.string.mine_module_yhxy),0,0,1)))
        }
        headView.findViewById<LinearLayout>(R.id.mine_module_ysxy)!!.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, bundleOf("collectUrl" to CollectUrlResponse("",0,"https://www.app-host.example/web/yszc.html",resources.getString(R.string.mine_module_ysxy),0,0,1)))

        }


        // Retry from the loading-status view shows the loading overlay and requests works with
        // isRefresh false.
        loadsir = swipeRefresh.loadServiceInit { loadMyWorks(false,true) }


        // headView becomes the only header here, so headerCount 1 later means the empty-works
        // header is absent.
        recyclerView.init(GridLayoutManager(context,2),newHuaLangAdapter).apply {
            addHeaderView(headView);
            // Load-more requests works with isRefresh false and without the loading overlay.
            footView =initFooter {
                loadMyWorks(false,false)
            }
        }

        recyclerView.initFloatBtn(floatbtn)

        // Pull-to-refresh requests works with isRefresh true, so the refresh spinner is the only
        // progress shown.
        swipeRefresh.init {
            loadMyWorks(true,false)
        }
        // Called after loadsir and the recycler are set up, because loadMyWorks and the observer
        // both use them.
        initData2()
    }

    fun initData2() {
        refreshUserInfo()
        loadMyWorks(true,true)
        newHuaLangAdapter.setOnItemClickListener { adapter, view, i ->
            // position is shifted by one for the user header
            nav().navigateAction(R.id.action_homeFragment_to_paintingDetailFragment,Bundle().apply {
                // The detail screen gets the tapped item with isNet false.
                putParcelable("huaLangInfo", newHuaLangAdapter.data[i-1])
                putBoolean("isNet", false)
            })
        }
    }

    /**
     * Changes nothing when logged out, so the header keeps its layout defaults and the
     * phone-binding icon stays visible.
     */
    private fun refreshUserInfo() {
        if(CacheUtil.isLogin()){
            headView.findViewById<TextView>(R.id.username).text = getUserNumber()
            headView.findViewById<ImageView>(R.id.unser_bind_phone).visibility = View.GONE
        }
    }

    /**
     * Login state can change while this fragment is paused, so the header is refreshed each time
     * it resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * Gives an empty string when no user is cached or the cached user has no number.
     */
    fun getUserNumber(): String {
        val userinfo = CacheUtil.getUser()
        if (userinfo!=null)
            return userinfo.number?:""
        else
            return "";
    }

    /**
     * When logged out, the first call adds the empty-works header, raising headerCount from 1 to
     * 2. Later calls see headerCount 2, so they only clear the loading overlay and stop the
     * refresh spinner.
     */
    private fun loadMyWorks(isRefresh:Boolean,showLoading:Boolean){
        if(CacheUtil.isLogin()){
            if(showLoading) loadsir.showLoading()
            requestMineViewModel.getMyWorks(isRefresh, getUserNumber())

        }else{
            if(recyclerView.headerCount == 1){
                recyclerView.addHeaderView(headViewEmptyWorks)
            }else{
                loadsir.showSuccess()
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun createObserver() {
        // The header count checks keep at most one copy of the empty-works header. An empty list
        // adds it only when headerCount is 1, and a non-empty list removes it only when
        // headerCount is 2.
        requestMineViewModel.myWorksList.observe(viewLifecycleOwner, {
            loadListData(it, newHuaLangAdapter, loadsir, recyclerView, swipeRefresh)
            if(newHuaLangAdapter.data.size<=0){
                if (recyclerView.headerCount == 1){
                    recyclerView.addHeaderView(headViewEmptyWorks)
                }
            }else{
                // two headers means the empty-works header is still shown
                if (recyclerView.headerCount == 2){
                    recyclerView.removeHeaderView(headViewEmptyWorks)
                }
            }
        })
    }

}
