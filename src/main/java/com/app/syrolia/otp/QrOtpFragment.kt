package com.app.syrolia.otp

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.ErrorUtils
import app.kyc.dialog.ListenerClickHandler
import app.otp.Hilt_QrOtpFragment
import app.otp.QrOtpFragmentArgs
import app.ui.ResultObserver
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentQrOtpBinding
import com.app.syrolia.util.G
import com.app.syrolia.withdraw.WithdrawItemParcelable
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 2FA setup by QR code: shows the otpauth QR of the secret for the authenticator app to scan, and the secret
 * itself; the next step asks for the app's code (SubmitCodeFragment), then the key is backed up (copyOtp).
 */
class QrOtpFragment : Hilt_QrOtpFragment(R.layout.fragment_qr_otp) {
    private val args: QrOtpFragmentArgs by navArgs()
    val viewModel: OtpViewModel by activityViewModels()
    var binding: FragmentQrOtpBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentQrOtpBinding.bind(view).also { this.binding = it }
        binding.toolbar.setNavigationOnClickListener(ListenerClickHandler(this, 15))
        binding.txtSecret.text = args.secretKey
        binding.imgQr.setImageBitmap(qrCode(getString(R.string.otp_uri, viewModel.otpKey.value, args.secretKey), 512))
        binding.btnCopy.setOnClickListener {
            ErrorUtils.copyToClipboard(this, args.secretKey)
            ErrorUtils.showMessage(this, getString(R.string.information_copy))
        }
        binding.btnNextStep.setOnClickListener { showSubmitCode(args.secretKey, "getActiveCode") }
        viewModel.apiResponse.observe(viewLifecycleOwner, ResultObserver(this, 25))
    }

    /** Opens the sheet that checks a code of the authenticator app ([type] as SubmitCodeFragment knows it). */
    fun showSubmitCode(otp: String?, type: String) {
        val sheet = SubmitCodeFragment()
        sheet.setTargetFragment(this, 1)
        sheet.arguments = Bundle().apply {
            putBoolean("CANCELABLE", false)
            putParcelable("item", WithdrawItemParcelable("", otp, "", "", "", "", "", type))
        }
        sheet.show(parentFragmentManager, "submitcode")
    }

    /** 2FA is on: the key is backed up next. */
    fun onOtpActivated() {
        G.isLocked = true
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_qrOtpFragment_to_copyOtpFragment))
    }

    private fun qrCode(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // DEFAULT_VALUE under the name FragmentCallbackAdapter gives it
        const val MARKER = DEFAULT_VALUE
    }
}
