package selvanex;

import com.app.syrolia.deposite.wizard.Wizard;

/** The deposit wizard screen as its pages' adapter sees it. */
public interface WizardListener {
    void onWizardSelected(Wizard wizard);
}
