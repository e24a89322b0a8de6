package server;

import com.google.gson.JsonObject;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: entry and login
 * (login with an optional two-step code, registration with a code, forgotten password, logout,
 * Google sign-in).
 */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        // RegisterViewModel.login: email|phone, password; header "otp" on the second (2FA) try.
        server.route("v2/auth/login", r -> {
            String login = r.p("email", r.p("phone"));
            String password = r.p("password");
            if (login == null || password == null) throw ApiError.bad("invalid_inputs");
            State.User u = st.userByLogin(login);
            if (u == null || !u.password.equals(password)) throw ApiError.bad("invalid_username_or_password");
            if (u.otpEnabled) {
                String otp = r.header("otp");
                if (otp == null || otp.isBlank()) {
                    st.sendCode(u.username());
                    throw ApiError.bad("otp_required");
                }
                if (!st.useCode(u.username(), otp) && !st.checkTotp(u, otp)) throw ApiError.bad("invalid_otp");
            }
            return ok("login_success", obj("token", st.login(u)));
        });

        // Google sign-in: an id token the server has not been told about (State.googleAccounts) is unknown.
        server.route("v2/auth/google_token_signin", r -> {
            String idToken = r.need("idToken", "invalid_inputs");
            String email = st.googleAccounts.get(idToken);
            if (email == null) throw ApiError.bad("invalid_google_token");
            State.User u = st.userByLogin(email);
            if (u == null) u = st.newUser(email, null, st.newToken());
            if (u.otpEnabled) {
                String otp = r.header("otp");
                if (otp == null || otp.isBlank()) {
                    st.sendCode(u.username());
                    throw ApiError.bad("otp_required");
                }
                if (!st.useCode(u.username(), otp) && !st.checkTotp(u, otp)) throw ApiError.bad("invalid_otp");
            }
            return ok("login_success", obj("token", st.login(u)));
        });

        // CodeViewModel.register / RegisterFragment: email|phone, password, ref, code.
        // Without a code the server sends one (msg "code_sent"); with the right code the account is made.
        server.route("v2/auth/registration", r -> {
            boolean byEmail = r.p("email") != null;
            String login = byEmail ? r.p("email") : r.p("phone");
            if (login == null) throw ApiError.bad("invalid_inputs");
            if (byEmail ? !login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !login.matches("09\\d{9}")) {
                throw ApiError.bad(byEmail ? "invalid_email" : "invalid_mobile");
            }
            if (st.userByLogin(login) != null) throw ApiError.bad("user_already_exists");
            String code = r.p("code");
            if (code == null) {
                String password = r.need("password", "password_required");
                if (password.length() < 8) throw ApiError.bad("weak_password");
                String ref = r.p("ref");
                if (ref != null && st.userByRefCode(ref) == null) throw ApiError.bad("invalid_ref");
                State.Pending p = new State.Pending();
                p.user = login;
                p.byEmail = byEmail;
                p.password = password;
                p.ref = ref;
                st.pending.put(State.key(login), p);
                st.sendCode(login);
                return ok("code_sent", obj("token", ""));
            }
            State.Pending p = st.pending.get(State.key(login));
            if (p == null) throw ApiError.bad("code_expired");
            if (!st.useCode(login, code)) throw ApiError.bad("invalid_code");
            String password = r.p("password", p.password);
            State.User u = st.newUser(byEmail ? login : null, byEmail ? null : login, password);
            u.mobileVerified = !byEmail;
            String ref = r.p("ref", p.ref);
            State.User inviter = ref == null ? null : st.userByRefCode(ref);
            if (inviter != null) {
                u.referrer = ref;
                st.addInvite(inviter, u, ref);
            }
            st.pending.remove(State.key(login));
            st.notify(u, "welcome", "registered");
            return ok("register_success", obj("token", st.login(u)));
        });

        // CodeViewModel.forget and the new-password screen: email|phone, vcode, new_password.
        server.route("v2/auth/forget-password", r -> {
            String login = r.p("email", r.p("phone"));
            if (login == null) throw ApiError.bad("invalid_inputs");
            State.User u = st.userByLogin(login);
            if (u == null) throw ApiError.bad("user_not_found");
            String code = r.p("vcode");
            String newPassword = r.p("new_password");
            if (code == null) {
                st.sendCode(u.username());
                return done("code_sent");
            }
            if (newPassword == null) {
                if (!st.checkCode(u.username(), code)) throw ApiError.bad("invalid_code");
                return done("code_verified");
            }
            if (newPassword.length() < 8) throw ApiError.bad("weak_password");
            if (!st.useCode(u.username(), code)) throw ApiError.bad("invalid_code");
            u.password = newPassword;
            st.tokens.values().removeIf(id -> id.equals(u.id));
            return done("password_changed");
        });

        server.route("v2/auth/logout", r -> {
            r.user();
            st.logout(r.token());
            return done("logout_success");
        });
    }
}
