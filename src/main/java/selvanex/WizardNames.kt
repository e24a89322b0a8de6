package selvanex

// The deposit wizard's adapter and listener under the names WizardFragment imports them by
typealias ClassNameHelper = WizardAdapter
typealias WizardSelectListener = WizardListener
