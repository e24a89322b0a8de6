package app.ui

/** Which verification the drawer's status badge starts. */
enum class VerificationType {
    CHANGE_MOBILE
}
