package com.app.syrolia

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.HiltBaseActivity

/** The onboarding pages (IntroFragment), shown once and again from the support screen. */
class IntroActivity : HiltBaseActivity() {

    private val viewModel: IntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
    }

    /** Leaves the intro for good. */
    fun finishIntro() {
        viewModel.notShowIntro()
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
