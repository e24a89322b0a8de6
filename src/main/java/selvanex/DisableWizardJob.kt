/*
 * Writes false under PrefDataStore.wizardDisabledKey through the wizard view model's preference
 * data store.
 */
package selvanex

import app.di.PrefDataStore
import com.app.syrolia.deposite.wizard.WizardViewModel

class DisableWizardJob(private val viewModel: WizardViewModel) {
    suspend fun invokeSuspend() {
        viewModel.prefDataStore.put(PrefDataStore.wizardDisabledKey, false)
    }
}
