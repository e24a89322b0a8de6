/*
 * Shows staking plans in a RecyclerView where each row is bound to a whole list of StakingInfo
 * plans, not a single one. onCreateViewHolder stores a LayoutInflater that onBindViewHolder then
 * uses to build one Chip per plan. Binding fills the row's detail views from the plan marked
 * default, and tapping a chip re-renders those views for that chip's plan. The chips and both
 * action buttons share one selected position per bind, which is passed with the list to the
 * listener's onStakingLoaded.
 */
package app.staking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.hide
import app.di.show
import app.ui.DiffCallback
import app.kyc.dialog.ClickHandler
import app.ui.ClickDispatcher4
import com.app.syrolia.databinding.ItemStakingInfoBinding
import com.app.syrolia.R
import com.app.syrolia.staking.StakingInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip

/**
 * listener receives the row's full plan list and the selected position whenever either action
 * button is tapped.
 */
class StakingInfoAdapter(@JvmField val listener: StakingCallback) :
    ListAdapter<List<StakingInfo>, StakingInfoAdapter.StakingInfoViewHolder>(DiffCallback(7) as DiffUtil.ItemCallback<List<StakingInfo>>) {

    /**
     * This is set in onCreateViewHolder and read with !! in onBindViewHolder, which relies on a
     * holder always being created before any bind.
     */
    private var inflater: LayoutInflater? = null

    /**
     * The rowOne and titleText click handlers are attached once per holder, not on each bind, and
     * are given the adapter rather than a position.
     */
    class StakingInfoViewHolder(@JvmField val binding: ItemStakingInfoBinding, adapter: StakingInfoAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val VIEW_TYPE = 0
        }

        init {
            binding.rowOne.setOnClickListener(ClickHandler(adapter, 15))
            binding.footer.setOnClickListener {
            }
            binding.titleText.setOnClickListener(ClickDispatcher4(adapter, 20))
        }

    }

    override fun onBindViewHolder(holder: StakingInfoViewHolder, position: Int) {
        val data = getItem(position)

        // index is shared by every chip listener and both action-button listeners of this bind. It
        // starts at 0, moves to the position of a plan marked default, and then follows the last
        // tapped chip. For example, with three plans where only the second is default,
        // onStakingLoaded gets 1 until another chip is tapped.
        var index = 0
        // Holders are recycled, so chips from an earlier bind must be removed first, or a reused
        // row would keep the old chips beside the new ones.
        holder.binding.panelRight.removeAllViews()

        data.forEachIndexed { i, item ->
            holder.binding.rowFour.setText("")
            holder.binding.rowThree.setText(item.coin)
            holder.binding.rowFour.setText(item.name)
            holder.binding.infoRight.setText("${item.capacity} ${item.coin}")

            // Only a plan with default "Y" fills these detail views and the icon during bind. If
            // no plan is marked, they keep whatever the layout or an earlier bind left there.
            if (item.default == "Y") {
                if (item.type == "FLEXIBLE") holder.binding.divider.setText("منعطف")
                else holder.binding.divider.setText("قفل شده")

                holder.binding.titleText.setText("${item.apy}%")
                holder.binding.actionCenter.setText("${item.duration} روز ")

                if (item.renew == "Y") holder.binding.subtitleText.setText("دارد")
                else holder.binding.subtitleText.setText("ندارد")

                // An enable of "1" shows actionRight and hides actionLeft, and any other value
                // does the reverse. Both buttons call the listener the same way.
                if (item.enable == "1") {
                    holder.binding.actionRight.show()
                    holder.binding.actionLeft.hide()
                } else {
                    holder.binding.actionRight.hide()
                    holder.binding.actionLeft.show()
                }
                // The logo URL is the coin_logo string resource with the lowercased coin filled
                // in, so coin must not be null here or the !! throws.
                Glide.with(holder.binding.root)
                    .load(
                        holder.binding.root.context.getString(
                            R.string.coin_logo,
                            item.coin!!.lowercase()
                        )
                    )
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .timeout(60000) // 60 seconds
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.icon)
            }

            (inflater!!.inflate(R.layout.chip, holder.binding.panelRight, false)
                    as Chip).apply {
                // The chip is inflated against panelRight only for layout params and is attached
                // by the addView call below. A default plan's chip starts checked and moves index
                // to its position.
                if (item.default == "Y") {
                    isChecked = true
                    index = i
                }
                // Flexible plans get a fixed label, and all others show their duration followed by
                // a fixed suffix.
                if (item.type == "FLEXIBLE")
                    text = "منعطف"
                else
                    text = "${item.duration} روز "

                // These button listeners are replaced on every pass, but each version reads the
                // same shared index, so the one that remains behaves like the rest.
                holder.binding.actionRight.setOnClickListener {
                    listener.onStakingLoaded(data, index)
                }
                holder.binding.actionLeft.setOnClickListener {
                    listener.onStakingLoaded(data, index)
                }
                holder.binding.panelRight.addView(this)
                // Tapping a chip stores its position in index and repeats the default-plan
                // rendering for this plan, so the details, buttons and icon follow the chosen chip
                // without a rebind.
                setOnClickListener {
                    index = i
                    holder.binding.rowFour.setText("")
                    holder.binding.rowThree.setText(item.coin)
                    holder.binding.rowFour.setText(item.name)
                    holder.binding.infoRight.setText("${item.capacity} ${item.coin}")

                    if (item.type == "FLEXIBLE") holder.binding.divider.setText("منعطف")
                    else holder.binding.divider.setText("قفل شده")

                    holder.binding.titleText.setText("${item.apy}%")
                    holder.binding.actionCenter.setText("${item.duration} روز ")

                    if (item.renew == "Y") holder.binding.subtitleText.setText("دارد")
                    else holder.binding.subtitleText.setText("ندارد")

                    if (item.enable == "1") {
                        holder.binding.actionRight.show()
                        holder.binding.actionLeft.hide()
                    } else {
                        holder.binding.actionRight.hide()
                        holder.binding.actionLeft.show()
                    }
                    Glide.with(holder.binding.root)
                        .load(
                            holder.binding.root.context.getString(
                                R.string.coin_logo,
                                item.coin!!.lowercase()
                            )
                        )
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .timeout(60000) // 60 seconds
                        .centerCrop()
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.binding.icon)
                }
            }

        }
    }


    /**
     * Two inflaters come from the same context: the one kept in the field builds chips during
     * bind, and a fresh one inflates the row layout here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StakingInfoViewHolder {
        inflater = LayoutInflater.from(parent.context)
        return StakingInfoViewHolder(
            ItemStakingInfoBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_staking_info, parent, false)
            ), this
        )
    }
}
