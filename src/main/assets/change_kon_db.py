#!/usr/bin/env python3
"""Writes change_kon_db.db beside this script: the database the app ships prefilled, which
AppComponent opens with Room's createFromAsset. It holds AppDatabase's schema as AppDatabase_Impl
creates it (its CREATE statements, room_master_table with the identity hash, and the version as
user_version, so Room takes the file as its own) and one `errors` row (msg, FA, EN) for each error key
of ERRORS below. The app looks a server answer's msg up there and shows its FA text.
It also holds the `coins` table, which nothing in the app fetches or writes: toman and the exchange's
coins, here the coins of the stand-in's seed (stubs/server/seed.json: symbol, name, period, the toman
market as chart, hot as popular), which the currency lists search and the coin pickers list.

Before writing, it checks that ERRORS covers every error key the backend stand-in (stubs/server)
answers with; a key the stand-in gained needs its row here, then run this script again.
The pom keeps this script out of the packaged assets.
Usage: python3 src/main/assets/change_kon_db.py"""
import glob
import json
import os
import re
import sqlite3
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.normpath(os.path.join(HERE, '..', '..', '..'))
IMPL = os.path.join(ROOT, 'src/main/java/com/app/syrolia/db/AppDatabase_Impl.java')
SERVER = os.path.join(ROOT, 'stubs/server/server')
OUT = os.path.join(HERE, 'change_kon_db.db')
SEED = os.path.join(ROOT, 'stubs/server/seed.json')

