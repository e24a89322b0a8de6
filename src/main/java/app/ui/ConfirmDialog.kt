/*
 * Shows a bottom-sheet confirmation whose texts and flags travel in the fragment arguments. The
 * factories fill those arguments, onViewCreated copies them into the views, and a click runs the
 * matching listener before dismissing. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import app.di.ErrorUtils
import com.app.syrolia.databinding.FragmentConfirmBinding as ScreenBinding
import com.app.syrolia.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmDialog : BottomSheetDialogFragment(), View.OnClickListener {

    //region Create a new instance of this fragment
    companion object {
        /**
         * Keeping the values in arguments rather than fields lets a recreated fragment rebuild the
         * same dialog. Content defaults to null, which hides the content text.
         */
        fun newInstance(
            title: String = "آیا آیتم حذف شود؟",
            positiveText: String = "بله",
            negativeText: String = "خیر",
            content: String? = null,
            negativeShow: Boolean = true,
            cancelable: Boolean = true
        ): ConfirmDialog {
            val b = Bundle()
            b.putString("TITLE", title)
            b.putInt("ICON", 0)
            b.putString("CONTENT", content)
            b.putString("POSITIVE_TEXT", positiveText)
            b.putString("NEGATIVE_TEXT", negativeText)
            b.putBoolean("NEGATIVE_SHOW", negativeShow)
            b.putBoolean("CANCELABLE", cancelable)
            val f = ConfirmDialog()
            f.arguments = b
            return f
        }

        // newInstance under the name HomeFragment gives it
        fun getInstance(
            title: String = "آیا آیتم حذف شود؟",
            positiveText: String = "بله",
            negativeText: String = "خیر",
            content: String? = null,
            negativeShow: Boolean = true,
            cancelable: Boolean = true
        ): ConfirmDialog = newInstance(title, positiveText, negativeText, content, negativeShow, cancelable)

        // The factory object under the name the Java callers give it
        @JvmField
        val FACTORY = Factory
    }
    //endregion

    // newInstance as R8 left it for the Java callers: the icon (bit 3) and negativeShow (bit 5) of the mask take their
    // defaults, the boolean given is cancelable unless bit 6 says it takes its default too
    object Factory {
        /**
         * For example, mask 0 passes cancelable through, while mask 64 gives a cancelable dialog
         * whatever boolean is passed. Null button texts fall back to the same defaults as
         * newInstance, and negativeShow is always true here.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            positiveText: String?,
            negativeText: String?,
            content: String?,
            cancelable: Boolean,
            mask: Int
        ): ConfirmDialog = ConfirmDialog.newInstance(title, positiveText ?: "بله", negativeText ?: "خیر", content, true,
            if (mask and 64 != 0) true else cancelable)
    }

    //region Callbacks
    @JvmField
    var confirmListener: Stoppable? = null
    /**
     * Plain public fields that callers set after creating the dialog. A listener left null only
     * means the click dismisses the dialog.
     */
    @JvmField
    var cancelListener: Resettable? = null
    //endregion

    //region ViewBinding
    private var binding: ScreenBinding? = null
    //endregion

    //region onCreateView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the dialog adds the returned root itself.
        binding = ScreenBinding.bind(inflater.inflate(R.layout.fragment_confirm, container, false))
        // Keeps the soft keyboard hidden when the sheet opens.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        ErrorUtils.injectMembers(this)
        return binding!!.root
    }
    //endregion

    //region onViewCreated, START
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to true only when arguments is null. Bundles built by the factories always
        // carry this key.
        isCancelable = arguments?.getBoolean("CANCELABLE") ?: true

        val content = arguments?.getString("CONTENT")
        // Content visibility follows whether a CONTENT string was supplied.
        binding!!.txtContent.isVisible = content != null

        binding!!.txtTitle.text = arguments?.getString("TITLE")
        binding!!.txtContent.text = content
        binding!!.btnSubmit.text = arguments?.getString("POSITIVE_TEXT")
        binding!!.btnCancel.text = arguments?.getString("NEGATIVE_TEXT")
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.btnCancel.setOnClickListener(this)
        binding!!.btnClose.setOnClickListener(this)
        binding!!.btnCancel.isVisible = arguments?.getBoolean("NEGATIVE_SHOW") ?: true
    }
    //endregion

    //region onActivityCreated, START
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }
    //endregion

    //region onClick
    override fun onClick(v: View?) {
        // Submit calls stop, while cancel and close both call reset. Any other id returns before
        // dismiss, so the dialog stays open.
        when (v?.id) {
            R.id.btnSubmit -> confirmListener?.stop()
            R.id.btnCancel, R.id.btnClose -> cancelListener?.reset()
            else -> return
        }
        dismiss()
    }
    //endregion

    //region onDestroyView
    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed views from being held while the fragment object
        // lives on.
        binding = null
        super.onDestroyView()
    }
    //endregion
}
