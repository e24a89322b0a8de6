package app.otp

// Hilt_SubmitOtpFragment under the name SubmitOtpFragment gives it
typealias HiltSubmitOtpBottomSheet = Hilt_SubmitOtpFragment
