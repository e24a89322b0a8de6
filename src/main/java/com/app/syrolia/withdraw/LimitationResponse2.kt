/*
 * Detail block of LimitationResponse, mapped by Gson through b_2: per-key limits as LimitItem,
 * upgrade progress as UpgradeItem, the current level, fee rates and KYC status. kyc just returns
 * KYC.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LimitationResponse2(
    @b_2("limitations") val limitations: Map<String, LimitItem>,
    @b_2("currentLevel") val currentLevel: String,
    @b_2("UpgradeToNextLevel") val upgradeToNextLevel: Map<String, UpgradeItem>,
    @b_2("fee") val fee: Fee,
    @b_2("KYC") val KYC: String
) {
    // The names LevelFragment's observer (app.ui.ResultObserver) gives these members
    val kyc: String get() = KYC
}
