package tutorialsteps

import android.view.View
import android.widget.TextView
import com.app.syrolia.HomeFragment
import com.app.syrolia.R
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * The home tour's posted steps (an R8-merged Runnable group; HomeFragment posts case 1).
 * 1 = a step's own layout (tutorial_exchange) is up: it shows the step's title, and its "next" button hides the
 * step; after the wallet step the home scrolls down to the agency news, the tour's last step.
 */
class TutorialStepRunnable(
    private val view: View,
    private val fragment: HomeFragment,
    private val fancyView: FancyShowCaseView,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                view.findViewById<TextView>(R.id.txtTooltip)?.text = fancyView.properties?.tooltipText
                view.findViewById<View>(R.id.btnNextStep)?.setOnClickListener {
                    if (fancyView == fragment.walletFancyView && fragment.view != null) {
                        fragment.postScrollUpdate()
                    }
                    fancyView.hide()
                }
            }
        }
    }
}
