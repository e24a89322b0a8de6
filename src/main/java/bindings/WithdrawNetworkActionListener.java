package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

/**
 * The settings screen's hand binding (layout fragment_settings, SettingsFragment), under the misleading name R8's
 * renaming left it: the calendar, chart-source, dark-mode, language and security rows, the support switch, the
 * toolbar and the chosen language.
 */
public final class WithdrawNetworkActionListener {
    public final TextView btnCalenderType;
    public final TextView btnChartSource;
    public final TextView btnDarkMode;
    public final TextView btnLanguage;
    public final TextView btnSecurity;
    public final SwitchCompat switchSupport;
    public final Toolbar toolbar;
    public final TextView txtLanguage;

    public WithdrawNetworkActionListener(TextView btnCalenderType, TextView btnChartSource, TextView btnDarkMode, TextView btnLanguage,
                                         TextView btnSecurity, SwitchCompat switchSupport, Toolbar toolbar, TextView txtLanguage) {
        this.btnCalenderType = btnCalenderType;
        this.btnChartSource = btnChartSource;
        this.btnDarkMode = btnDarkMode;
        this.btnLanguage = btnLanguage;
        this.btnSecurity = btnSecurity;
        this.switchSupport = switchSupport;
        this.toolbar = toolbar;
        this.txtLanguage = txtLanguage;
    }
}
