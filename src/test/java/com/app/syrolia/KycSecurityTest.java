package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.auth.changemobile.ChangeMobileFragment;
import app.di.ErrorUtils;
import app.di.PrefDataStore;
import app.ui.ConfirmBottomSheet;
import app.ui.ConfirmDialog;

import com.app.syrolia.auth.AuthCodeFragment;
import com.app.syrolia.auth.AuthCompleteFragment;
import com.app.syrolia.auth.AuthImageFragment;
import com.app.syrolia.auth.AuthPhoneFragment;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.AuthStartFragment;
import com.app.syrolia.auth.BasicAuthCompleteFragment;
import com.app.syrolia.auth.ChangePassFragment;
import com.app.syrolia.auth.ImageUploadFragment;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.otp.CopyOtpFragment;
import com.app.syrolia.otp.DeactivateOtpFragment;
import com.app.syrolia.otp.DownloadAppFragment;
import com.app.syrolia.otp.ManualOtpFragment;
import com.app.syrolia.otp.OtpMethodFragment;
import com.app.syrolia.otp.QrOtpFragment;
import com.app.syrolia.otp.SubmitCodeFragment;
import com.app.syrolia.otp.SubmitOtpFragment;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.settings.SettingsFragment;
import com.app.syrolia.util.G;
import com.example.pincode.LockActivity;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ExchangeServer;
import server.State;

