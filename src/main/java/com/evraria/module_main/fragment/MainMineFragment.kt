/*
 * initView wires the four settings rows. The password screen opens with a true flag, and cache
 * clearing splits Glide work between the main and IO threads. The about and privacy rows build
 * text for showMessage's dialog.
 */
package com.evraria.module_main.fragment

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.entity.PrivacyEntity
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.activity.PasswordSetActivity
import com.evraria.module_main.databinding.FragmentMainMineBinding
import kotlinx.coroutines.launch

/** Settings tab: change password, clear cache, about and privacy statement. */
class MainMineFragment : BaseViewModelFragment<FragmentMainMineBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        // Built directly, not through ViewModelProvider, so each view creation gets a fresh
        // instance.
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainMineBinding {
        return FragmentMainMineBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.stSetPassword.setOnClickListener {
            PasswordSetActivity.start(requireContext(), true)
        }
        binding.stClearCache.setOnClickListener {
            val context = requireContext().applicationContext
            // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
            // split around launch.
            Glide.get(context).clearMemory()
            // Disk work runs on the model's IO scope; the toast is posted back once it is done.
            model.launch {
                Glide.get(context).clearDiskCache()
                CleanUtils.cleanInternalCache()
                // isAdded guards showToast, whose requireContext throws if the fragment left its
                // activity while clearing.
                binding.root.post { if (isAdded) showToast("清除成功") }
            }
        }
        binding.stAboutUs.setOnClickListener {
            showMessage(
                "关于我们",
                "${AppConfigInfo.APP_NAME}\n版本：${AppUtils.getAppVersionName()}\n${AppConfigInfo.APP_COMPANY}"
            )
        }
        binding.stAllAgreement.setOnClickListener {
            // Missing or blank stored JSON becomes null, and the dialog then shows an empty
            // message instead of parsing.
            val privacy = MmkvUtils.get("APP_PRIVACY_DATA_KEY", "").takeIf { it.isNotBlank() }
                ?.let { GsonUtils.fromJson(it, PrivacyEntity::class.java) }
            showMessage(
                "隐私协议",
                privacy?.let { "${it.company}\n\n${it.permissionDescription}\n\n${it.sdkDescription}" } ?: ""
            )
        }
    }

    private fun showMessage(title: String, message: String) {
        // One confirm button with no listener; tapping it just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确认", null)
            .create()
            .show()
    }
}
