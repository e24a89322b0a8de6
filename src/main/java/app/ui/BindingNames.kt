package app.ui

import app.ui.binding.ActivateOtpBinding
import app.ui.binding.AuthProfileBinding
import app.ui.binding.FragmentChangeMobileBinding
import com.app.syrolia.databinding.ContentHomeBinding
import com.app.syrolia.databinding.FragmentGlobalBinding
import com.app.syrolia.databinding.SubmitCodeBinding

// Views of these bindings under the names that the merged observer groups of app.ui give them
val AuthProfileBinding.txtNationalCode get() = nationalCodeLayout
val AuthProfileBinding.txtCard get() = cardLayout
val AuthProfileBinding.txtBirthDate get() = birthdateLayout
val AuthProfileBinding.txtFirstName get() = firstNameLayout
val AuthProfileBinding.txtLastName get() = lastNameLayout
val AuthProfileBinding.txtMobile get() = mobileLayout
val SubmitCodeBinding.codeInput get() = otpInput
val FragmentGlobalBinding.btnName get() = btnSymbol
val FragmentGlobalBinding.btnRate get() = btnRow
val FragmentChangeMobileBinding.txtResend get() = txtTimer
val ActivateOtpBinding.txtSendCode get() = btnSendEmail
val ContentHomeBinding.sliderPager get() = viewPagerSlider
val ContentHomeBinding.newsPager get() = viewPagerNews
