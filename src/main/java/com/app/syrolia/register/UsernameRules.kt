package com.app.syrolia.register

/**
 * The login and register forms take an email or an Iranian mobile number in one field; the form
 * sends it as an email when it has an @, else as a phone.
 */
object UsernameRules {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val MOBILE = Regex("^09\\d{9}$")

    fun byEmail(username: String): Boolean = username.contains('@')

    /** Null when [username] is a valid email or mobile number, else the message to show. */
    fun check(username: String): String? = when {
        username.isEmpty() -> "ایمیل یا شماره همراه را وارد کنید"
        byEmail(username) && !EMAIL.matches(username) -> "ایمیل وارد شده معتبر نیست"
        !byEmail(username) && !MOBILE.matches(username) -> "شماره همراه باید 11 رقم و با 09 شروع شود"
        else -> null
    }
}
