package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Locale;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: the user's profile, level and
 * limits, mobile verification, basic KYC (profile form and selfie), password change and settings.
 */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        server.route("v2/users/profile/profile", r -> ok(profile(st, r.user())));

        // LevelViewModel: the level's limits, what is used of them, the way to the next level and the fees
        server.route("v2/users/profile/limitations", r -> {
            State.User u = r.user();
            JsonObject level = level(st, u.level);
            long now = st.now();
            BigDecimal rialDay = BigDecimal.ZERO, coinDay = BigDecimal.ZERO, month = BigDecimal.ZERO;
            for (JsonObject w : u.withdraws) {
                if ("cancelled".equals(Routes.s(w, "status"))) continue;
                long t = Long.parseLong(Routes.s(w, "timestamp"));
                BigDecimal v = st.tmn(Routes.s(w, "currency")).multiply(new BigDecimal(Routes.s(w, "amount")));
                if (now - t < 86400) {
                    if ("TMN".equals(Routes.s(w, "currency"))) rialDay = rialDay.add(v);
                    else coinDay = coinDay.add(v);
                }
                if (now - t < 30L * 86400) month = month.add(v);
            }
            JsonObject limits = new JsonObject();
            limits.add("withdrawRialDaily", limit(rialDay, level, "withdrawRialDaily"));
            limits.add("withdrawCoinDaily", limit(coinDay, level, "withdrawCoinDaily"));
            limits.add("withdrawTotalDaily", limit(rialDay.add(coinDay), level, "withdrawTotalDaily"));
            limits.add("withdrawTotalMonthly", limit(month, level, "withdrawTotalMonthly"));
            JsonObject next = level(st, Integer.toString(Integer.parseInt(u.level) + 1));
            if (next == null) next = level;
            JsonObject upgrade = new JsonObject();
            upgrade.add("BALANCE24H", obj("filled", State.fmt(WalletRoutes.totalTmn(st, u), 0), "total", next.get("BALANCE24H").getAsLong()));
            upgrade.add("VOLUME30D", obj("filled", State.fmt(TradeRoutes.volume30d(st, u), 0), "total", next.get("VOLUME30D").getAsLong()));
            return ok(obj("limitations", limits, "currentLevel", u.level, "UpgradeToNextLevel", upgrade,
                    "fee", obj("taker_fee", level.get("taker").getAsDouble(), "maker_fee", level.get("maker").getAsDouble()),
                    "KYC", u.kyc));
        });

        // AuthViewModel / ChangeMobileViewModel: mobile only sends a code to it; mobile + code verifies it
        server.route("v2/users/profile/sendmobileverification", r -> {
            State.User u = r.user();
            String mobile = r.need("mobile", "invalid_inputs");
            if (!mobile.matches("09\\d{9}")) throw ApiError.bad("invalid_mobile");
            State.User other = st.userByLogin(mobile);
            if (other != null && other != u) throw ApiError.bad("mobile_is_duplicated");
            String code = r.p("code");
            if (code == null) {
                st.sendCode(mobile);
                return done("code_sent");
            }
            if (!st.useCode(mobile, code)) throw ApiError.bad("mobile_verification_failed");
            u.mobile = mobile;
            u.mobileVerified = true;
            return done("mobile_has_been_verified");
        });

        // SSO (single session) switch: SSO = 0|1
        server.route("v2/users/profile/update", r -> {
            State.User u = r.user();
            String sso = r.need("SSO", "invalid_inputs");
            u.sso = sso.equals("1");
            return done("updated");
        });

        // The commitment text shown before the selfie (data is the text)
        server.route("v2/users/profile/commitment", r -> {
            State.User u = r.user();
            String name = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
            String text = st.seed.get("commitment").getAsString().replace("{name}", name.isEmpty() ? u.username() : name)
                    .replace("{date}", ErrorlessDate.format(st.now()));
            return done("", text);
        });

        // Basic KYC form: first_name, last_name, NationalCode, gender, birthdate, card_no. A field's check (an empty or
        // invalid field) answers 200 with status error: the app hands that msg on as it comes and the form marks the
        // field its key names
        server.route("v2/users/profile/basic_auth", r -> {
            State.User u = r.user();
            if (!u.mobileVerified) throw ApiError.bad("mobile_verification");
            String first = r.p("first_name");
            if (first == null) throw new ApiError(200, "first_name_need");
            String last = r.p("last_name");
            if (last == null) throw new ApiError(200, "last_name_need");
            String national = r.p("NationalCode");
            if (national == null) throw new ApiError(200, "NationalCode_need");
            String birthdate = r.p("birthdate");
            if (birthdate == null) throw new ApiError(200, "birthdate_need");
            if (!validNationalCode(national)) throw new ApiError(200, "inavalid_nationalcode");
            for (State.User o : st.users.values()) {
                if (o != u && national.equals(o.nationalCode)) throw new ApiError(200, "nationalcode_is_duplicated");
            }
            String card = r.p("card_no") == null ? null : r.p("card_no").replaceAll("[\\s-]", "");
            if (card != null && !card.matches("\\d{16}")) throw new ApiError(200, "invalid_bank_card");
            u.firstName = first;
            u.lastName = last;
            u.nationalCode = national;
            u.gender = r.p("gender");
            u.birthdate = birthdate;
            u.cardNo = card;
            u.kycState = "BASIC";
            u.kyc = "NONE";
            if (u.level.equals("0")) u.level = "1";
            if (card != null) {
                String c = card.replace("-", "");
                boolean known = u.cards.stream().anyMatch(x -> c.equals(Routes.s(x, "card")));
                if (!known) u.cards.add(MoreRoutes.card(st, c, null));
            }
            st.notify(u, "kyc", "basic_auth_done");
            return done("احراز هویت پایه شما با موفقیت انجام شد");
        });

        // The selfie with the commitment (multipart part "image"): advanced KYC waits for review
        server.route("v2/users/profile/selfie", r -> {
            State.User u = r.user();
            if (u.kycState.equals("NOT_VERIFIED")) throw ApiError.bad("basic_auth_required");
            Req.Part image = r.files.get("image");
            if (image == null || image.bytes.length == 0) throw ApiError.bad("image_required");
            u.documents.add(obj("name", image.filename, "size", image.bytes.length, "time", st.now()));
            u.kyc = "PENDING";
            return done("document_uploaded");
        });

        server.route("v2/auth/change-password", r -> {
            State.User u = r.user();
            String current = r.need("current_password", "invalid_inputs");
            String next = r.need("new_password", "invalid_inputs");
            String confirm = r.need("confirm_password", "invalid_inputs");
            if (!u.password.equals(current)) throw ApiError.bad("wrong_password");
            if (!next.equals(confirm)) throw ApiError.bad("passwords_not_match");
            if (next.length() < 8) throw ApiError.bad("weak_password");
            u.password = next;
            return done("رمز عبور شما با موفقیت تغییر کرد");
        });
    }

    /** An Iranian national code: ten digits whose last is the check digit of the other nine. */
    static boolean validNationalCode(String code) {
        if (!code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11, check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    static JsonObject level(State st, String level) {
        JsonObject levels = st.seed.getAsJsonObject("levels");
        return levels.has(level) ? levels.getAsJsonObject(level) : null;
    }

    private static JsonObject limit(BigDecimal used, JsonObject level, String key) {
        return obj("used", State.fmt(used, 0), "limit", level.get(key).getAsString());
    }

    /** mobileState: 0 no mobile, 1 verified, 2 a mobile not verified (the profile form offers to change it). */
    static JsonObject profile(State st, State.User u) {
        long unseen = u.notifications.stream().filter(n -> "0".equals(Routes.s(n, "seen"))).count();
        return obj("user", u.username(), "first_name", u.firstName, "last_name", u.lastName, "birthdate", u.birthdate,
                "KYC", u.kyc, "KYCState", u.kycState, "KYC_msg", u.kycMessage, "id", u.id, "currentLevel", u.level,
                "mobileState", u.mobile == null ? "0" : u.mobileVerified ? "1" : "2", "mobile", u.mobile,
                "depositStatus", u.deposits.stream().anyMatch(d -> "done".equals(Routes.s(d, "status"))) ? "done" : "",
                "mobile_verification", u.mobileVerified, "otp_status", u.otpEnabled, "sso_status", u.sso,
                "national_code", u.nationalCode, "notification_count", Long.toString(unseen),
                "point", Integer.toString(u.points),
                "settings", obj("otpType", u.otpType, "otpTMN", u.otpTMN));
    }

    /** Dates written into texts (yyyy/MM/dd, UTC). */
    static final class ErrorlessDate {
        static String format(long seconds) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return f.format(new java.util.Date(seconds * 1000));
        }
    }
}
