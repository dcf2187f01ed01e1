/*
 * Filters out granted permissions, calls back at once when none remain, and otherwise requests the
 * rest with a one-off launcher on the activity's result registry.
 */
package com.evraria.lib_base.widget

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the permissions not yet granted; [callback] runs once all of them are granted.
 */
fun FragmentActivity.requestPermission(permissions: ArrayList<String>, callback: () -> Unit) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        callback()
        return
    }
    // Declared first so the result lambda can unregister the launcher it belongs to.
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activityResultRegistry.register(
        "requestPermission", ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher.unregister()
        // If any permission is denied, the callback is not run.
        if (result.values.all { it }) callback()
    }
    launcher.launch(missing.toTypedArray())
}
