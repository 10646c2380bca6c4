/*
 * Runs a registration screen that checks the agreement checkbox, phone number and code before
 * sending send-code or login requests through RequestRegisterViewModel. A 60-second CountDownTimer
 * locks the send-code button between requests. Any userInfo emission observed in createObserver
 * pops the screen. initView must run before onDestroyView, which cancels the timer it creates.
 */
package com.ys.dfmy.ui.fragment.register

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.ext.initClose
import com.ys.dfmy.data.model.bean.CollectUrlResponse
import com.ys.dfmy.data.model.bean.LoginReq
import com.ys.dfmy.data.model.bean.SendCodeReq
import com.ys.dfmy.databinding.FragmentRegisterBinding
import com.ys.dfmy.viewmodel.request.RequestRegisterViewModel
import com.ys.dfmy.viewmodel.state.RegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class RegisterFragment: BaseFragment1<RegisterViewModel, FragmentRegisterBinding>() {
    //注册、验证码相关请求
    private val requestRegisterViewModel by viewModels<RequestRegisterViewModel>()
    /**
     * Assigned in initView; onDestroyView cancels it, so it must be set before the view is destroyed.
     */
    private lateinit var countDownTimer: CountDownTimer
    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mViewBind.includeToolbar.toolbar
        toolbar.initClose(toolbar.resources.getString(R.string.register_page_title)){
            nav().navigateUp()
        }
        toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.home_bg))
        // Runs 60000 ms with a tick every 1000 ms; a tick at 59000 ms left shows 59, and integer
        // division truncates, so 58999 shows 58.
        countDownTimer = object : CountDownTimer(
            60000, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.registerSendCode.text = resources.getString(R.string.register_code_send2, millisUntilFinished / 1000)
            }
            // Restoring clickability here is the only place the send-code button is unlocked after
            // a request.
            override fun onFinish() {
                mViewBind.registerSendCode.setText(R.string.register_code_send)
                mViewBind.registerSendCode.isClickable = true
            }
        }
        // Checks run in order, so an unchecked agreement is reported even when the phone field is
        // also too short; the phone check is only length-based, at least 11 characters.
        mViewBind.registerSendCode.setOnClickListener {
            if (!mViewBind.registerCheckbox.isChecked){
                Toast.makeText(mActivity,R.string.register_check_ys,Toast.LENGTH_SHORT).show()
            } else if (mViewBind.registerPhone.text.length < 11){
                Toast.makeText(mActivity,R.string.register_check_phone,Toast.LENGTH_SHORT).show()
            }else{
                requestRegisterViewModel.sendCode(SendCodeReq(mViewBind.registerPhone.text.toString()))
                // Disabling clicks right after starting the timer stops repeated send-code
                // requests until onFinish fires.
                countDownTimer.start()
                mViewBind.registerSendCode.isClickable = false
            }
        }
        // Login uses the same first two checks, then requires a code of at least 4 characters
        // before calling loginSimple.
        mViewBind.registerLogin.setOnClickListener {
            if (!mViewBind.registerCheckbox.isChecked){
                Toast.makeText(mActivity,R.string.register_check_ys,Toast.LENGTH_SHORT).show()
            } else if (mViewBind.registerPhone.text.length < 11){
                Toast.makeText(mActivity,R.string.register_check_phone,Toast.LENGTH_SHORT).show()
            } else if (mViewBind.registerCode.text.length < 4){
                Toast.makeText(mActivity,R.string.register_check_code,Toast.LENGTH_SHORT).show()
            } else {
                requestRegisterViewModel.loginSimple(LoginReq(mViewBind.registerPhone.text.toString(),mViewBind.registerCode.text.toString()))
            }
        }
        mViewBind.registerYhxy.setOnClickListener{
            // Passes a CollectUrlResponse under the "collectUrl" key, which the web destination
            // reads to load the page.
            nav().navigateAction(
                R.id.action_to_webFragment,
                Bundle().apply {
                    putParcelable("collectUrl",CollectUrlResponse("", 0, "https://www.company.example/web/yhxy.html", resources.getString(R.string.mine_module_yhxy), 0, 0, 1))
                }
            )
        }
        mViewBind.registerYszc.setOnClickListener {
            nav().navigateAction(
                R.id.action_to_webFragment,
                Bundle().apply {
                    putParcelable("collectUrl",CollectUrlResponse("", 0, "https://www.company.example/web/yszc.html", resources.getString(R.string.mine_module_ysxy), 0, 0, 1))
                }
            )
        }
    }
    override fun createObserver() {
        // The emitted value is never inspected; any emission navigates back.
        requestRegisterViewModel.userInfo.observe(viewLifecycleOwner) {
            nav().navigateUp()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from updating the button once its view is gone.
        countDownTimer.cancel()
    }
}
