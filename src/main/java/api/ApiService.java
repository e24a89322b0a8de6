/*
 * Declares the backend HTTP calls as a Retrofit interface. Each method pairs an HTTP verb with a
 * full request URL passed through @Url, an optional Authorization header and, for form posts,
 * named fields. Every method takes a kotlin Continuation and returns Object, the shape Retrofit
 * runs as a Kotlin suspend call, delivering the body parsed into the type named in the
 * continuation. The nested ApiServiceCompanion holds static bridges that fill in omitted
 * arguments, mostly by putting ApiConfig.End_Point plus a fixed path into the URL slot and nulling
 * optional fields, before calling the matching interface method.
 */
package api;

import com.app.syrolia.ChartListResponse;
import com.app.syrolia.NewsResponse;
import com.app.syrolia.SliderResponse;
import com.app.syrolia.agencyNews.NewsAgencyResponse;
import com.app.syrolia.alarm.AlarmResponse;
import com.app.syrolia.alert.AlertInfoResponse;
import com.app.syrolia.alert.AlertResponse;
import com.app.syrolia.api.Response;
import com.app.syrolia.auth.ProfileResponse;
import com.app.syrolia.bank.BankResponse;
import com.app.syrolia.bank.CardResponse;
import com.app.syrolia.club.ClubResponse;
import com.app.syrolia.club.WheelChanceResponse;
import com.app.syrolia.coin.GainerResponse;
import com.app.syrolia.coin.HotCoinResponse;
import com.app.syrolia.deposite.ActivatePIPResponse;
import com.app.syrolia.deposite.DepositAddResponse;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.deposite.DepositTmnAddResponse;
import com.app.syrolia.history.exchange.ExchangeDetailsResponse;
import com.app.syrolia.history.exchange.ExchangePreviewResponseV2;
import com.app.syrolia.history.exchange.ExchangeResponse;
import com.app.syrolia.history.gift.GiftResponse;
import com.app.syrolia.history.order.OrderInfoResponse;
import com.app.syrolia.history.order.OrderResponse;
import com.app.syrolia.live.syrolia.DepthResponse;
import com.app.syrolia.live.syrolia.MarketResponse;
import com.app.syrolia.live.zone.ZonesResponse;
import com.app.syrolia.notification.NotificationResponse;
import com.app.syrolia.otp.OTPResponse;
import com.app.syrolia.referral.AddReferralResponse;
import com.app.syrolia.referral.CampPrizesResponse;
import com.app.syrolia.referral.ReferralResponse;
import com.app.syrolia.register.RegisterResponse;
import com.app.syrolia.small.SmallResponse;
import com.app.syrolia.staking.EarnsResponse;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.staking.StakingResponse;
import com.app.syrolia.ticket.TicketDetailsResponse;
import com.app.syrolia.ticket.TicketResponse;
import com.app.syrolia.ticket.TicketsResponse;
import com.app.syrolia.trade.AnnouncementResponse;
import com.app.syrolia.trade.OpenOrderResponse;
import com.app.syrolia.wallet.BalanceResponse;
import com.app.syrolia.wallet.CoinsResponse;
import com.app.syrolia.wallet.PortfoResponse;
import com.app.syrolia.wallet.Price;
import com.app.syrolia.withdraw.AddWithdrawResponse;
import com.app.syrolia.withdraw.LimitationResponse;
import com.app.syrolia.withdraw.WithdrawResponse;
import com.app.syrolia.withdraw.WithdrawTransactionResponse;
import com.app.syrolia.withdraw.WithdrawsResponse;