# error key -> (FA, EN)
ERRORS = {
    'BUYPRICE_SHOULD_LESS_ERROR': ('قیمت خرید باید کمتر از قیمت فعلی بازار باشد', 'The buy price must be below the market price'),
    'SELLPRICE_SHOULD_GREATER_ERROR': ('قیمت فروش باید بیشتر از قیمت فعلی بازار باشد', 'The sell price must be above the market price'),
    'STOPPRICE_SHOULD_GREATER_ERROR': ('قیمت حد ضرر باید بیشتر از قیمت فعلی بازار باشد', 'The stop price must be above the market price'),
    'STOPPRICE_SHOULD_LESS_ERROR': ('قیمت حد ضرر باید کمتر از قیمت فعلی بازار باشد', 'The stop price must be below the market price'),
    'address_required': ('آدرس کیف پول را وارد کنید', 'Enter the wallet address'),
    'already_exist': ('این مورد قبلا ثبت شده است', 'This has already been added'),
    'already_paid': ('این واریز قبلا پرداخت شده است', 'This deposit has already been paid'),
    'already_ranked': ('شما قبلا در رتبه‌بندی ثبت شده‌اید', 'You have already joined the ranking'),
    'amount_required': ('مقدار را وارد کنید', 'Enter the amount'),
    'bad_mailcode_input': ('کد ایمیل و کد تایید دو مرحله‌ای جابجا وارد شده‌اند', 'The email code and the two-step code were swapped'),
    'basic_auth_required': ('ابتدا احراز هویت پایه را کامل کنید', 'Complete the basic verification first'),
    'birthdate_need': ('تاریخ تولد را وارد نمایید', 'Enter your birth date'),
    'body_required': ('متن پیام را وارد کنید', 'Enter the message text'),
    'camp_finished': ('این کمپین به پایان رسیده است', 'This campaign has ended'),
    'cant_cancel': ('این درخواست دیگر قابل لغو نیست', 'This request can no longer be cancelled'),
    'card_required': ('شماره کارت را وارد کنید', 'Enter the card number'),
    'code_expired': ('کد منقضی شده است، دوباره درخواست کنید', 'The code has expired; request a new one'),
    'deposit_not_found': ('واریز پیدا نشد', 'Deposit not found'),
    'duplicate_txid': ('این شناسه تراکنش قبلا ثبت شده است', 'This transaction id has already been submitted'),
    'first_name_need': ('نام را وارد نمایید', 'Enter your first name'),
    'freq_required': ('تعداد دفعات اعلان را انتخاب کنید', 'Choose how often to be alerted'),
    'gift_already_received': ('جایزه این مرحله را قبلا دریافت کرده‌اید', 'You have already received this prize'),
    'gift_not_reached': ('هنوز به مرحله جایزه نرسیده‌اید', 'You have not reached a prize step yet'),
    'image_required': ('تصویر را انتخاب کنید', 'Choose an image'),
    'inavalid_nationalcode': ('کد ملی معتبر نیست', 'The national code is not valid'),
    'invalid_address': ('آدرس کیف پول معتبر نیست', 'The wallet address is not valid'),
    'invalid_amount': ('مقدار وارد شده معتبر نیست', 'The amount is not valid'),
    'invalid_bank_card': ('کارت بانکی معتبر نیست', 'The bank card is not valid'),
    'invalid_card': ('شماره کارت معتبر نیست', 'The card number is not valid'),
    'invalid_code': ('کد وارد شده اشتباه است', 'The code is wrong'),
    'invalid_currency': ('ارز انتخاب شده معتبر نیست', 'The currency is not valid'),
    'invalid_email': ('ایمیل وارد شده معتبر نیست', 'The email address is not valid'),
    'invalid_google_token': ('ورود با حساب گوگل ناموفق بود', 'Google sign-in failed'),
    'invalid_iban': ('شماره شبا معتبر نیست', 'The IBAN is not valid'),
    'invalid_id': ('شناسه معتبر نیست', 'The id is not valid'),
    'invalid_input': ('اطلاعات وارد شده معتبر نیست', 'The input is not valid'),
    'invalid_inputs': ('اطلاعات وارد شده کامل یا معتبر نیست', 'The inputs are missing or not valid'),
    'invalid_market': ('بازار انتخاب شده معتبر نیست', 'The market is not valid'),
    'invalid_mobile': ('شماره موبایل معتبر نیست', 'The mobile number is not valid'),
    'invalid_national_code': ('کد ملی معتبر نیست', 'The national code is not valid'),
    'invalid_otp': ('کد تایید اشتباه است', 'The verification code is wrong'),
    'invalid_price': ('قیمت وارد شده معتبر نیست', 'The price is not valid'),
    'invalid_ref': ('کد معرف معتبر نیست', 'The referral code is not valid'),
    'invalid_token': ('نشست شما منقضی شده است، دوباره وارد شوید', 'Your session has expired; log in again'),
    'invalid_username_or_password': ('نام کاربری یا رمز عبور اشتباه است', 'The username or password is wrong'),
    'last_name_need': ('نام خانوادگی را وارد نمایید', 'Enter your last name'),
    'mailcode_required': ('کد ارسال شده به ایمیل را وارد کنید', 'Enter the code sent to your email'),
    'margin_error': ('قیمت تغییر کرده است، دوباره تلاش کنید', 'The price has changed; try again'),
    'max_alert_reach': ('به بیشترین تعداد هشدار مجاز رسیده‌اید', 'You have reached the maximum number of alerts'),
    'max_code_reach': ('به بیشترین تعداد کد دعوت مجاز رسیده‌اید', 'You have reached the maximum number of referral codes'),
    'maximum_amount': ('مقدار بیشتر از حداکثر مجاز است', 'The amount is above the maximum'),
    'maximum_payment': ('مبلغ بیشتر از حداکثر پرداخت مجاز است', 'The payment is above the maximum'),
    'maximum_stake_error': ('مقدار بیشتر از حداکثر مجاز استیکینگ است', 'The amount is above the staking maximum'),
    'minimum_amount': ('مقدار کمتر از حداقل مجاز است', 'The amount is below the minimum'),
    'minimum_payment': ('مبلغ کمتر از حداقل پرداخت مجاز است', 'The payment is below the minimum'),
    'minimum_point_required': ('امتیاز شما برای این مورد کافی نیست', 'You do not have the points this needs'),
    'minimum_stake_error': ('مقدار کمتر از حداقل مجاز استیکینگ است', 'The amount is below the staking minimum'),
    'minimum_volume_required': ('حجم معامله کمتر از حداقل مجاز است', 'The trade volume is below the minimum'),
    'minimum_withdraw': ('مقدار برداشت کمتر از حداقل مجاز است', 'The withdrawal is below the minimum'),
    'mobile_is_duplicated': ('این شماره موبایل برای حساب دیگری ثبت شده است', 'This mobile number belongs to another account'),
    'mobile_verification': ('ابتدا شماره موبایل خود را تایید کنید', 'Verify your mobile number first'),
    'mobile_verification_failed': ('کد تایید موبایل اشتباه است', 'The mobile verification code is wrong'),
    'NationalCode_need': ('کد ملی را وارد نمایید', 'Enter your national code'),
    'nationalcode_is_duplicated': ('این کد ملی برای حساب دیگری ثبت شده است', 'This national code belongs to another account'),
    'need_to_add_iban': ('ابتدا شماره شبای حساب بانکی را ثبت کنید', 'Add the bank account IBAN first'),
    'need_to_enable_2FA': ('برای برداشت، شناسایی دوعاملی حساب را فعال کنید', 'Turn two-step login on to withdraw'),
    'need_to_kyc': ('ابتدا احراز هویت را کامل کنید', 'Complete the identity verification first'),
    'need_to_purchase_vip': ('برای هشدارهای بیشتر اشتراک ویژه تهیه کنید', 'Buy a VIP plan for more alerts'),
    'network_not_available': ('واریز در این شبکه فعلا امکان‌پذیر نیست', 'Deposits on this network are not available now'),
    'network_required': ('شبکه را انتخاب کنید', 'Choose the network'),
    'not_enough_balance': ('موجودی کافی نیست', 'Not enough balance'),
    'not_enough_cash': ('موجودی برای این سفارش کافی نیست', 'Not enough balance for this order'),
    'not_enough_point': ('امتیاز شما کافی نیست', 'Not enough points'),
    'not_found': ('مورد درخواستی پیدا نشد', 'Not found'),
    'order_not_found': ('سفارش پیدا نشد', 'Order not found'),
    'otp_already_active': ('تایید دو مرحله‌ای قبلا فعال شده است', 'Two-step verification is already on'),
    'otp_is_not_active': ('تایید دو مرحله‌ای فعال نیست', 'Two-step verification is not on'),
    'otp_required': ('کد تایید دو مرحله‌ای را وارد کنید', 'Enter the two-step verification code'),
    'password_required': ('رمز عبور را وارد کنید', 'Enter the password'),
    'passwords_not_match': ('رمز عبور و تکرار آن یکسان نیستند', 'The passwords do not match'),
    'pending_deposit_exists': ('یک واریز در انتظار تایید دارید', 'You have a deposit awaiting confirmation'),
    'price_required': ('قیمت را وارد کنید', 'Enter the price'),
    'priority_required': ('اولویت را انتخاب کنید', 'Choose the priority'),
    'same_coin': ('ارز مبدا و مقصد نباید یکسان باشند', 'The two coins must differ'),
    'section_required': ('بخش مربوط را انتخاب کنید', 'Choose the section'),
    'something_went_wrong': ('خطایی رخ داد، دوباره تلاش کنید', 'Something went wrong; try again'),
    'stake_finished': ('این استیکینگ به پایان رسیده است', 'This stake has finished'),
    'stake_not_found': ('طرح استیکینگ پیدا نشد', 'Staking plan not found'),
    'stake_not_open': ('ظرفیت این طرح استیکینگ تکمیل است', 'This staking plan is not open'),
    'step_stake_error': ('مقدار باید مضربی از گام مجاز استیکینگ باشد', 'The amount must be a multiple of the staking step'),
    'subject_required': ('موضوع را وارد کنید', 'Enter the subject'),
    'symbol_required': ('ارز را انتخاب کنید', 'Choose the coin'),
    'tag_required': ('تگ یا ممو را وارد کنید', 'Enter the tag or memo'),
    'ticket_closed': ('این تیکت بسته شده است', 'This ticket is closed'),
    'txid_required': ('شناسه تراکنش را وارد کنید', 'Enter the transaction id'),
    'type_required': ('نوع را انتخاب کنید', 'Choose the type'),
    'used_today': ('امروز از این مورد استفاده کرده‌اید', 'You have already used this today'),
    'user_already_exists': ('حسابی با این مشخصات قبلا ثبت شده است', 'An account with these details already exists'),
    'user_not_found': ('کاربری با این مشخصات پیدا نشد', 'No user with these details'),
    'value_required': ('مقدار را وارد کنید', 'Enter the value'),
    'weak_password': ('رمز عبور باید دست کم ۸ کاراکتر باشد', 'The password must be at least 8 characters'),
    'withdraw_not_available_contact_support': ('برداشت در این شبکه فعلا امکان‌پذیر نیست، با پشتیبانی تماس بگیرید', 'Withdrawals on this network are not available; contact support'),
    'withdraw_not_found': ('برداشت پیدا نشد', 'Withdrawal not found'),
    'wrong_password': ('رمز عبور فعلی اشتباه است', 'The current password is wrong'),
    'you_cant_get': ('شما نمی‌توانید این جایزه را دریافت کنید', 'You cannot get this reward'),
}


