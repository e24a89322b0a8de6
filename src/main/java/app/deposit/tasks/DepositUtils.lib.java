// Library code that R8 merged into DepositUtils.java (its lines as decompiled): not the app's; kept out of the build
import o9.StringFormats;
import ra.SettingsStore;
    @Override
    public Object getSettings() {
        va.SettingsFlag flag = va.SettingsFlags.DEFAULT;
        return SettingsStore.SUPPLIER.get().getValue();
    }
