package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: all of its state, in memory,
 * in this one object. The seed (coins, prices, networks, markets, banks, zones, news) is read once;
 * users, tokens, codes, balances and everything the app posts live here and are what later reads return.
 * Callers synchronize on the State (the server does so around every request).
 */
public final class State {
    // ---- seed ----
    public final JsonObject seed;
    /** Coins by upper-case symbol, in seed order. */
    public final Map<String, Coin> coins = new LinkedHashMap<>();
    /** Markets by quote ("TMN", "USDT"), each a list of pairs "BTC_TMN". */
    public final Map<String, List<String>> markets = new LinkedHashMap<>();
    /** Toman per US dollar (the "D" of the price list). */
    public final BigDecimal usdRate;

    // ---- live state ----
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Codes sent, by lower-case email or mobile: the last one is what the user would read. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** Registrations waiting for their code, by lower-case email or mobile. */
    public final Map<String, Pending> pending = new LinkedHashMap<>();
    /** Google id tokens a test made known, with the email each stands for; any other id token is unknown. */
    public final Map<String, String> googleAccounts = new LinkedHashMap<>();
    /** Traces the app sent to v2/collect/add and ranks to v2/collect/rank/add. */
    public final List<JsonObject> collected = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    /** Server time override for tests (seconds); 0 means the clock. */
    public long fixedNow = 0;
    /** When the server started (seconds): the special referral campaign runs from then for its days. */
    public final long started = System.currentTimeMillis() / 1000;

    public static final class Coin {
        public String symbol;
        public String name;
        public BigDecimal usd;
        public String change;
        public String volume;
        public String marketCap;
        public int rank;
        public boolean hot;
        public boolean isNew;
        public String period;
        public String chart;
        public JsonArray networks;
        public JsonObject raw;
    }

    public static final class Pending {
        public String user;
        public boolean byEmail;
        public String password;
        public String ref;
    }

    public static final class User {
        public String id;
        public String email;
        public String mobile;
        public String password;
        public String firstName;
        public String lastName;
        public String birthdate;
        public String nationalCode;
        public String gender;
        public String cardNo;
        /** NOT_VERIFIED, BASIC or ADVANCED. */
        public String kycState = "NOT_VERIFIED";
        /** NONE, PENDING, VERIFIED or REJECTED: the state of the last KYC step sent. */
        public String kyc = "NONE";
        public String kycMessage;
        public String level = "0";
        public boolean mobileVerified;
        /** Two-step login (a code sent on each login). */
        public boolean otpEnabled;
        public String otpSecret;
        /** The secret handed out by otp/get, until two-step login is activated with it. */
        public String pendingSecret;
        public String otpType = "sms";
        public String otpTMN = "false";
        public boolean sso;
        public int points;
        public String refCode;
        /** The user's invite code of the special campaign. */
        public String campCode;
        /** The campaign steps whose prize the user took, by index. */
        public final java.util.Set<Integer> campClaimed = new java.util.TreeSet<>();
        /** Kickback received (the invited user's part of the commission), in toman. */
        public BigDecimal kickbackEarnings = BigDecimal.ZERO;
        public String referrer;
        public String chartSource;
        public final Map<String, BigDecimal> balances = new TreeMap<>();
        public final Map<String, BigDecimal> blocked = new TreeMap<>();
        public final List<JsonObject> documents = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> deposits = new ArrayList<>();
        public final List<JsonObject> withdraws = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> exchanges = new ArrayList<>();
        public final List<JsonObject> alerts = new ArrayList<>();
        public final List<JsonObject> reminders = new ArrayList<>();
        public final List<JsonObject> tickets = new ArrayList<>();
        public final List<JsonObject> stakes = new ArrayList<>();
        public final List<JsonObject> earns = new ArrayList<>();
        public final List<JsonObject> referralCodes = new ArrayList<>();
        public final List<JsonObject> invited = new ArrayList<>();
        public final List<JsonObject> notifications = new ArrayList<>();
        public final List<JsonObject> gifts = new ArrayList<>();
        public final List<String> favorites = new ArrayList<>();
        public final List<JsonObject> portfolio = new ArrayList<>();
        public String fcmToken;
        /** Club tasks taken, by task id (time, value). */
        public final Map<String, JsonObject> clubGains = new LinkedHashMap<>();
        /** Referral commission earned from invited users' fees, in toman. */
        public BigDecimal referralEarnings = BigDecimal.ZERO;
        /** VIP alerts bought with club points. */
        public boolean vip;
        /** The pay id of toman deposits by pay id (PIP) once activated, else null. */
        public String payId;
        /** Lottery chances bought with club points. */
        public int lotteryChances;
        /** Spins of each lucky wheel bought with club points, by wheel id. */
        public final Map<String, Integer> wheelChances = new LinkedHashMap<>();

