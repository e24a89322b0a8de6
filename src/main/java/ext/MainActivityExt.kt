package ext

import androidx.fragment.app.Fragment
import app.di.ErrorUtils

/** The screen's MainActivity, as the home screen imports it. */
fun Fragment.getMainActivity() = ErrorUtils.getMainActivity(this)
