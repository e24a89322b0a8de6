/*
 * Shows, in a dialog, a table of up to five referred users from a ReferralUsers parcel in the
 * fragment arguments, or an empty-state view when there are none. onCreateView builds
 * LatestUsersBinding by looking up each required child view and fails on the first one missing.
 * onViewCreated reads the "users" and "IsStandard" arguments, picks the standard-user or camp-user
 * list, sets the three column headers and fills one row per user. binding is shared by these
 * callbacks and cleared in onDestroyView, so each use checks it for null. onActivityCreated sets
 * the window animation, and onClick dismisses.
 */
package app.kyc.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LatestUsersBinding;
import com.app.syrolia.referral.CampReferralUser;
import com.app.syrolia.referral.ReferralUsers;
import com.app.syrolia.referral.StandardReferralUser;
import app.di.ErrorUtils;
import com.app.syrolia.databinding.EmptyStateBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Implements OnClickListener itself so the close button can register this fragment directly;
 * onClick is the only click handler and reacts to btnClose alone.
 */
public final class LatestUsersFragment extends HiltSheetBaseB implements View.OnClickListener {

   /**
    * Set in onCreateView and set to null in onDestroyView, so it is non-null only between those
    * two callbacks; each read in onViewCreated is preceded by Intrinsics.checkNotNull, which
    * throws if it is null.
    */
   public LatestUsersBinding binding;
   /**
    * Read from the "users" argument in onViewCreated; stays null when there are no arguments or no
    * such key, which leads to the hidden table and visible empty state.
    */
   public ReferralUsers referralUsers;
   /**
    * Boxed so it can stay null when there are no arguments; only an exact true selects the
    * standard-user branch, while both null and false go to the camp-user branch.
    */
   public Boolean isStandard;

