/*
 * Runs the numeric keypad screen that sets the album password, checks it on entry, or checks the
 * old one before a change. initView reads the stored password once to choose the keypad labels and
 * prompt, then feeds key presses into the password field. When the field reports a finished entry,
 * getPassword reads storage again and decides which screen comes next, and this screen finishes on
 * success.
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
import com.evraria.module_main.databinding.ActivityPasswordSetBinding
import com.evraria.module_main.utils.PrivateAlbumUtils

class PasswordSetActivity :
    BaseViewModelActivity<ActivityPasswordSetBinding, BaseViewModel>() {

    /**
     * Read from the launch intent in initView. True means the stored password is being checked
     * before a change, which also turns off the key at index 9.
     */
    private var mChangePassword = false

    companion object {
        private const val CHANGE_PASSWORD_KEY = "CHANGE_PASSWORD_KEY"
        fun start(context: Context, change: Boolean) {
            context.startActivity(
                Intent(context, PasswordSetActivity::class.java)
                    .putExtra(CHANGE_PASSWORD_KEY, change)
            )
        }
    }

    /**
     * Used when there is nothing to recover, that is first setup and change mode, so the slot at
     * index 9 has no label.
     */
    private val KEY_FIRST = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "",
        "0",
        "<<"
    )
    private val KEY = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "忘记密码?",
        "0",
        "<<"
    )

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityPasswordSetBinding {
        return ActivityPasswordSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvTitle.text = AppUtils.getAppName()
        intent?.let {
            mChangePassword = it.getBooleanExtra(CHANGE_PASSWORD_KEY, false)
        }
        Glide.with(this)
            .load(AppConfigInfo.APP_ICON)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivIcon)
        // Read once here. The key listener below uses this copy, while getPassword reads storage
        // again.
        val passWord = PrivateAlbumUtils.getPassWord()
        if (passWord.isBlank()) {
            //密码空
            binding.kbPassword.setKeyboardKeys(KEY_FIRST)
            binding.tv1.text = "请设置密码"
        } else {
            if (mChangePassword) {
                binding.kbPassword.setKeyboardKeys(KEY_FIRST)
                binding.tv1.text = "请输入旧密码"
            } else {
                binding.kbPassword.setKeyboardKeys(KEY)
                binding.tv1.text = "请输入密码"
            }
        }
        //9为忘记密码键，11为删除键
        binding.kbPassword.setOnClickKeyboardListener { index, value ->
            if (index < 11 && index != 9) {
                // Indices 0 to 8 and 10 are digit keys, and the label itself is appended; for
                // example, index 10 adds "0".
                binding.etPassword.add(value)
            } else if (index == 9) {
                // With no password yet, or in change mode, the key has no recovery meaning, so a
                // press does nothing; this matches the empty label from KEY_FIRST.
                if (passWord.isBlank() || mChangePassword) {
                    return@setOnClickKeyboardListener
                } else {
                    startForgetPassword()
                }
            } else if (index == 11) {
                binding.etPassword.remove()
            }
        }
        binding.etPassword.setOnInputFinishedListener { password ->
            getPassword(password)
        }
    }

    private fun getPassword(password: String) {
        // A blank stored value means first setup, so the entry is saved without any comparison and
        // PasswordNotarizeActivity opens next.
        val realPassword = PrivateAlbumUtils.getPassWord()
        if (realPassword.isBlank()) {
            //直接保存的密码
            PrivateAlbumUtils.savePassword(password)
            startOrdinaryJump(PasswordNotarizeActivity::class.java)
            finish()
        } else {
            if (password != realPassword) {
                // A mismatch keeps this screen open, and nothing here clears the typed digits.
                showToast("密码错误")
            } else {
                if (mChangePassword) {
                    //更改密码
                    PasswordNotarizeActivity.start(this, mChangePassword)
                } else {
                    //密码正确 需要去验证设置密保
                    val securityQuestion = PrivateAlbumUtils.getSecurityQuestion()
                    // A blank question means recovery is not set up yet, so the user must create
                    // one before reaching the album.
                    if (securityQuestion.first.isBlank()) {
                        startOrdinaryJump(SecurityQuestionActivity::class.java)
                    } else {
                        startOrdinaryJump(PhotoAlbumMainActivity::class.java)
                    }
                }
                finish()
            }
        }
    }

    /**
     * Recovery needs a stored question. When one exists, SecurityQuestionActivity opens in answer
     * mode, because that screen also picks its mode from whether the question is blank.
     */
    private fun startForgetPassword() {
        val securityQuestion = PrivateAlbumUtils.getSecurityQuestion()
        if (securityQuestion.first.isBlank()) {
            showToast("未设置密保问题，无法使用")
        } else {
            startOrdinaryJump(SecurityQuestionActivity::class.java)
            finish()
        }
    }

}
