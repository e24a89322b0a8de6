/*
 * Navigation arguments for the special camp gift screen: five required strings and one int
 * progress value. fromBundle reads each key in a fixed order and throws IllegalArgumentException
 * on the first key that is absent or holds a null string, so a returned instance always has
 * non-null strings. equals, hashCode and toString cover all six fields in declaration order,
 * giving the class value semantics.
 */
package app.referral.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class GetSpecialCampGiftFragmentArgs implements NavArgs {
    public final String startText;
    public final String endText;
    public final int progressValue;
    public final String upNextText;
    public final String upHereText;
    public final String noticeText;

    /**
     * The constructor does no null checks; only fromBundle guarantees non-null strings, and
     * hashCode calls hashCode() on every string field.
     */
    public GetSpecialCampGiftFragmentArgs(String startText, String endText, int progressValue, String upNextText, String upHereText, String noticeText) {
        this.startText = startText;
        this.endText = endText;
        this.progressValue = progressValue;
        this.upNextText = upNextText;
        this.upHereText = upHereText;
        this.noticeText = noticeText;
    }

    public static final GetSpecialCampGiftFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(GetSpecialCampGiftFragmentArgs.class.getClassLoader());
        // Keys are checked in the order startText, endText, progressValue, upNextText, upHereText,
        // noticeText, so only the first problem is reported; for example, a bundle lacking both
        // endText and noticeText fails with the endText message.
        if (bundle.containsKey("startText")) {
            String string = bundle.getString("startText");
            if (string != null) {
                String str = string;
                if (!bundle.containsKey("endText")) {
                    throw new IllegalArgumentException("Required argument \"endText\" is missing and does not have an android:defaultValue");
                }
                String string2 = bundle.getString("endText");
                if (string2 != null) {
                    String str2 = string2;
                    if (!bundle.containsKey("progressValue")) {
                        throw new IllegalArgumentException("Required argument \"progressValue\" is missing and does not have an android:defaultValue");
                    }
                    // progressValue has no null case: once the key is present, getInt returns the
                    // stored value.
                    int i = bundle.getInt("progressValue");
                    if (!bundle.containsKey("upNextText")) {
                        throw new IllegalArgumentException("Required argument \"upNextText\" is missing and does not have an android:defaultValue");
                    }
                    String string3 = bundle.getString("upNextText");
                    if (string3 != null) {
                        String str3 = string3;
                        if (!bundle.containsKey("upHereText")) {
                            throw new IllegalArgumentException("Required argument \"upHereText\" is missing and does not have an android:defaultValue");
                        }
                        String string4 = bundle.getString("upHereText");
                        if (string4 != null) {
                            String str4 = string4;
                            if (!bundle.containsKey("noticeText")) {
                                throw new IllegalArgumentException("Required argument \"noticeText\" is missing and does not have an android:defaultValue");
                            }
                            String string5 = bundle.getString("noticeText");
                            if (string5 != null) {
                                // Reached only when all six keys are present and each string is
                                // non-null.
                                return new GetSpecialCampGiftFragmentArgs(str, str2, i, str3, str4, string5);
                            }
                            throw new IllegalArgumentException("Argument \"noticeText\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"upHereText\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"upNextText\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"endText\" is marked as non-null but was passed a null value.");
            }
            // A key that is present but maps to null is reported differently from a missing key,
            // so the two messages tell the cases apart.
            throw new IllegalArgumentException("Argument \"startText\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"startText\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order:
        // ((((s*31+e)*31+p)*31+un)*31+uh)*31+n. For example, strings hashing to 1,2,4,5,6 with
        // progress 3 give 28629151*1+...; the arithmetic wraps silently on int overflow.
        int i = this.startText.hashCode() * 31;
        int i1 = (((i) + this.endText.hashCode()) * 31 + this.progressValue) * 31;
        int b = ((i1) + this.upNextText.hashCode()) * 31;
        int b1 = ((b) + this.upHereText.hashCode()) * 31;
        return this.noticeText.hashCode() + b1;
    }

    @Override
    public final String toString() {
        // Produces text such as GetSpecialCampGiftFragmentArgs(startText=a, endText=b,
        // progressValue=3, upNextText=c, upHereText=d, noticeText=e).
        return new StringBuilder("GetSpecialCampGiftFragmentArgs(startText=").append(this.startText)
                .append(", endText=").append(this.endText).append(", progressValue=").append(this.progressValue).append(", upNextText=").append(this.upNextText)
                .append(", upHereText=").append(this.upHereText).append(", noticeText=").append(this.noticeText).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetSpecialCampGiftFragmentArgs)) {
            return false;
        }
        GetSpecialCampGiftFragmentArgs getSpecialCampGiftFragmentArgs = (GetSpecialCampGiftFragmentArgs) obj;
        // Intrinsics.areEqual compares the strings by equals and tolerates nulls; progressValue is
        // compared as a plain int, and any single differing field makes the instances unequal.
        if (!Intrinsics.areEqual(this.startText, getSpecialCampGiftFragmentArgs.startText) || !Intrinsics.areEqual(this.endText, getSpecialCampGiftFragmentArgs.endText) || this.progressValue != getSpecialCampGiftFragmentArgs.progressValue || !Intrinsics.areEqual(this.upNextText, getSpecialCampGiftFragmentArgs.upNextText) || !Intrinsics.areEqual(this.upHereText, getSpecialCampGiftFragmentArgs.upHereText) || !Intrinsics.areEqual(this.noticeText, getSpecialCampGiftFragmentArgs.noticeText)) {
            return false;
        }
        return true;
    }
}
