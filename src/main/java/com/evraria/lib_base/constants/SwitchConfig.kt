/*
 * A single process-wide mutable channel name, empty until some code sets it.
 */
package com.evraria.lib_base.constants

object SwitchConfig {
    var currentChannel = ""
}