        /** The email, or the mobile when registered by mobile. */
        public String username() {
            return email != null ? email : mobile;
        }

        public BigDecimal balance(String symbol) {
            return balances.getOrDefault(symbol.toUpperCase(Locale.ROOT), BigDecimal.ZERO);
        }

        public BigDecimal blocked(String symbol) {
            return blocked.getOrDefault(symbol.toUpperCase(Locale.ROOT), BigDecimal.ZERO);
        }

        public BigDecimal available(String symbol) {
            return balance(symbol).subtract(blocked(symbol));
        }
    }

    State(JsonObject seed) {
        this.seed = seed;
        this.usdRate = seed.get("usdRate").getAsBigDecimal();
        int rank = 0;
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            JsonObject o = e.getAsJsonObject();
            Coin c = new Coin();
            c.raw = o;
            c.symbol = o.get("symbol").getAsString().toUpperCase(Locale.ROOT);
            c.name = o.get("name").getAsString();
            c.usd = o.get("usd").getAsBigDecimal();
            c.change = str(o, "change", "0");
            c.volume = str(o, "volume", "0");
            c.marketCap = str(o, "cap", "0");
            c.rank = o.has("rank") ? o.get("rank").getAsInt() : ++rank;
            c.hot = o.has("hot") && o.get("hot").getAsBoolean();
            c.isNew = o.has("new") && o.get("new").getAsBoolean();
            c.period = str(o, "period", null);
            c.chart = str(o, "chart", null);
            c.networks = o.has("networks") ? o.getAsJsonArray("networks") : new JsonArray();
            coins.put(c.symbol, c);
        }
        for (Map.Entry<String, JsonElement> q : seed.getAsJsonObject("markets").entrySet()) {
            List<String> pairs = new ArrayList<>();
            for (JsonElement s : q.getValue().getAsJsonArray()) {
                pairs.add(s.getAsString().toUpperCase(Locale.ROOT) + "_" + q.getKey());
            }
            markets.put(q.getKey(), pairs);
        }
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = newUser(str(o, "email", null), str(o, "mobile", null), o.get("password").getAsString());
                u.firstName = str(o, "first_name", null);
                u.lastName = str(o, "last_name", null);
                if (o.has("kycState")) u.kycState = o.get("kycState").getAsString();
                if (o.has("kyc")) u.kyc = o.get("kyc").getAsString();
                if (o.has("level")) u.level = o.get("level").getAsString();
                u.mobileVerified = u.mobile != null;
                if (o.has("balances")) {
                    for (Map.Entry<String, JsonElement> b : o.getAsJsonObject("balances").entrySet()) {
                        u.balances.put(b.getKey().toUpperCase(Locale.ROOT), b.getValue().getAsBigDecimal());
                    }
                }
                // the closing values of past days (the portfolio's history), given by how many days ago
                if (o.has("portfolio")) {
                    long today = now() - now() % 86400;
                    for (JsonElement c : o.getAsJsonArray("portfolio")) {
                        JsonObject close = new JsonObject();
                        close.addProperty("ts", Long.toString(today - c.getAsJsonObject().get("daysAgo").getAsLong() * 86400));
                        close.addProperty("tb", c.getAsJsonObject().get("tb").getAsString());
                        u.portfolio.add(close);
                    }
                }
            }
        }
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    // ---- time, ids, codes ----

    public long now() {
        return fixedNow != 0 ? fixedNow : System.currentTimeMillis() / 1000;
    }

    public String newId() {
        return Long.toString(++nextId);
    }

    public int randomInt(int bound) {
        return random.nextInt(bound);
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Makes a 6-digit code, keeps it as the last code sent to {@code user} and returns it. */
    public String sendCode(String user) {
        return sendCode(user, 6);
    }

    /** Makes a code of {@code digits} digits (8 for withdraw confirmations), keeps it as the user's last code. */
    public String sendCode(String user, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append((char) ('0' + random.nextInt(10)));
        String code = sb.toString();
        codes.put(key(user), code);
        return code;
    }

    /** The last code sent to this email or mobile, or null. */
    public String lastCode(String user) {
        return user == null ? null : codes.get(key(user));
    }

    /** Whether {@code code} is the code last sent to {@code user}; a right code is used up. */
    public boolean useCode(String user, String code) {
        String k = key(user);
        String sent = codes.get(k);
        if (sent == null || code == null || !sent.equals(code.trim())) return false;
        codes.remove(k);
        return true;
    }

    public boolean checkCode(String user, String code) {
        String sent = codes.get(key(user));
        return sent != null && code != null && sent.equals(code.trim());
    }

    static String key(String user) {
        return user.trim().toLowerCase(Locale.ROOT);
    }

    // ---- users ----

    public User userByLogin(String login) {
        if (login == null) return null;
        String k = key(login);
        for (User u : users.values()) {
            if ((u.email != null && key(u.email).equals(k)) || (u.mobile != null && key(u.mobile).equals(k))) return u;
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User newUser(String email, String mobile, String password) {
        User u = new User();
        u.id = newId();
        u.email = email;
        u.mobile = mobile;
        u.password = password;
        u.refCode = "R" + u.id;
        u.campCode = "C" + u.id;
        JsonObject code = new JsonObject();
        code.addProperty("id", newId());
        code.addProperty("code", u.refCode);
        code.addProperty("rate", "0");
        code.addProperty("users", "0");
        code.addProperty("default", true);
        u.referralCodes.add(code);
        users.put(u.id, u);
        return u;
    }

    public User userByRefCode(String code) {
        for (User u : users.values()) {
            if (code.equalsIgnoreCase(u.campCode)) return u;
            for (JsonObject c : u.referralCodes) {
                if (code.equalsIgnoreCase(c.get("code").getAsString())) return u;
            }
        }
        return null;
    }

    /** Records that {@code invited} registered with {@code inviter}'s code. */
    public void addInvite(User inviter, User invited, String code) {
        for (JsonObject c : inviter.referralCodes) {
            if (code.equalsIgnoreCase(c.get("code").getAsString())) {
                c.addProperty("users", Integer.toString(Integer.parseInt(c.get("users").getAsString()) + 1));
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("user", mask(invited.username()));
        row.addProperty("code", code);
        row.addProperty("date", Long.toString(now()));
        row.addProperty("userId", invited.id);
        inviter.invited.add(0, row);
    }

    /**
     * Shares a fee the user paid (worth {@code feeTmn} toman) with the user's inviter: 30% of it is the
     * referral part, split between the inviter and (as the code's kickback rate) the user; both in toman.
     */
    public void commission(User u, BigDecimal feeTmn) {
        if (u.referrer == null || feeTmn.signum() <= 0) return;
        User inviter = userByRefCode(u.referrer);
        if (inviter == null) return;
        int kickback = 0;
        for (JsonObject c : inviter.referralCodes) {
            if (u.referrer.equalsIgnoreCase(c.get("code").getAsString())) kickback = Integer.parseInt(c.get("rate").getAsString());
        }
        BigDecimal part = feeTmn.multiply(new BigDecimal("0.30"));
        BigDecimal back = part.multiply(BigDecimal.valueOf(kickback)).divide(BigDecimal.valueOf(30), 0, RoundingMode.DOWN);
        BigDecimal toInviter = part.setScale(0, RoundingMode.DOWN).subtract(back);
        inviter.balances.put("TMN", inviter.balance("TMN").add(toInviter));
        inviter.referralEarnings = inviter.referralEarnings.add(toInviter);
        u.balances.put("TMN", u.balance("TMN").add(back));
        u.kickbackEarnings = u.kickbackEarnings.add(back);
    }

    static String mask(String s) {
        if (s == null || s.length() < 6) return s;
        return s.substring(0, 3) + "***" + s.substring(s.length() - 3);
    }

    public String login(User u) {
        String t = newToken();
        tokens.put(t, u.id);
        return t;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    /** A notification for the user's list (unseen), with the push's title and text. */
    public void notify(User u, String title, String body) {
        JsonObject n = new JsonObject();
        n.addProperty("id", newId());
        n.addProperty("msg", body);
        n.addProperty("title", title);
        n.addProperty("seen", "0");
        n.addProperty("timestamp", Long.toString(now()));
        u.notifications.add(0, n);
    }

    /** The current 6-digit TOTP code (RFC 6238, 30 s, HMAC-SHA1) of a base32 secret: what an authenticator app shows. */
    public static String totp(String base32Secret, long unixSeconds) {
        try {
            byte[] key = base32(base32Secret);
            byte[] msg = java.nio.ByteBuffer.allocate(8).putLong(unixSeconds / 30).array();
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(msg);
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] base32(String s) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : s.toUpperCase(Locale.ROOT).replace("=", "").toCharArray()) {
            int v = alphabet.indexOf(c);
            if (v < 0) continue;
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    String newSecret() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(alphabet.charAt(random.nextInt(32)));
        return sb.toString();
    }

    /** Whether {@code code} is the user's authenticator code now (or 30 s either side). */
    public boolean checkTotp(User u, String code) {
        String secret = u.otpSecret != null ? u.otpSecret : u.pendingSecret;
        if (secret == null || code == null) return false;
        long t = now();
        for (long d = -30; d <= 30; d += 30) if (totp(secret, t + d).equals(code.trim())) return true;
        return false;
    }

    // ---- deposits ----

    /** A coin's networks from the seed (TMN's under "tmnNetworks"). */
    public JsonArray coinNetworks(String symbol) {
        String s = symbol.toUpperCase(Locale.ROOT);
        if (s.equals("TMN")) return seed.getAsJsonArray("tmnNetworks");
        Coin c = coins.get(s);
        return c == null ? new JsonArray() : c.networks;
    }

    /** The user's own deposit address of a coin on a dedicated network. */
    public String dedicatedAddress(User u, String symbol, String network) {
        return (network + "-" + symbol + "-u" + u.id).toLowerCase(Locale.ROOT);
    }

    /** Credits a pending deposit (marks it done with its txid). */
    public void completeDeposit(User u, JsonObject d, String txid) {
        String c = d.get("currency").getAsString();
        BigDecimal amount = new BigDecimal(d.get("amount").getAsString());
        d.addProperty("status", "done");
        d.addProperty("txid", txid);
        u.balances.put(c, u.balance(c).add(amount));
        notify(u, "deposit", "deposit " + plain(amount) + " " + c);
    }

    /**
     * A transfer arriving on the chain at the user's dedicated address (what a test does in place of the
     * blockchain): a done deposit and the balance credited. Returns the deposit row.
     */
    public JsonObject incomingDeposit(User u, String symbol, String network, BigDecimal amount) {
        JsonObject d = new JsonObject();
        d.addProperty("id", newId());
        d.addProperty("currency", symbol.toUpperCase(Locale.ROOT));
        d.addProperty("amount", plain(amount));
        d.addProperty("status", "pending");
        d.add("txid", null);
        d.add("comment", null);
        d.addProperty("timestamp", Long.toString(now()));
        d.addProperty("ts", Long.toString(now()));
        d.addProperty("network", network);
        d.addProperty("type", "dedicated");
        u.deposits.add(0, d);
        completeDeposit(u, d, "tx" + d.get("id").getAsString());
        return d;
    }

    // ---- prices ----

    /** Moves a coin's dollar price (for a test); open orders the new price reaches fill. */
    public void setPrice(String symbol, BigDecimal usd) {
        coins.get(symbol.toUpperCase(Locale.ROOT)).usd = usd;
        TradeRoutes.match(this);
        ExchangeRoutes.match(this);
    }

    /** The price of one unit of {@code symbol} in US dollars (TMN and USDT included). */
    public BigDecimal usd(String symbol) {
        String s = symbol.toUpperCase(Locale.ROOT);
        if (s.equals("TMN") || s.equals("IRT")) return BigDecimal.ONE.divide(usdRate, 12, RoundingMode.HALF_UP);
        if (s.equals("USDT") && !coins.containsKey("USDT")) return BigDecimal.ONE;
        Coin c = coins.get(s);
        return c == null ? null : c.usd;
    }

    /** The price of one unit of {@code symbol} in toman. */
    public BigDecimal tmn(String symbol) {
        String s = symbol.toUpperCase(Locale.ROOT);
        if (s.equals("TMN") || s.equals("IRT")) return BigDecimal.ONE;
        BigDecimal u = usd(symbol);
        return u == null ? null : u.multiply(usdRate);
    }

    /** Units of {@code quote} that one {@code base} is worth. */
    public BigDecimal rate(String base, String quote) {
        BigDecimal b = tmn(base), q = tmn(quote);
        if (b == null || q == null) return null;
        return b.divide(q, 12, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** Decimal places of a pair's price (the market's "ticker"). */
    public int ticker(String pair) {
        String[] p = pair.split("_");
        BigDecimal price = rate(p[0], p[1]);
        if (price == null) return 2;
        if (price.compareTo(new BigDecimal("1000")) >= 0) return p[1].equals("TMN") ? 0 : 2;
        if (price.compareTo(BigDecimal.ONE) >= 0) return p[1].equals("TMN") ? 0 : 4;
        BigDecimal d = price.stripTrailingZeros();
        return Math.max(4, d.scale() - d.precision() + 4);
    }

    /** Decimal places of a pair's amount (the market's "step"). */
    public int step(String pair) {
        BigDecimal usd = usd(pair.split("_")[0]);
        if (usd == null) return 2;
        if (usd.compareTo(new BigDecimal("1000")) >= 0) return 6;
        if (usd.compareTo(BigDecimal.TEN) >= 0) return 4;
        return 2;
    }

    public boolean isPair(String pair) {
        if (pair == null) return false;
        String[] p = pair.toUpperCase(Locale.ROOT).split("_");
        return p.length == 2 && markets.containsKey(p[1]) && markets.get(p[1]).contains(pair.toUpperCase(Locale.ROOT));
    }

    public boolean isCurrency(String symbol) {
        return symbol != null && usd(symbol) != null;
    }

    public static String plain(BigDecimal d) {
        if (d == null) return "0";
        String s = d.stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }

    public static String fmt(BigDecimal d, int scale) {
        return plain(d.setScale(scale, RoundingMode.HALF_UP));
    }
}
