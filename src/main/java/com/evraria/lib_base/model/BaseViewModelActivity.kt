/*
 * Base activity whose onCreate colours the status bar, sets the binding as content, creates the
 * model, injects router extras and only then calls initView. It also offers a toast, a plain
 * activity start and one reusable loading dialog that is dismissed on destroy.
 */
package com.evraria.lib_base.model

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var model: VM
    private var loadingDialog: Dialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    open fun initBarColor(): Int = Color.WHITE

    open fun initFitsSystemWindows(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = initBarColor()
        binding = createViewBinding()
        binding.root.fitsSystemWindows = initFitsSystemWindows()
        setContentView(binding.root)
        model = createViewModel()
        // Injection runs before initView, so extra-backed fields already hold the intent's values
        // when the subclass reads them.
        ARouter.getInstance().inject(this)
        initView()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun startOrdinaryJump(clazz: Class<*>) {
        startActivity(android.content.Intent(this, clazz))
    }

    fun showLoadingDialog() {
        // Built once and reused; showing again does not stack a second dialog.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(ProgressBar(this@BaseViewModelActivity))
                // Not cancelable, so only hideLoadingDialog closes it.
                setCancelable(false)
            }
        }
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}
