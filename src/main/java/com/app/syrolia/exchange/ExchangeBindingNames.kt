package com.app.syrolia.exchange

import com.app.syrolia.databinding.FragmentExchangeBinding

// The exchange screen's views under the names ExchangeFragment gives them
/** The order-price error line. */
val FragmentExchangeBinding.counterSix get() = txtError
/** The "from" amount box. */
val FragmentExchangeBinding.layoutTwo get() = containerFrom
/** The hint box. */
val FragmentExchangeBinding.layoutFour get() = containerHint
