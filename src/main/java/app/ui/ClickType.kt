package app.ui

/** What a tap on the drawer's profile header asks for. */
enum class ClickType {
    EDIT_PROFILE
}
