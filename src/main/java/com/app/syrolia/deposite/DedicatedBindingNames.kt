package com.app.syrolia.deposite

import com.app.syrolia.databinding.FragmentDedicatedBinding

// The dedicated-deposit screen's views under the names DedicatedFragment gives them
val FragmentDedicatedBinding.OwnerName get() = ownerName
val FragmentDedicatedBinding.MemoWarn get() = memoWarn
