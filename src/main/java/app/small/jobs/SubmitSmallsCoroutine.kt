package app.small.jobs

import app.di.ErrorUtils
import com.app.syrolia.small.Small
import com.app.syrolia.small.SmallViewModel
import java.math.BigDecimal

/** The estimated toman value of the checked small balances, for the screen's total line. */
suspend fun submitSmalls(viewModel: SmallViewModel, smalls: List<Small>) {
    val total = smalls.fold(BigDecimal.ZERO) { sum, small -> sum.add(small.amountTmn.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
    viewModel.messageState.postValue(ErrorUtils.formatAmount(total, "TMN"))
}
