package com.evraria.lib_base.result

//广告开关
var adSwitch = false
