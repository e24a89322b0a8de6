package home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ErrorUtils
import app.ui.Stoppable
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentConfirmBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that asks whether the home screen's support menu is to be removed (the settings can bring it back).
 * "Yes" runs [listener] (the home's confirm group, case 0); "no" and close just dismiss it.
 */
class RemoveMenuDialog : BottomSheetDialogFragment(), View.OnClickListener {

    var listener: Stoppable? = null

    private var binding: FragmentConfirmBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmBinding.bind(inflater.inflate(R.layout.fragment_confirm, container, false))
        ErrorUtils.inject(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.txtTitle.text = getString(R.string.home_remove_support_title)
        binding.txtContent.text = getString(R.string.home_remove_support_content)
        binding.btnSubmit.text = getString(R.string.home_remove_support_yes)
        binding.btnCancel.text = getString(R.string.home_remove_support_no)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnSubmit) {
            listener?.stop()
        }
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
