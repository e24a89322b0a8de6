package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.syrolia.databinding.EmptyStateBinding;

/** Binding of fragment_latest_users, in the shape LatestUsersFragment builds it: the referral users table, root being the constraint layout. */
public final class LatestUsersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TableLayout latestUsers;

    @NonNull
    public final EmptyStateBinding notFound;

    @NonNull
    public final TableRow row2;

    @NonNull
    public final TableRow row3;

    @NonNull
    public final TableRow row4;

    @NonNull
    public final TableRow row5;

    @NonNull
    public final TextView userColumn1;

    @NonNull
    public final TextView userColumn2;

    @NonNull
    public final TextView userColumn3;

    @NonNull
    public final TextView email1;

    @NonNull
    public final TextView email2;

    @NonNull
    public final TextView email3;

    @NonNull
    public final TextView email4;

    @NonNull
    public final TextView email5;

    @NonNull
    public final TextView joinDate1;

    @NonNull
    public final TextView joinDate2;

    @NonNull
    public final TextView joinDate3;

    @NonNull
    public final TextView joinDate4;

    @NonNull
    public final TextView joinDate5;

    @NonNull
    public final TextView kyc1;

    @NonNull
    public final TextView kyc2;

    @NonNull
    public final TextView kyc3;

    @NonNull
    public final TextView kyc4;

    @NonNull
    public final TextView kyc5;

    public LatestUsersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TableLayout latestUsers, @NonNull EmptyStateBinding notFound, @NonNull TableRow row2, @NonNull TableRow row3, @NonNull TableRow row4, @NonNull TableRow row5, @NonNull TextView userColumn1, @NonNull TextView userColumn2, @NonNull TextView userColumn3, @NonNull TextView email1, @NonNull TextView email2, @NonNull TextView email3, @NonNull TextView email4, @NonNull TextView email5, @NonNull TextView joinDate1, @NonNull TextView joinDate2, @NonNull TextView joinDate3, @NonNull TextView joinDate4, @NonNull TextView joinDate5, @NonNull TextView kyc1, @NonNull TextView kyc2, @NonNull TextView kyc3, @NonNull TextView kyc4, @NonNull TextView kyc5) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.latestUsers = latestUsers;
        this.notFound = notFound;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.userColumn1 = userColumn1;
        this.userColumn2 = userColumn2;
        this.userColumn3 = userColumn3;
        this.email1 = email1;
        this.email2 = email2;
        this.email3 = email3;
        this.email4 = email4;
        this.email5 = email5;
        this.joinDate1 = joinDate1;
        this.joinDate2 = joinDate2;
        this.joinDate3 = joinDate3;
        this.joinDate4 = joinDate4;
        this.joinDate5 = joinDate5;
        this.kyc1 = kyc1;
        this.kyc2 = kyc2;
        this.kyc3 = kyc3;
        this.kyc4 = kyc4;
        this.kyc5 = kyc5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