def server_keys():
    """The error keys the stand-in answers with (ApiError, ApiError.bad, Req.need/amount, the 500 answer)."""
    keys = set()
    for path in glob.glob(os.path.join(SERVER, '*.java')):
        src = open(path, encoding='utf-8').read()
        keys.update(re.findall(r'new ApiError\(\s*\d+\s*,\s*"([^"]+)"', src))
        for arg in re.findall(r'ApiError\.bad\((.*?)\);', src):
            keys.update(re.findall(r'^\s*"([^"]+)"\s*$', arg))
            keys.update(re.findall(r'[?:]\s*"([^"]+)"', arg))
        keys.update(re.findall(r'\.(?:need|amount)\(\s*"[^"]*"\s*,\s*"([^"]+)"\)', src))
        keys.update(re.findall(r'"msg",\s*"([^"]+)"', src))
    return keys


def main():
    missing = sorted(server_keys() - ERRORS.keys())
    if missing:
        sys.exit('no errors row for the stand-in\'s keys: ' + ' '.join(missing))
    impl = open(IMPL, encoding='utf-8').read()
    create = impl[impl.index('void createAllTables'):impl.index('void dropAllTables')]
    statements = [s.replace('\\"', '"') for s in re.findall(r'execSQL\("((?:[^"\\]|\\.)*)"\)', create)]
    version = int(re.search(r'new RoomOpenHelper\.Delegate\((\d+)\)', impl).group(1))
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    for statement in statements:
        db.execute(statement)
    db.executemany('INSERT INTO errors (msg, FA, EN) VALUES (?, ?, ?)',
                   [(key, fa, en) for key, (fa, en) in sorted(ERRORS.items())])
    coins = json.load(open(SEED, encoding='utf-8'))['coins']
    db.executemany('INSERT INTO coins (symbol, name, p, chart, popular) VALUES (?, ?, ?, ?, ?)',
                   [('TMN', 'Toman', None, None, 0)]
                   + [(c['symbol'], c['name'], c.get('period'), c.get('chart', 'TMN'), int(c.get('hot', False))) for c in coins])
    db.execute('PRAGMA user_version = %d' % version)
    db.commit()
    db.execute('VACUUM')
    db.close()
    print('%s: %d statements, %d errors rows, %d coins, version %d' % (OUT, len(statements), len(ERRORS), len(coins) + 1, version))


if __name__ == '__main__':
    main()
