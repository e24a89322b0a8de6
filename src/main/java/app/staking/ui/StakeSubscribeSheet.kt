/*
 * A bottom sheet that shows one staking plan from a parcelable "item" argument and lets the user
 * enter an amount to stake. onViewCreated fills the labels, computes the start, end and redeem
 * times, and sets the two limits: the free balance, and the plan's remaining capacity (maximum
 * minus used). The amount field and the seek bar mirror each other as a percentage of whichever
 * limit is smaller, with decimals cut to `scale`. Submitting passes the amount string and
 * `stakeId` to the subscribe view model on the IO dispatcher, and `result` is observed through
 * ObserverDispatcher.
 */
package app.staking.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.syrolia.navigation.ObserverDispatcher
import app.ui.ClickDispatcher2
import app.ui.ClickDispatcher4
import com.app.syrolia.databinding.FragmentStakeSubscribeBinding
import com.app.syrolia.R
import com.app.syrolia.staking.StakeItemParcelable
import com.app.syrolia.staking.StakeSubscribeViewModel
import com.app.syrolia.staking.StakingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import app.di.DecimalInputFilter
import util.formatTimestamp
import util.hide
import util.runDelayed
import util.show
import util.textOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StakeSubscribeSheet : DetailsBottomSheetBase(), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
	TextWatcher {
	companion object {
		@JvmField
		val initialFlag = 0
	}

	private val stakeViewModel: StakeSubscribeViewModel by viewModels()
	private val stakingViewModel: StakingViewModel by viewModels()
	/**
	 * Set from the argument's balance in onViewCreated, or zero when that is null.
	 */
	lateinit var maxBalanceAvailable: BigDecimal
	/**
	 * Remaining plan room, maximum minus used; for example "1000" and "250" give 750.
	 */
	lateinit var maxCapacityUser: BigDecimal
	/**
	 * Only set in onViewCreated, so a submit before that sends nothing.
	 */
	var stakeId: String? = null
	// The details toggle's state ("collapse" or "Expand"): one field, which the Java expand/collapse steps
	// (ExpandDetailsAction, CollapseDetailsAction) write as detailsState
	@JvmField
	var detailsState: String = "collapse"
	/**
	 * Alias over detailsState, so Kotlin and Java code read and write the same value.
	 */
	var toggleState: String
		get() = detailsState
		set(value) {
			detailsState = value
		}
	@JvmField
	var binding: FragmentStakeSubscribeBinding? = null
	private var inflater: LayoutInflater? = null
	@JvmField
	var scale = 0


	override fun onClick(v: View?) {
		when (v?.id) {

			// Animate the detail rows in or out, one step at a time
			R.id.seeMore -> runDelayed(this, 4L, if (toggleState == "Expand") {
				{
					// The state flips only in the second delayed step, so a tap between the steps
					// still sees the old state.
					hide(binding!!.item5)
					runDelayed(this, 4L) {
						binding?.item4?.let { hide(it) }
						toggleState = "collapse"
					}
				}
			} else {
				{
					show(binding!!.item1)
					runDelayed(this, 4L) {
						binding?.item2?.let { show(it) }
						toggleState = "Expand"
					}
				}
			})


			R.id.btnClose -> {
				dismiss()
			}

			R.id.btnSubmit -> {
				// Empty or unparsable input becomes zero, and that zero is still submitted.
				val amount = textOf(binding!!.edtAmount).trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
				stakeId?.let { stakeId ->
					lifecycleScope.launch(Dispatchers.IO) { stakeViewModel.addStake(stakeId, amount.toString()) }
				}
			}
			R.id.btnAll -> {
					// Fills in the smaller limit, rounded down. With capacity 750 and balance
					// 1200.567 at scale 2 it fills in "750.00"; when the two are equal, the
					// balance branch runs with the same value.
					binding!!.edtAmount.setText(if(maxCapacityUser<maxBalanceAvailable){
						maxCapacityUser.setScale(scale, RoundingMode.DOWN).toString()
					}else{
						maxBalanceAvailable.setScale(scale, RoundingMode.DOWN).toString()

					})
					// Puts the cursor at the end after the programmatic setText.
					binding!!.edtAmount.setSelection(binding!!.edtAmount.length())

			}

		}
	}


	override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
		// Programmatic progress set in afterTextChanged arrives with fromUser false, so it doesn't
		// rewrite the text and loop.
		if (fromUser) {
			// Progress 50 gives 0.5 × the smaller limit. With limit 750 at scale 2 that is
			// "375.00". setText then fires afterTextChanged, which sets the bar again from the
			// truncated value.
			binding!!.edtAmount.setText(if(maxCapacityUser<maxBalanceAvailable){
				((((seek.progress) / 100F).toString().toBigDecimalOrNull() ?: BigDecimal.ZERO) * maxCapacityUser).setScale(scale, RoundingMode.DOWN).toString()
			}else{
				((((seek.progress) / 100F).toString().toBigDecimalOrNull() ?: BigDecimal.ZERO) * maxBalanceAvailable).setScale(scale, RoundingMode.DOWN).toString()
		})
			binding!!.edtAmount.setSelection(binding!!.edtAmount.length())

		}
	}

	override fun onStartTrackingTouch(seek: SeekBar) {

	}

	override fun onStopTrackingTouch(seek: SeekBar) {

	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		this.inflater = inflater
		// Keeps the keyboard from opening when the sheet appears.
		requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
		val v = inflater.inflate(R.layout.fragment_stake_subscribe, container, false)
		binding= FragmentStakeSubscribeBinding.bind(v)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A missing argument leaves arrayList null, and the `!!` below then throws.
		val stakeItem = arguments?.getParcelable<StakeItemParcelable>("item")
		val arrayList = stakeItem?.item

		var balance=stakeItem?.balance
		// Index into the plan list; this plan fills every label and is the pre-checked chip.
		val selectedId = stakeItem?.selectedChipIndex ?: 0
        maxBalanceAvailable= balance ?: BigDecimal.ZERO

		 binding!!.run {
			 btnClose.setOnClickListener(this@StakeSubscribeSheet)
			 seeMore.setOnClickListener(this@StakeSubscribeSheet)
			 btnAll.setOnClickListener(this@StakeSubscribeSheet)
             btnSubmit.setOnClickListener(this@StakeSubscribeSheet)
			 edtAmount.addTextChangedListener(this@StakeSubscribeSheet)
             // Numeric keyboard with a decimal point; DecimalInputFilter(3) is applied to the
             // field as well.
             edtAmount.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
             seekBar.setOnSeekBarChangeListener(this@StakeSubscribeSheet)
             edtAmount.filters=arrayOf(DecimalInputFilter(3))
			 edtAmount.hint="مقدار"

         }


		 // The listeners above are attached before maxCapacityUser is set at the end of this
		 // setup.
		 binding!!.txtApy.text = "${arrayList!![selectedId].apy}%"
		Log.d("SHEET_LOG",arrayList[selectedId].toString())
		scale=arrayList[selectedId].stepSize!!.toInt()

         binding!!.symbol.text = arrayList[selectedId].coin
         binding!!.txtName.text= arrayList[selectedId].name
         binding!!.txtCoinValue.text= arrayList[selectedId].coin
         binding!!.txtDuration.text= arrayList[selectedId].duration.toString()+" روز "
         binding!!.txtMinimum.text=" حداقل مقدار قابل قبول: "+ arrayList[selectedId].minimum+" "+  arrayList[selectedId].coin
		 binding!!.txtAvailable.text =" موجودی آزاد: $balance ${arrayList[selectedId].coin}"

         binding!!.txtCapacity.text= "${arrayList[selectedId].used}/${arrayList[selectedId].maximum} ${arrayList[selectedId].coin}"


        stakeViewModel.result.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))

        maxCapacityUser =(arrayList[selectedId].maximum?.toBigDecimalOrNull() ?: BigDecimal.ZERO) - (arrayList[selectedId].used?.toBigDecimalOrNull() ?: BigDecimal.ZERO)


        stakeId=arrayList[selectedId].id.toString()
         binding!!.txtType.text=if(arrayList[selectedId].type=="FLEXIBLE") "منعطف" else "قفل شده"
         binding!!.txtRenew.text=if(arrayList[selectedId].renew=="Y") "دارد" else "ندارد"

		val timestamp = arrayList[selectedId].timestamp
		// Start of the day after the timestamp (seconds), shifted by the start delay
		val cTime = timestamp?.let {
			// Integer division floors to whole days. For example, timestamp 100000 gives 86400,
			// then 172800 plus startDelay.
			it.toInt() / 86400 * 86400 + 86400 + arrayList[selectedId].startDelay!!.toInt()
		}

        val oTime= cTime?.let {
		  // Adds the plan duration in whole days of seconds, for example 30 days adds 2592000.
		  it + arrayList[selectedId].duration!!.toInt() * 86400 }

       val dTime=
            oTime?.let {
                // Redeem time is the end time plus endDelay seconds.
                it + arrayList[selectedId].endDelay!!.toInt()
            }

		 binding!!.txtSubscribeDate.text=
			formatTimestamp(timestamp.toString(), "Y/m/d")

		 binding!!.txtStartTime.text=
			formatTimestamp( cTime.toString(), "Y/m/d - H:i")

		 // An empty endTime shows a fixed label instead of a date.
		 binding!!.txtEndTime.text= if( arrayList[selectedId].endTime.isNullOrEmpty()) "روزانه" else
			formatTimestamp(
			arrayList[selectedId].endTime.toString(),
			"Y/m/d - H:i"
		)

		// Only non-flexible plans show the computed end-of-duration and redeem times.
		if(arrayList[selectedId].type=="FLEXIBLE"){

			 hide(binding!!.durationEndMarker)
			 hide(binding!!.lblDurationEnd)
			 hide(binding!!.txtDurationEnd)

		}else{

			 show(binding!!.durationEndMarker)
			 show(binding!!.lblDurationEnd)
			 show(binding!!.txtDurationEnd)
			 binding!!.txtDurationEnd.text= formatTimestamp( oTime.toString(), "Y/m/d - H:i")
		}

		if(arrayList[selectedId].type=="FLEXIBLE"){

			 hide(binding!!.redeemMarker)
			 hide(binding!!.lblRedeem)
             hide(binding!!.txtRedeemTime)

		}else{

             binding!!.txtRedeemTime.text= formatTimestamp( dTime.toString(), "Y/m/d - H:i")
			 show(binding!!.redeemMarker)
			 show(binding!!.lblRedeem)
			 show(binding!!.txtRedeemTime)
        }

		// Adds a chip only for plans whose enable is "1", checking the one at selectedId. Each
		// chip's click goes to ClickDispatcher2 with its own plan.
		arrayList.forEachIndexed {
				i, item ->
				if (item.enable=="1") {

		 	val chip = inflater!!.inflate(
                        R.layout.chip, binding!!.chipGroupDuration, false) as Chip

				chip.isChecked = i == selectedId
			if(item.type=="FLEXIBLE") {
			chip.text = "منعطف"
		} else {

			chip.text = item.duration.toString()+" روز "

		}
			binding!!.chipGroupDuration.addView(chip)

                 chip.setOnClickListener(ClickDispatcher2(this, item, 7))
			}}
        hide(binding!!.btnCancel)
        binding!!.btnSubmit.text = "تایید"


		// The logo URL comes from the coin_logo string resource with the lower-cased coin code.
		// Glide caches it on disk, waits up to 60 s, and crops it to a circle over a grey
		// placeholder.
		val options: RequestOptions =   RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

			Glide
				.with(  binding!!.root)
				.load(binding!!.root.context.getString(R.string.coin_logo, arrayList[selectedId].coin!!.lowercase(Locale.ROOT)))
				.apply(options)
                .timeout(60000)
				.placeholder(ColorDrawable(Color.parseColor("#F0F0F0"))).apply(RequestOptions.circleCropTransform()).into( binding!!.imgCoin)

     		  binding!!.btnClose.visibility = View.VISIBLE
                   // btnCancel is hidden above but still gets a listener.
                   binding!!.btnCancel.setOnClickListener(ClickDispatcher4(this, 19))

        }


	override fun beforeTextChanged( charSequence: CharSequence?, i: Int, i2: Int, i3: Int ) {

	}

	override fun onTextChanged( charSequence: CharSequence?, i: Int, i2: Int, i3: Int ) {
	}

	override fun afterTextChanged( editable: Editable? ) {
		// Empty or non-numeric text counts as zero, so the bar moves to 0.
		val value = editable.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
		var progress = 0
		// Invalid limits (unset or zero with another scale) leave the progress at 0
		try {
			if (maxCapacityUser < maxBalanceAvailable) {
				if (maxCapacityUser != BigDecimal.ZERO) {
					// Kotlin's `/` on BigDecimal keeps the left operand's scale with HALF_EVEN
					// rounding. So 5 × 100.0 = 500.0, divided by 10 gives 50.0, and toInt gives
					// 50. Values above the limit give more than 100 before the bar applies its own
					// range.
					progress = (value * BigDecimal.valueOf(100.0) / maxCapacityUser).toInt()
				}
			} else {
				// equals on BigDecimal compares scale too, so only a zero with scale 0 skips the
				// division.
				if (maxBalanceAvailable != BigDecimal.ZERO) {
					progress = (value * BigDecimal.valueOf(100.0) / maxBalanceAvailable).toInt()
				}
			}
		} catch (e: Exception) {
		}
         // A programmatic set, which reaches onProgressChanged with fromUser false.
         binding!!.seekBar.progress = progress


	}
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Applies the sheet's enter and exit animation style to the dialog window.
		dialog?.window?.attributes?.windowAnimations =
			R.style.MyBottomSheetAnimation;
	}
     override fun onDismiss(dialog: DialogInterface) {
         super.onDismiss(dialog)
         Log.d("SHEET_LOG","Dismiss")
        }
	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view binding when the view is destroyed; callbacks after this that use
		// `binding!!` would throw.
		binding = null
	}

}
