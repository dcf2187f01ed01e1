/*
 * Works in two modes chosen from the stored security question. With none saved, it collects a
 * question and answer; with one saved, it shows the question and checks the answer to reveal the
 * password. mSettingQuestion carries that choice to the confirm button and to back handling, where
 * leaving setup asks for confirmation first. Both successful paths end on a dialog whose confirm
 * button opens the album main screen and finishes this one.
 */
package com.evraria.module_main.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.InputFilter
import android.widget.EditText
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.result.adSwitch
import com.evraria.module_main.databinding.ActivitySplashSecurityQuestionBinding
import com.evraria.module_main.entity.SecurityQuestionEntity
import com.evraria.module_main.utils.PrivateAlbumUtils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class SecurityQuestionActivity :
    BaseViewModelActivity<ActivitySplashSecurityQuestionBinding, BaseViewModel>() {
    /**
     * Set in initView from whether the stored question is blank, then read by the confirm click
     * and by onBackPressed.
     */
    private var mSettingQuestion = true
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivitySplashSecurityQuestionBinding {
        return ActivitySplashSecurityQuestionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.etQuestion.setEditTextInputSpace()
        binding.etAnswer.setEditTextInputSpace()
        val securityQuestion = PrivateAlbumUtils.getSecurityQuestion()
        if (securityQuestion.first.isBlank()) {
            mSettingQuestion = true
            binding.titleBar.title = "设置密保问题"
        } else {
            mSettingQuestion = false
            binding.titleBar.title = "找回密码"
            binding.etQuestion.setText(securityQuestion.first)
            // The saved question is shown read-only, so the answer is always checked against the
            // answer stored for it.
            binding.etQuestion.isFocusable = false
        }
        binding.tvSure.setOnClickListener { view ->
            val question = binding.etQuestion.text.toString()
            val answer = binding.etAnswer.text.toString()
            // Both fields are required in either mode. isBlank treats text made only of whitespace
            // as empty.
            if (question.isBlank() || answer.isBlank()) {
                showToast("请确认问题与答案")
            } else {
                if (mSettingQuestion) {
                    PrivateAlbumUtils.saveSecurityQuestion(
                        SecurityQuestionEntity(
                            question,
                            answer
                        )
                    )
                    showHintDialog()
                } else {
                    // Plain string equality, so any difference from the saved text fails,
                    // including case. securityQuestion is the pair read when the screen opened.
                    if (answer == securityQuestion.second) {
                        showPassword()
                    } else {
                        showToast("答案错误")
                    }
                }
            }
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                // Routed through onBackPressed so the title bar back arrow gets the same guard
                // during setup.
                onBackPressed()
            }
        })
    }

    //禁止输入空格和换行
    private fun EditText.setEditTextInputSpace() {
        // Assigning filters replaces any filters already on the view. Returning an empty string
        // drops an insertion equal to a lone space or a newline, and returning null keeps the
        // source unchanged.
        this.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source == " " || source.toString().contentEquals("\n")) "" else null
            })
    }

    override fun onBackPressed() {
        if (mSettingQuestion) {
            showEditDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showEditDialog() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("现在退出将无法找回密码")
            .setPositiveButton("确认") { di: DialogInterface, i: Int ->
                di.dismiss()
                // Leaves without saving. The negative button has a null listener, so it only
                // closes the dialog.
                finish()
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }

    private fun showHintDialog() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("请牢记密码与密保答案，如果忘记，将无法找回密码")
            .setPositiveButton("确认") { di: DialogInterface, i: Int ->
                di.dismiss()
                startOrdinaryJump(PhotoAlbumMainActivity::class.java)
                finish()
            }
            .create()
            .show()
    }

    private fun showPassword() {
        val passWord = PrivateAlbumUtils.getPassWord()
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("密码：$passWord")
            .setPositiveButton("确认") { di: DialogInterface, i: Int ->
                di.dismiss()
                startOrdinaryJump(PhotoAlbumMainActivity::class.java)
                finish()
            }
            .create()
            .show()
    }

    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(
            this@SecurityQuestionActivity,
            binding.flAd,
            adSwitch
        )
    }
}
