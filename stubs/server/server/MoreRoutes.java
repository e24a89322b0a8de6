package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: bank cards and IBANs, tickets,
 * notifications, price alerts, staking, referral codes, two-step login (authenticator secret, mailed
 * codes) and the toman-withdraw code setting.
 */
final class MoreRoutes {
    private MoreRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        cards(server, st);
        tickets(server, st);
        notifications(server, st);
        alerts(server, st);
        staking(server, st);
        referral(server, st);
        otp(server, st);
    }

    // ---- bank cards ----

    static JsonObject card(State st, String card, String iban) {
        String bank = "unknown";
        if (card != null) {
            JsonElement b = st.seed.getAsJsonObject("cardPrefixes").get(card.substring(0, 6));
            if (b != null) bank = b.getAsString();
        } else {
            JsonElement b = st.seed.getAsJsonObject("ibanBanks").get(iban.substring(5, 7));
            if (b != null) bank = b.getAsString();
        }
        return obj("id", st.newId(), "bank", bank, "type", card != null ? "card" : "iban", "status", "confirmed",
                "number", card != null ? card : iban, "card", card, "iban", iban);
    }

    private static void cards(ExchangeServer server, State st) {
        server.route("v2/users/banks/list", r -> {
            State.User u = r.user();
            JsonArray a = new JsonArray();
            for (JsonObject c : u.cards) {
                a.add(obj("id", Routes.s(c, "id"), "bank", Routes.s(c, "bank"), "type", Routes.s(c, "type"),
                        "status", Routes.s(c, "status"), "number", Routes.s(c, "number")));
            }
            return ok(a);
        });
        // card (16 digits) or iban (IR + 24 digits)
        server.route("v3/users/banks/add", r -> {
            State.User u = r.user();
            if (u.kycState.equals("NOT_VERIFIED")) throw ApiError.bad("need_to_kyc");
            String card = r.p("card"), iban = r.p("iban");
            if (card == null && iban == null) throw ApiError.bad("invalid_inputs");
            if (card != null) {
                card = card.replace("-", "").replace(" ", "");
                if (!card.matches("\\d{16}")) throw ApiError.bad("invalid_card");
            } else {
                iban = iban.replace(" ", "").toUpperCase(Locale.ROOT);
                if (!iban.startsWith("IR")) iban = "IR" + iban;
                if (!iban.matches("IR\\d{24}")) throw ApiError.bad("invalid_iban");
            }
            String number = card != null ? card : iban;
            for (JsonObject c : u.cards) if (number.equals(Routes.s(c, "number"))) throw ApiError.bad("already_exist");
            u.cards.add(card(st, card, card != null ? null : iban));
            return done("bank_added");
        });
        server.route("v2/users/banks/remove", r -> {
            State.User u = r.user();
            JsonObject c = WalletRoutes.find(u.cards, r.need("id", "invalid_inputs"));
            u.cards.remove(c);
            return done("bank_removed");
        });
    }

    // ---- tickets ----
    // A ticket's state, as the app names them: waiting (new), replyed (the user wrote last), answered, closed

    private static void tickets(ExchangeServer server, State st) {
        server.route("v2/users/ticket/list", r -> {
            State.User u = r.user();
            JsonArray a = new JsonArray();
            for (JsonObject t : u.tickets) a.add(ticket(t));
            return ok(a);
        });
        server.route("v2/users/ticket/add", r -> {
            State.User u = r.user();
            String section = r.need("section", "section_required");
            String priority = r.need("priority", "priority_required");
            String subject = r.need("subject", "subject_required");
            String body = r.need("body", "body_required");
            JsonObject t = obj("id", st.newId(), "subject", subject, "section", section, "priority", priority,
                    "state", "waiting", "timestamp", Long.toString(st.now()), "messages", new JsonArray());
            t.getAsJsonArray("messages").add(obj("side", "user", "msg", body, "timestamp", Long.toString(st.now())));
            u.tickets.add(0, t);
            return ok("ticket_added", ticket(t));
        });
        server.route("v2/users/ticket/view", r -> {
            State.User u = r.user();
            JsonObject t = WalletRoutes.find(u.tickets, r.need("id", "invalid_inputs"));
            return ok(obj("details", ticket(t), "messages", t.getAsJsonArray("messages")));
        });
        server.route("v2/users/ticket/reply", r -> {
            State.User u = r.user();
            JsonObject t = WalletRoutes.find(u.tickets, r.need("id", "invalid_inputs"));
            String body = r.need("body", "body_required");
            if ("closed".equals(Routes.s(t, "state"))) throw ApiError.bad("ticket_closed");
            t.getAsJsonArray("messages").add(obj("side", "user", "msg", body, "timestamp", Long.toString(st.now())));
            t.addProperty("state", "replyed");
            return done("reply_added");
        });
    }

    private static JsonObject ticket(JsonObject t) {
        return obj("id", Routes.s(t, "id"), "subject", Routes.s(t, "subject"), "section", Routes.s(t, "section"),
                "priority", Routes.s(t, "priority"), "state", Routes.s(t, "state"), "timestamp", Routes.s(t, "timestamp"));
    }

    /** Support's answer to a ticket (for a test): the ticket shows it and waits for the user. */
    static void answerTicket(State st, State.User u, String id, String text) throws ApiError {
        JsonObject t = WalletRoutes.find(u.tickets, id);
        t.getAsJsonArray("messages").add(obj("side", "admin", "msg", text, "timestamp", Long.toString(st.now())));
        t.addProperty("state", "answered");
        st.notify(u, "ticket", text);
    }

    // ---- notifications ----

    private static void notifications(ExchangeServer server, State st) {
        // all = 1: every notification; 0: the unseen ones
        server.route("v2/users/notification/list", r -> {
            State.User u = r.user();
            boolean all = !"0".equals(r.p("all", "1"));
            JsonArray a = new JsonArray();
            for (JsonObject n : u.notifications) {
                if (all || "0".equals(Routes.s(n, "seen"))) a.add(n);
            }
            return ok(a);
        });
        server.route("v2/users/notification/seen_all", r -> {
            State.User u = r.user();
            u.notifications.forEach(n -> n.addProperty("seen", "1"));
            return done("seen");
        });
        // The push token of the device (token)
        server.route("v2/users/notification/update", r -> {
            State.User u = r.user();
            u.fcmToken = r.need("token", "invalid_inputs");
            return done("token_updated");
        });
    }

    // ---- price alerts ----

    /** Alerts a user without the VIP package may hold, and alerts anyone may hold. */
    static final int FREE_ALERTS = 3, MAX_ALERTS = 10;

    private static void alerts(ExchangeServer server, State st) {
        server.route("v2/users/reminder/price/list", r -> {
            State.User u = r.user();
            return ok(Routes.array(u.alerts));
        });
        server.route("v2/users/reminder/price/info", r -> ok(st.seed.getAsJsonObject("alertInfo")));
        // symbol, type, freq, inputs, period, media, desc
        server.route("v2/users/reminder/price/add", r -> {
            State.User u = r.user();
            String symbol = r.need("symbol", "symbol_required").toUpperCase(Locale.ROOT);
            String type = r.need("type", "type_required");
            String freq = r.need("freq", "freq_required");
            String inputs = r.need("inputs", "value_required");
            JsonObject info = st.seed.getAsJsonObject("alertInfo");
            JsonObject typeInfo = null;
            for (JsonElement e : info.getAsJsonArray("types")) if (type.equals(Routes.s(e.getAsJsonObject(), "slug"))) typeInfo = e.getAsJsonObject();
            if (typeInfo == null) throw ApiError.bad("invalid_input");
            boolean freqOk = false;
            for (JsonElement e : info.getAsJsonArray("freq")) if (freq.equals(Routes.s(e.getAsJsonObject(), "slug"))) freqOk = true;
            if (!freqOk) throw ApiError.bad("invalid_input");
            if (!st.isPair(symbol) && !st.coins.containsKey(symbol)) throw ApiError.bad("invalid_input");
            // a paid type, or more alerts than the free ones, needs the VIP package (bought with club points)
            boolean paid = typeInfo.has("isVIP") && typeInfo.get("isVIP").getAsBoolean();
            if (!u.vip && (paid || u.alerts.size() >= FREE_ALERTS)) {
                throw new ApiError(400, "need_to_purchase_vip", st.seed.getAsJsonArray("alertPurchase"));
            }
            if (u.alerts.size() >= MAX_ALERTS) throw ApiError.bad("max_alert_reach");
            for (JsonObject a : u.alerts) {
                if (symbol.equals(Routes.s(a, "s")) && type.equals(Routes.s(a, "t")) && inputs.equals(Routes.s(a, "v"))) throw ApiError.bad("already_exist");
            }
            u.alerts.add(0, obj("id", st.newId(), "s", symbol, "t", type, "f", freq, "v", inputs, "c", r.p("desc"),
                    "d", r.p("desc"), "m", r.p("media", "FCM"), "p", r.p("period"), "ts", Long.toString(st.now())));
            return done("alert_added");
        });
        server.route("v2/users/reminder/price/remove", r -> {
            State.User u = r.user();
            u.alerts.remove(WalletRoutes.find(u.alerts, r.need("id", "invalid_inputs")));
            return done("alert_removed");
        });
    }

    // ---- staking ----

    private static void staking(ExchangeServer server, State st) {
        // Plans by coin
        server.route("v2/users/wallets/stake/info", r -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : st.seed.getAsJsonArray("stakePlans")) {
                JsonObject p = e.getAsJsonObject();
                String c = Routes.s(p, "currency");
                if (!data.has(c)) data.add(c, new JsonArray());
                data.getAsJsonArray(c).add(plan(st, p, data.getAsJsonArray(c).size() == 0));
            }
            return ok(data);
        });
        // id (plan) + amount: the amount is locked (blocked in the balance) for the plan's days
        server.route("v2/users/wallets/stake/add", r -> {
            State.User u = r.user();
            JsonObject p = planById(st, r.need("id", "invalid_inputs"));
            if (!p.get("open").getAsBoolean()) throw ApiError.bad("stake_not_open");
            BigDecimal amount = r.amount("amount", "amount_required");
            if (amount.compareTo(p.get("min").getAsBigDecimal()) < 0) throw new ApiError(400, "minimum_stake_error", p.get("min"));
            if (amount.compareTo(p.get("max").getAsBigDecimal()) > 0) throw ApiError.bad("maximum_stake_error");
            if (amount.remainder(p.get("step").getAsBigDecimal()).signum() != 0) throw new ApiError(400, "step_stake_error", p.get("step"));
            String c = Routes.s(p, "currency");
            if (u.available(c).compareTo(amount) < 0) throw ApiError.bad("not_enough_balance");
            u.blocked.put(c, u.blocked(c).add(amount));
            // the stake starts at the start of the next day (the plans have no start delay) and is paid out at its end
            long now = st.now(), days = p.get("days").getAsLong(), start = now / 86400 * 86400 + 86400;
            BigDecimal interest = amount.multiply(p.get("apr").getAsBigDecimal()).multiply(BigDecimal.valueOf(days))
                    .divide(BigDecimal.valueOf(36500), 8, RoundingMode.DOWN);
            u.stakes.add(0, obj("id", st.newId(), "c", c, "a", State.plain(amount), "m", "LOCKED", "p", Routes.s(p, "apr"),
                    "s", "NEW", "d", Long.toString(days), "i", State.plain(interest), "t", Long.toString(now),
                    "st", Long.toString(start), "ct", null, "et", Long.toString(start + days * 86400), "pt", null, "dt", null,
                    "plan", Routes.s(p, "id")));
            return done("stake_added");
        });
        server.route("v2/users/reminder/stake/add", r -> {
            State.User u = r.user();
            String id = r.need("id", "invalid_inputs");
            planById(st, id);
            for (JsonObject x : u.reminders) if ("stake".equals(Routes.s(x, "kind")) && id.equals(Routes.s(x, "plan"))) throw ApiError.bad("already_exist");
            u.reminders.add(obj("id", st.newId(), "kind", "stake", "plan", id, "time", st.now()));
            return done("reminder_added");
        });
        server.route("v2/users/wallets/stake/history/current/list", r -> ok(stakes(st, r, true)));
        server.route("v2/users/wallets/stake/history/finished/list", r -> ok(stakes(st, r, false)));
        server.route("v2/users/wallets/stake/earns/list", r -> {
            State.User u = r.user();
            settle(st, u);
            return ok(WalletRoutes.filter(u.earns, r, "c"));
        });
        // id: cancels an active stake before its end; the amount is unlocked, with no interest
        server.route("v2/users/wallets/stake/update", r -> {
            State.User u = r.user();
            settle(st, u);
            JsonObject s = WalletRoutes.find(u.stakes, r.need("id", "invalid_inputs"));
            if (!"NEW".equals(Routes.s(s, "s"))) throw ApiError.bad("stake_finished");
            String c = Routes.s(s, "c");
            u.blocked.put(c, u.blocked(c).subtract(new BigDecimal(Routes.s(s, "a"))));
            s.addProperty("s", "cancelled");
            s.addProperty("ct", Long.toString(st.now()));
            return done("stake_cancelled");
        });
    }

    private static JsonObject plan(State st, JsonObject p, boolean first) {
        BigDecimal used = BigDecimal.ZERO;
        for (State.User u : st.users.values()) {
            for (JsonObject s : u.stakes) if (Routes.s(p, "id").equals(Routes.s(s, "plan")) && "NEW".equals(Routes.s(s, "s"))) used = used.add(new BigDecimal(Routes.s(s, "a")));
        }
        // each coin's first plan is its default; stakes start the next day and are paid out when they end (no delays, no renewal)
        return obj("id", Routes.s(p, "id"), "asset", Routes.s(p, "currency"), "renew", "N", "name", Routes.s(p, "currency") + " " + Routes.s(p, "days"),
                "default", first ? "Y" : "N", "rewardAsset", Routes.s(p, "currency"), "apy", Routes.s(p, "apr"), "minimum", Routes.s(p, "min"),
                "maximum", Routes.s(p, "max"), "capacity", Routes.s(p, "max"), "type", "LOCKED", "e", p.get("open").getAsBoolean() ? "1" : "0",
                "startTime", null, "endTime", null, "sd", "0", "ed", "0", "used", State.plain(used),
                "duration", Routes.s(p, "days"), "stepSize", Routes.s(p, "step"), "ts", Long.toString(st.now()));
    }

    private static JsonObject planById(State st, String id) throws ApiError {
        for (JsonElement e : st.seed.getAsJsonArray("stakePlans")) if (id.equals(Routes.s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw ApiError.bad("stake_not_found");
    }

    /** Ends the stakes whose time is over: the amount is unlocked and the interest paid. */
    static void settle(State st, State.User u) {
        long now = st.now();
        for (JsonObject s : u.stakes) {
            if (!"NEW".equals(Routes.s(s, "s")) || Long.parseLong(Routes.s(s, "et")) > now) continue;
            String c = Routes.s(s, "c");
            BigDecimal a = new BigDecimal(Routes.s(s, "a")), i = new BigDecimal(Routes.s(s, "i"));
            u.blocked.put(c, u.blocked(c).subtract(a));
            u.balances.put(c, u.balance(c).add(i));
            s.addProperty("s", "finished");
            s.addProperty("pt", Long.toString(now));
            s.addProperty("dt", Long.toString(now));
            u.earns.add(0, obj("c", c, "a", State.plain(i), "s", "done", "txid", "stake" + Routes.s(s, "id"), "t", Long.toString(now), "ts", Long.toString(now)));
        }
    }

    private static JsonArray stakes(State st, Req r, boolean current) throws ApiError {
        State.User u = r.user();
        settle(st, u);
        JsonArray a = new JsonArray();
        String currency = r.p("currency");
        for (JsonObject s : u.stakes) {
            if (current != "NEW".equals(Routes.s(s, "s"))) continue;
            if (currency != null && !currency.equalsIgnoreCase(Routes.s(s, "c"))) continue;
            a.add(s);
        }
        return a;
    }

    // ---- referral ----

    private static void referral(ExchangeServer server, State st) {
        server.route("v3/users/referral/info", r -> {
            State.User u = r.user();
            int verified = 0, campVerified = 0;
            JsonArray standard = new JsonArray(), camp = new JsonArray();
            for (JsonObject i : u.invited) {
                State.User who = st.users.get(Routes.s(i, "userId"));
                String kyc = who == null || "NOT_VERIFIED".equals(who.kycState) ? "none" : who.kycState.toLowerCase(Locale.ROOT);
                if (u.campCode.equals(Routes.s(i, "code"))) {
                    // invited with the campaign code
                    if (!"none".equals(kyc)) campVerified++;
                    camp.add(obj("mail", Routes.s(i, "user"), "kyc", kyc, "regdate", Routes.s(i, "date")));
                    continue;
                }
                if (!"none".equals(kyc)) verified++;
                JsonObject code = null;
                for (JsonObject c : u.referralCodes) if (Routes.s(c, "code").equals(Routes.s(i, "code"))) code = c;
                standard.add(obj("mail", Routes.s(i, "user"), "kick_back", code == null ? "0" : Routes.s(code, "rate"),
                        "referral_rate", code == null ? "0" : State.plain(BigDecimal.valueOf(30).subtract(new BigDecimal(Routes.s(code, "rate"))))));
            }
            JsonArray codes = new JsonArray();
            for (JsonObject c : u.referralCodes) codes.add(inviteCode(c));
            JsonObject earnings = new JsonObject();
            earnings.add("referral", obj("amount", State.fmt(u.referralEarnings, 0), "unit", "TMN"));
            earnings.add("kickback", obj("amount", State.fmt(u.kickbackEarnings, 0), "unit", "TMN"));
            earnings.add("camp", obj("amount", State.plain(campEarned(st, u)), "unit", campCurrency(st)));
            return ok(obj("users_count", obj("all", u.invited.size(), "standard", obj("all", standard.size(), "verified", verified),
                            "camp", obj("all", camp.size(), "verified", campVerified)),
                    "codes", obj("remaining", 5 - u.referralCodes.size(), "invite_codes", obj("camp", u.campCode, "standard", codes)),
                    "last_users", obj("camp", camp, "standard", standard), "earnings", earnings,
                    "SpecialCamp", specialCamp(st, u, camp.size()), "helper", st.seed.getAsJsonObject("referralHelper")));
        });
        // rate: the split the sheet picked, 1-4 for 0, 5, 10 or 15 percent (of the 30% commission) given back to the invited user
        server.route("v3/users/referral/add", r -> {
            State.User u = r.user();
            int rate;
            try {
                rate = Integer.parseInt(r.need("rate", "invalid_inputs"));
            } catch (NumberFormatException e) {
                throw ApiError.bad("invalid_inputs");
            }
            if (rate < 1 || rate > 4) throw ApiError.bad("invalid_inputs");
            if (u.referralCodes.size() >= 5) throw ApiError.bad("max_code_reach");
            JsonObject c = obj("id", st.newId(), "code", "R" + u.id + "X" + (u.referralCodes.size() + 1), "rate", Integer.toString((rate - 1) * 5), "users", "0", "default", false);
            u.referralCodes.add(c);
            return ok("code_added", inviteCode(c));
        });
        // The special campaign's prizes, one a step, with the user's state of each
        server.route("v3/users/referral/prizes/list", r -> {
            State.User u = r.user();
            JsonObject camp = st.seed.getAsJsonObject("specialCamp");
            JsonArray steps = camp.getAsJsonArray("steps"), prizes = new JsonArray();
            int invited = campUsers(u);
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                String status = u.campClaimed.contains(i) ? "received" : invited >= step.get("users").getAsInt() ? "reached" : "locked";
                prizes.add(obj("id", Routes.s(camp, "slug") + "-" + (i + 1), "icon", "", "title", Routes.s(step, "amount") + " " + Routes.s(step, "currency"),
                        "description", step.get("users").getAsInt() + " invited users", "status", status, "timestamp", Long.toString(st.started)));
            }
            return ok(prizes);
        });
        // key: the campaign's slug; the prizes of the steps the user reached and has not taken yet are credited
        server.route("v3/users/referral/camp/gift", r -> {
            State.User u = r.user();
            JsonObject camp = st.seed.getAsJsonObject("specialCamp");
            if (!Routes.s(camp, "slug").equals(r.need("key", "invalid_inputs"))) throw ApiError.bad("invalid_inputs");
            if (st.now() >= campFinish(st)) throw ApiError.bad("camp_finished");
            JsonArray steps = camp.getAsJsonArray("steps");
            int invited = campUsers(u);
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                if (u.campClaimed.contains(i) || invited < step.get("users").getAsInt()) continue;
                String c = Routes.s(step, "currency");
                BigDecimal amount = step.get("amount").getAsBigDecimal();
                u.balances.put(c, u.balance(c).add(amount));
                u.gifts.add(0, obj("id", st.newId(), "currency", c, "amount", State.plain(amount), "status", "done",
                        "txid", "camp" + Routes.s(camp, "slug") + (i + 1), "timestamp", Long.toString(st.now()), "ts", Long.toString(st.now())));
                u.campClaimed.add(i);
                total = total.add(amount);
            }
            if (total.signum() == 0) throw ApiError.bad(u.campClaimed.isEmpty() ? "gift_not_reached" : "gift_already_received");
            return done("gift_received", State.plain(total));
        });
    }

    private static int campUsers(State.User u) {
        int n = 0;
        for (JsonObject i : u.invited) if (u.campCode.equals(Routes.s(i, "code"))) n++;
        return n;
    }

    private static long campFinish(State st) {
        return st.started + st.seed.getAsJsonObject("specialCamp").get("days").getAsLong() * 86400;
    }

    private static String campCurrency(State st) {
        return Routes.s(st.seed.getAsJsonObject("specialCamp").getAsJsonArray("steps").get(0).getAsJsonObject(), "currency");
    }

    private static BigDecimal campEarned(State st, State.User u) {
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray steps = st.seed.getAsJsonObject("specialCamp").getAsJsonArray("steps");
        for (int i : u.campClaimed) sum = sum.add(steps.get(i).getAsJsonObject().get("amount").getAsBigDecimal());
        return sum;
    }

    /** The special campaign as the user sees it: progress from no invited user to the last step, the next prize, the prize to take. */
    private static JsonObject specialCamp(State st, State.User u, int invited) {
        JsonObject camp = st.seed.getAsJsonObject("specialCamp");
        JsonArray steps = camp.getAsJsonArray("steps");
        int last = steps.get(steps.size() - 1).getAsJsonObject().get("users").getAsInt();
        JsonObject next = null;
        BigDecimal ready = BigDecimal.ZERO;
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            if (invited < step.get("users").getAsInt()) {
                if (next == null) next = step;
            } else if (!u.campClaimed.contains(i)) {
                ready = ready.add(step.get("amount").getAsBigDecimal());
            }
        }
        String currency = campCurrency(st);
        String prize = ready.signum() == 0 ? null : State.plain(ready) + " " + currency;
        return obj("slug", Routes.s(camp, "slug"), "name", Routes.s(camp, "name"), "finish", campFinish(st),
                "guideURL", Routes.s(camp, "guideURL"), "bannerURL", "", "users_count", obj("all", invited, "verified", invited),
                "currentPrize", prize, "currentStep", Math.min(100, invited * 100 / last), "startStep", "0", "endStep", Integer.toString(last),
                "startText", "0 users", "endText", last + " users",
                "upNextText", next == null ? "All prizes reached" : "Next prize: " + Routes.s(next, "amount") + " " + currency + " at " + Routes.s(next, "users") + " users",
                "upHereText", "You invited " + invited + (invited == 1 ? " user" : " users"),
                "noticeText", prize == null ? "Invite friends with your campaign code " + u.campCode : "Your prize is ready: " + prize,
                "actionURL", Routes.s(camp, "guideURL"));
    }

    private static JsonObject inviteCode(JsonObject c) {
        int rate = Integer.parseInt(Routes.s(c, "rate"));
        return obj("kickback_rate", Integer.toString(rate), "referral_rate", Integer.toString(30 - rate), "code", Routes.s(c, "code"), "hit", Routes.s(c, "users"));
    }

    // ---- two-step login and codes ----

    private static void otp(ExchangeServer server, State st) {
        // A new authenticator secret for the user and the email the codes go to
        server.route("v2/users/profile/otp/get", r -> {
            State.User u = r.user();
            if (u.otpEnabled) throw ApiError.bad("otp_already_active");
            u.pendingSecret = st.newSecret();
            return ok(obj("secret", u.pendingSecret, "mail", u.email == null ? u.mobile : u.email));
        });
        server.route("v2/users/profile/otp/sendmailcode", r -> {
            State.User u = r.user();
            st.sendCode(u.username());
            return done("mail_code_sent");
        });
        // secretkey + mailcode (the sent code) + twostep (the authenticator's code), in either of the two fields
        server.route("v2/users/profile/otp/activate", r -> {
            State.User u = r.user();
            String secret = r.need("secretkey", "invalid_inputs");
            String a = r.need("mailcode", "mailcode_required"), b = r.need("twostep", "invalid_otp");
            if (!secret.equals(u.pendingSecret)) throw ApiError.bad("invalid_inputs");
            if (!codes(st, u, a, b)) throw ApiError.bad(st.checkTotp(u, a) || st.checkTotp(u, b) ? "bad_mailcode_input" : "invalid_otp");
            u.otpSecret = u.pendingSecret;
            u.pendingSecret = null;
            u.otpEnabled = true;
            u.otpType = "ga";
            return done("otp_activated");
        });
        // without codes, a code is sent (the deactivate screen asks for it as it opens); then mailcode + twostep
        server.route("v2/users/profile/otp/deactive", r -> {
            State.User u = r.user();
            if (!u.otpEnabled) throw ApiError.bad("otp_is_not_active");
            if (r.p("mailcode") == null && r.p("twostep") == null) {
                st.sendCode(u.username());
                return done("code_sent");
            }
            String a = r.need("mailcode", "mailcode_required"), b = r.need("twostep", "invalid_otp");
            if (!codes(st, u, a, b)) throw ApiError.bad(st.checkTotp(u, a) || st.checkTotp(u, b) ? "bad_mailcode_input" : "invalid_otp");
            u.otpEnabled = false;
            u.otpSecret = null;
            u.otpType = "sms";
            return done("otp_deactivated");
        });
        // The toman-withdraw second step, turned on for a user whose two-step login is on (the 2FA setup's last question)
        server.route("v3/users/profile/otp/activeTMNotp", r -> {
            State.User u = r.user();
            if (!u.otpEnabled) throw ApiError.bad("otp_is_not_active");
            u.otpTMN = "true";
            return done("updated", "true");
        });
        // 2FA setup: secretkey (the secret otp/get handed out) + twostep (the authenticator's code for it): an
        // 8-digit activation code is sent; without secretkey, twostep is the authenticator's or the sent code
        server.route("v3/users/profile/otp/getActiveCode", r -> {
            State.User u = r.user();
            String code = r.need("twostep", "invalid_otp");
            String secret = r.p("secretkey");
            boolean ok = secret != null ? secret.equals(u.pendingSecret) && st.checkTotp(u, code)
                    : u.otpEnabled ? st.checkTotp(u, code) : st.useCode(u.username(), code);
            if (!ok) throw ApiError.bad("invalid_otp");
            st.sendCode(u.username(), 8);
            return done("code_sent");
        });
        // mailcode: the 8-digit activation code; two-step login is on with the new secret
        server.route("v3/users/profile/otp/activate", r -> {
            State.User u = r.user();
            String code = r.need("mailcode", "mailcode_required");
            if (u.pendingSecret == null) throw ApiError.bad("invalid_inputs");
            if (!st.useCode(u.username(), code)) throw ApiError.bad("bad_mailcode_input");
            u.otpSecret = u.pendingSecret;
            u.pendingSecret = null;
            u.otpEnabled = true;
            u.otpType = "ga";
            return done("otp_activated");
        });
        // twostep (authenticator code, or the code sent) + state "true"|"false": msg enabled|disabled
        server.route("v3/users/profile/otp/updateTMNotp", r -> {
            State.User u = r.user();
            String code = r.need("twostep", "invalid_otp");
            String state = r.need("state", "invalid_inputs");
            if (!state.equals("true") && !state.equals("false")) throw ApiError.bad("invalid_inputs");
            boolean ok = u.otpEnabled ? st.checkTotp(u, code) : st.useCode(u.username(), code);
            if (!ok) throw ApiError.bad("invalid_otp");
            u.otpTMN = state;
            return done(state.equals("true") ? "enabled" : "disabled", state);
        });
    }

    /** One of a and b is the code sent to the user and the other the authenticator's code. */
    private static boolean codes(State st, State.User u, String a, String b) {
        if (st.checkCode(u.username(), a) && st.checkTotp(u, b)) return st.useCode(u.username(), a);
        if (st.checkCode(u.username(), b) && st.checkTotp(u, a)) return st.useCode(u.username(), b);
        return false;
    }
}
