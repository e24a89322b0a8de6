/*
 * Callback interface that binds a ClubGain value into a TextInputLayout field.
 */
package app.staking.ui;

import com.app.syrolia.club.ClubGain;
import com.google.android.material.textfield.TextInputLayout;

public interface ClubGainCallback {
    void bindClubGain(ClubGain clubGain, TextInputLayout textInputLayout);
}