   /**
    * Inflates without attaching to container, then checks the required children one at a time in a
    * nested chain. Each step first stores the id it is about to look up in missingId, so when a
    * lookup returns null control falls out of every open block to the throw at the end. The
    * binding is built only at the innermost level, after all lookups have succeeded. divider1,
    * header, row1 and txtTitle are checked for presence but are not kept in the binding.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(com.app.syrolia.R.layout.fragment_latest_users, container, false);
      // id of the view currently looked up, reported if it is missing
      int missingId = com.app.syrolia.R.id.btnClose;
      ImageView btnClose = (ImageView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.btnClose);
      if (btnClose != null) {
         missingId = com.app.syrolia.R.id.divider1;
         if (ViewBindings.findChildViewById(root, com.app.syrolia.R.id.divider1) != null) {
            missingId = com.app.syrolia.R.id.header;
            if ((TableRow)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.header) != null) {
               missingId = com.app.syrolia.R.id.latestUsers;
               TableLayout latestUsers = (TableLayout)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.latestUsers);
               if (latestUsers != null) {
                  missingId = com.app.syrolia.R.id.notFound;
                  View notFound = ViewBindings.findChildViewById(root, com.app.syrolia.R.id.notFound);
                  if (notFound != null) {
                     // The included empty-state layout gets its own EmptyStateBinding;
                     // onViewCreated reaches its root through binding.notFound.notFound.
                     EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFound);
                     missingId = com.app.syrolia.R.id.row1;
                     // row1 is required but not passed to the binding, so onViewCreated never
                     // hides it on its own; it only disappears together with the whole latestUsers
                     // table.
                     if ((TableRow)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.row1) != null) {
                        missingId = com.app.syrolia.R.id.row2;
                        TableRow row2 = (TableRow)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.row2);
                        if (row2 != null) {
                           missingId = com.app.syrolia.R.id.row3;
                           TableRow row3 = (TableRow)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.row3);
                           if (row3 != null) {
                              missingId = com.app.syrolia.R.id.row4;
                              TableRow row4 = (TableRow)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.row4);
                              if (row4 != null) {
                                 missingId = com.app.syrolia.R.id.row5;
                                 TableRow row5 = (TableRow)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.row5);
                                 if (row5 != null) {
                                    missingId = com.app.syrolia.R.id.txtTitle;
                                    if ((TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.txtTitle) != null) {
                                       missingId = com.app.syrolia.R.id.userColumn1;
                                       TextView userColumn1 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userColumn1);
                                       if (userColumn1 != null) {
                                          missingId = com.app.syrolia.R.id.userColumn2;
                                          TextView userColumn2 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userColumn2);
                                          if (userColumn2 != null) {
                                             missingId = com.app.syrolia.R.id.userColumn3;
                                             TextView userColumn3 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userColumn3);
                                             if (userColumn3 != null) {
                                                missingId = com.app.syrolia.R.id.userEmai1;
                                                TextView email1 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userEmai1);
                                                if (email1 != null) {
                                                   missingId = com.app.syrolia.R.id.userEmai2;
                                                   TextView email2 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userEmai2);
                                                   if (email2 != null) {
                                                      missingId = com.app.syrolia.R.id.userEmai3;
                                                      TextView email3 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userEmai3);
                                                      if (email3 != null) {
                                                         missingId = com.app.syrolia.R.id.userEmai4;
                                                         TextView email4 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userEmai4);
                                                         if (email4 != null) {
                                                            missingId = com.app.syrolia.R.id.userEmai5;
                                                            TextView email5 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userEmai5);
                                                            if (email5 != null) {
                                                               missingId = com.app.syrolia.R.id.userJoinDate1;
                                                               TextView joinDate1 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userJoinDate1);
                                                               if (joinDate1 != null) {
                                                                  missingId = com.app.syrolia.R.id.userJoinDate2;
                                                                  TextView joinDate2 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userJoinDate2);
                                                                  if (joinDate2 != null) {
                                                                     missingId = com.app.syrolia.R.id.userJoinDate3;
                                                                     TextView joinDate3 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userJoinDate3);
                                                                     if (joinDate3 != null) {
                                                                        missingId = com.app.syrolia.R.id.userJoinDate4;
                                                                        TextView joinDate4 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userJoinDate4);
                                                                        if (joinDate4 != null) {
                                                                           missingId = com.app.syrolia.R.id.userJoinDate5;
                                                                           TextView joinDate5 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userJoinDate5);
                                                                           if (joinDate5 != null) {
                                                                              missingId = com.app.syrolia.R.id.userKYC1;
                                                                              TextView kyc1 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userKYC1);
                                                                              if (kyc1 != null) {
                                                                                 missingId = com.app.syrolia.R.id.userKYC2;
                                                                                 TextView kyc2 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userKYC2);
                                                                                 if (kyc2 != null) {
                                                                                    missingId = com.app.syrolia.R.id.userKYC3;
                                                                                    TextView kyc3 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userKYC3);
                                                                                    if (kyc3 != null) {
                                                                                       missingId = com.app.syrolia.R.id.userKYC4;
                                                                                       TextView kyc4 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userKYC4);
                                                                                       if (kyc4 != null) {
                                                                                          missingId = com.app.syrolia.R.id.userKYC5;
                                                                                          TextView kyc5 = (TextView)ViewBindings.findChildViewById(root, com.app.syrolia.R.id.userKYC5);
                                                                                          if (kyc5 != null) {
                                                                                             // Reached only when every lookup above found its
                                                                                             // view; the cast assumes the inflated root is a
                                                                                             // ConstraintLayout. The argument order must match
                                                                                             // the LatestUsersBinding constructor exactly,
                                                                                             // because many arguments share the TextView and
                                                                                             // TableRow types and a swap would still compile.
                                                                                             LatestUsersBinding newBinding = new LatestUsersBinding((ConstraintLayout)root, btnClose, latestUsers, notFoundBinding, row2, row3, row4, row5, userColumn1, userColumn2, userColumn3, email1, email2, email3, email4, email5, joinDate1, joinDate2, joinDate3, joinDate4, joinDate5, kyc1, kyc2, kyc3, kyc4, kyc5);
                                                                                             this.binding = newBinding;
                                                                                             ConstraintLayout rootLayout = newBinding.getRoot();
                                                                                             Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                                             return rootLayout;
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only by falling out of the nested chain, with missingId holding the first id not
      // found. For example, if userEmai3 is absent, every view up to userEmai2 was found,
      // missingId was last set to userEmai3, and the message names that resource.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Needs binding from onCreateView. It reads the arguments, registers the click listener, and
    * then either fills rows from the chosen list or hides the table. It returns early when at
    * least one user is shown. Every other path that reaches the end makes the empty-state view
    * visible. If referralUsers is present but its chosen list is null, the method returns before
    * doing either, so the table keeps its inflated state.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      Boolean standardFlag = null;
      Parcelable parcelable;
      if (arguments != null) {
         // A missing "users" key gives null here, which makes referralUsers null below.
         parcelable = arguments.getParcelable("users");
      } else {
         parcelable = null;
      }

      this.referralUsers = (ReferralUsers)parcelable;
      // Arguments are fetched again rather than reusing the earlier local; both reads come from
      // the same Bundle.
      Bundle standardArguments = this.getArguments();
      if (standardArguments != null) {
         // getBoolean returns false for a missing key, so whenever arguments exist standardFlag
         // ends up non-null.
         standardFlag = standardArguments.getBoolean("IsStandard");
      }

      this.isStandard = standardFlag;
      LatestUsersBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The fragment is the listener, and its onClick compares the view id with btnClose before
      // dismissing.
      viewBinding.btnClose.setOnClickListener(this);
      // String.valueOf writes "null" when no users argument was given, so this log line is emitted
      // on every path.
      Log.d("ROVAN", String.valueOf(this.referralUsers));
      if (this.referralUsers != null) {
         int size;
         // Intrinsics.areEqual compares with null handling, so a null isStandard takes the else
         // branch instead of throwing.
         if (Intrinsics.areEqual(this.isStandard, true)) {
            ReferralUsers users = this.referralUsers;
            if (users == null) {
               return;
            }
            // A null list returns at once, skipping both the row filling and the empty-state step
            // at the end.
            Collection standardUsers = users.getStandardUsers();
            if (standardUsers == null) {
               return;
            }
            // size may be larger than five; only indices 0 to 4 are read below, so users after the
            // fifth are not shown.
            size = standardUsers.size();
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // Header labels for standard mode; the first matches the camp branch, and the second
            // and third differ from it.
            viewBinding.userColumn1.setText((CharSequence)"\u0627\u06cc\u0645\u06cc\u0644 / \u0645\u0648\u0628\u0627\u06cc\u0644");
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.userColumn2.setText((CharSequence)"\u062f\u0631\u06cc\u0627\u0641\u062a\u06cc \u062f\u0648\u0633\u062a\u0627\u0646");
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.userColumn3.setText((CharSequence)"\u062f\u0631\u06cc\u0627\u0641\u062a\u06cc \u0634\u0645\u0627");
            // Each threshold block fills one row from the user at index threshold minus one. For
            // size 3, the blocks for 1, 2 and 3 run and fill rows one to three, and the blocks for
            // 4 and 5 are skipped. In this mode the kyc views show getKickBack and the joinDate
            // views show getReferralRate.
            if (size >= 1) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email1;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               // Assumes every element of getStandardUsers is a StandardReferralUser; the list is
               // fetched again from referralUsers for each cell instead of reusing standardUsers.
               emailView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(0)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc1;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               kycView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(0)).getKickBack());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate1;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(0)).getReferralRate());
            }

            if (size >= 2) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email2;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(1)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc2;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               kycView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(1)).getKickBack());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate2;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(1)).getReferralRate());
            }

            if (size >= 3) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email3;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(2)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc3;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               kycView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(2)).getKickBack());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate3;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(2)).getReferralRate());
            }

            if (size >= 4) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email4;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(3)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc4;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               kycView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(3)).getKickBack());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate4;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(3)).getReferralRate());
            }

            if (size >= 5) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email5;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(4)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc5;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               kycView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(4)).getKickBack());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate5;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)((StandardReferralUser)current.getStandardUsers().get(4)).getReferralRate());
            }

            // Hides unused rows from the bottom up. Size 3 hides row5 and row4 and keeps rows 2
            // and 3. Size 0 hides rows 2 to 5. There is no check for row1 because the binding has
            // no reference to it.
            if (size < 5) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row5);
            }

            if (size < 4) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row4);
            }

            if (size < 3) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row3);
            }

            if (size < 2) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row2);
            }

            // With at least one user shown the method ends here, and the empty state keeps its
            // inflated visibility. Only size 0 goes on to hide the table and then show the empty
            // state at the end.
            if (size >= 1) {
               return;
            }

            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ErrorUtils.hide((View)viewBinding.latestUsers);
         } else {
            ReferralUsers users = this.referralUsers;
            if (users == null) {
               return;
            }
            // Same null-list early return as the standard branch, here for getCampUsers.
            Collection campUsers = users.getCampUsers();
            if (campUsers == null) {
               return;
            }
            size = campUsers.size();
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.userColumn1.setText((CharSequence)"\u0627\u06cc\u0645\u06cc\u0644 / \u0645\u0648\u0628\u0627\u06cc\u0644");
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // Camp mode uses different labels for the second and third headers, and the three cell
            // columns hold mail, a verification status and a formatted registration date.
            viewBinding.userColumn2.setText((CharSequence)"\u0648\u0636\u0639\u06cc\u062a \u0627\u062d\u0631\u0627\u0632\u0647\u0648\u06cc\u062a");
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.userColumn3.setText((CharSequence)"\u062a\u0627\u0631\u06cc\u062e \u062b\u0628\u062a \u0646\u0627\u0645");
            // The two status strings for the kyc column. A user whose getKyc equals "none" gets
            // unverifiedText. Any other value, including null, gets verifiedText, because
            // areEqual(null, "none") is false.
            String verifiedText = "\u0627\u062d\u0631\u0627\u0632 \u0634\u062f\u0647";
            String unverifiedText = "\u0627\u062d\u0631\u0627\u0632 \u0646\u0634\u062f\u0647";
            if (size >= 1) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email1;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               // Assumes every element of getCampUsers is a CampReferralUser; like the standard
               // branch, the list is fetched again for each cell.
               emailView.setText((CharSequence)((CampReferralUser)current.getCampUsers().get(0)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc1;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               String kycText;
               if (Intrinsics.areEqual(((CampReferralUser)current.getCampUsers().get(0)).getKyc(), "none")) {
                  kycText = unverifiedText;
               } else {
                  kycText = verifiedText;
               }

               kycView.setText((CharSequence)kycText);
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate1;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               // The registration date goes through ErrorUtils.formatDate with the pattern
               // "Y/m/d"; what this pattern produces depends on formatDate.
               dateView.setText((CharSequence)ErrorUtils.formatDate(((CampReferralUser)current.getCampUsers().get(0)).getRegDate(), "Y/m/d"));
            }

            if (size >= 2) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email2;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((CampReferralUser)current.getCampUsers().get(1)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc2;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               String kycText;
               if (Intrinsics.areEqual(((CampReferralUser)current.getCampUsers().get(1)).getKyc(), "none")) {
                  kycText = unverifiedText;
               } else {
                  kycText = verifiedText;
               }

               kycView.setText((CharSequence)kycText);
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate2;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)ErrorUtils.formatDate(((CampReferralUser)current.getCampUsers().get(1)).getRegDate(), "Y/m/d"));
            }

            if (size >= 3) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email3;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((CampReferralUser)current.getCampUsers().get(2)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc3;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               String kycText;
               if (Intrinsics.areEqual(((CampReferralUser)current.getCampUsers().get(2)).getKyc(), "none")) {
                  kycText = unverifiedText;
               } else {
                  kycText = verifiedText;
               }

               kycView.setText((CharSequence)kycText);
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate3;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)ErrorUtils.formatDate(((CampReferralUser)current.getCampUsers().get(2)).getRegDate(), "Y/m/d"));
            }

            if (size >= 4) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email4;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((CampReferralUser)current.getCampUsers().get(3)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc4;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               String kycText;
               if (Intrinsics.areEqual(((CampReferralUser)current.getCampUsers().get(3)).getKyc(), "none")) {
                  kycText = unverifiedText;
               } else {
                  kycText = verifiedText;
               }

               kycView.setText((CharSequence)kycText);
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate4;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)ErrorUtils.formatDate(((CampReferralUser)current.getCampUsers().get(3)).getRegDate(), "Y/m/d"));
            }

            if (size >= 5) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView emailView = viewBinding.email5;
               ReferralUsers current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               emailView.setText((CharSequence)((CampReferralUser)current.getCampUsers().get(4)).getMail());
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView kycView = viewBinding.kyc5;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               if (Intrinsics.areEqual(((CampReferralUser)current.getCampUsers().get(4)).getKyc(), "none")) {
                  // Reassigns verifiedText itself instead of using a local kycText. No later code
                  // reads verifiedText, so this only changes the fifth row's text.
                  verifiedText = unverifiedText;
               }

               kycView.setText((CharSequence)verifiedText);
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               TextView dateView = viewBinding.joinDate5;
               current = this.referralUsers;
               Intrinsics.checkNotNull(current);
               dateView.setText((CharSequence)ErrorUtils.formatDate(((CampReferralUser)current.getCampUsers().get(4)).getRegDate(), "Y/m/d"));
            }

            // The same bottom-up row hiding as in the standard branch, driven by the camp-list
            // size.
            if (size < 5) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row5);
            }

            if (size < 4) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row4);
            }

            if (size < 3) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row3);
            }

            if (size < 2) {
               viewBinding = this.binding;
               Intrinsics.checkNotNull(viewBinding);
               ErrorUtils.hide((View)viewBinding.row2);
            }

            // As in the standard branch, a non-empty list ends the method before the empty state
            // is shown.
            if (size >= 1) {
               return;
            }

            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ErrorUtils.hide((View)viewBinding.latestUsers);
         }
      } else {
         // No ReferralUsers argument: the table is hidden and control falls through to the empty
         // state below.
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ErrorUtils.hide((View)viewBinding.latestUsers);
      }

      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // notFound.notFound is the root layout of the included empty-state binding, and
      // setVisibility(0) is View.VISIBLE. This is reached only with no referralUsers or with an
      // empty chosen list.
      ConstraintLayout notFoundLayout = viewBinding.notFound.notFound;
      Intrinsics.checkNotNullExpressionValue(notFoundLayout, "binding.notFound.notFound");
      notFoundLayout.setVisibility(0);
   }

   /**
    * Runs after the view is created. getDialog and getWindow may each return null, and then
    * attributes stays null and no animation is set.
    */
   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      WindowManager.LayoutParams defaultAttributes = null;
      Dialog dialog = this.getDialog();
      WindowManager.LayoutParams attributes = defaultAttributes;
      if (dialog != null) {
         Window window = dialog.getWindow();
         attributes = defaultAttributes;
         if (window != null) {
            attributes = window.getAttributes();
         }
      }

      if (attributes != null) {
         // Only the windowAnimations field of the window's current attributes object is changed;
         // setAttributes is not called afterwards.
         attributes.windowAnimations = com.app.syrolia.R.style.MyBottomSheetAnimation;
      }

   }

   /**
    * Drops the reference to the destroyed view tree; a later onCreateView builds and stores a new
    * binding.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   /**
    * A null view is tolerated by leaving id null. Otherwise getId is boxed into id, and only the
    * btnClose id dismisses the dialog; other ids do nothing.
    */
   @Override
   public final void onClick(View v) {
      Integer id;
      if (v != null) {
         id = v.getId();
      } else {
         id = null;
      }

      if (id != null && id == com.app.syrolia.R.id.btnClose) {
         this.dismiss();
      }

   }
}
