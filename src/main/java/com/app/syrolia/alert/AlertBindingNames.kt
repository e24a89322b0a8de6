package com.app.syrolia.alert

import com.app.syrolia.databinding.FragmentAlertBinding

// The alert screen's list under the name AlertFragment gives it
val FragmentAlertBinding.rvAlerts get() = recyclerView
