package ext

import android.view.View
import androidx.fragment.app.Fragment
import app.di.ErrorUtils

// The app's activity and view helpers (app.di) under the names the security screen imports them by (ext.ActivityKt)
/** The screen's MainActivity. */
fun hostActivity(fragment: Fragment) = ErrorUtils.getMainActivity(fragment)
fun show(view: View?) = ErrorUtils.show(view)
fun hide(view: View?) = ErrorUtils.hide(view)
