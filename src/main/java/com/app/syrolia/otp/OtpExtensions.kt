package com.app.syrolia.otp

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

// The helper the otp screens call unqualified (same package)
fun Fragment.navigateUp(): Boolean = findNavController().navigateUp()