import app.di.ApiConfig;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface ApiService {
    @POST
    Object getAlerts(@Header("Authorization") String authorization, @Url String url2, Continuation<? super AlertResponse> continuation);

    /**
     * The reply is parsed into the shared Response wrapper rather than a call-specific model, like
     * most write calls in this interface.
     */
    @POST
    @FormUrlEncoded
    Object dismissItem(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * Sends the vc field next to the token. The value is passed through as the caller's String,
     * with no conversion.
     */
    @POST
    @FormUrlEncoded
    Object getAlertInfo(@Header("Authorization") String alarm, @Field("vc") String response, @Url String message, Continuation<? super AlertInfoResponse> $completion);

    /**
     * page is a String, so the caller formats the page number; passing "2" posts page=2.
     */
    @POST
    @FormUrlEncoded
    Object getNewsAgencies(@Header("Authorization") String authorization, @Field("page") String page2, @Url String url2, Continuation<? super NewsAgencyResponse> continuation);

    /**
     * GET calls carry no form body, so only the header and the URL identify the request. Hot, new
     * and market-cap lists all parse into HotCoinResponse and differ only by the path their bridge
     * supplies.
     */
    @GET
    Object getHotCoins(@Header("Authorization") String authorization, @Url String url2, Continuation<? super HotCoinResponse> continuation);

    /**
     * Shares HotCoinResponse with getHotCoins; only the URL separates the two calls.
     */
    @GET
    Object getNewCoins(@Header("Authorization") String authorization, @Url String url2, Continuation<? super HotCoinResponse> continuation);

    /**
     * Third list parsed into HotCoinResponse; its bridge points it at the market-cap path.
     */
    @GET
    Object getMarketCapList(@Header("Authorization") String authorization, @Url String url2, Continuation<? super HotCoinResponse> continuation);

    /**
     * No Authorization header is sent; the email and vcode fields are what the server gets
     * alongside the new password. Through the bridge with mask 14 (2, 4 and 8), vcode and
     * new_password are null and dropped, so only email is posted to the default forget-password
     * URL.
     */
    @POST
    @FormUrlEncoded
    Object resetPasswordByEmail(@Field("email") String response, @Field("vcode") String message2, @Field("new_password") String message3, @Url String message4, Continuation<? super Response> $completion);
    /**
     * Same form as the email variant with phone in place of email, and its bridge uses the same
     * forget-password path.
     */
    @POST
    @FormUrlEncoded
    Object resetPasswordByPhone(@Field("phone") String response, @Field("vcode") String message2, @Field("new_password") String message3, @Url String response4, Continuation<? super Response> $completion);

    /**
     * order_id and side are posted together. cancelConvert sends an id and side pair of its own,
     * under the field name id, to a different path.
     */
    @POST
    @FormUrlEncoded
    Object cancelOpenOrder(@Header("Authorization") String error, @Field("order_id") String response, @Field("side") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * Through the bridge, mask bit 4 nulls code. With mask 12 only mobile is posted, to the
     * default send-verification path.
     */
    @POST
    @FormUrlEncoded
    Object verifyMobile(@Header("Authorization") String error, @Field("mobile") String response, @Field("code") String message, @Url String message2, Continuation<? super Response> $completion);

    /**
     * The t field is declared before the header. Retrofit ignores parameter order and places each
     * value by its annotation alone.
     */
    @POST
    @FormUrlEncoded
    Object verifyMobileToken(@Field("t") String error, @Header("Authorization") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * A GET carrying only the token. Its bridge always targets the v3 profile path.
     */
    @GET
    Object activateTmnOtp(@Header("Authorization") String error, @Url String response, Continuation<? super Response> $completion);

    /**
     * A bodyless POST. The limits come back in LimitationResponse keyed only by the token's
     * account.
     */
    @POST
    Object getLimitations(@Header("Authorization") String error, @Url String response, Continuation<? super LimitationResponse> $completion);

    /**
     * idToken travels in the form while the one-time code goes in an otp header, not a field. A
     * null otp leaves the header out entirely. No Authorization header is sent.
     */
    @POST
    @FormUrlEncoded
    Object loginWithGoogle(@Field("idToken") String alarms, @Header("otp") String response, @Url String message, Continuation<? super RegisterResponse> $completion);

    /**
     * A bodyless POST with only the token. The result comes back as the generic Response.
     */
    @POST
    Object logoutSession(@Header("Authorization") String error, @Url String response, Continuation<? super Response> $completion);

    /**
     * A GET that sends the current token in the Authorization header and reads back a generic
     * Response.
     */
    @GET
    Object refreshSession(@Header("Authorization") String error, @Url String response, Continuation<? super Response> $completion);

    /**
     * As in loginWithGoogle, the one-time code rides in an otp header rather than the form. The
     * reply is parsed into RegisterResponse.
     */
    @POST
    @FormUrlEncoded
    Object registerByEmail(@Field("email") String response, @Field("password") String message, @Header("otp") String message3, @Url String message4, Continuation<? super RegisterResponse> $completion);
    /**
     * Here the code is the form field code, not an otp header as in registerByEmail. The parameter
     * named authorization fills that field, and ref is posted as a separate field. Through the
     * bridge, mask bit 8 makes code null and drops it.
     */
    @POST
    @FormUrlEncoded
    Object registerByEmailReferral(@Field("email") String email, @Field("password") String response, @Field("ref") String message, @Field("code") String authorization, @Url String message4, Continuation<? super RegisterResponse> $completion);

    /**
     * Mirrors registerByEmail with phone as the account key and the otp header for the one-time
     * code.
     */
    @POST
    @FormUrlEncoded
    Object registerByPhone(@Field("phone") String response, @Field("password") String message, @Header("otp") String message2, @Url String response4, Continuation<? super RegisterResponse> $completion);
    /**
     * Same field layout as registerByEmailReferral with phone in place of email. Mask bit 8 in its
     * bridge drops code.
     */
    @POST
    @FormUrlEncoded
    Object registerByPhoneReferral(@Field("phone") String response, @Field("password") String message, @Field("ref") String message3, @Field("code") String authorization, @Url String message5, Continuation<? super RegisterResponse> $completion);

    /**
     * Posts only currency with the token. The reply is the generic Response, so the caller reads
     * the address data out of that wrapper.
     */
    @POST
    @FormUrlEncoded
    Object getWithdrawAddress(@Header("Authorization") String error, @Field("currency") String response, @Url String message, Continuation<? super Response> $completion);
    /**
     * The entry to delete is named by the id field.
     */
    @POST
    @FormUrlEncoded
    Object deleteWithdrawAddress(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * vc is an int here but a String in several other calls. Retrofit writes it as text, so 42 is
     * posted as vc=42.
     */
    @POST
    @FormUrlEncoded
    Object getSliders(@Header("Authorization") String error, @Field("vc") int response, @Url String message, Continuation<? super SliderResponse> $completion);

    /**
     * The field is spelled orderid here but order_id in cancelOpenOrder. Each name must match what
     * its endpoint reads, so the two are not interchangeable.
     */
    @POST
    @FormUrlEncoded
    Object getOrderDetails(@Header("Authorization") String alarm, @Field("vc") String response, @Field("orderid") String message, @Url String response3, Continuation<? super OrderInfoResponse> $completion);


    /**
     * A GET with the token only. Balances come back in BalanceResponse.
     */
    @GET
    Object getBalances(@Header("Authorization") String error, @Url String response, Continuation<? super BalanceResponse> $completion);

    /**
     * Same shape as getBalances, a token and a URL, parsed into SmallResponse.
     */
    @GET
    Object getSmallAssets(@Header("Authorization") String authorization, @Url String url, Continuation<? super SmallResponse> $completion);

    /**
     * Posts from and to with no amount field. The form holds only the two endpoints of the
     * transfer.
     */
    @POST
    @FormUrlEncoded
    Object transferFunds(@Header("Authorization") String error, @Field("from") String response, @Field("to") String message, @Url String message3, Continuation<? super Response> $completion);


    /**
     * currency and network together select the entry asked about. Either one, if null, is left out
     * of the form.
     */
    @POST
    @FormUrlEncoded
    Object getNetworkInfo(@Header("Authorization") String error, @Field("currency") String response, @Field("network") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * amount is sent with currency and network. The reply type is DepositAddResponse rather than
     * the generic wrapper.
     */
    @POST
    @FormUrlEncoded
    Object requestDepositAddress(@Header("Authorization") String alarm, @Field("currency") String response, @Field("amount") String message, @Field("network") String message3, @Url String response4, Continuation<? super DepositAddResponse> $completion);

    /**
     * A GET with the token only, parsed into CoinsResponse.
     */
    @GET
    Object getCoins(@Header("Authorization") String error, @Url String response, Continuation<? super CoinsResponse> $completion);

    /**
     * A bodyless POST whose bridge targets the banks list path. getBanks fetches a different model
     * by GET.
     */
    @POST
    Object getCards(@Header("Authorization") String error, @Url String response, Continuation<? super CardResponse> $completion);
    /**
     * A GET parsed into BankResponse. It has no default bridge here, so callers supply the URL.
     */
    @GET
    Object getBanks(@Header("Authorization") String authorization, @Url String url, Continuation<? super BankResponse> $completion);
    /**
     * card and iban are posted together. A null one is dropped, so either can be sent alone. The
     * bridge always targets the v3 bank-add path.
     */
    @POST
    @FormUrlEncoded
    Object addBank(@Header("Authorization") String response, @Field("card") String message, @Field("iban") String message4, @Url String message5, Continuation<? super Response> $completion);


    /**
     * No Authorization header: price data is requested with the URL alone.
     */
    @GET
    Object getPrice(@Url String response, Continuation<? super Price> $completion);

    /**
     * Market list by GET. The token is the only input besides the URL.
     */
    @GET
    Object getMarkets(@Header("Authorization") String error, @Url String response, Continuation<? super MarketResponse> $completion);

    /**
     * Zones are listed by GET and parsed into ZonesResponse.
     */
    @GET
    Object getZones(@Header("Authorization") String error, @Url String response, Continuation<? super ZonesResponse> $completion);

    /**
     * No header and no fields, so any market selection has to be inside the URL itself. The
     * bridge's default path carries none.
     */
    @GET
    Object getMarketDepth(@Url String response, Continuation<? super DepthResponse> $completion);

    /**
     * A GET with the token, parsed into NewsResponse.
     */
    @GET
    Object getNews(@Header("Authorization") String error, @Url String response, Continuation<? super NewsResponse> $completion);

    /**
     * Both amountFrom and amountTo exist, and a null one is left out. Through the bridge with mask
     * 40 (8 plus 32), amountFrom is dropped and the default previewV2 URL is used, so from, to and
     * amountTo are posted.
     */
    @POST
    @FormUrlEncoded
    Object previewExchange(@Header("Authorization") String error, @Field("from") String response, @Field("to") String message, @Field("amountFrom") String message3, @Field("amountTo") String message4, @Url String message5, Continuation<? super ExchangePreviewResponseV2> $completion);


    /**
     * Extends previewExchange's fields with type, priceSymbol and price, and shares its
     * ExchangePreviewResponseV2 reply. The parameter named revcode is the URL.
     */
    @FormUrlEncoded
    @POST
    Object previewConvert(
            @Header("Authorization") String authorization,
            @Field("from") String from,
            @Field("to") String to,
            @Field("amountFrom") String amountFrom,
            @Field("amountTo") String amountTo,
            @Field("type") String type,
            @Field("priceSymbol") String priceSymbol,
            @Field("price") String price,
            @Url String revcode,
            Continuation<? super ExchangePreviewResponseV2> $completion);


    /**
     * Chart list by URL alone, with no Authorization header.
     */
    @GET
    Object getChartList(@Url String response, Continuation<? super ChartListResponse> $completion);

    /**
     * Posts id and reads back WheelChanceResponse.
     */
    @POST
    @FormUrlEncoded
    Object getWheelChance(@Header("Authorization") String error, @Field("id") String response, @Url String response3, Continuation<? super WheelChanceResponse> $completion);

    /**
     * Posts the id to spend against. Its bridge fixes the club spend path.
     */
    @POST
    @FormUrlEncoded
    Object spendClubPoints(@Header("Authorization") String error, @Field("id") String response, @Url String response3, Continuation<? super Response> $completion);

    /**
     * all is an int field. Retrofit posts it as its decimal text, so 1 goes as all=1.
     */
    @POST
    @FormUrlEncoded
    Object getNotifications(@Header("Authorization") String error, @Field("all") int response, @Url String message, Continuation<? super NotificationResponse> $completion);
    /**
     * The token field is declared before the Authorization header; order has no effect on the
     * request.
     */
    @POST
    @FormUrlEncoded
    Object confirmToken(@Field("token") String error, @Header("Authorization") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * Posts a single id field, filled from the parameter named revcode; response is the URL.
     */
    @FormUrlEncoded
    @POST
    Object dismissNotification(
            @Header("Authorization") String authorization,
            @Field("id") String revcode,
            @Url String response,
            Continuation<? super Response> $completion);

    /**
     * A GET parsed into GainerResponse. Its bridge fixes the gainers and losers list path.
     */
    @GET
    Object getGainersLosers(@Header("Authorization") String error, @Url String response, Continuation<? super GainerResponse> $completion);

    /**
     * Posts currency and txid as a pair.
     */
    @POST
    @FormUrlEncoded
    Object setWithdrawTxid(@Header("Authorization") String error, @Field("currency") String response, @Field("txid") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * cancel is a boxed Boolean, posted as cancel=true or cancel=false. A null one is omitted from
     * the form.
     */
    @FormUrlEncoded
    @POST
    Object setAutoWithdrawCancel(
            @Header("Authorization") String authorization,
            @Field("currency") String currency,
            @Field("cancel") Boolean cancel,
            @Url String url2,
            Continuation<? super Response> $completion);

    /**
     * Posts currency only and reads back AddWithdrawResponse.
     */
    @POST
    @FormUrlEncoded
    Object getWithdrawInfo(@Header("Authorization") String error, @Field("currency") String response, @Url String message, Continuation<? super AddWithdrawResponse> continuation);
    /**
     * amount travels as a String, so the caller controls its formatting and decimals.
     */
    @POST
    @FormUrlEncoded
    Object getWithdrawTransaction(@Header("Authorization") String error, @Field("currency") String response, @Field("amount") String message, @Url String message3, Continuation<? super WithdrawTransactionResponse> $completion);
    /**
     * Nine inputs, most optional. network, address, tag, bank_id and otp can each be null through
     * the bridge and are then left out of the form.
     */
    @POST
    @FormUrlEncoded
    Object createWithdraw(@Header("Authorization") String response, @Field("currency") String message, @Field("amount") String message3, @Field("network") String message4, @Field("address") String message5, @Field("tag") String message6, @Field("bank_id") String message7, @Field("otp") String message8, @Url String response9, Continuation<? super Response> $completion);
    /**
     * id names the withdrawal and code carries the verification value.
     */
    @POST
    @FormUrlEncoded
    Object verifyWithdrawCode(@Header("Authorization") String error, @Field("id") String response, @Field("code") String message, @Url String message2, Continuation<? super Response> $completion);
    /**
     * Posts the id and reads back WithdrawResponse.
     */
    @POST
    @FormUrlEncoded
    Object getWithdrawDetails(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super WithdrawResponse> $completion);

    /**
     * The reply is a raw OkHttp ResponseBody, not a converted model. The caller parses it itself
     * and has to close it to release the connection.
     */
    @POST
    @FormUrlEncoded
    Object getDepositInfo(@Header("Authorization") String alarm, @Field("currency") String response, @Url String message, Continuation<? super ResponseBody> continuation);

    /**
     * start and end are boxed Longs, so a null bound is omitted rather than sent as 0. The same
     * status, currency, start and end filter set is used by getDeposits, getStakedList,
     * getStakedHistory, getEarns and getGifts.
     */
    @POST
    @FormUrlEncoded
    Object getWithdrawHistory(@Header("Authorization") String error, @Field("status") String response, @Field("currency") String message, @Field("start") Long result, @Field("end") Long message3, @Url String message4, Continuation<? super WithdrawsResponse> $completion);

    /**
     * Same filters as getWithdrawHistory, parsed into DepositResponse.
     */
    @POST
    @FormUrlEncoded
    Object getDeposits(@Header("Authorization") String error, @Field("status") String response, @Field("currency") String message, @Field("start") Long result, @Field("end") Long message3, @Url String message4, Continuation<? super DepositResponse> $completion);

    /**
     * A GET with the token only, parsed into OpenOrderResponse.
     */
    @GET
    Object getOpenOrders(@Header("Authorization") String error, @Url String response, Continuation<? super OpenOrderResponse> $completion);

    /**
     * Fields go start, end, from, to, status, and any null one is dropped. Through the bridge with
     * mask 126, every optional field is null, so an empty form goes to the default listV2 URL.
     */
    @POST
    @FormUrlEncoded
    Object getExchangeHistory(@Header("Authorization") String error, @Field("start") Long response, @Field("end") Long message, @Field("from") String message2, @Field("to") String message3, @Field("status") String message4, @Url String message5, Continuation<? super ExchangeResponse> continuation);

    /**
     * Posts id and reads back ExchangeDetailsResponse.
     */
    @POST
    @FormUrlEncoded
    Object getExchangeDetails(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super ExchangeDetailsResponse> $completion);

    /**
     * Same id and side pair as cancelOpenOrder but with the field named id. Its bridge always
     * sends side as convert.
     */
    @POST
    @FormUrlEncoded
    Object cancelConvert(@Header("Authorization") String alarm, @Field("id") String response, @Field("side") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * A bodyless POST. getPortfolioByPeriod adds a period field and parses into the same
     * PortfoResponse.
     */
    @POST
    Object getPortfolio(@Header("Authorization") String error, @Url String response, Continuation<? super PortfoResponse> $completion);
    /**
     * period is posted as given. A null period drops the field and leaves a form with no fields.
     */
    @POST
    @FormUrlEncoded
    Object getPortfolioByPeriod(@Header("Authorization") String error, @Field("period") String response, @Url String message, Continuation<? super PortfoResponse> $completion);


    /**
     * vc, market, status and a start/end range, each dropped when null. The Long bounds follow the
     * same boxed rule as the history calls.
     */
    @POST
    @FormUrlEncoded
    Object getOrderHistory(@Header("Authorization") String error, @Field("vc") String response, @Field("market") String message, @Field("status") String message3, @Field("start") Long result, @Field("end") Long message4, @Url String response5, Continuation<? super OrderResponse> $completion);

    /**
     * The code is posted under the field name mailcode.
     */
    @POST
    @FormUrlEncoded
    Object verifyEmail(@Header("Authorization") String error, @Field("mailcode") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * Posts a generic input/value pair rather than a dedicated field per attribute.
     */
    @POST
    @FormUrlEncoded
    Object updateProfileField(@Header("Authorization") String error, @Field("input") String response, @Field("value") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * A bodyless POST with only the token.
     */
    @POST
    Object resendOtp(@Header("Authorization") String error, @Url String response, Continuation<? super Response> $completion);
    /**
     * confirm_password is posted as given; no match against new_password happens in this call.
     */
    @POST
    @FormUrlEncoded
    Object changePassword(@Header("Authorization") String error, @Field("current_password") String response, @Field("new_password") String message, @Field("confirm_password") String message3, @Url String message4, Continuation<? super Response> $completion);

    /**
     * Six profile fields are posted together, including NationalCode, whose capitalised spelling
     * is the field name sent.
     */
    @POST
    @FormUrlEncoded
    Object completeProfile(@Header("Authorization") String error, @Field("first_name") String response, @Field("last_name") String message, @Field("NationalCode") String message3, @Field("gender") String message4, @Field("birthdate") String message5, @Field("card_no") String message6, @Url String message7, Continuation<? super Response> $completion);
    @POST
    @Multipart
    Object uploadDocument(@Header("Authorization") String error, @Part MultipartBody.Part response, @Url String message, Continuation<? super Response> $completion);

    /**
     * A bodyless POST. The token alone identifies the account.
     */
    @POST
    Object sendVerificationCode(@Header("Authorization") String error, @Url String message, Continuation<? super Response> $completion);
    /**
     * secretkey, mailcode and twostep are posted in one form; a null one is omitted.
     */
    @POST
    @FormUrlEncoded
    Object verifySecurityCodes(@Header("Authorization") String error, @Field("secretkey") String response, @Field("mailcode") String message, @Field("twostep") String message3, @Url String response4, Continuation<? super Response> $completion);

    /**
     * Three short-named fields and the header, declared before the URL; only the annotations
     * position them.
     */
    @POST
    @FormUrlEncoded
    Object verifyAccount(@Field("t") String response, @Field("r") String message, @Field("s") String message3, @Header("Authorization") String message4, @Url String request, Continuation<? super Response> $completion);

    /**
     * Pairs mailcode with twostep in one form.
     */
    @POST
    @FormUrlEncoded
    Object verifyTwoStep(@Header("Authorization") String error, @Field("mailcode") String response, @Field("twostep") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * Posts twostep with a state value.
     */
    @POST
    @FormUrlEncoded
    Object setTwoStepState(@Header("Authorization") String error, @Field("twostep") String response, @Field("state") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * secretkey and twostep are posted together.
     */
    @POST
    @FormUrlEncoded
    Object enableSecretKey(@Header("Authorization") String error, @Field("secretkey") String response, @Field("twostep") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * OTP data by GET, parsed into OTPResponse.
     */
    @GET
    Object getOtp(@Header("Authorization") String error, @Url String response, Continuation<? super OTPResponse> $completion);

    /**
     * A bodyless POST parsed into ProfileResponse. Its bridge fixes the profile path.
     */
    @POST
    Object getProfile(@Header("Authorization") String error, @Url String response, Continuation<? super ProfileResponse> $completion);

    /**
     * SSO is a boxed Integer: a value such as 1 posts SSO=1, while null drops the field and leaves
     * an empty form.
     */
    @POST
    @FormUrlEncoded
    Object setSsoEnabled(@Header("Authorization") String error, @Field("SSO") Integer response, @Url String message, Continuation<? super Response> $completion);

    /**
     * Referral data by GET, parsed into ReferralResponse.
     */
    @GET
    Object getReferral(@Header("Authorization") String error, @Url String response, Continuation<? super ReferralResponse> $completion);

    /**
     * rate is a primitive int, so it is always posted, 0 included.
     */
    @POST
    @FormUrlEncoded
    Object setReferralRate(@Header("Authorization") String error, @Field("rate") int response, @Url String message, Continuation<? super AddReferralResponse> $completion);

    // The special campaign's gift (ReferralViewModel.giftCode)
    @POST
    @FormUrlEncoded
    Object giftCode(@Header("Authorization") String token, @Field("key") String key, @Url String url, Continuation<? super Response> $completion);

    /**
     * page is a String and vc an int, both written as text into the form.
     */
    @POST
    @FormUrlEncoded
    Object getCampPrizes(@Header("Authorization") String error, @Field("page") String response, @Field("vc") int message, @Url String message3, Continuation<? super CampPrizesResponse> $completion);

    /**
     * No Authorization header: announcements are fetched by URL alone.
     */
    @GET
    Object getAnnouncements(@Url String response, Continuation<? super AnnouncementResponse> $completion);

    /**
     * A GET listing tickets into TicketsResponse.
     */
    @GET
    Object getTickets(@Header("Authorization") String error, @Url String response, Continuation<? super TicketsResponse> $completion);
    /**
     * section, priority, subject and body are posted as one form and the reply is TicketResponse.
     */
    @POST
    @FormUrlEncoded
    Object createTicket(@Header("Authorization") String error, @Field("section") String response, @Field("priority") String message, @Field("subject") String message3, @Field("body") String message4, @Url String message5, Continuation<? super TicketResponse> $completion);

    /**
     * Posts the ticket id and reads back TicketDetailsResponse.
     */
    @POST
    @FormUrlEncoded
    Object getTicketDetails(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super TicketDetailsResponse> $completion);

    /**
     * id picks the ticket and body carries the reply text.
     */
    @POST
    @FormUrlEncoded
    Object replyTicket(@Header("Authorization") String error, @Field("id") String response, @Field("body") String message, @Url String message3, Continuation<? super Response> $completion);

    /**
     * A bodyless POST parsed into StakingResponse.
     */
    @POST
    Object getStakingInfo(@Header("Authorization") String error, @Url String response, Continuation<? super StakingResponse> continuation);

    /**
     * id names the plan and amount is the String the caller formats.
     */
    @POST
    @FormUrlEncoded
    Object addStake(@Header("Authorization") String error, @Field("id") String response, @Field("amount") String message, @Url String message3, Continuation<? super Response> $completion);

    // Reminder for a staking plan that is not open yet (StakeSubscribeSheet)
    @POST
    @FormUrlEncoded
    Object addStakeReminder(@Header("Authorization") String token, @Field("id") String id, @Url String url, Continuation<? super Response> $completion);

    /**
     * Same filter fields as the other history calls. getStakedHistory differs only by its URL and
     * parses into the same StakedResponse.
     */
    @POST
    @FormUrlEncoded
    Object getStakedList(@Header("Authorization") String error, @Field("status") String response, @Field("currency") String message, @Field("start") Long result, @Field("end") Long message3, @Url String response4, Continuation<? super StakedResponse> $completion);

    /**
     * Identical signature and reply type to getStakedList; the caller's URL tells them apart.
     */
    @POST
    @FormUrlEncoded
    Object getStakedHistory(@Header("Authorization") String error, @Field("status") String response, @Field("currency") String message, @Field("start") Long result, @Field("end") Long message3, @Url String response4, Continuation<? super StakedResponse> $completion);

    /**
     * Same status, currency and time-range filters as getStakedList, parsed into EarnsResponse.
     */
    @POST
    @FormUrlEncoded
    Object getEarns(@Header("Authorization") String authorization, @Field("status") String status, @Field("currency") String currency, @Field("start") Long start, @Field("end") Long end, @Url String url, Continuation<? super EarnsResponse> $completion);

    /**
     * Posts id only. Its bridge supplies a fixed URL.
     */
    @POST
    @FormUrlEncoded
    Object cancelExchange(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * The fields n, r and t come before the header, and the token is the fourth argument, not the
     * first.
     */
    @POST
    @FormUrlEncoded
    Object addCollect(@Field("n") String response, @Field("r") String message, @Field("t") String message3, @Header("Authorization") String error, @Url String result, Continuation<? super Response> $completion);

    /**
     * Posts currency and reads back ActivatePIPResponse.
     */
    @POST
    @FormUrlEncoded
    Object activatePip(@Header("Authorization") String alarm, @Field("currency") String response, @Url String message, Continuation<? super ActivatePIPResponse> continuation);

    /**
     * currency, amount and card are posted together, and the reply is DepositTmnAddResponse.
     */
    @POST
    @FormUrlEncoded
    Object createTmnDeposit(@Header("Authorization") String error, @Field("currency") String response, @Field("amount") String message, @Field("card") String message3, @Url String response4, Continuation<? super DepositTmnAddResponse> $completion);

    /**
     * Same filters as the other histories, parsed into GiftResponse.
     */
    @POST
    @FormUrlEncoded
    Object getGifts(@Header("Authorization") String error, @Field("status") String response, @Field("currency") String message, @Field("start") Long result, @Field("end") Long message3, @Url String response4, Continuation<? super GiftResponse> $completion);

    /**
     * vc is a String here and posted with the token.
     */
    @POST
    @FormUrlEncoded
    Object getClubInfo(@Header("Authorization") String error, @Field("vc") String response, @Url String message, Continuation<? super ClubResponse> $completion);

    /**
     * No Authorization header: only vc and the URL are sent. Its bridge fixes vc to 67.
     */
    @POST
    @FormUrlEncoded
    Object getAlarms(@Field("vc") int response, @Url String response2, Continuation<? super AlarmResponse> $completion);

    /**
     * Posts id to remove one alarm.
     */
    @POST
    @FormUrlEncoded
    Object removeAlarm(@Header("Authorization") String error, @Field("id") String response, @Url String message, Continuation<? super Response> $completion);

    /**
     * Seven form fields. inputs is a single String, so any structured value has to be serialised
     * by the caller before this call.
     */
    @POST
    @FormUrlEncoded
    Object createSignal(@Header("Authorization") String error, @Field("symbol") String response, @Field("type") String message, @Field("freq") String message3, @Field("inputs") String message4, @Field("period") String message5, @Field("media") String message6, @Field("desc") String message7, @Url String response9, Continuation<? super Response> $completion);

    /**
     * The parameter named string is the id field and value2 is the URL.
     */
    @FormUrlEncoded
    @POST
    Object deleteWithdraw(@Header("Authorization") String authorization, @Field("id") String string, @Url String value2, Continuation<? super Response> $completion);

    /**
     * Market order: market and amount only, no price.
     */
    @FormUrlEncoded
    @POST
    Object createMarketOrder(
            @Header("Authorization") String authorization,
            @Field("market") String market,
            @Field("amount") String amount,
            @Url String revcode,
            Continuation<? super Response> $completion);

    /**
     * Adds price to the market-order fields.
     */
    @FormUrlEncoded
    @POST
    Object createLimitOrder(
            @Header("Authorization") String authorization,
            @Field("market") String market,
            @Field("price") String price,
            @Field("amount") String amount,
            @Url String revcode,
            Continuation<? super Response> $completion);

    /**
     * The parameter named ref fills the price field; condition is posted beside it.
     */
    @FormUrlEncoded
    @POST
    Object createStopLimitOrder(
            @Header("Authorization") String authorization,
            @Field("market") String market,
            @Field("price") String ref,
            @Field("condition") String condition,
            @Field("amount") String amount,
            @Url String revcode,
            Continuation<? super Response> continuation);

    /**
     * Posts price, stop and limit together with market and amount.
     */
    @FormUrlEncoded
    @POST
    Object createOcoOrder(
            @Header("Authorization") String authorization,
            @Field("market") String market,
            @Field("price") String price,
            @Field("stop") String stop,
            @Field("limit") String limit,
            @Field("amount") String amount,
            @Url String revcode,
            Continuation<? super Response> continuation);

    /**
     * symbols is one String, so a list of symbols has to be joined by the caller before posting.
     */
    @FormUrlEncoded
    @POST
    Object setFavoriteSymbols(
            @Header("Authorization") String authorization,
            @Field("symbols") String symbols,
            @Url String revcode,
            Continuation<? super Response> $completion);

    /**
     * Posts currency and network, taken from the parameters coin and net.
     */
    @POST
    @FormUrlEncoded
    Object heathCheck(@Header("Authorization") String authorization, @Field("currency") String coin, @Field("network") String net, @Url String url, Continuation<? super Response> continuation);

    // exchange: the fee of converting one coin into another (v2/exchange/fee)
    @POST
    @FormUrlEncoded
    Object getFee(@Header("Authorization") String authorization, @Field("from") String from, @Field("to") String to, @Url String url, Continuation<? super Response> continuation);

    // deposit: the deposit networks of a coin (or, while they are being made, the pending address request)
    @POST
    @FormUrlEncoded
    Object getNetworks(@Header("Authorization") String authorization, @Field("currency") String currency, @Url String url, Continuation<? super com.google.gson.JsonObject> continuation);



    // Default-argument bridges; most of them always use the default URL.
    final class ApiServiceCompanion {
        /**
         * Each bridge takes the interface arguments, the continuation, a bit mask i in which bit
         * 2^k set means argument k was omitted, and a marker object. Here the URL slot is
         * overwritten before the call, so what the caller passed there never reaches the request.
         */
        public static Object getPrice$default(ApiService apiService, String str, Continuation continuation, int i, Object obj) {
            str = ApiConfig.End_Point + "v2/core/coins/price";
            return apiService.getPrice(str, continuation);
        }

        /**
         * Only the token passes through; str2 is replaced by the profile path.
         */
        public static Object getProfile$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/users/profile/profile";
            return apiService.getProfile(str, str2, continuation);
        }

        /**
         * The token passes through and the URL becomes the stake info path.
         */
        public static Object getStakingInfo$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/users/wallets/stake/info";
            return apiService.getStakingInfo(str, str2, continuation);
        }

        /**
         * The first four arguments keep the interface order, so str4 is the token and str5 the URL
         * slot that gets replaced.
         */
        public static Object addCollect$default(ApiService apiService, String str, String str2, String str3, String str4, String str5, Continuation continuation, int i, Object obj) {
            str5 = ApiConfig.End_Point + "v2/collect/add";
            return apiService.addCollect(str, str2, str3, str4, str5, continuation);
        }

        /**
         * The token and currency pass through unchanged and the URL is fixed.
         */
        public static Object getWithdrawInfo$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            str3 = ApiConfig.End_Point + "v2/users/wallets/withdraw/info";
            return apiService.getWithdrawInfo(str, str2, str3, continuation);
        }

        /**
         * Replaces the URL with the zone list path.
         */
        public static Object getZones$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/core/coins/zone/list";
            return apiService.getZones(str, str2, continuation);
        }

        /**
         * Bit 2 marks otp as omitted, so the header is null and dropped. Bit 4 selects the sign-in
         * path. Mask 6 sends only idToken to the default URL.
         */
        public static Object loginWithGoogle$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                str2 = null;
            }
            str3 = (i & 4) != 0 ? ApiConfig.End_Point + "v2/auth/google_token_signin" : null;
            return apiService.loginWithGoogle(str, str2, str3, continuation);
        }

        /**
         * Bit 8 stands for code and bit 16 for the URL. Mask 24 posts email, password and ref to
         * the registration path without a code field.
         */
        public static Object registerByEmailReferral$default(ApiService apiService, String str, String str2, String str3, String str4, String str5, Continuation continuation, int i, Object obj) {
            if ((i & 8) != 0) {
                str4 = null;
            }
            str5 = (i & 16) != 0 ? ApiConfig.End_Point + "v2/auth/registration" : null;
            return apiService.registerByEmailReferral(str, str2, str3, str4, str5, continuation);
        }

        /**
         * Same mask layout as the email variant: mask 24 posts phone, password and ref to the
         * registration path with code dropped.
         */
        public static Object registerByPhoneReferral$default(ApiService apiService, String str, String str2, String str3, String str4, String str5, Continuation continuation, int i, Object obj) {
            if ((i & 8) != 0) {
                str4 = null;
            }
            str5 = (i & 16) != 0 ? ApiConfig.End_Point + "v2/auth/registration" : null;
            return apiService.registerByPhoneReferral(str, str2, str3, str4, str5, continuation);
        }

        /**
         * The token field and the header pass through; the URL is fixed to the notification update
         * path.
         */
        public static Object confirmToken$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            str3 = ApiConfig.End_Point + "v2/users/notification/update";
            return apiService.confirmToken(str, str2, str3, continuation);
        }

        /**
         * The token and id pass through with a fixed URL.
         */
        public static Object cancelExchange$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            str3 = ApiConfig.End_Point + "v2/users/wallets/stake/update";
            return apiService.cancelExchange(str, str2, str3, continuation);
        }

        /**
         * Bits 8 through 128 mark network, address, tag, bank_id and otp as omitted, and bit 256
         * picks the v3 withdraw path. Mask 448 (64, 128 and 256) drops bank_id and otp and posts
         * the rest to that path.
         */
        public static Object createWithdraw$default(ApiService apiService, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Continuation continuation, int i, Object obj) {
            if ((i & 8) != 0) {
                str4 = null;
            }
            if ((i & 16) != 0) {
                str5 = null;
            }
            if ((i & 32) != 0) {
                str6 = null;
            }
            if ((i & 64) != 0) {
                str7 = null;
            }
            if ((i & 128) != 0) {
                str8 = null;
            }
            str9 = (i & 256) != 0 ? ApiConfig.End_Point + "v3/users/wallets/withdraw/add" : null;
            return apiService.createWithdraw(str, str2, str3, str4, str5, str6, str7, str8, str9, continuation);
        }

        /**
         * Replaces the URL with the v3 path and keeps the token.
         */
        public static Object activateTmnOtp$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v3/users/profile/otp/activeTMNotp";
            return apiService.activateTmnOtp(str, str2, continuation);
        }

        /**
         * card and iban pass through; only the URL is replaced.
         */
        public static Object addBank$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            str4 = ApiConfig.End_Point + "v3/users/banks/add";
            return apiService.addBank(str, str2, str3, str4, continuation);
        }

        /**
         * id and amount pass through to the stake add path.
         */
        public static Object addStake$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            str4 = ApiConfig.End_Point + "v2/users/wallets/stake/add";
            return apiService.addStake(str, str2, str3, str4, continuation);
        }

        /**
         * Bit 4 drops code and bit 8 picks the send-verification path. Mask 12 posts just mobile.
         */
        public static Object verifyMobile$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            if ((i & 4) != 0) {
                str3 = null;
            }
            str4 = (i & 8) != 0 ? ApiConfig.End_Point + "v2/users/profile/sendmobileverification" : null;
            return apiService.verifyMobile(str, str2, str3, str4, continuation);
        }

        /**
         * The side field is always sent as convert, whatever str3 holds. The URL is fixed to the
         * exchange cancel path.
         */
        public static Object cancelConvert$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            String str5 = "convert";
            str4 = ApiConfig.End_Point + "v2/exchange/cancel";
            return apiService.cancelConvert(str, str2, str5, str4, continuation);
        }

        /**
         * order_id and side pass through; the URL is fixed.
         */
        public static Object cancelOpenOrder$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            str4 = ApiConfig.End_Point + "v2/market/orders/openorders/cancel";
            return apiService.cancelOpenOrder(str, str2, str3, str4, continuation);
        }

        /**
         * Only the URL changes; token and id pass through.
         */
        public static Object spendClubPoints$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            str3 = ApiConfig.End_Point + "v2/users/club/spend";
            return apiService.spendClubPoints(str, str2, str3, continuation);
        }

        /**
         * Bits 2 through 128 mark from, to, amountFrom, amountTo, type, priceSymbol and price as
         * omitted, and bit 256 picks convertV2. Mask 464 (16, 64, 128 and 256) drops amountTo,
         * priceSymbol and price.
         */
        public static Object previewConvert$default(ApiService apiService, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Continuation continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            if ((i & 8) != 0) {
                str4 = null;
            }
            if ((i & 16) != 0) {
                str5 = null;
            }
            if ((i & 32) != 0) {
                str6 = null;
            }
            if ((i & 64) != 0) {
                str7 = null;
            }
            if ((i & 128) != 0) {
                str8 = null;
            }
            str9 = (i & 256) != 0 ? ApiConfig.End_Point + "v2/exchange/convertV2" : null;
            return apiService.previewConvert(str, str2, str3, str4, str5, str6, str7, str8, str9, continuation);
        }

        /**
         * Bits 2, 4, 8 and 16 stand for from, to, amountFrom and amountTo, and bit 32 selects the
         * previewV2 path.
         */
        public static Object previewExchange$default(ApiService apiService, String str, String str2, String str3, String str4, String str5, String str6, Continuation continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            if ((i & 8) != 0) {
                str4 = null;
            }
            if ((i & 16) != 0) {
                str5 = null;
            }
            str6 = (i & 32) != 0 ? ApiConfig.End_Point + "v2/exchange/previewV2" : null;
            return apiService.previewExchange(str, str2, str3, str4, str5, str6, continuation);
        }

        /**
         * Bits 2 and 4 drop vcode and new_password and bit 8 selects forget-password. Mask 8 alone
         * keeps all three fields.
         */
        public static Object resetPasswordByEmail$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            str4 = (i & 8) != 0 ? ApiConfig.End_Point + "v2/auth/forget-password" : null;
            return apiService.resetPasswordByEmail(str, str2, str3, str4, continuation);
        }

        /**
         * Same layout as the email reset: bits 2 and 4 drop vcode and new_password, and both
         * variants share one path.
         */
        public static Object resetPasswordByPhone$default(ApiService apiService, String str, String str2, String str3, String str4, Continuation continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            str4 = (i & 8) != 0 ? ApiConfig.End_Point + "v2/auth/forget-password" : null;
            return apiService.resetPasswordByPhone(str, str2, str3, str4, continuation);
        }

        /**
         * The caller's int is not passed on; vc is fixed at 67 and the URL at the notice list
         * path.
         */
        public static Object getAlarms$default(ApiService apiService, int i, String str, Continuation continuation, int i2, Object obj) {
            str = ApiConfig.End_Point + "v2/core/notice/list";
            return apiService.getAlarms(67, str, continuation);
        }

        /**
         * Token kept; URL set to the wallet balances path.
         */
        public static Object getBalances$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/users/wallets/balances";
            return apiService.getBalances(str, str2, continuation);
        }

        /**
         * Token kept; URL set to the market-cap list path, shared in shape with the hot and new
         * lists.
         */
        public static Object getMarketCapList$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/core/coins/marketcap/list";
            return apiService.getMarketCapList(str, str2, continuation);
        }

        /**
         * Points getCards at the banks list path.
         */
        public static Object getCards$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/users/banks/list";
            return apiService.getCards(str, str2, continuation);
        }

        /**
         * The raw-body deposit info call gets a fixed path; the token and currency pass through.
         */
        public static Object getDepositInfo$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            str3 = ApiConfig.End_Point + "v2/users/wallets/deposit/info";
            return apiService.getDepositInfo(str, str2, str3, continuation);
        }

        /**
         * Bits 2 and 4 stand for the Long bounds and 8, 16 and 32 for from, to and status. Bit 64
         * selects listV2.
         */
        public static Object getExchangeHistory$default(ApiService apiService, String str, Long l, Long l2, String str2, String str3, String str4, String str5, Continuation continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                l = null;
            }
            if ((i & 4) != 0) {
                l2 = null;
            }
            if ((i & 8) != 0) {
                str2 = null;
            }
            if ((i & 16) != 0) {
                str3 = null;
            }
            if ((i & 32) != 0) {
                str4 = null;
            }
            str5 = (i & 64) != 0 ? ApiConfig.End_Point + "v2/exchange/listV2" : null;
            return apiService.getExchangeHistory(str, l, l2, str2, str3, str4, str5, continuation);
        }

        /**
         * Token kept; URL set to the gainers and losers list path.
         */
        public static Object getGainersLosers$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/core/coins/gainers_losers/list";
            return apiService.getGainersLosers(str, str2, continuation);
        }

        /**
         * Token kept; URL set to the hot coins list path.
         */
        public static Object getHotCoins$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/core/coins/hot/list";
            return apiService.getHotCoins(str, str2, continuation);
        }

        /**
         * Token kept; URL set to the profile limitations path.
         */
        public static Object getLimitations$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/users/profile/limitations";
            return apiService.getLimitations(str, str2, continuation);
        }

        /**
         * No token here: the URL is the only argument and is replaced with the depth path.
         */
        public static Object getMarketDepth$default(ApiService apiService, String str, Continuation continuation, int i, Object obj) {
            str = ApiConfig.End_Point + "v2/core/market/depth";
            return apiService.getMarketDepth(str, continuation);
        }

        /**
         * Token kept; URL set to the market list path.
         */
        public static Object getMarkets$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/core/market/list";
            return apiService.getMarkets(str, str2, continuation);
        }

        /**
         * Token kept; URL set to the new coins list path.
         */
        public static Object getNewCoins$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/core/coins/new/list";
            return apiService.getNewCoins(str, str2, continuation);
        }

        /**
         * The page argument passes through and the URL is replaced.
         */
        public static Object getNewsAgencies$default(ApiService apiService, String str, String str2, String str3, Continuation continuation, int i, Object obj) {
            str3 = ApiConfig.End_Point + "v2/core/agency/list";
            return apiService.getNewsAgencies(str, str2, str3, continuation);
        }

        /**
         * The int i here is the all field and passes through; i2 is the mask.
         */
        public static Object getNotifications$default(ApiService apiService, String str, int i, String str2, Continuation continuation, int i2, Object obj) {
            str2 = ApiConfig.End_Point + "v2/users/notification/list";
            return apiService.getNotifications(str, i, str2, continuation);
        }

        /**
         * Token kept; URL set to the open orders list path.
         */
        public static Object getOpenOrders$default(ApiService apiService, String str, String str2, Continuation continuation, int i, Object obj) {
            str2 = ApiConfig.End_Point + "v2/market/orders/openorders/list";
            return apiService.getOpenOrders(str, str2, continuation);
        }
    }

}
