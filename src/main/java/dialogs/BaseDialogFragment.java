package dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the history filter sheet (com.app.syrolia.history.filter.FilterFragment): a bottom sheet.
 * The filter sheet has nothing injected, so its Hilt base only gives it the bottom-sheet dialog.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
}