/** The KYC and security jobs (65-72), run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KycSecurityTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static State.User newUser(String email, String mobile, String password) {
        synchronized (server.state()) {
            return server.state().newUser(email, mobile, password);
        }
    }

    // The user logs in, then the app starts from its launcher into the home tab.
    static MainActivity signedIn(String user, String password) throws Exception {
        EntryTest.logIn(user, password);
        MainActivity main = restart();
        assertTrue(eventually(() -> !G.isGuest));
        return main;
    }

    // The app starts again from its launcher, still signed in.
    static MainActivity restart() throws Exception {
        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        Intent next = AppStartTest.nextStarted(launcher);
        assertNotNull("the launcher opened nothing", next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    // WalletTest.await, given up to three rounds (about 15 s): the machine may be busy.
    static boolean eventually(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            if (WalletTest.await(done)) return true;
        }
        return false;
    }

    static HomeFragment home(MainActivity main) throws Exception {
        return WalletTest.awaitFragment(main, HomeFragment.class);
    }

    // Taps a drawer item of the home tab.
    static void drawer(MainActivity main, int item) throws Exception {
        NavigationView drawer = home(main).requireView().findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    static void click(Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void basicKyc() throws Exception {
        newUser("kyc@example.com", null, "Kyc12345");
        MainActivity main = signedIn("kyc@example.com", "Kyc12345");
        HomeFragment home = home(main);
        assertTrue("profile not loaded", eventually(() -> home.getProfile() != null));
        drawer(main, R.id.auth);
        AuthStartFragment start = WalletTest.awaitFragment(main, AuthStartFragment.class);
        click(start, R.id.btnStartAuth);
        AuthPhoneFragment phone = WalletTest.awaitFragment(main, AuthPhoneFragment.class);
        type(phone, R.id.edtMobile, "09121112233");
        click(phone, R.id.btnSendCode);
        AuthCodeFragment code = WalletTest.awaitFragment(main, AuthCodeFragment.class);
        String sms = server.lastCode("09121112233");
        assertNotNull(sms);
        type(code, R.id.edtCode, sms);
        AuthProfileFragment profile = WalletTest.awaitFragment(main, AuthProfileFragment.class);
        type(profile, R.id.edtNameInput, "Sara");
        type(profile, R.id.edtFamilyInput, "Ahmadi");
        type(profile, R.id.edtNationalCodeInput, "0012345679");
        click(profile, R.id.chipFemale);
        click(profile, R.id.edtBirthDateInput);
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        persiandatepicker.PersianDatePickerView date = (persiandatepicker.PersianDatePickerView) shadowOf(picker).getView();
        date.yearPicker.setValue(1375);
        date.monthPicker.setValue(4);
        date.dayPicker.setValue(9);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(profile, R.id.edtCardNo, "6037991234567890");
        click(profile, R.id.btnSubmit);
        BasicAuthCompleteFragment done = WalletTest.awaitFragment(main, BasicAuthCompleteFragment.class);
        // its OK goes back home: the form and the screens before it are not on the way back
        click(done, R.id.btnOk);
        assertTrue(eventually(() -> androidx.navigation.fragment.NavHostFragment.findNavController(home).getCurrentDestination().getId() == R.id.homeFragment));
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("kyc@example.com");
            assertEquals("BASIC", u.kycState);
            assertEquals("1375/04/09", u.birthdate);
            assertEquals("female", u.gender);
            assertEquals("0012345679", u.nationalCode);
            assertEquals("09121112233", u.mobile);
            assertEquals("1", u.level);
        }
        // at the next start, the drawer's header on the home tab shows the basic verification and the level
        HomeFragment next = home(restart());
        TextView status = (TextView) next.headerBinding.txtVerifyStatus;
        assertTrue("home shows: " + status.getText(), eventually(() -> "احراز هویت پایه".contentEquals(status.getText())));
        assertEquals(next.getString(R.string.level_n, "1"), ((TextView) next.headerBinding.txtLevel).getText().toString());
    }

    // The KYC form's mistakes: a wrong SMS code keeps the code screen, an empty first name and an invalid national code
    // keep the form, their fields marked; the stand-in then holds no mobile and no basic KYC.
    @Test
    public void kycRejectsAWrongCodeAndAnInvalidNationalCode() throws Exception {
        newUser("kyc2@example.com", null, "Kyc12345");
        MainActivity main = signedIn("kyc2@example.com", "Kyc12345");
        HomeFragment home = home(main);
        assertTrue("profile not loaded", eventually(() -> home.getProfile() != null));
        drawer(main, R.id.auth);
        click(WalletTest.awaitFragment(main, AuthStartFragment.class), R.id.btnStartAuth);
        AuthPhoneFragment phone = WalletTest.awaitFragment(main, AuthPhoneFragment.class);
        type(phone, R.id.edtMobile, "09124445566");
        click(phone, R.id.btnSendCode);
        AuthCodeFragment code = WalletTest.awaitFragment(main, AuthCodeFragment.class);
        String sms = server.lastCode("09124445566");
        String wrong = sms.equals("000000") ? "111111" : "000000";
        type(code, R.id.edtCode, wrong);
        assertTrue(WalletTest.await(() -> "کد تایید موبایل اشتباه است".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue("a wrong code left the code screen", code.isResumed());
        synchronized (server.state()) {
            assertEquals(null, server.state().userByLogin("kyc2@example.com").mobile);
        }
        type(code, R.id.edtCode, sms);
        AuthProfileFragment profile = WalletTest.awaitFragment(main, AuthProfileFragment.class);
        type(profile, R.id.edtFamilyInput, "Karimi");
        type(profile, R.id.edtNationalCodeInput, "0012345678");
        type(profile, R.id.edtBirthDateInput, "1370/06/01");
        click(profile, R.id.btnSubmit);
        com.google.android.material.textfield.TextInputLayout firstName = profile.requireView().findViewById(R.id.edtName);
        assertTrue("the field shows: " + firstName.getError(), eventually(() -> "نام را وارد نمایید".contentEquals(String.valueOf(firstName.getError()))));
        type(profile, R.id.edtNameInput, "Reza");
        click(profile, R.id.btnSubmit);
        com.google.android.material.textfield.TextInputLayout national = profile.requireView().findViewById(R.id.edtNationalCode);
        assertTrue("the field shows: " + national.getError(), eventually(() -> "کد ملی معتبر نیست".contentEquals(String.valueOf(national.getError()))));
        assertTrue("an invalid national code left the form", profile.isResumed());
        assertEquals(null, WalletTest.find(main.getSupportFragmentManager(), BasicAuthCompleteFragment.class));
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("kyc2@example.com");
            assertEquals("09124445566", u.mobile);
            assertEquals("NOT_VERIFIED", u.kycState);
            assertEquals(null, u.nationalCode);
        }
    }

    // A user past the basic KYC (mobile verified, profile sent).
    static State.User basicUser(String email, String mobile) {
        State.User u = newUser(email, mobile, "Kyc12345");
        synchronized (server.state()) {
            u.mobileVerified = true;
            u.kycState = "BASIC";
            u.level = "1";
            u.firstName = "Ali";
            u.lastName = "Moradi";
        }
        return u;
    }

    @Test
    public void selfieUpload() throws Exception {
        basicUser("selfie@example.com", "09127778899");
        MainActivity main = signedIn("selfie@example.com", "Kyc12345");
        HomeFragment home = home(main);
        assertTrue("profile not loaded", eventually(() -> home.getProfile() != null));
        drawer(main, R.id.auth);
        // its OK button goes back home (the start screen that sent her on is not on the way back)
        click(WalletTest.awaitFragment(main, BasicAuthCompleteFragment.class), R.id.btnOk);
        assertTrue(eventually(() -> androidx.navigation.fragment.NavHostFragment.findNavController(home).getCurrentDestination().getId() == R.id.homeFragment));
        drawer(main, R.id.auth);
        BasicAuthCompleteFragment basic = WalletTest.awaitFragment(main, BasicAuthCompleteFragment.class);
        click(basic, R.id.continueKYC);
        AuthImageFragment image = WalletTest.awaitFragment(main, AuthImageFragment.class);
        TextView commitment = image.requireView().findViewById(R.id.txtCommitment);
        assertTrue("commitment: " + commitment.getText(), eventually(() -> commitment.getText().toString().contains("Ali Moradi")));

        // the gallery hands back the photo the user picks
        java.io.File photo = java.io.File.createTempFile("selfie", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, 5, 6, 7, 8});
        click(image, R.id.btnSelectImage);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ImageUploadFragment upload = WalletTest.awaitFragment(main, ImageUploadFragment.class);
        click(upload, R.id.btnUploadImage);
        WalletTest.awaitFragment(main, AuthCompleteFragment.class);
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("selfie@example.com");
            assertEquals("PENDING", u.kyc);
            assertEquals(1, u.documents.size());
            assertEquals(12, u.documents.get(0).get("size").getAsInt());
        }
        // the review approves it: the user is verified on the next level
        server.reviewKyc("selfie@example.com", true, null);
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("selfie@example.com");
            assertEquals("ADVANCED", u.kycState);
            assertEquals("2", u.level);
        }
        HomeFragment next = home(restart());
        TextView status = (TextView) next.headerBinding.txtVerifyStatus;
        assertTrue("home shows: " + status.getText(), eventually(() -> "احراز هویت پیشرفته".contentEquals(status.getText())));
    }

    @Test
    public void changeMobile() throws Exception {
        newUser("mobile@example.com", "09125550000", "Kyc12345");
        MainActivity main = signedIn("mobile@example.com", "Kyc12345");
        HomeFragment home = home(main);
        assertTrue("profile not loaded", eventually(() -> home.getProfile() != null));
        drawer(main, R.id.auth);
        click(WalletTest.awaitFragment(main, AuthStartFragment.class), R.id.btnStartAuth);
        AuthProfileFragment profile = WalletTest.awaitFragment(main, AuthProfileFragment.class);
        EditText mobile = profile.requireView().findViewById(R.id.edtMobileInput);
        assertTrue(eventually(() -> "09125550000".contentEquals(mobile.getText())));
        click(profile, R.id.edtMobileInput);
        ChangeMobileFragment sheet = WalletTest.awaitFragment(main, ChangeMobileFragment.class);
        type(sheet, R.id.edtMobileInput, "09126660000");
        click(sheet, R.id.btnSubmit);
        assertTrue("no code was sent", eventually(() -> server.lastCode("09126660000") != null));
        assertTrue(eventually(() -> sheet.binding.edtVerificationCode.getVisibility() == android.view.View.VISIBLE));
        sheet.binding.edtVerificationCode.setText(server.lastCode("09126660000"));
        assertTrue("the sheet stayed open", eventually(() -> !sheet.isAdded()));
        assertTrue("form shows " + mobile.getText(), "09126660000".contentEquals(mobile.getText()));
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("mobile@example.com");
            assertEquals("09126660000", u.mobile);
            assertTrue(u.mobileVerified);
        }
    }

    // Settings, then its security button (the drawer's settings item).
    static SecurityFragment security(MainActivity main) throws Exception {
        HomeFragment home = home(main);
        assertTrue("profile not loaded", eventually(() -> home.getProfile() != null));
        drawer(main, R.id.settings);
        SettingsFragment settings = WalletTest.awaitFragment(main, SettingsFragment.class);
        click(settings, R.id.btnSecurity);
        return WalletTest.awaitFragment(main, SecurityFragment.class);
    }

    @Test
    public void securityHubShowsTheSwitchesAndSavesSso() throws Exception {
        State.User user = newUser("hub@example.com", null, "Hub12345");
        EntryTest.logIn("hub@example.com", "Hub12345");
        synchronized (server.state()) {
            user.otpEnabled = true;
            user.otpTMN = "true";
        }
        MainActivity main = restart();
        SecurityFragment security = security(main);
        assertTrue(security.binding.switchOtp.isChecked());
        assertTrue(security.binding.switchTMN2fa.isChecked());
        assertEquals(android.view.View.VISIBLE, security.binding.btnTmn2fa.getVisibility());
        assertFalse(security.binding.swSSO.isChecked());
        assertFalse(security.binding.swPinCode.isChecked());
        assertFalse(security.binding.swFingerPrint.isChecked());

        security.binding.swSSO.performClick();
        assertTrue("SSO was not saved", eventually(() -> {
            synchronized (server.state()) {
                return user.sso;
            }
        }));
        assertTrue(security.binding.swSSO.isChecked());
    }

    static ChangePassFragment changePass(MainActivity main) throws Exception {
        SecurityFragment security = security(main);
        click(security, R.id.btnChangePass);
        return WalletTest.awaitFragment(main, ChangePassFragment.class);
    }

    static void fillPasswords(ChangePassFragment form, String current, String next, String confirm) {
        type(form, R.id.edtOldPass, current);
        type(form, R.id.edtNewPass, next);
        type(form, R.id.edtNewPass2, confirm);
        click(form, R.id.btnChangePass);
    }

    // Whether the login screen takes this password (the stand-in opens a session for it).
    static boolean logsIn(String user, String password) throws Exception {
        LoginActivity activity = EntryTest.openLogin(true);
        LoginFragment login = (LoginFragment) EntryTest.current(activity);
        login.getBinding().edtUsername.setText(user);
        login.getBinding().edtPassword.setText(password);
        login.getBinding().btnLogin.performClick();
        return WalletTest.await(activity::isFinishing);
    }

    @Test
    public void changePassword() throws Exception {
        newUser("pass@example.com", null, "OldPass123");
        MainActivity main = signedIn("pass@example.com", "OldPass123");
        ChangePassFragment form = changePass(main);
        fillPasswords(form, "OldPass123", "NewPass456", "NewPass456");
        assertTrue("the form stayed open", eventually(() -> !form.isAdded()));
        assertFalse("the loading dialog stayed", ErrorUtils.loadingDialog(WalletTest.awaitFragment(main, SecurityFragment.class)).isShowing());
        WalletTest.awaitFragment(main, SecurityFragment.class);
        synchronized (server.state()) {
            assertEquals("NewPass456", server.state().userByLogin("pass@example.com").password);
        }
        assertFalse("the old password still logs in", logsIn("pass@example.com", "OldPass123"));
        assertTrue("the new password does not log in", logsIn("pass@example.com", "NewPass456"));
    }

    // A wrong current password and a confirmation that does not match are refused: the form stays, the password too.
    @Test
    public void changePasswordRefusesAWrongCurrentPasswordOrConfirmation() throws Exception {
        newUser("pass2@example.com", null, "OldPass123");
        MainActivity main = signedIn("pass2@example.com", "OldPass123");
        ChangePassFragment form = changePass(main);
        String[][] tries = {{"Wrong9999", "NewPass456", "NewPass456", "رمز عبور فعلی اشتباه است"},
            {"OldPass123", "NewPass456", "NewPass789", "رمز عبور و تکرار آن یکسان نیستند"}, {"OldPass123", "Short1", "Short1", "رمز عبور باید دست کم ۸ کاراکتر باشد"}};
        for (String[] t : tries) {
            fillPasswords(form, t[0], t[1], t[2]);
            assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), eventually(() -> t[3].equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            assertFalse("the loading dialog stayed", ErrorUtils.loadingDialog(form).isShowing());
            assertTrue(form.isResumed());
        }
        synchronized (server.state()) {
            assertEquals("OldPass123", server.state().userByLogin("pass2@example.com").password);
        }
    }

    @Test
    public void enableTwoStepLogin() throws Exception {
        newUser("twofa@example.com", null, "Twofa1234");
        MainActivity main = signedIn("twofa@example.com", "Twofa1234");
        SecurityFragment security = security(main);
        assertFalse(security.binding.switchOtp.isChecked());
        click(security, R.id.btnEnable2fa);
        click(WalletTest.awaitFragment(main, DownloadAppFragment.class), R.id.btnNextStep);
        OtpMethodFragment method = WalletTest.awaitFragment(main, OtpMethodFragment.class);
        assertTrue("no secret", eventually(() -> method.getViewModel().secret.getValue() != null));
        click(method, R.id.btnOtpQrCode);
        QrOtpFragment qr = WalletTest.awaitFragment(main, QrOtpFragment.class);
        String secret;
        synchronized (server.state()) {
            secret = server.state().userByLogin("twofa@example.com").pendingSecret;
        }
        assertEquals(secret, ((TextView) qr.requireView().findViewById(R.id.txtSecret)).getText().toString());
        click(qr, R.id.btnNextStep);
        SubmitCodeFragment sheet = WalletTest.awaitFragment(main, SubmitCodeFragment.class);
        type(sheet, R.id.edtGoogleCode, server.authenticatorCode("twofa@example.com"));
        // the activation code the stand-in sends (8 digits)
        SubmitCodeFragment[] activation = new SubmitCodeFragment[1];
        assertTrue("the activation code was not asked", eventually(() -> {
            activation[0] = WalletTest.find(main.getSupportFragmentManager(), SubmitCodeFragment.class);
            return activation[0] != null && "ActiveOTP".equals(activation[0].item.getType());
        }));
        type(activation[0], R.id.edtGoogleCode, server.lastCode("twofa@example.com"));
        // two-step login is on; the last question (two-step toman withdrawals too?) is answered no
        ConfirmDialog question = WalletTest.awaitFragment(main, ConfirmDialog.class);
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("twofa@example.com");
            assertTrue(u.otpEnabled);
            assertEquals(secret, u.otpSecret);
            assertEquals("false", u.otpTMN);
        }
        click(question, R.id.btnCancel);
        WalletTest.awaitFragment(main, OtpMethodFragment.class);

        // the login now asks for the authenticator's code (the two-step sheet of the login screen)
        LoginActivity activity = EntryTest.openLogin(true);
        LoginFragment login = (LoginFragment) EntryTest.current(activity);
        login.getBinding().edtUsername.setText("twofa@example.com");
        login.getBinding().edtPassword.setText("Twofa1234");
        login.getBinding().btnLogin.performClick();
        assertTrue("the two-step sheet did not open", eventually(() -> EntryTest.current(activity) instanceof SubmitOtpFragment));
        type(EntryTest.current(activity), R.id.edtGoogleCode, server.authenticatorCode("twofa@example.com"));
        assertTrue("the login did not finish", eventually(activity::isFinishing));
    }

    // A new user's two-step setup, from security's button through the app's download page to the choice of method, once
    // the secret is made
    static OtpMethodFragment otpMethod(String login) throws Exception {
        newUser(login, null, "Twofa1234");
        MainActivity main = signedIn(login, "Twofa1234");
        click(security(main), R.id.btnEnable2fa);
        click(WalletTest.awaitFragment(main, DownloadAppFragment.class), R.id.btnNextStep);
        OtpMethodFragment method = WalletTest.awaitFragment(main, OtpMethodFragment.class);
        assertTrue("no secret", eventually(() -> method.getViewModel().secret.getValue() != null));
        return method;
    }

    // The manual method: the key's screen, its backup (the toolbar's button), then the mail code and the authenticator's code.
    @Test
    public void enableTwoStepLoginByHand() throws Exception {
        OtpMethodFragment method = otpMethod("twofa3@example.com");
        MainActivity main = (MainActivity) method.requireActivity();
        click(method, R.id.btnOtpManually);
        androidx.appcompat.widget.Toolbar bar = WalletTest.awaitFragment(main, ManualOtpFragment.class).requireView().findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        click(WalletTest.awaitFragment(main, CopyOtpFragment.class), R.id.btnNextStep);
        ActivateOtpFragment activate = WalletTest.awaitFragment(main, ActivateOtpFragment.class);
        click(activate, R.id.btnSendEmail);
        assertTrue("no mail code", eventually(() -> server.lastCode("twofa3@example.com") != null));
        // a wrong e-mail code is refused with its message and its field marked, and the screen stays for another try
        String mail = server.lastCode("twofa3@example.com"), app = server.authenticatorCode("twofa3@example.com");
        String wrong = mail.equals("000000") || app.equals("000000") ? "111111" : "000000";
        type(activate, R.id.edtEmailCode, wrong);
        type(activate, R.id.edtGoogleCode, app);
        click(activate, R.id.btnSubmit);
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                eventually(() -> "کد اشتباه است".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue("the e-mail code field is not marked", activate.requireView().findViewById(R.id.edtEmailCode).isSelected());
        assertTrue(activate.isResumed());
        type(activate, R.id.edtEmailCode, mail);
        type(activate, R.id.edtGoogleCode, app);
        click(activate, R.id.btnSubmit);
        // two-step login is on; the last question (two-step toman withdrawals too?) is asked and answered yes
        ConfirmDialog question = WalletTest.awaitFragment(main, ConfirmDialog.class);
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("twofa3@example.com");
            assertTrue(u.otpEnabled);
            assertEquals(method.getViewModel().secret.getValue(), u.otpSecret);
            assertEquals("false", u.otpTMN);
        }
        androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(activate);
        android.app.Dialog loading = ErrorUtils.loadingDialog(activate);
        click(question, R.id.btnSubmit);
        assertTrue("toman two-step is off", eventually(() -> {
            synchronized (server.state()) {
                return "true".equals(server.state().userByLogin("twofa3@example.com").otpTMN);
            }
        }));
        // the setup ends on the security screen it started from
        assertTrue(eventually(() -> nav.getCurrentDestination().getId() == R.id.securityFragment));
        assertFalse("the loading dialog stayed", loading.isShowing());
    }

    // A wrong authenticator code in the 2FA setup marks the code field; two-step login stays off.
    @Test
    public void enableTwoStepLoginRefusesAWrongCode() throws Exception {
        OtpMethodFragment method = otpMethod("twofa2@example.com");
        MainActivity main = (MainActivity) method.requireActivity();
        click(method, R.id.btnOtpQrCode);
        click(WalletTest.awaitFragment(main, QrOtpFragment.class), R.id.btnNextStep);
        SubmitCodeFragment sheet = WalletTest.awaitFragment(main, SubmitCodeFragment.class);
        String right = server.authenticatorCode("twofa2@example.com");
        type(sheet, R.id.edtGoogleCode, right.equals("000000") ? "111111" : "000000");
        View field = sheet.requireView().findViewById(R.id.otpInput);
        assertTrue("the code field is not marked", eventually(field::isSelected));
        assertTrue(sheet.isResumed());
        synchronized (server.state()) {
            State.User u = server.state().userByLogin("twofa2@example.com");
            assertFalse(u.otpEnabled);
            assertEquals(null, server.lastCode("twofa2@example.com"));
        }
    }

    // A signed-in user whose two-step login is on (with the toman-withdraw second step as given).
    static MainActivity signedInWithTwoStep(String email, String tmn) throws Exception {
        State.User user = newUser(email, null, "Twofa1234");
        EntryTest.logIn(email, "Twofa1234");
        synchronized (server.state()) {
            user.otpEnabled = true;
            user.otpSecret = "JBSWY3DPEHPK3PXP";
            user.otpType = "ga";
            user.otpTMN = tmn;
        }
        return restart();
    }

    // The toman-withdraw second step is switched on with the authenticator's code; then two-step login is turned off
    // with the code the stand-in sends and the authenticator's code.
    @Test
    public void tomanSecondStepOnThenTwoStepLoginOff() throws Exception {
        MainActivity main = signedInWithTwoStep("off@example.com", "false");
        SecurityFragment security = security(main);
        assertTrue(security.binding.switchOtp.isChecked());
        assertFalse(security.binding.switchTMN2fa.isChecked());
        click(security, R.id.btnTmn2fa);
        SubmitCodeFragment sheet = WalletTest.awaitFragment(main, SubmitCodeFragment.class);
        type(sheet, R.id.edtGoogleCode, server.authenticatorCode("off@example.com"));
        assertTrue("the sheet stayed open", eventually(() -> !sheet.isAdded()));
        assertTrue(security.binding.switchTMN2fa.isChecked());
        synchronized (server.state()) {
            assertEquals("true", server.state().userByLogin("off@example.com").otpTMN);
        }

        click(security, R.id.btnEnable2fa);
        ConfirmBottomSheet warning = WalletTest.awaitFragment(main, ConfirmBottomSheet.class);
        click(warning, R.id.btnSubmit);
        DeactivateOtpFragment off = WalletTest.awaitFragment(main, DeactivateOtpFragment.class);
        assertTrue("no code was sent", eventually(() -> server.lastCode("off@example.com") != null));
        type(off, R.id.edtCode, server.lastCode("off@example.com"));
        type(off, R.id.edtGoogleCode, server.authenticatorCode("off@example.com"));
        click(off, R.id.btnSubmit);
        assertTrue("the screen stayed", eventually(() -> !off.isAdded()));
        SecurityFragment back = WalletTest.awaitFragment(main, SecurityFragment.class);
        assertFalse(back.binding.switchOtp.isChecked());
        synchronized (server.state()) {
            assertFalse(server.state().userByLogin("off@example.com").otpEnabled);
        }
    }

    // What the app keeps in its settings store under [key].
    static Object stored(androidx.datastore.preferences.core.Preferences.Key<?> key, Object fallback) {
        PrefDataStore store = new PrefDataStore(RuntimeEnvironment.getApplication());
        return ErrorUtils.runBlocking((scope, cont) -> store.get(key, fallback, cont));
    }

    // The PIN switch opens the lock screen to set a PIN (typed twice); the fingerprint switch asks the sensor
    // (Robolectric's biometric shadows); the next start asks for the PIN.
    @Test
    public void pinAndFingerprintLock() throws Exception {
        newUser("lock@example.com", null, "Lock1234");
        MainActivity main = signedIn("lock@example.com", "Lock1234");
        SecurityFragment security = security(main);
        assertFalse(security.binding.swPinCode.isChecked());
        security.binding.swPinCode.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the lock screen was not opened", asked);
        assertEquals("TYPE_ACTIVE", asked.intent.getStringExtra("TYPE"));
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, asked.intent).setup().get();
        shadowOf(lock).setCallingActivity(new android.content.ComponentName(main, MainActivity.class));
        EntryTest.typePin(lock, "2580");
        EntryTest.typePin(lock, "2508");
        assertEquals("پین کد وارد شده با تکرار آن مطابقت ندارد", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        EntryTest.typePin(lock, "2580");
        assertEquals("تکرار پین کد را وارد نمایید", ((TextView) lock.findViewById(R.id.txtTitle)).getText().toString());
        EntryTest.typePin(lock, "2580");
        assertTrue("the lock screen stayed", lock.isFinishing());
        shadowOf(main).receiveResult(asked.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        assertTrue("PIN not saved", eventually(() -> "2580".equals(stored(PrefDataStore.Companion.getPIN_VALUE(), ""))));
        assertTrue(eventually(() -> security.binding.swPinCode.isChecked()));

        android.hardware.biometrics.BiometricManager sensor = RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class);
        org.robolectric.shadows.ShadowBiometricManager shadowSensor = org.robolectric.shadow.api.Shadow.extract(sensor);
        shadowSensor.setCanAuthenticate(true);
        shadowSensor.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        security.binding.swFingerPrint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue("fingerprint not saved", eventually(() -> Boolean.TRUE.equals(stored(PrefDataStore.Companion.getFINGERPRINT_ENABLED(), false))));
        assertTrue(eventually(() -> security.binding.swFingerPrint.isChecked()));

        // the next start asks for the PIN, offering the fingerprint
        FingerprintActivity launcher = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult[] unlock = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        assertTrue("the PIN was not asked", eventually(() -> (unlock[0] = shadowOf(launcher).getNextStartedActivityForResult()) != null));
        assertEquals(LockActivity.class.getName(), unlock[0].intent.getComponent().getClassName());
        assertTrue(unlock[0].intent.getBooleanExtra("FINGERPRINT", false));
    }
}
