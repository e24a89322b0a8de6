/*
 * Callback interface that receives a selected ClubSpend.
 */
package app.ui;

import com.app.syrolia.club.ClubSpend;

public interface ClubSpendCallback {
    void onClubSpendSelected(ClubSpend spend);
}
