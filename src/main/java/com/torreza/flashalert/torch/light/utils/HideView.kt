package com.torreza.flashalert.torch.light.utils

import android.app.Activity

fun Activity.hideNavigationBar(){
}
