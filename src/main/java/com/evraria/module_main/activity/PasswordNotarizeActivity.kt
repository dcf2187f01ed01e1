/*
 * Confirms a new numeric password, or takes a replacement password when opened in change mode. A
 * 12-key custom keyboard feeds etPassword, and the finished input goes to getPassword. In confirm
 * mode the input must equal the password saved earlier through getPassWord; a match saves it and
 * moves on to SecurityQuestionActivity. In change mode the input is saved at once. Leaving by back
 * outside change mode overwrites the saved password with an empty string.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityPasswordNotarizeBinding
import com.evraria.module_main.utils.PrivateAlbumUtils.getPassWord
import com.evraria.module_main.utils.PrivateAlbumUtils.savePassword

/**
 *
 * describe: 密码确定的界面
 */
class PasswordNotarizeActivity :
    BaseViewModelActivity<ActivityPasswordNotarizeBinding, BaseViewModel>() {

    //是否为修改密码跳转过来的
    private var mChangePassword = false

    //自定义键盘文字
    private val KEY = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<")


    companion object {

        private const val CHANGE_PASSWORD_KEY = "CHANGE_PASSWORD_KEY"

        // change = true opens change mode; false asks the user to repeat the password already
        // saved.
        fun start(context: Context,change:Boolean){

            context.startActivity(Intent(context,PasswordNotarizeActivity::class.java).putExtra(
                CHANGE_PASSWORD_KEY,change))

        }

    }

    override fun createViewModel(): BaseViewModel {

        return BaseViewModel()

    }

    override fun createViewBinding(): ActivityPasswordNotarizeBinding {
        return ActivityPasswordNotarizeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.let {
            // Without the extra the screen runs in confirm mode.
            mChangePassword = it.getBooleanExtra(CHANGE_PASSWORD_KEY,false)
        }
        if (mChangePassword){
            binding.tv1.text = "请输入新密码"
        }
        //直接获取的应用名称
        binding.tvTitle.text = AppUtils.getAppName()
        //加载app图标
        Glide.with(this).load(AppConfigInfo.APP_ICON).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(binding.ivIcon)
        //给软键盘确定文字
        binding.kbPassword.setKeyboardKeys(KEY)
        //软键盘点击事件：位置9为空白键，位置11为删除键
        binding.kbPassword.setOnClickKeyboardListener { position, value ->
            if (position < 11 && position != 9) {
                // Positions 0 to 8 add the digits 1 to 9 and position 10 adds 0; for example,
                // tapping position 10 appends "0" from KEY.
                binding.etPassword.add(value)
            } else if (position == 11) {
                binding.etPassword.remove()
            }
        }
        //输入密码监听
        binding.etPassword.setOnInputFinishedListener {
            // Receives the whole entered string once etPassword reports the input complete.
            getPassword(it)
        }
    }

    private fun getPassword(password:String){
        if (mChangePassword){
            //修改密码
            savePassword(password)
            // In change mode the new password is stored without a second entry to confirm it.
            showToast("更新成功")
            finish()
        }else{
            //去判断
            if (password == getPassWord()) {
                //相等
                savePassword(password)
                //跳转安全问题
                startOrdinaryJump(SecurityQuestionActivity::class.java)
                // Finishing here means back from the security question screen does not return to
                // this one.
                finish()
            } else {
                //不相等
                showToast("密码不一致，可以退出APP再次重进重设密码")
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        //非修改密码时清空保存的密码
        if (!mChangePassword) {
            // Only in confirm mode is the stored password cleared, so the first-entry step has to
            // start over; change mode keeps the old password.
            savePassword("")
        }
    }

}
