/*
 * Static helpers used by the deposit code: MediaFormat setup, string and span utilities, a
 * PIN-check launch, coin conversions, a toast and an rgba formatter. The methods share no state.
 * INSTANCE is a single instance of a class whose members are all static.
 */
package app.deposit.tasks;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaFormat;
import android.os.Bundle;
import android.text.Spannable;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;
import com.example.pincode.LockActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.dalrelix.ActionHandler;

public final class DepositUtils {

    public static final DepositUtils INSTANCE = new DepositUtils();

    public static void setIntegerIfSet(MediaFormat mediaFormat, String name, int value) {
        // -1 marks a value that was not set, so the key is left out of the format rather than
        // written as -1.
        if (value != -1) {
            mediaFormat.setInteger(name, value);
        }
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> csd) {
        // Buffers are keyed csd-0, csd-1 and so on in list order, and an empty list writes no
        // keys. ByteBuffer.wrap shares each array, so later changes to an array show through its
        // buffer.
        for (int i = 0; i < csd.size(); i++) {
            mediaFormat.setByteBuffer("csd-".concat(String.valueOf(i)), ByteBuffer.wrap(csd.get(i)));
        }
    }

    public static String interleave(String s1, String s2) {
        // s1 must be as long as s2 or exactly one character longer; any other pair throws.
        if (s1.length() - s2.length() < 0 || s1.length() - s2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(s1.length() + s2.length());
        // Characters alternate starting with s1. For example, "ace" and "bd" give "abcde", and two
        // empty strings give an empty string.
        for (int i = 0; i < s1.length(); i++) {
            stringBuilder.append(s1.charAt(i));
            if (s2.length() > i) {
                stringBuilder.append(s2.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    public static void setUniqueSpan(Spannable stringBuilderIn, Object spanIn, int start, int end) {
        // Only spans of spanIn's class within the range are examined. One is removed only if it
        // runs exactly from start to end with flags 33, the flags the new span gets, so
        // overlapping or differently flagged spans stay.
        for (Object spanFromA : stringBuilderIn.getSpans(start, end, spanIn.getClass())) {
            if (stringBuilderIn.getSpanStart(spanFromA) == start && stringBuilderIn.getSpanEnd(spanFromA) == end && stringBuilderIn.getSpanFlags(spanFromA) == 33) {
                stringBuilderIn.removeSpan(spanFromA);
            }
        }
        stringBuilderIn.setSpan(spanIn, start, end, 33);
    }

    public static final void launchPinCheck(AppCompatActivity activity, ActivityResultLauncher launcher, String string, boolean fingerprint, int errorCount, boolean back) {
        // The extras carry the given string under PASSWORD, the back and fingerprint flags and the
        // error count, with TYPE fixed to TYPE_CHECK. The result returns through whatever callback
        // the launcher was registered with.
        Intent intent = new Intent(activity, LockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PASSWORD", string);
        bundle.putBoolean("BACK", back);
        bundle.putString("TYPE", "TYPE_CHECK");
        bundle.putInt("ERROR_COUNT", errorCount);
        bundle.putBoolean("FINGERPRINT", fingerprint);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    public static String buildSelector(String className) {
        // Selects elements with the class and all of their descendants. For example, "x" gives
        // ".x,.x *".
        return "." + className + ",." + className + " *";
    }

    public static final RecentCoin toRecentCoin(Coin coin) {
        // The time field is set to the current time in milliseconds. The other fields are taken
        // from the coin.
        return new RecentCoin(coin.getSymbol(), coin.getPeriod(), coin.getName(), coin.getChart(), System.currentTimeMillis(), coin.getPopular());
    }

    public static final List<RecentCoin> toRecentCoins(List<Coin> coins) {
        ArrayList<RecentCoin> recentCoins = new ArrayList<>();
        for (Coin coin : coins) {
            // Each entry reads the clock separately, so times within one result can differ
            // slightly. An empty input gives an empty list.
            recentCoins.add(new RecentCoin(coin.getSymbol(), coin.getPeriod(), coin.getName(), coin.getChart(), System.currentTimeMillis(), coin.getPopular()));
        }
        return recentCoins;
    }

    public static final void showToast(Fragment fragment, String message) {
        // Uses the fragment's current context and the long toast duration.
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static final ActivityResultLauncher<Intent> registerResultLauncher(AppCompatActivity activity, Function1 block1, Function0 block2) {
        // registerForActivityResult must be called before the activity is started. The result goes
        // to an ActionHandler built from both functions and 3.
        ActivityResultLauncher<Intent> resultLauncher = activity.registerForActivityResult(new StartActivityForResult(), new ActionHandler(block1, block2, 3));
        return resultLauncher;
    }

    public static String colorToRgba(int iColor) {
        // Each color channel is printed as 0 to 255 and alpha as a fraction of 255 with three
        // decimals. For example, opaque red gives rgba(255,0,0,1.000).
        return String.format("rgba(%d,%d,%d,%.3f)", Color.red(iColor), Color.green(iColor), Color.blue(iColor), (double)Color.alpha(iColor) / 255.0D);
    }
}
