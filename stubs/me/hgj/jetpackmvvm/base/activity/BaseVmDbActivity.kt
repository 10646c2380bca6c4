// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): an activity that creates the view model
// and the data binding of its type arguments, shows the binding's root, then calls initView.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.inflateBindingWithGeneric
import me.hgj.jetpackmvvm.ext.typeArgument

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument(0))
        mDatabind = inflateBindingWithGeneric(layoutInflater, null as ViewGroup?)
        setContentView(mDatabind.root)
        initView(savedInstanceState)
    }
}
