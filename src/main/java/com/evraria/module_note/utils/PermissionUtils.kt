/*
 * Forwards a permission request for the activity to the base requestPermission extension, with an
 * empty list and an empty callback.
 */
package com.evraria.module_note.utils

import androidx.fragment.app.FragmentActivity

import com.evraria.lib_base.widget.requestPermission

object PermissionUtils {


    fun requestPermission(activity: FragmentActivity){
        activity.requestPermission(ArrayList()) {  }
    }


}
