/*
 * An open, empty AppCompatActivity base; Hilt_SplashActivity extends it.
 */
package com.torreza.flashalert.torch.light.view.activity

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
